package f0

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Stands for foundation's SelectionHandleInfoKey (internal): c. */
object w {
    val c = SemanticsPropertyKey<v_2>("SelectionHandleInfo")
}
