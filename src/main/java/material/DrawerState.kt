/*
 * Makes material3's DrawerState available in package material, same name.
 */
package material

typealias DrawerState = androidx.compose.material3.DrawerState
