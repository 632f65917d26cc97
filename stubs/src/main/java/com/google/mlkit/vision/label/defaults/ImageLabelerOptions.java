// Stands in for ML Kit's default-model ImageLabelerOptions (com.google.mlkit:image-labeling, which
// no registry serves).
package com.google.mlkit.vision.label.defaults;

import com.google.mlkit.vision.label.ImageLabelerOptionsBase;

public class ImageLabelerOptions extends ImageLabelerOptionsBase {
    private ImageLabelerOptions(float confidenceThreshold) {
        super(confidenceThreshold);
    }

    public static class Builder {
        // ML Kit's default threshold.
        private float confidenceThreshold = 0.5f;

        public Builder setConfidenceThreshold(float confidenceThreshold) {
            this.confidenceThreshold = confidenceThreshold;
            return this;
        }

        public ImageLabelerOptions build() {
            return new ImageLabelerOptions(this.confidenceThreshold);
        }
    }
}
