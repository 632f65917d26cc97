/*
 * Draws a translucent filled box over one recognized text line on a GraphicOverlay.
 */
package app.vision.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.misalio.lens.GraphicOverlay;
import com.google.mlkit.vision.text.Text;

public class TextGraphic extends GraphicOverlay.Graphic {

    public static final int highlightColor = Color.parseColor("#400037FF");

    public Text.Line line;
    public Paint boxPaint;

    public Paint textPaint;
    /**
     * The constructor sets up the paints and then calls postInvalidate, so the overlay redraws
     * soon and calls draw.
     */
    public TextGraphic(GraphicOverlay overlay, Text.Line line) {
        super(overlay);
        this.line = line;
        boxPaint = new Paint();
        boxPaint.setColor(highlightColor);
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setStrokeWidth(4.0f);
        textPaint = new Paint();
        textPaint.setColor(highlightColor);
        textPaint.setTextSize(54.0f);
        this.overlay.postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // A graphic with no line draws nothing.
        if (line == null) {
            return;
        }
        // Draws a padded bounding box around the line.
        RectF rect = new RectF(line.getBoundingBox());

        // The box grows by 10px vertically and 20px horizontally on each side. For example, left
        // 100, right 300, top 50 and bottom 80 become 80, 320, 40 and 90.
        rect.top -= 10;
        rect.bottom += 10;

        rect.left -= 20;
        rect.right += 20;

        canvas.drawRect(rect, boxPaint);

    }
}
