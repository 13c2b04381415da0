package T

/** A scrollable's state that takes a drag delta (foundation, internal there). */
interface C0_2 {
    suspend fun scrollBy(deltaX: Float, deltaY: Float)
}
