/*
 * Gives the app's coroutines.ActionCollector a second name in this package.
 */
package C3

typealias v_2 = coroutines.ActionCollector
