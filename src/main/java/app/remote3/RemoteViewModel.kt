/*
 * Keeps the upload screen's state in a MutableStateFlow, shown read-only as uiState. upload marks
 * the state as uploading and runs UploadTask with the current bitmap in viewModelScope. retake
 * clears the photo, key and error.
 */
package app.remote3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RemoteViewModel @Inject constructor(val fileRepository: app.remote2.FileRepository) : ViewModel() {
    val uploadStateFlow = MutableStateFlow<app.remote3.RemoteUiState>(
        app.remote3.RemoteUiState(bitmap = null, uploading = false, uploadedKey = null, error = null)
    )
    val uiState: StateFlow<app.remote3.RemoteUiState> = uploadStateFlow

    /**
     * Does nothing without a bitmap. It clears an earlier error before launching, so a retry
     * starts with no old message.
     */
    fun upload() {
        val currentBitmap = uploadStateFlow.value.bitmap
        if (currentBitmap == null) return
        uploadStateFlow.value = uploadStateFlow.value.copy(uploading = true, error = null)
        viewModelScope.launch {
            UploadTask(this@RemoteViewModel, currentBitmap).run()
        }
    }

    fun retake() {
        uploadStateFlow.value = uploadStateFlow.value.copy(bitmap = null, uploadedKey = null, error = null)
    }
}
