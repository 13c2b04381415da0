/*
 * Shared no-op callback for handlers that must exist but do nothing.
 */
package app.home2

internal class EmptyLambda : Function0<Unit> {
    override fun invoke() {
        // no-op click handler
    }

    companion object {
        val instance = EmptyLambda()
    }
}
