package navigation

typealias ScreenEntry = androidx.navigation.NavBackStackEntry
