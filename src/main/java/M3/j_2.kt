package M3

/** okhttp's RealCall. */
typealias j_2 = okhttp3.Call
