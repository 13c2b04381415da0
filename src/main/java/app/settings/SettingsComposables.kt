package app.settings

import androidx.compose.runtime.Composer

/**
 * Restart target named by app.camera2.ComposableWrapper (declared nowhere else yet; the smallest
 * form that compiles, for the merger to reconcile with the area's screen). Nothing in the app
 * builds that ComposableWrapper kind.
 */
object SettingsComposables {
    fun SettingsScreen(onBack: () -> Unit, onNext: () -> Unit, viewModel: app.settingsmodel.SettingsViewModel, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("no settings screen in this build")
}
