package androidx.lifecycle

/** lifecycle's Observer as the R8-merged CameraCallbackHandler implements it: c is onChanged. */
interface B_2 {
    fun c(value: Any?)
}
