package T

/** A foundation frame callback that the merged BitmapOrMappedFunction's no-argument form wraps (kind 4, ns to ms); nothing here calls it, so it hands the time back. */
object n_2 {
    @JvmField val H: (Long) -> Long = { it }
}
