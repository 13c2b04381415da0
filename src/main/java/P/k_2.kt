package P

/** ui's InternalPointerEvent changes map, as the merged hit-path tracker takes it. */
class k_2(val changes: Map<Long, Any?> = emptyMap())
