package Q1

/** emoji2's TypefaceEmojiRasterizer: [c] its cache flags (bit 4: drawn by the system). */
class x_2(val c: Int)
