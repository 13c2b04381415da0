/*
 * Builds a BoxScope lambda with a box that is qrSize on each side and has 16 dp of inner padding,
 * so a 240 dp qrSize leaves 208 dp for the centred image or label.
 */
package app.print.result

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// StudioSurface 的内容：qrBitmap 非 null 时显示二维码图，否则显示占位文字。
fun ResultSurfaceContent(
    qrSize: Dp,
    qrBitmap: Bitmap?,
): @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.size(qrSize).padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The bitmap is captured when the lambda is built, so showing a later bitmap needs a new
        // lambda.
        if (qrBitmap != null) {
            Image(
                bitmap = qrBitmap.asImageBitmap(),
                contentDescription = "领取码",
            )
        } else {
            // Uses onSurface so the label follows the theme's surface colour scheme.
            Text("扫码领取电子版", color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
