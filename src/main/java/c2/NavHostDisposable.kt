package c2

import androidx.compose.runtime.DisposableEffectResult

/** navigation-compose's NavHost effect result: nothing to undo. */
class NavHostDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
