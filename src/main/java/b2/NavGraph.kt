/*
 * Lets code in b2 name androidx's NavGraph directly.
 */
package b2

typealias NavGraph = androidx.navigation.NavGraph
