/*
 * onPreScroll never consumes any delta. It sets isFlinging when a fling-driven scroll arrives, and
 * onPostFling clears it, so the flag covers the whole fling. When disabled, post-scroll and
 * post-fling hand nothing on.
 */
package app.scroll

/**
 * 可滚动组件的嵌套滚动连接：fling 期间标记状态，并在启用时把子级剩余的滚动量与速度交给 [state] 处理。
 */
class SnapFlingBehavior(
    val state: ScrollState,
    var enabled: Boolean
) : app.framework2.NestedScrollConnection {

    override fun onPreScroll(available: Long, source: Int): Long {
        if (source == app.compose3.NestedScrollSource.Fling) {
            state.isFlinging.value = true
        }
        return app.geometry2.Offset.Zero.packedValue
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (!enabled) {
            return app.geometry2.Offset.Zero.packedValue
        }
        // Leftover delta is not fed in while the scrollable is already running a scroll.
        if (state.scrollable.isRunning()) {
            return app.geometry2.Offset.Zero.packedValue
        }
        // Only the component on this axis is used. reverse flips the sign going in and coming out,
        // so with reverse an available 30 scrolls by -30, and a consumed -30 is reported as 30.
        val availablePx = if (state.orientation != app.compose3.Orientation.Horizontal) {
            app.input2.packedY(available)
        } else {
            app.input2.packedX(available)
        }
        val consumedPx = state.scrollable.scrollBy(
            if (state.reverse) availablePx * -1f else availablePx
        )
        return state.toOffset(if (state.reverse) consumedPx * -1f else consumedPx)
    }

    override suspend fun onPostFling(consumed: Long, available: Long): Long {
        val result = if (!enabled) {
            app.gesture3.Velocity.Zero.packedValue
        } else {
            val fling = state.performFling(available)
            app.gesture3.subtractVelocity(available, fling.value)
        }
        // Cleared on both the enabled and the disabled path.
        state.isFlinging.value = false
        return result
    }
}
