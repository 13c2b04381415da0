package Y3

import java.lang.reflect.Type

/** Retrofit's CallAdapter as the merged DefaultCallAdapterFactory implements it: c the response type, f adapts a call. */
interface g_2 {
    fun c(): Type
    fun f(callback: A_2): Any
}
