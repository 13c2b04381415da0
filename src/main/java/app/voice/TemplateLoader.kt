package app.voice

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a QrBitmapTask on the I/O dispatcher.
 */
object TemplateLoader {

    suspend fun loadTemplate(templateId: String, width: Int): Bitmap? =
        // The two colour-like arguments go straight to QrBitmapTask unchanged.
        withContext(Dispatchers.IO) { QrBitmapTask(templateId, width, -15853013, -1).run() }

}
