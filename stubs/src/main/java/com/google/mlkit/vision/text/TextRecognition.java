// Stands in for ML Kit's TextRecognition (com.google.mlkit:text-recognition), whose native engine
// does not run here; gives the stand-in TextRecognizer.
package com.google.mlkit.vision.text;

public class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient() {
        return new TextRecognizer();
    }
}
