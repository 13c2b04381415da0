package x3

/** kotlin's Charsets. */
object b_2 {
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
