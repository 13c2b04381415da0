package k1

/** ui-unit's IntSize, packed. */
class PackedSize(val packedValue: Long)
