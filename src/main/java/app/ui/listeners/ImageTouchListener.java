/*
 * Turns a tap on the image into a recognition view. A press inside the bounds of a recognized text
 * fragment opens a bottom sheet with that line's text. Otherwise, if image labels exist,
 * showImageRecognition is shown. Returning true consumes the touch; false lets it pass on.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.misalio.view.ImageActivity;
import com.misalio.view.bottomsheet.BottomSheetTextRecognize;

import java.util.Objects;

public final class ImageTouchListener implements View.OnTouchListener {
    public final ImageActivity imageActivity;

    public ImageTouchListener(ImageActivity imageActivity) {
        this.imageActivity = imageActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageActivity imageActivity = this.imageActivity;
        Objects.requireNonNull(imageActivity);
        int action = motionEvent.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN; moves and releases are not consumed.
        if (action != 0) {
            return false;
        }
        if (imageActivity.fragmentList != null) {
            // The first fragment in list order whose bounds contain the point wins, so overlapping
            // fragments resolve to the earlier one.
            for (int i = 0; i < imageActivity.fragmentList.size(); i++) {
                if (imageActivity.fragmentList.get(i).bounds.contains(motionEvent.getX(),
                        motionEvent.getY())) {
                    String text =
                            imageActivity.fragmentList.get(i).line.getText();
                    BottomSheetTextRecognize bottomSheetTextRecognize = new BottomSheetTextRecognize();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_TEXT_RECOGNIZE", text);
                    bottomSheetTextRecognize.setArguments(bundle);
                    bottomSheetTextRecognize.show(imageActivity.getSupportFragmentManager(),
                            bottomSheetTextRecognize.getTag());
                    return true;
                }
            }
        }
        // No fragment was hit and no labels exist, so the touch is left for other handlers.
        if (imageActivity.imageLabels == null || imageActivity.imageLabels.size() <= 0) {
            return false;
        }
        imageActivity.showImageRecognition();
        return true;
    }
}
