package S

/** An animation that an animation-core InfiniteTransition runs (internal there). */
interface Observer
