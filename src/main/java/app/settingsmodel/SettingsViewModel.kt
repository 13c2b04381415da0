package app.settingsmodel

/** The view model type app.camera2.ComposableWrapper names for its restart target (declared nowhere else yet; for the merger to reconcile). */
class SettingsViewModel : androidx.lifecycle.ViewModel()
