package app.print

import androidx.compose.runtime.Composer

/**
 * Restart target named by app.camera2.ComposableWrapper. Nothing in the app builds that
 * ComposableWrapper kind.
 */
object PrintComposables {
    fun PrintScreen(onBack: () -> Unit, onDone: () -> Unit, viewModel: print.PrintViewModel, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the print screen is app.task.TaskScreens.PrintScreen")
}
