// Stands in for gotev speech's SpeechDelegate (net.gotev:speech, which no registry serves): gets
// the recognised phrase.
package net.gotev.speech;

public interface SpeechDelegate {
    void onSpeechResult(String result);
}
