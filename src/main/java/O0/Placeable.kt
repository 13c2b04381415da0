package O0

typealias Placeable = androidx.compose.ui.layout.Placeable
