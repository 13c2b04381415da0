package app.theme

/** How the frame editor's preview is drawn: corners rounded by [cornerPercent] of its size. */
class FrameStyle(val cornerPercent: Int = 4)
