// Stands in for gotev's Android Speech library (net.gotev:speech, which no registry serves). The
// microphone and the speech recognizer are a device, so this is a plain stand-in: startListening
// waits for a phrase, and say(phrase) is what the user says (the start's step say:TEXT).
package net.gotev.speech;

import android.content.Context;
import android.view.View;

import net.gotev.speech.ui.SpeechProgressView;

public class Speech {
    private static Speech instance;

    private SpeechDelegate delegate;
    private SpeechProgressView progressView;

    private Speech() {
    }

    public static Speech init(Context context, String callingPackage) {
        if (instance == null) {
            instance = new Speech();
        }
        return instance;
    }

    public static Speech getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Speech recognition has not been initialized! call init method first!");
        }
        return instance;
    }

    public void startListening(SpeechProgressView progressView, SpeechDelegate delegate)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        this.progressView = progressView;
        this.delegate = delegate;
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * The user says phrase: the listener gets it as the result and listening stops. False when
     * nothing is listening.
     */
    public boolean say(String phrase) {
        SpeechDelegate listener = this.delegate;
        if (listener == null) {
            return false;
        }
        stopListening();
        listener.onSpeechResult(phrase);
        return true;
    }

    public void stopListening() {
        this.delegate = null;
        this.progressView = null;
    }

    public void shutdown() {
        stopListening();
    }
}
