package aboutmenu

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSlotContent(
    slotInput: Int,
    content: () -> Unit
) {
    when (slotInput) {
        0 -> TextButton(onClick = content) { Text("确定") }
        1 -> TextButton(onClick = content) { Text("取消") }
        else -> TextButton(onClick = content) { Text("关闭") }
    }
}
