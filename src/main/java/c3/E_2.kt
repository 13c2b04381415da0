package c3

/** kotlin's Unit, as R8 left its instance field. */
object E_2 {
    val a = Unit
}
