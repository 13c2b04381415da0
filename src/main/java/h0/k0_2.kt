package h0

/** material3's DrawerState. */
typealias k0_2 = androidx.compose.material3.DrawerState
