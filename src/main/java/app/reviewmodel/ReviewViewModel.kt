package app.reviewmodel

/** The view model type app.camera2.ComposableWrapper names for its restart target. */
class ReviewViewModel : androidx.lifecycle.ViewModel()
