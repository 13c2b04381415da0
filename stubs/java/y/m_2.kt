package y

/** Stand-in for camera-core's CameraSelector (CameraX is not served here): its camera filters. */
class m_2 {
    var a_3: LinkedHashSet<A.a0_2> = LinkedHashSet()
}
