package o

/** arch core's Function. */
typealias a_2 = androidx.arch.core.util.Function<Any?, Any?>

/** apply */
fun a_2.e_3(input: Any?): Any? = apply(input)
