package aboutmenu

import androidx.compose.runtime.mutableStateOf
import app.remote2.SettingsApi
import com.oblevo.kiosk.data.model.AboutMenuItem

/** The about menu's items and the exit password, as loadAboutMenu last fetched them from the server. */
class AboutMenuRepository(val settingsApi: SettingsApi) {
    val uiState = mutableStateOf<List<AboutMenuItem>>(emptyList())
    var exitPassword = ""
}
