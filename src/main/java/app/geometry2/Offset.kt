package app.geometry2

/** ui-geometry's Offset as its packed value (internal there): Zero packs (0, 0). */
class Offset(val packedValue: Long) {
    companion object {
        val Zero = Offset(0L)
    }
}
