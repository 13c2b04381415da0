package J2

/** A static field that an inlined library call left as a bare read in the camera listener; its library is not known. */
object A_2 {
    val c: Any? = null
}
