package app.print.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// “关闭”按钮的内容。
val CloseButtonContent: @Composable RowScope.() -> Unit = {
    Text("关闭")
}
