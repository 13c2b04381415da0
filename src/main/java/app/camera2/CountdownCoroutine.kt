/*
 * Runs one step of a spoken countdown. While the count is positive, it speaks the number, waits a
 * second and decrements the state. At zero or below, it shows the flash, waits 260 ms, requests a
 * picture and clears the count.
 */
package app.camera2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.camera.CameraController
import app.voice.VoicePlayer
import kotlinx.coroutines.delay

suspend fun countdownCoroutine(
    countdownState: MutableState<Int?>,
    voicePlayer: VoicePlayer,
    rotationDegrees: Int,
    visibleState: MutableState<Boolean>,
    cameraState: MutableState<Any?>,
    onFinished: (Bitmap) -> Unit
) {

    // A null count means no countdown is running, so this step does nothing.
    val count = countdownState.value ?: return

    if (count <= 0) {

        visibleState.value = true

        delay(260)

        val controller =
            cameraState.value as? CameraController

        // A failed capture (or no camera) takes the flash down again.
        if (controller == null) visibleState.value = false
        controller?.takePicture(
            rotationDegrees,
            { bitmap -> if (bitmap == null) visibleState.value = false; BitmapOrMappedFunction(0, onFinished)(bitmap) }
        )

        countdownState.value = null

        return
    }

    val label = count.toString()

    voicePlayer.speak(
        label,
        label,
        1.4f
    )

    delay(1000)

    countdownState.value = count - 1
}
