package app.kiosk.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.kiosk.ui.CollapseAction
import app.ui2.AppTheme
import ui.PaymentComposables

/**
 * The catalogue's header: the filter button with its badge of [value] active filters (it opens
 * the drawer through [onMenu]), the title, and the header action.
 */
@Composable
fun HomeTopBar(onMenu: () -> Unit, value: Int, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        PaymentComposables.b(onMenu as CollapseAction, value, currentComposer, 0)
        Text("选择模板", Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall)
        OutlinedButton(onClick = onAction) { Text("上传照片") }
    }
}
