package Z3

import android.util.Log
import timber.log.Timber

/** Timber's log calls under their minified names (N warn, C info, O and x error, w debug); they carry their arguments only. */
object b_2 {
    private fun log(priority: Int, args: Array<out Any?>) = Timber.log(priority, args.joinToString(" "))

    /** R8 also merged Retrofit's kotlinx-serialization converter (Serializer.FromString) under this name: A is its format. */
    val A: Any get() = kotlinx.serialization.json.Json

    fun N(vararg args: Any?) = log(Log.WARN, args)
    fun C(vararg args: Any?) = log(Log.INFO, args)
    fun O(vararg args: Any?) = log(Log.ERROR, args)
    fun w(vararg args: Any?) = log(Log.DEBUG, args)
    fun x(vararg args: Any?) = log(Log.ERROR, args)
}
