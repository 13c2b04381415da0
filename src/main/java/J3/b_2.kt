package J3

import java.nio.charset.Charset

/** okhttp's internal readBomAsCharset: the charset a byte-order mark names, else the default (the copy that uses it has no bytes to read). */
object b_2 {
    fun s(source: I3.F_2.Source, default: Charset): Charset = default
}
