/*
 * Builds the catalogue header in two rows. The first is a fixed row of the filter control, the
 * title and the staff bar. The second is a right-aligned, wrapping row of buttons; its two look-up
 * entries appear only when LocalNavController supplies a controller.
 */
package app.kiosk.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.ui.unit.dp
import app.kiosk.ui.CollapseAction
import app.layout.AppTopBar
import app.navigation.NavCallback
import com.oblevo.kiosk.LocalNavController
import app.ui2.AppTheme
import ui.PaymentComposables

/**
 * The catalogue's header: the filter button with its badge of [value] active filters (it opens
 * the drawer through [onMenu]), the title, the album and order look-up, the header action and the
 * staff menu (AppTopBar).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HomeTopBar(onMenu: () -> Unit, value: Int, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // onMenu is cast to CollapseAction, so any other lambda type throws ClassCastException
        // here; the filter count passes through unchanged.
        PaymentComposables.b(onMenu as CollapseAction, value, currentComposer, 0)
        // weight(1f) gives the title all the leftover width, which pushes AppTopBar to the row's
        // end.
        Text("选择模板", Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall)
        AppTopBar()
    }
    // Buttons pack to the right with 8 dp gaps and wrap onto a new line when the width runs out.
    FlowRow(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp, Alignment.End)) {
        val navController = LocalNavController.current
        // Without a controller, only the upload button shows.
        if (navController != null) {
            // Each click builds a NavCallback on the controller, with kind 25 here or 26 below,
            // and runs it at once.
            OutlinedButton(onClick = { NavCallback(navController, 25)() }) { Text("最近拍摄") }
            OutlinedButton(onClick = { NavCallback(navController, 26)() }) { Text("查看电子版") }
        }
        // This button calls onAction directly, so it needs no nav controller.
        OutlinedButton(onClick = onAction) { Text("上传照片") }
    }
}
