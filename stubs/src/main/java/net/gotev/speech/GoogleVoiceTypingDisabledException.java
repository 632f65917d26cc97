// Stands in for gotev speech's GoogleVoiceTypingDisabledException (net.gotev:speech, which no
// registry serves): Google voice typing is turned off on the device.
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {
    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }
}
