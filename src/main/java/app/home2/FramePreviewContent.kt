/*
 * Compose previews of a framed photo. FramePreviewContent stacks a photo URL and a border URL in a
 * clipped box, each scaled to fit. FramePreviewImage sizes a 2:3 portrait card, shows a bitmap or
 * placeholder text, places sticker images at relative anchor points, and overlays a frame image on
 * top. Its sticker and frame URLs go through ApiClient.resolveUrl, while FramePreviewContent
 * passes its URLs to Coil unchanged.
 */
package app.home2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.ui2.AppTheme
import app.theme.FrameStyle
import app.ui.sticker.FrameStickerUi
import app.remote.ApiClient
import coil.compose.AsyncImage

@Composable
fun FramePreviewContent(
    style: FrameStyle,
    imageUrl: String?,
    borderUrl: String?,
    modifier: Modifier
) {
    // The clip comes before the background, so the background fill follows the style's
    // percent-rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(style.cornerPercent))
            .background(AppTheme.colors.imageBackground, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Either layer is simply left out when its URL is null; with both null, only the
        // background shows.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        // The border is drawn over the photo
        if (borderUrl != null) {
            AsyncImage(
                model = borderUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun FramePreviewImage(
    bitmap: Bitmap?,
    stickers: List<String>,
    frameUrl: String?
) {
    BoxWithConstraints {
        // Largest 2:3 portrait area that fits the constraints
        val finalWidth = if (maxHeight * (2f / 3f) < maxWidth) maxHeight * (2f / 3f) else maxWidth
        // With maxWidth 400dp and maxHeight 900dp, 900 × 2/3 = 600 is not below 400, so the card
        // is 400 × 600dp; with 800 × 600dp constraints, 400 is below 800, giving the same 400 ×
        // 600dp card.
        val finalHeight = finalWidth * (3f / 2f)
        Box(
            modifier = Modifier.size(finalWidth, finalHeight).clip(RoundedCornerShape(12)),
            contentAlignment = Alignment.Center
        ) {
            if (bitmap != null) {
                // Crop fills the whole card and trims whichever edges overflow the 2:3 shape.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    "暂无照片",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Each sticker is 26% of the card width, centred, then shifted by its anchor's
            // distance from the card centre. An anchor of (0.2, 0.8) on a 400 × 600dp card moves
            // it −120dp in x and +180dp in y. Indices wrap around the anchor list, so stickers
            // past its length reuse earlier anchors.
            stickers.forEachIndexed { index, stickerUrl ->
                val anchor = FrameStickerUi.anchorPoints[index % FrameStickerUi.anchorPoints.size]
                AsyncImage(
                    model = ApiClient.resolveUrl(stickerUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .size(finalWidth * 0.26f)
                        .align(Alignment.Center)
                        .offset(
                            x = finalWidth * (anchor.first - 0.5f),
                            y = finalHeight * (anchor.second - 0.5f)
                        ),
                    contentScale = ContentScale.Fit
                )
            }
            // The frame is drawn last so it sits above the photo and stickers; Inside scaling
            // shrinks it to fit but never enlarges it.
            if (frameUrl != null) {
                AsyncImage(
                    model = ApiClient.resolveUrl(frameUrl),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Inside
                )
            }
        }
    }
}
