@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.colorspace

/** Stands for ui-graphics' Adaptation (its matrix is internal there): DEFAULT is Bradford, [transform] its matrix. */
class Adaptation(val transform: FloatArray) {
    companion object {
        val DEFAULT = Adaptation(androidx.compose.ui.graphics.colorspace.Adaptation.Bradford.transform)
    }
}
