package S

/** An animation of an animation-core Transition. */
interface HandlerEntry
