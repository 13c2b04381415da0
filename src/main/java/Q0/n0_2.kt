package Q0

/** The node set behind ui's DepthSortedSet, in insertion order. */
class n0_2 : LinkedHashSet<Any?>()
