package app.voice;

import android.speech.tts.UtteranceProgressListener;

import logging.LoggerHolder;
import diagnostics.Logger;

public final class SpeechCallback extends UtteranceProgressListener {
    public final VoicePlayer owner;

    public SpeechCallback(VoicePlayer voicePlayer) {
        super();
        this.owner = voicePlayer;
    }

    @Override
    public final void onDone(String utteranceId) {
        VoicePlayer.finishSpeaking(this.owner);
    }

    /**
     * Errors end speaking just like onDone, so the player is never left waiting on a failed
     * utterance.
     */
    @Override
    public final void onError(String utteranceId) {
        LoggerHolder.logger.setTag("Voice");
        Logger.error(utteranceId);
        VoicePlayer.finishSpeaking(this.owner);
    }

    @Override
    public final void onStart(String utteranceId) {
    }
}
