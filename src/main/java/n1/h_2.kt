@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n1

/** ui's AndroidViewHolder. */
internal typealias h_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
