/*
 * Forwards text-to-speech progress to a VoicePlayer. Both finished and failed utterances call
 * finishSpeaking, so the player leaves its speaking state either way.
 */
package app.voice;

import android.speech.tts.UtteranceProgressListener;

import app.logging.LoggerHolder;
import app.logging.Logger;

public final class SpeechCallback extends UtteranceProgressListener {
    public final VoicePlayer owner;

    public SpeechCallback(VoicePlayer voicePlayer) {
        super();
        this.owner = voicePlayer;
    }

    @Override
    public final void onDone(String utteranceId) {
        this.owner.finishSpeaking();
    }

    @Override
    public final void onError(String utteranceId) {
        // The tag is set on the shared logger before logging, so this error line is filed under
        // Voice.
        LoggerHolder.logger.setTag("Voice");
        Logger.error(utteranceId);
        this.owner.finishSpeaking();
    }

    /**
     * Nothing needs to happen when an utterance begins; only its end matters to the owner.
     */
    @Override
    public final void onStart(String utteranceId) {
    }
}
