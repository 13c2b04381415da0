/*
 * Provides the default for a CompositionLocal whose invocation always fails with an error.
 */
package app.lifecycle

internal class DefaultLocalLifecycleOwner : () -> Nothing {
    override fun invoke(): Nothing {
        error("CompositionLocal LocalLifecycleOwner not present")
    }

    companion object {
        val DEFAULT = DefaultLocalLifecycleOwner()
    }
}
