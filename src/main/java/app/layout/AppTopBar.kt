package app.layout

import aboutmenu.AboutMenuDropdownContent
import aboutmenu.AboutMenuRepository
import aboutmenu.AboutTextFactory
import aboutmenu.ComposableSlotContent
import aboutmenu.EditTextField
import aboutmenu.checkExitPassword
import aboutmenu.loadAboutMenu
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.remote2.SettingsApi
import app.theme.appDimens
import kotlinx.coroutines.launch

/**
 * The staff menu: the about items from the server (each opens its HTML text), the system settings
 * and the exit, which asks for the exit password.
 */
@Composable
fun AppTopBar() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember { AboutMenuRepository(SettingsApi()) }
    val expanded = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<String?>(null) }
    val password = remember { mutableStateOf("") }
    val showPassword = remember { mutableStateOf(false) }
    val exitPassword = remember { mutableStateOf(false) }
    LaunchedEffect(repository) { loadAboutMenu(repository) }
    Box {
        IconButton({ expanded.value = true }) { Icon(Icons.Default.MoreVert, "关于") }
        DropdownMenu(expanded.value, { expanded.value = false }) {
            AboutMenuDropdownContent(
                { expanded.value = false }, repository.uiState, selectedItem, password, context, showPassword, exitPassword,
            )
        }
    }
    val item = repository.uiState.value.firstOrNull { it.title == selectedItem.value }
    if (item != null) {
        val scale = appDimens().scale
        AlertDialog(
            onDismissRequest = { selectedItem.value = null },
            confirmButton = { ComposableSlotContent(2) { selectedItem.value = null } },
            title = { Text(item.title.orEmpty()) },
            text = { AndroidView(AboutTextFactory(item.content.orEmpty(), scale)::createView) },
        )
    }
    if (showPassword.value) {
        AlertDialog(
            onDismissRequest = { showPassword.value = false },
            confirmButton = { ComposableSlotContent(0) { scope.launch { checkExitPassword(repository, password.value, context) } } },
            dismissButton = { ComposableSlotContent(1) { showPassword.value = false } },
            title = { Text("退出") },
            text = { password.EditTextField() },
        )
    }
}
