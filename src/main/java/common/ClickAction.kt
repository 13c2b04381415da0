package common

import app.voice.VoicePlayer

/**
 * The photo check's "重拍": speaks "repick", then retakes. This is kind 19 of
 * app.camera.CameraActionLambda, which is not in the build yet.
 */
class ClickAction(private val player: VoicePlayer, private val kind: Int, private val onRetake: () -> Any?) : () -> Unit {
    override fun invoke() {
        player.speak("repick")
        onRetake()
    }
}
