package app.remote2

import android.graphics.Bitmap

/** Uploads a photo and returns the object key the server stored it under. */
class FileRepository {
    suspend fun upload(bitmap: Bitmap): String = UploadCapturedImage(bitmap, 90, "photo")()
}
