package h0

/** Stands for a material3 class whose statics R8 touched for class initialisation only (a, b). */
object F_2 {
    val a: Any? = null
    val b: Any? = null
}
