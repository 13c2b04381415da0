/*
 * Lets b2 code refer to androidx's NavGraphBuilder by its simple name.
 */
package b2

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
