package capturing

/** Stand-in for CameraX's ZslControlImpl: its image ring buffer (CameraX is not served here). */
class ZslControl {
    val imageQueue = Queue()

    class Queue {
        val images = ArrayDeque<Any>()
        fun enqueue(image: Any) { images.addLast(image) }
    }
}
