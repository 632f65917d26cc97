// Stands in for ML Kit's recognised Text (com.google.mlkit:text-recognition), with its blocks and
// lines and their boxes; the served recognizer's native engine does not run here (see TextRecognizer).
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return this.textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return this.lines;
        }
    }

    public static class Line {
        private final String text;
        private final Rect boundingBox;

        Line(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return this.text;
        }

        public Rect getBoundingBox() {
            return this.boundingBox;
        }
    }
}
