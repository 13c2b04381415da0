package app.colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Stands for ui-graphics' Connector (its constructors and transformToColor are internal there):
 * built from its spaces and matrix; [convert] is transformToColor, the converted colour packed.
 */
@Suppress("UNUSED_PARAMETER")
abstract class ColorSpaceConversion(source: ColorSpace, destination: ColorSpace, transformSource: ColorSpace, transform: FloatArray?) {
    abstract fun convert(x: Float, y: Float, z: Float, w: Float): Long
}
