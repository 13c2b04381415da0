package Q1

/** emoji2's EmojiProcessor.EmojiProcessCallback (internal there): h handles an emoji, b gives the result. */
interface q_2 {
    fun h(text: CharSequence, start: Int, flags: Int, request: x_2): Boolean
    fun b(): Any?
}
