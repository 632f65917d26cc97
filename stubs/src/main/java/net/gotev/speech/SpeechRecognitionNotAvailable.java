// Stands in for gotev speech's SpeechRecognitionNotAvailable (net.gotev:speech, which no registry
// serves): the device has no speech recognizer.
package net.gotev.speech;

public class SpeechRecognitionNotAvailable extends Exception {
    public SpeechRecognitionNotAvailable() {
        super("Speech recognition not available");
    }
}
