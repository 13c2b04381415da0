package composables

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import composition.ComposableLambdas
import screensaver.ClockOverlayLambda
import screensaver.CoverGridLambda

/**
 * The screensaver's two layers in compiled form (composer and changed last), each a restart group
 * whose restart block is its Lambda class in screensaver/.
 */
object ScreensaverComposables {
    /** The wall's slots as the screen keeps them (CoverRotator writes into them). */
    val localCovers = staticCompositionLocalOf<List<String>> { emptyList() }

    /** [clock] in [weight] at [fontSize] sp, in [color] with a [shadowColor] shadow (packed colours). */
    fun ClockOverlay(weight: Int, clock: String, fontSize: Float, color: Long, shadowColor: Long, composer: Composer?, changed: Int) =
        ComposableLambdas.restartable(composer!!, 0x5c10c0, ClockOverlayLambda(weight, clock, fontSize, color, shadowColor, changed)) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    clock,
                    style = TextStyle(
                        color = Color(color.toULong()),
                        fontSize = fontSize.sp,
                        fontWeight = FontWeight(weight),
                        shadow = Shadow(Color(shadowColor.toULong()), Offset(0f, 4f), 16f),
                    ),
                )
            }
        }

    /** The cover wall: the slots in two columns, [spacing] dp apart with [corner] dp corners; a new cover fades in. */
    fun CoverGrid(spacing: Float, corner: Float, composer: Composer?, changed: Int) =
        ComposableLambdas.restartable(composer!!, 0xc06e2, CoverGridLambda(spacing, corner, changed)) {
            val covers = localCovers.current
            Column(Modifier.fillMaxSize().padding(spacing.dp), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
                for (row in covers.chunked(2)) {
                    Row(Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                        for (url in row) {
                            Crossfade(url, Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(corner.dp)), tween(1_000), "cover") {
                                AsyncImage(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            }
                        }
                    }
                }
            }
        }
}
