/*
 * Draws a material3 text button holding a 24 dp drawable icon, with the label set 6 dp after it; a
 * tap runs onClick.
 */
package app.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A text button with a drawable icon before its label. */
@Composable
fun IconLabelButton(iconRes: Int, label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        // The content description is null because the label beside the icon names the action.
        Icon(painterResource(iconRes), null, Modifier.size(24.dp))
        Text(label, Modifier.padding(start = 6.dp))
    }
}
