package p3

/** kotlin.jvm.functions.Function0, as R8 renamed it. */
typealias a_2 = Function0<Any?>
