package h0

/** material3's DrawerValue. */
typealias l0_2 = androidx.compose.material3.DrawerValue
