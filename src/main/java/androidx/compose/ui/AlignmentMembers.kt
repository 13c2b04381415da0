package androidx.compose.ui

/** ui's Alignment companion under its minified member names: H = Center. */
val Alignment.Companion.H: Alignment get() = Center
