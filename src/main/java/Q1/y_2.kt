package Q1

/** emoji2's TypefaceEmojiSpan (restricted there): the span of one emoji. */
class y_2(val rasterizer: x_2)
