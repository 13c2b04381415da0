package c2

import androidx.navigation.compose.ComposeNavigator

/** navigation-compose's NavHost state: its navigator finishes the visible entries' transitions. */
class NavSlot(val navigator: ComposeNavigator)
