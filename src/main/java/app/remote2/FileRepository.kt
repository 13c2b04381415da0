package app.remote2

import android.graphics.Bitmap
import javax.inject.Inject

/** Uploads a photo and returns the object key the server stored it under. */
class FileRepository @Inject constructor() {
    suspend fun upload(bitmap: Bitmap): String = UploadCapturedImage(bitmap, 90, "photo")()
}
