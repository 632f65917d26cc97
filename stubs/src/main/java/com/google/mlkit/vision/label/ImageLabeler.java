// Stands in for ML Kit's ImageLabeler (com.google.mlkit:image-labeling, which no registry serves;
// its model can't be had here): a plain stand-in that gives every image the labels the system
// property mlkit.labels lists ("Cat:0.9,Dog:0.4", confidence 1 when left out; none when unset),
// dropping those below the options' confidence threshold.
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class ImageLabeler {
    private final float confidenceThreshold;

    ImageLabeler(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public Task<List<ImageLabel>> process(InputImage image) {
        List<ImageLabel> labels = new ArrayList<>();
        for (String entry : System.getProperty("mlkit.labels", "").split(",")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            int colon = entry.lastIndexOf(':');
            String text = colon < 0 ? entry.trim() : entry.substring(0, colon).trim();
            float confidence = colon < 0 ? 1f : Float.parseFloat(entry.substring(colon + 1).trim());
            if (confidence >= this.confidenceThreshold) {
                labels.add(new ImageLabel(text, confidence));
            }
        }
        return Tasks.forResult(labels);
    }
}
