package app.review

import androidx.compose.runtime.Composer

/**
 * Restart target named by app.camera2.ComposableWrapper. Nothing in the app builds that
 * ComposableWrapper kind.
 */
object ReviewComposables {
    fun ReviewScreen(onBack: () -> Unit, onNext: () -> Unit, viewModel: app.reviewmodel.ReviewViewModel, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("no review screen in this build")
}
