package p3

/** kotlin.jvm.functions.Function2, as R8 renamed it. */
typealias e_2 = Function2<Any?, Any?, Any?>
