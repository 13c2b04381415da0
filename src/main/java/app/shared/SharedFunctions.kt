package app.shared

/** ui-util's packInts, under the name the merged code calls it. */
object SharedFunctions {
    fun packInts(val1: Int, val2: Int): Long = androidx.compose.ui.util.packInts(val1, val2)
}
