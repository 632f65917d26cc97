// Stands in for ML Kit's ImageLabel (com.google.mlkit:image-labeling, which no registry serves).
package com.google.mlkit.vision.label;

public class ImageLabel {
    private final String text;
    private final float confidence;

    ImageLabel(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    public String getText() {
        return this.text;
    }

    public float getConfidence() {
        return this.confidence;
    }
}
