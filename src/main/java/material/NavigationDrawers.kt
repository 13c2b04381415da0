package material

import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composition.ComposableLambdas

/** material3's navigation drawers in compiled form. */
object NavigationDrawers {
    /**
     * ModalNavigationDrawer: [drawerContent] and [content] are composable lambdas; a modifier of
     * null and a scrim colour of 0 take the library's defaults.
     */
    @Suppress("UNCHECKED_CAST")
    fun modalDrawer(
        drawerContent: Any, modifier: Modifier?, drawerState: DrawerState, gesturesEnabled: Boolean, scrimColor: Long,
        content: Any, composer: Composer, changed: Int,
    ) = ComposableLambdas.compose(composer) {
        ModalNavigationDrawer(
            drawerContent as @Composable () -> Unit, modifier ?: Modifier, drawerState, gesturesEnabled,
            content = content as @Composable () -> Unit,
        )
    }
}
