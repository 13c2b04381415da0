package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.album.AlbumStore
import app.home.HomeLambda

object BackScreens {
    /** The "album" route: the recorded shots (HomeLambda kind 0), "返回首页" goes back. */
    @Composable
    fun BackScreen(onBack: () -> Any, viewModel: AlbumStore?) {
        val context = LocalContext.current
        val store = viewModel ?: remember { AlbumStore(context.applicationContext) }
        val shots = remember { mutableStateOf<List<*>>(emptyList<String>()) }
        LaunchedEffect(store) { store.shots.collect { shots.value = it } }
        HomeLambda(shots, 0, { onBack(); Unit }).invoke(currentComposer, 0)
    }
}
