/*
 * Shows a fixed input prompt; it reads no state and reports no input.
 */
package app.order.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun OrderInputContent() {
    Text("输入订单号")
}
