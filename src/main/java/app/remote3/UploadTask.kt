package app.remote3

import android.graphics.Bitmap

class UploadTask(
    private val viewModel: app.remote3.RemoteViewModel,
    private val bitmap: Bitmap
) {

    /**
     * Clears uploading on both outcomes. A failure leaves uploadedKey as it was, and a null
     * message prints as "null". A key that comes after a retake is another photo's and is not kept.
     */
    suspend fun run() {
        val state = viewModel.uploadStateFlow
        try {
            val result = viewModel.fileRepository.upload(bitmap)
            state.value = state.value.copy(uploading = false, uploadedKey = result.takeIf { state.value.bitmap === bitmap })
        } catch (e: Exception) {
            state.value = state.value.copy(uploading = false, error = "上传失败：" + e.message)
        }
    }
}
