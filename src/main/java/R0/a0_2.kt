package R0

/** ui's UriHandler under its minified name. */
typealias a0_2 = androidx.compose.ui.platform.UriHandler
