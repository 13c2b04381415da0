package app.text

/** The stdlib's kotlin.text.StringsKt under the name the code calls. */
object Strings {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
