/*
 * Names androidx's NavDestination inside package b2 without an import.
 */
package b2

typealias NavDestination = androidx.navigation.NavDestination
