/*
 * Prepares a bitmap for ML Kit, then starts the recognition chain. The bitmap is scaled to fit the
 * overlay, or, for landscape local photos with an EXIF rotation, rotated to upright. The result
 * goes to graphicOverlay and to text recognition. Success passes to
 * TextRecognitionSuccessListener, which runs labeling next; failure passes to
 * ImageFetchFailureListener. Any exception is printed, and no later step runs.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import androidx.core.util.Pair;

import app.vision.text.TextRecognitionProcessor;
import com.misalio.view.ImageActivity;
import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;
import java.util.Objects;

public final class ProcessBitmapRunnable implements Runnable {
    public final ImageActivity imageActivity;
    public final Bitmap bitmap;

    public ProcessBitmapRunnable(ImageActivity imageActivity, Bitmap bitmap) {
        this.imageActivity = imageActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int orientation;
        ImageActivity imageActivity = this.imageActivity;
        Bitmap bitmap = this.bitmap;
        Objects.requireNonNull(imageActivity);
        try {
            Pair<Integer, Integer> overlaySize = imageActivity.getOverlaySize();
            Integer overlayWidth = overlaySize.first;
            Integer overlayHeight = overlaySize.second;
            // Takes the larger of the two ratios so the scaled bitmap fits inside the overlay with
            // its aspect ratio kept. Example: 4000x3000 on a 1000x1000 overlay gives max 4, so the
            // result is 1000x750. A zero overlay side makes max infinite and the width 0, so
            // createScaledBitmap throws and the catch below handles it.
            float max = Math.max(((float) bitmap.getWidth()) / ((float) overlayWidth.intValue()), ((float) bitmap.getHeight()) / ((float) overlayHeight.intValue()));
            Bitmap resizedBitmap;
            // Only landscape bitmaps read EXIF orientation; portrait bitmaps are always just
            // scaled.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                // EXIF orientation of the local file; drive photos are taken as unrotated
                if (!imageActivity.isFromDrive) {
                    try {
                        // The EXIF value is 1 (normal) when the tag is absent. A read error sets
                        // 0, which, like 1, falls through to plain scaling.
                        orientation = new ExifInterface(imageActivity.photos.get(imageActivity.position).thumbPath).getAttributeInt("Orientation", 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                        orientation = 0;
                    }
                } else {
                    orientation = 0;
                }
                Matrix matrix = new Matrix();
                // The EXIF values 3, 6 and 8 mean turns of 180, 90 and 270 degrees. These branches
                // rotate at full size and skip scaling. Example: 4000x3000 with orientation 6
                // becomes 3000x4000.
                if (orientation == 3) {
                    matrix.postRotate(180.0f);
                    resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else if (orientation == 6) {
                    matrix.postRotate(90.0f);
                    resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else if (orientation == 8) {
                    matrix.postRotate(270.0f);
                    resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else {
                    resizedBitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) / max), (int) (((float) bitmap.getHeight()) / max), true);
                }
            } else {
                resizedBitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) / max), (int) (((float) bitmap.getHeight()) / max), true);
            }
            // The overlay receives the same bitmap that is given to the recognizer.
            imageActivity.graphicOverlay.setmBitmap(resizedBitmap);
            imageActivity.graphicOverlay.setDraw(false);
            // Rotation 0 is passed because any EXIF rotation is already in the pixels.
            new TextRecognitionProcessor(imageActivity).recognize(InputImage.fromBitmap(resizedBitmap, 0)).addOnSuccessListener(new TextRecognitionSuccessListener(imageActivity, resizedBitmap)).addOnFailureListener(new ImageFetchFailureListener(imageActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
