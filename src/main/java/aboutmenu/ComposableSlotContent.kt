/*
 * Draws a text button whose label depends on kind: 0 gives confirm, 1 gives cancel, and any other
 * value gives close. All three share onClick.
 */
package aboutmenu

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSlotContent(
    kind: Int,
    onClick: () -> Unit
) {
    when (kind) {
        0 -> TextButton(onClick = onClick) { Text("确定") }
        1 -> TextButton(onClick = onClick) { Text("取消") }
        else -> TextButton(onClick = onClick) { Text("关闭") }
    }
}
