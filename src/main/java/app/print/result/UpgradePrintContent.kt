package app.print.result

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// “升级打印补差价”按钮的内容。
val UpgradePrintContent: @Composable () -> Unit = {
    Text("升级打印补差价")
}
