package I3

/** okhttp's Response. */
typealias D_2 = okhttp3.Response
