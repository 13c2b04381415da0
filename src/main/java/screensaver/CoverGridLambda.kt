/*
 * Compose restart lambda that re-runs ScreensaverComposables.CoverGrid with the captured spacing
 * and corner values; the suppression allows the internal updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screensaver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import composables.ScreensaverComposables

import kotlin.jvm.internal.Lambda

internal class CoverGridLambda(
    private val spacing: Float,
    private val corner: Float,
    private val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Ignores the passed changed value and forwards changedBits with bit 0 set, so 4 becomes 5.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        ScreensaverComposables.CoverGrid(
            spacing,
            corner,
            composer,
            updateChangedFlags(changedBits or 1),
        )
    }
}
