// Stands in for ML Kit's ImageLabeling (com.google.mlkit:image-labeling, which no registry serves):
// gives the stand-in ImageLabeler.
package com.google.mlkit.vision.label;

public class ImageLabeling {
    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptionsBase options) {
        return new ImageLabeler(options.getConfidenceThreshold());
    }
}
