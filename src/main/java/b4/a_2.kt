package b4

import timber.log.Timber

/** Timber's Forest under its minified name: `a_2.a.L(tag)` tags the next log call. */
class a_2 private constructor() {
    fun L(tag: String): Timber.Tree = Timber.tag(tag)

    companion object {
        @JvmField val a = a_2()
    }
}
