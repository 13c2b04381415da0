package S

/** animation-core's deferred animation of a Transition. */
interface ValueListener<T> : HandlerEntry
