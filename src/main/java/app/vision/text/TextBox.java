/*
 * Pairs one recognized text line with a rectangle for its bounds.
 */
package app.vision.text;

import android.graphics.RectF;

import com.google.mlkit.vision.text.Text;

public class TextBox {
    public RectF bounds;
    public Text.Line line;
}
