/*
 * Turns a bitmap into a single multipart upload: the JPEG bytes become the file part and textValue
 * becomes a plain-text part. Any failure from upload or unwrap propagates to the caller.
 */
package app.remote2

import android.graphics.Bitmap
import app.remote.ApiClient
import app.util.unwrap
import com.oblevo.kiosk.data.model.FileUploadResp
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Compresses the captured bitmap to JPEG, uploads it together with a text part
 * and returns the object key reported by the server.
 */
class UploadCapturedImage(
    val bitmap: Bitmap,
    val quality: Int,
    val textValue: String
) {
    suspend operator fun invoke(): String {
        val out = ByteArrayOutputStream()
        // quality is passed straight to compress, which for JPEG works on a 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        val bytes = out.toByteArray()
        val fileBody = bytes.toRequestBody("image/jpeg".toMediaType(), 0, bytes.size)
        // The file name embeds the current millisecond time, for example capture_1000.jpg at time
        // 1000.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            "capture_${System.currentTimeMillis()}.jpg",
            fileBody
        )
        val textBody = textValue.toRequestBody("text/plain".toMediaType())
        val resp: FileUploadResp = ApiClient.service.upload(textBody, filePart).unwrap()
        // Takes the first non-null of objectName, objectKey and key; if all three are null, error
        // throws IllegalStateException.
        return resp.objectName ?: resp.objectKey ?: resp.key ?: error("upload 返回缺少 object key")
    }
}
