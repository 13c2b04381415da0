/*
 * Composes the home screen as a modal navigation drawer. The drawer content is a DeviceCheckPage
 * built from the view model, UI state, coroutine scope and drawer state. The main body is
 * TemplateListContent, fed the window size, badge count, action and route callbacks, and width.
 * Both lambdas go through ComposableLambdas.tracked with their own fixed integer key. When the
 * masked change flags show nothing new and the composer allows skipping, the whole group is
 * skipped.
 */
package app.kiosk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.devicecheck.DeviceCheckPage
import app.navigation.RouteCallback
import app.ui2.WindowSizes
import composition.ComposableLambdas
import kotlinx.coroutines.CoroutineScope
import material.DrawerState
import material.NavigationDrawers

class HomeScreenContent(
    private val drawerState: DrawerState,
    private val viewModel: HomeViewModel,
    private val state: MutableState<HomeUiState>,
    private val coroutineScope: CoroutineScope,
    private val badgeCount: Int,
    private val onAction: () -> Unit,
    private val width: Int,
    private val routeCallback: RouteCallback,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked bits equal 2 and the composer is skipping; any other case
        // rebuilds both the drawer content and the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read on every recomposition and captured by the body lambda, so a size change
            // reaches TemplateListContent.
            val windowSize = WindowSizes.calculate(composer)
            val deviceCheckPage = ComposableLambdas.tracked(
                composer,
                -1259743633,
                DeviceCheckPage(viewModel, state, coroutineScope, drawerState, 1)
            )
            // The same drawerState instance goes to the drawer, the drawer page and the body.
            NavigationDrawers.modalDrawer(
                deviceCheckPage,
                null,
                drawerState,
                false,
                0L,
                ComposableLambdas.tracked(
                    composer,
                    703778570,
                    @Composable {
                    // routeCallback is wrapped in a lambda that forwards each value, so the list
                    // gets a plain function rather than the RouteCallback itself.
                    TemplateListContent(
                        windowSize,
                        badgeCount,
                        onAction,
                        viewModel,
                        width,
                        coroutineScope,
                        drawerState,
                        state,
                        { routeCallback(it) }
                    ) }
                ),
                composer,
                196614
            )
        }
    }
}
