/*
 * Holds the frame-editing screen's state: fetched frames, chosen frame, border preview, and
 * compose progress or error.
 */
package app.home2

import com.oblevo.kiosk.data.model.FrameItem

data class EditUiState(
    val frames: List<FrameItem>,
    val baseImgKey: String?,
    val selectedFrameId: Int?,
    val borderUrl: String?,
    val composing: Boolean,
    val done: Boolean,
    val error: String?
)
