/*
 * h_2 is androidx's NavBackStackEntry, a single back-stack entry.
 */
package b2

typealias h_2 = androidx.navigation.NavBackStackEntry
