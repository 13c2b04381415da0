/*
 * Defines the common base of color spaces: a checked id, a model value and a non-empty name, plus
 * the abstract per-component and packing operations that subclasses implement. The constructor
 * validates the name and id. Equality, hashing and the text form all combine those three values.
 * Equality and the text form hand the model to ColorModel for comparison and description.
 */
package app.colorspace

import app.common.HashCodes

abstract class ColorSpace(
    val id: Int,
    val model: Long,
    val name: String
) {
    /**
     * Construction fails fast, so no instance can exist with an empty name or an id outside the
     * allowed range.
     */
    init {
        if (name.length == 0) {
            throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
        }
        // Valid ids run from -1 to 63 inclusive; for example, 64 or -2 throw.
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    open fun isWideGamut(): Boolean = false
    abstract fun toLinear(component: Int): Float
    abstract fun fromLinear(component: Int): Float
    abstract fun transformComponent(component: Float, redComponent: Float, greenBlue: Float): Float
    abstract fun packRgb(red: Float, green: Float, blue: Float): Long
    abstract fun transformTo(
        red: Float, green: Float, blue: Float, componentMask: Float, colorSpace: ColorSpace
    ): Long

    /**
     * Two spaces are equal only if they are of the same concrete class and have the same id and
     * the same name, and ColorModel.areEqual accepts their models; any other object, including
     * null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        var equal = false
        if (other != null && javaClass == other.javaClass) {
            other as ColorSpace
            if (id != other.id) {
                return false
            }
            if (name == other.name) {
                equal = ColorModel.areEqual(model, other.model)
            }
        }
        return equal
    }

    /**
     * The name's hash times 31 is mixed with the model by HashCodes.mixLong, and the id is then
     * added to that result.
     */
    override fun hashCode(): Int {
        val hash = name.hashCode() * 31
        return HashCodes.mixLong(hash, 31, model) + id
    }

    /**
     * Final, so every subclass prints the same way, for example "Foo (id=5, model=…)" with the
     * model text supplied by ColorModel.describe.
     */
    final override fun toString(): String {
        return name + " (id=" + id + ", model=" + ColorModel.describe(model) + ")"
    }
}
