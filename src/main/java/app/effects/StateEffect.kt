package app.effects

/** The camera screen's DisposableEffect (kind 4 releases the camera): the merged app.ui.ActionHandler. */
typealias StateEffect = app.ui.ActionHandler
