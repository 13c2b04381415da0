package a0

/** foundation's saveable state holder of lazy items: the keys composed before. */
class ResultTracker(val entries: MutableSet<Any?> = mutableSetOf())
