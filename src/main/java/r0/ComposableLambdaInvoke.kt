package r0

import androidx.compose.runtime.Composer

/** ComposableLambda's two-parameter invoke: e(p1, p2, composer, changed). */
fun a_2.e(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)
