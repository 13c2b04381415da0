package Z

/** foundation's GridItemSpan. */
class SpanSize(val packedValue: Long)
