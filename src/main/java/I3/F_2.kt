package I3

import java.io.Closeable
import java.nio.charset.Charset

/**
 * okhttp's ResponseBody as Retrofit's kotlinx-serialization converter copy reads it: q() its source
 * (M reads it as a string), d() its media type (a gives its charset). The app's calls go through the
 * real Retrofit converter; nothing runs through this copy.
 */
abstract class F_2 {
    abstract fun q(): Source
    abstract fun d(): MediaType?

    abstract class Source : Closeable {
        abstract fun M(charset: Charset): String
    }

    abstract class MediaType {
        abstract fun a(default: Charset): Charset?
    }
}
