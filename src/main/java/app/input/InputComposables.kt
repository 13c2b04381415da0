package app.input

import androidx.compose.runtime.Composer

/**
 * Restart target named by app.camera2.ComposableWrapper (declared nowhere else yet; the smallest
 * form that compiles, for the merger to reconcile with the area's screen). Nothing in the app
 * builds that ComposableWrapper kind.
 */
object InputComposables {
    fun Field(label: String, value: String, onClick: () -> Unit, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException("no input field in this build")

    fun InputScreen(onBack: () -> Unit, onNext: () -> Unit, viewModel: app.inputmodel.InputViewModel, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("no input screen in this build")
}
