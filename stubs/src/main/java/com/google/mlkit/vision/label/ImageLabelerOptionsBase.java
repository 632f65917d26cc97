// Stands in for ML Kit's ImageLabelerOptionsBase (com.google.mlkit:image-labeling, which no
// registry serves): the confidence below which labels are dropped.
package com.google.mlkit.vision.label;

public abstract class ImageLabelerOptionsBase {
    private final float confidenceThreshold;

    protected ImageLabelerOptionsBase(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return this.confidenceThreshold;
    }
}
