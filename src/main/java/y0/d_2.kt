/*
 * Adds short accessors on CacheDrawScope. A reads its cache params, b hands a draw block to
 * onDrawWithContent, and h packs the params' size into one Long, with the width's float bits in
 * the high 32 bits and the height's in the low 32.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package y0

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** ui's CacheDrawScope: A its cache params, b(block) onDrawWithContent(block). */
typealias d_2 = CacheDrawScope

val d_2.A: BuildDrawCacheParams get() = cacheParams

fun d_2.b(block: Any): DrawResult = onDrawWithContent(block as ContentDrawScope.() -> Unit)

/** The cache params' size, packed. */
fun BuildDrawCacheParams.h(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
