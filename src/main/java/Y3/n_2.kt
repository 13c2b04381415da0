package Y3

/** Retrofit's Converter as the merged kotlinx-serialization converter implements it: x converts. */
interface n_2 {
    fun x(response: Any?): Any?
}
