/*
 * Final step of photo analysis: joins the recognized text lines and the image label texts into one
 * string and stores it as the photo's description through PlaylistManager.updatePhoto. The labels
 * field is a one-element array used as a buffer whose index 0 must already hold the starting
 * string. Each line and label is appended followed by a semicolon.
 */
package app.config;

import android.content.Context;

import com.misalio.data.Photo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.text.Text;

import java.util.List;

public final class TextLabelSuccessListener implements OnSuccessListener {

    public final Text text;

    public final String[] labels;

    public final Photo photo;

    public final Context context;

    public TextLabelSuccessListener(Text text, String[] labels, Photo photo, Context context) {
        this.text = text;
        this.labels = labels;
        this.photo = photo;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object labels) {
        Text text = this.text;
        String[] up = this.labels;
        Photo photo = this.photo;
        Context context = this.context;
        List<ImageLabel> lbs = (List<ImageLabel>) labels;
        // A null Text or label list just skips that part; text lines always come before labels.
        if(text != null){
            List<Text.TextBlock> blocks = text.getTextBlocks();
            for(int ib = 0; ib < blocks.size(); ib++){
                List<Text.Line> lines = blocks.get(ib).getLines();
                for(int il = 0; il < lines.size(); il++ ){
                    // E.g. starting from "x;" with lines "A" and "B" and label "Cat", up[0] ends
                    // as "x;A;B;Cat;".
                    up[0] = up[0] + lines.get(il).getText() + ";";
                }
            }
        }
        if(lbs != null){
            for(int il = 0; il < lbs.size(); il++){
                up[0] = up[0] +lbs.get(il).getText() + ";";
            }
        }
        photo.description = up[0];
        // The description is saved only if a drive photo has this photo's uuid.
        PlaylistManager.getInstance().updatePhoto(photo, context);
    }
}
