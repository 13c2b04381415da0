/*
 * Builds the decoration preview and the two kinds of selectable tiles used to pick stickers and
 * frames. FramePreviewContent stacks three layers in a rounded card: the captured bitmap, stickers
 * placed at fixed relative anchor points, and a full-size frame image on top. thumbnail and
 * itemCard share one selection look: a 3dp primary-colour border when selected, otherwise a 1dp
 * outline at 40% alpha. Every remote URL is passed through ApiClient.decode before Coil's
 * AsyncImage loads it.
 */
package app.ui.sticker

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.remote.ApiClient
import app.theme.appColors
import app.theme.appDimens
import coil.compose.AsyncImage

// Relative (x, y) positions at which stickers are placed on the preview.
val anchorPoints = listOf(
    0.5f to 0.5f,
    0.3f to 0.35f,
    0.7f to 0.35f,
    0.3f to 0.7f,
    0.7f to 0.7f,
    0.5f to 0.25f,
    0.5f to 0.75f,
    0.2f to 0.5f,
    0.8f to 0.5f
)

@Composable
fun FramePreviewContent(
    bitmap: Bitmap?,
    frameUrl: String?,
    stickerUrls: List<String>,
    modifier: Modifier
) {
    // Children are centred by default, so the Fit-scaled photo is letterboxed in the middle of the
    // card, and the card background shows in the spare space.
    BoxWithConstraints(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(appColors().cardBackground)
            .border(1.dp, appColors().cardBorder, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        // With no bitmap, only the stickers and frame are drawn over the card background.
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        // Sticker i takes anchor i mod 9, so a tenth sticker wraps back to the centre point and
        // covers the first one.
        stickerUrls.forEachIndexed { index, url ->
            val (x, y) = anchorPoints[index % anchorPoints.size]
            // Maps 0..1 positions onto BiasAlignment's -1..1 range. For example, x = 0.3 gives
            // -0.4 and x = 0.5 gives 0 (centre). No size modifier is set, so each sticker shows at
            // the size Coil loads it.
            AsyncImage(
                model = ApiClient.decode(url),
                contentDescription = null,
                modifier = Modifier.align(BiasAlignment(x * 2 - 1, y * 2 - 1))
            )
        }
        // Drawn after the stickers, so the frame sits above them. FillBounds stretches it to the
        // whole box whatever its aspect ratio, unlike the photo, which keeps its ratio.
        if (frameUrl != null) {
            AsyncImage(
                model = ApiClient.decode(frameUrl),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@Composable
fun thumbnail(url: String?, selected: Boolean, onClick: () -> Unit) {
    val primary = MaterialTheme.colorScheme.primary
    // Scales 72dp by the theme scale and clamps it to 52..72. Scale 0.8 gives 57.6dp, scale 0.5 is
    // raised to 52dp, and scale 1.2 is capped at 72dp.
    val thumbSize = (72 * appDimens().scale).coerceIn(52f, 72f).dp
    Box(
        modifier = Modifier
            .size(thumbSize)
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = if (selected) 3.dp else 1.dp,
                color = if (selected) primary else MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onClick)
            .background(appColors().cardBackground)
            .padding(6.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null URL leaves an empty bordered tile that can still be clicked.
        if (url != null) {
            AsyncImage(
                model = ApiClient.decode(url),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun itemCard(imageUrl: String? = null, title: String, selected: Boolean, onClick: () -> Unit) {
    val primary = MaterialTheme.colorScheme.primary
    // Uses the same clamp as thumbnail, over 72..96. Scale 0.9 gives 86.4dp, and scale 0.6 gives
    // 57.6, which is raised to 72dp.
    val imageSize = (96 * appDimens().scale).coerceIn(72f, 96f).dp
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .border(
                width = if (selected) 3.dp else 1.dp,
                color = if (selected) primary else MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(imageSize)
                .clip(RoundedCornerShape(12.dp))
                .background(appColors().cardBackground),
            contentAlignment = Alignment.Center
        ) {
            // The title doubles as the image's content description. Without an image URL, a short
            // placeholder text is shown instead.
            if (imageUrl != null) {
                AsyncImage(
                    model = ApiClient.decode(imageUrl),
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            } else {
                Text(text = "无", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        // Long titles are cut to one ellipsized line, so every card in a row keeps the same
        // height.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Returns the first argument that is neither null nor blank, so "  " is skipped. If every value is
 * null or blank, or there are no arguments, the result is null.
 */
fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }
