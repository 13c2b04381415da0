@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.colorspace

/** ui-graphics' ColorModel; the copied ColorSpace holds it as its packed Long. */
typealias ColorModel = androidx.compose.ui.graphics.colorspace.ColorModel

/** equals of two packed models */
fun androidx.compose.ui.graphics.colorspace.ColorModel.Companion.areEqual(a: Long, b: Long): Boolean = a == b

/** toString of a packed model */
fun androidx.compose.ui.graphics.colorspace.ColorModel.Companion.describe(model: Long): String = ColorModel(model).toString()
