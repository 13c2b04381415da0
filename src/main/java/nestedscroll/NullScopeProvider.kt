/*
 * Provides a scope provider that always returns null.
 */
package nestedscroll

import kotlinx.coroutines.CoroutineScope

internal val NullScopeProvider: () -> CoroutineScope? = { null }
