package p3

/** kotlin.jvm.functions.Function1, as R8 renamed it. */
typealias c_2 = Function1<Any?, Any?>
