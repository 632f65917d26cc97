// Stands in for ML Kit's on-device TextRecognizer (com.google.mlkit:text-recognition): its native
// OCR engine does not run here, so it is a plain stand-in that finds in every image the lines that
// the system property mlkit.text lists (separated by '|'; none when unset), one block, the lines
// stacked from the top of the image.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        String seen = System.getProperty("mlkit.text", "");
        List<Text.TextBlock> blocks = new ArrayList<>();
        if (!seen.trim().isEmpty()) {
            String[] lines = seen.split("\\|");
            int width = image.getWidth();
            int lineHeight = image.getHeight() / (lines.length + 1);
            List<Text.Line> found = new ArrayList<>();
            for (int i = 0; i < lines.length; i++) {
                int top = lineHeight / 2 + i * lineHeight;
                found.add(new Text.Line(lines[i].trim(), new Rect(width / 10, top, width * 9 / 10, top + lineHeight * 3 / 4)));
            }
            blocks.add(new Text.TextBlock(found));
        }
        return Tasks.forResult(new Text(blocks));
    }
}
