package M

/** Stand-in for camera-view's TextureViewImplementation surface callback (not served here): [a] is the implementation. */
class u_2(val a: Impl) {
    /** TextureViewImplementation: [j] is the detached SurfaceTexture. */
    class Impl(var j: android.graphics.SurfaceTexture?)
}
