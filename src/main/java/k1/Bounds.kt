package k1

/** ui-unit's Constraints, packed. */
class Bounds(val packedValue: Long)
