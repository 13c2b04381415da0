package app.reviewmodel

/** The view model type app.camera2.ComposableWrapper names for its restart target (declared nowhere else yet; for the merger to reconcile). */
class ReviewViewModel : androidx.lifecycle.ViewModel()
