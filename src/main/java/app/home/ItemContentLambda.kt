/*
 * Picks a composable body by kind, then hands that body and the given composer to
 * ComposableLambdas.compose. The first parameter is not read. The second is the item index, which
 * only kind 0 uses. The catalogue body rebuilds its view model state, drawer, scope and callbacks
 * inside composition, then passes them to HomeScreenContent.
 */
package app.home

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.kiosk.ui.HomeScreenContent
import app.kiosk.ui.HomeViewModel
import app.navigation.NavCallback
import app.navigation.RouteCallback
import app.remote.ApiClient
import app.ui2.WindowSizeClass
import coil.compose.AsyncImage
import composition.ComposableLambdas

/**
 * Composable lambdas that R8 merged, in compiled form (two parameters, then the composer and the
 * change flags). Kind 0: the grid cell of items[index] (a shot's image key); kind 1: the "home"
 * route's content, the catalogue with its filter drawer (first: the header action, second: the
 * nav controller).
 */
class ItemContentLambda(private val first: Any?, private val kind: Int, private val second: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any {
        // Any kind other than 0 takes the catalogue branch.
        val body: @Composable () -> Unit = when (kind) {
            0 -> {
                {
                    // p2 must be an Int inside the stored list, or the lookup throws
                    // IndexOutOfBoundsException; a null key goes to resolveUrl unchanged. The
                    // corner radius is 12 dp times the size class's scale, so a scale of 1.5 gives
                    // 18 dp.
                    val key = (first as List<Any?>)[p2 as Int] as String?
                    AsyncImage(
                        model = ApiClient.resolveUrl(key),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                            .clip(RoundedCornerShape(12.dp * (second as WindowSizeClass).scale)),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            else -> {
                {
                    val viewModel = hiltViewModel<HomeViewModel>()
                    // The state starts from the view model's current value, so the first frame
                    // already has data before collection begins.
                    val state = remember { mutableStateOf(viewModel.uiState.value) }
                    // Keyed on the view model, so collection restarts only for a different
                    // instance. Each emission written here recomposes whatever reads state.
                    LaunchedEffect(viewModel) { viewModel.uiState.collect { state.value = it } }
                    // Counts the filters that are set. For example, a category and a gender with
                    // no topic or tag gives 2, which is passed on as the active-filter count.
                    val filters = state.value.run { listOf(selectedCategory, selectedTopicId, selectedGender, selectedTag) }
                    // The header action runs the stored NavCallback, and RouteCallback wraps the
                    // nav controller with kind 0. The returned content is invoked at once with the
                    // current composer.
                    HomeScreenContent(
                        rememberDrawerState(DrawerValue.Closed), viewModel, state, rememberCoroutineScope(),
                        filters.count { it != null }, { (first as NavCallback)() }, LocalConfiguration.current.screenWidthDp,
                        RouteCallback(second as NavHostController, 0),
                    ).invoke(currentComposer, 0)
                }
            }
        }
        // Function4 must return a value, so the body runs through compose and Unit is returned.
        ComposableLambdas.compose(composer as Composer, body)
        return Unit
    }
}
