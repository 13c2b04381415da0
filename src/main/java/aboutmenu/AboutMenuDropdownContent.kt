/*
 * Builds the about dropdown as one item per loaded menu entry, followed by fixed items for system
 * settings, exit and exit password. Apart from launching system settings, the clicks only write to
 * the caller's state holders: the selected title, the password text and two dialog flags. The
 * caller decides what to show from those states. The divider between the loaded entries and the
 * fixed items is drawn only when there is at least one entry.
 */
package aboutmenu

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.oblevo.kiosk.data.model.AboutMenuItem

@Composable
fun ColumnScope.AboutMenuDropdownContent(
    onDismiss: () -> Unit,
    menuItems: State<List<AboutMenuItem>>,
    selectedItemState: MutableState<String?>,
    passwordState: MutableState<String>,
    context: Context,
    showPasswordState: MutableState<Boolean>,
    exitPasswordState: MutableState<Boolean>
) {
    // Picking an entry stores its title and clears any typed password, so each prompt starts
    // empty. An entry with a null title leaves the selection null, the same as picking a fixed
    // item.
    menuItems.value.forEach { item ->
        DropdownMenuItem(
            text = { Text(item.title.orEmpty()) },
            onClick = {
                selectedItemState.value = item.title
                passwordState.value = ""
            })
    }
    
    // Drawing the divider only when entries exist keeps the menu from opening with a bare divider.
    if (menuItems.value.isNotEmpty()) {
        HorizontalDivider()
    }

    // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when the context is not an
    // Activity.
    DropdownMenuItem(
        text = { Text("系统设置") },
        onClick = {
            selectedItemState.value = null
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        })
    
    // Exit does not leave the app directly. It closes the menu and raises showPasswordState, so
    // the caller can ask for the password first.
    DropdownMenuItem(
        text = { Text("退出") },
        onClick = {
            onDismiss()
            selectedItemState.value = null
            showPasswordState.value = true
        },
        leadingIcon = { Icon(Icons.Default.Close, contentDescription = null) })

    HorizontalDivider()
    
    // Unlike the exit item, this item does not call onDismiss, so the menu is left to the caller.
    DropdownMenuItem(
        text = { Text("退出密码") },
        onClick = {
            selectedItemState.value = null
            exitPasswordState.value = true
        })
}
