/*
 * Compose restart lambda that re-runs ScreensaverComposables.ClockOverlay with its captured
 * arguments; the suppression lets it call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screensaver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import composables.ScreensaverComposables

import kotlin.jvm.internal.Lambda

internal class ClockOverlayLambda(
    private val weight: Int,
    private val clock: String,
    private val fontSize: Float,
    private val color: Long,
    private val shadowColor: Long,
    private val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * The incoming changed value is ignored, and the flags come from changedBits with the lowest
     * bit set.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        ScreensaverComposables.ClockOverlay(
            weight,
            clock,
            fontSize,
            color,
            shadowColor,
            composer,
            updateChangedFlags(changedBits or 1),
        )
    }
}
