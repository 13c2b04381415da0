package Y3

/** Retrofit's Response. */
typealias S_2 = retrofit2.Response<*>
