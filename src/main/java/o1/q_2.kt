package o1

/** ui's DialogProperties under its minified name. */
typealias q_2 = androidx.compose.ui.window.DialogProperties
