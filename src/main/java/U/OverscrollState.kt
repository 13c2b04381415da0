package U

/** The scroll delta foundation gathers between frames. */
class OverscrollState(var offset: Float = 0f)
