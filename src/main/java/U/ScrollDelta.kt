package U

/** foundation's scroll scope for a fling. */
interface ScrollDelta
