package app.review

import androidx.compose.runtime.Composer

/**
 * Restart target named by app.camera2.ComposableWrapper (declared nowhere else yet; the smallest
 * form that compiles, for the merger to reconcile with the area's screen). Nothing in the app
 * builds that ComposableWrapper kind.
 */
object ReviewComposables {
    fun ReviewScreen(onBack: () -> Unit, onNext: () -> Unit, viewModel: app.reviewmodel.ReviewViewModel, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("no review screen in this build")
}
