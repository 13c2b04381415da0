package S

/** animation-core's Transition.Segment: the states it goes from and to. */
interface TransitionKey {
    fun from(): Any?
    fun to(): Any?
}
