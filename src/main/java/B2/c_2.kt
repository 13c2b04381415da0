package B2

/** A merged `Flow.map {}` collector of kotlinx's unsafeTransform (its owner classes are not known; nothing in the app collects through it): the downstream, the mode and the owner. */
class c_2(val collector: C3.g_2, val mode: Int, val owner: Any) : C3.g_2
