package app.camera2

import B0.G_2
import B0.d
import c3.E_2
import kotlin.jvm.internal.Lambda

class TranslationLayer(@JvmField val rotationDegrees: Int) : Lambda<Any?>(1), p3.c_2 {
    override fun invoke(arg: Any?): Any? {
        val layer = arg as G_2
        // The rotation is negated before it is applied, so rotationDegrees 90 passes -90.
        layer.d(-rotationDegrees.toFloat())
        return E_2.a
    }
}
