package B0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** ui-graphics' AndroidImageBitmap_androidKt.asImageBitmap(bitmap). */
fun f(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
