/*
 * Holds one snapshot of the screen's photo, progress, key and error.
 */
package app.remote3

import android.graphics.Bitmap

data class RemoteUiState(
    val bitmap: Bitmap?,
    val uploading: Boolean,
    val uploadedKey: String?,
    val error: String?
)
