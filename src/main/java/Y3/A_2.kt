package Y3

/** Retrofit's OkHttpCall as the merged okhttp callback uses it: d parses a response. Nothing in the app runs through this copy. */
abstract class A_2 : e_2 {
    abstract fun d(response: I3.D_2): S_2
}
