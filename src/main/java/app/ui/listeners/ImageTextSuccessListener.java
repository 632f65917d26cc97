/*
 * Handles a successful image analysis. It switches the image screen out of slider mode, keeps the
 * returned labels, and turns each recognised text line into a TextBox entry plus an overlay
 * graphic. When the text result has no blocks, it falls back to the activity's image recognition
 * view.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import app.vision.text.TextBox;
import app.vision.text.TextGraphic;

import com.misalio.view.ImageActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * The text result and bitmap are captured at construction; the success value itself carries the
 * labels.
 */
public final class ImageTextSuccessListener implements OnSuccessListener<Object> {
    public final ImageActivity activity;
    public final Text textResult;
    public final Bitmap bitmap;

    public ImageTextSuccessListener(ImageActivity activity, Text textResult, Bitmap bitmap) {
        this.activity = activity;
        this.textResult = textResult;
        this.bitmap = bitmap;
    }

    @Override
    public void onSuccess(Object object) {

        ImageActivity a = activity;
        Text r = textResult;

        // The success value is expected to be a List, which is stored as an ArrayList below.
        List labels = (List) object;

        a.progressLoading.setVisibility(View.GONE);
        a.isSliderShown = false;
        a.sliderView.setVisibility(View.GONE);
        a.imgFavorite.setVisibility(View.GONE);
        a.imgMore.setVisibility(View.GONE);
        a.imageLabels = (ArrayList) labels;

        // A null text result only hides the slider controls and stores the labels, so nothing is
        // drawn.
        if (r != null) {
            List<Text.TextBlock> blocks = r.getTextBlocks();

            if (blocks.size() != 0) {

                // Graphics and boxes from an earlier image are cleared first so they don't remain
                // on screen.
                a.graphicOverlay.graphics.clear();
                a.graphicOverlay.postInvalidate();
                a.fragmentList.clear();
                for (int i = 0; i < blocks.size(); i++) {

                    List<Text.Line> lines = blocks.get(i).getLines();
                    for (int j = 0; j < lines.size(); j++) {
                        // The line's bounding box starts in bitmap coordinates and is moved into
                        // overlay coordinates below.
                        RectF rect = new RectF(lines.get(j).getBoundingBox());

                        TextBox textBox = new TextBox();

                        // Shift the line box by the offset between the overlay and the centred bitmap
                        rect.top += ((a.graphicOverlay.getHeight() / 2)
                                - (bitmap.getHeight() / 2) - 10f);
                        // The halves use integer division before padding. Example: an overlay
                        // height of 1000 and a bitmap height of 600 give an offset of 200, so top
                        // moves by 190 and bottom by 210, widening the box 10 pixels each way.
                        rect.bottom += (a.graphicOverlay.getHeight() / 2)
                                - (bitmap.getHeight() / 2) + 10f;

                        // Horizontally, an overlay width of 1080 and a bitmap width of 800 give
                        // 140, so left moves by 120 and right by 160, a 20-pixel pad on each side.
                        rect.left += (a.graphicOverlay.getWidth() / 2)
                                - (bitmap.getWidth() / 2) - 20f;
                        rect.right += (a.graphicOverlay.getWidth() / 2)
                                - (bitmap.getWidth() / 2) + 20f;

                        // The box keeps both the recognised line and its shifted bounds in
                        // fragmentList.
                        textBox.line = lines.get(j);
                        textBox.bounds = rect;

                        a.fragmentList.add(textBox);

                        TextGraphic textGraphic = new TextGraphic(a.graphicOverlay,
                                lines.get(j));
                        a.graphicOverlay.graphics.add(textGraphic);
                        // A redraw is requested after each addition. postInvalidate can be called
                        // from any thread.
                        a.graphicOverlay.postInvalidate();

                    }
                }
            } else {
                a.showImageRecognition();
            }

        }

    }
}
