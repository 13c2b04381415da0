package y

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File

/**
 * Stand-in for the camera device behind CameraX: each lens sees one plain colour (front red, back
 * blue, so a flip is visible); a capture writes that colour as a JPEG.
 */
object StandInCamera {
    const val WIDTH = 64
    const val HEIGHT = 48

    fun colour(lensFacing: Int): Int = if (lensFacing == 0) Color.rgb(200, 40, 40) else Color.rgb(40, 60, 200)

    fun capture(lensFacing: Int, file: File) {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(colour(lensFacing))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
}
