/*
 * Final step of photo tagging: receives image labels, merges them with earlier recognised text
 * into one semicolon-separated string, stores it as the photo's description and saves the photo
 * through the playlist manager. The one-element result array is a mutable holder shared with the
 * caller, so appends here are visible there.
 */
package app.config;

import android.content.Context;

import com.misalio.data.Photo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.text.Text;

import java.util.List;

public final class PhotoLabelCollector implements OnSuccessListener {
    public final Text text;
    public final String[] result;
    public final Photo photo;
    public final Context context;
    public PhotoLabelCollector(Text text, String[] result, Photo photo, Context context) {
        this.text = text;
        this.result = result;
        this.photo = photo;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object value) {
        Text text = this.text;
        String[] result = this.result;
        Photo photo = this.photo;
        Context context = this.context;
        List labelList = (List)value;
        // Recognised text may be null, in which case only the labels are appended.
        if(text != null) {
            List itemList = text.getTextBlocks();
            for (int i = 0; i < itemList.size(); i++) {
                List list = ((Text.TextBlock) itemList.get(i)).getLines();
                for(int j = 0; j < list.size(); j++) {
                    result[0] += ((Text.Line)list.get(j)).getText() + ";";
                }
            }
        }

        if(labelList != null) {
            for (int i = 0; i < labelList.size(); i++) {
                result[0] += ((ImageLabel)labelList.get(i)).getText() + ";";
            }
        }
        // Example: lines "Hello" and "World" then label "Cat" append "Hello;World;Cat;" to
        // whatever result[0] already held.
        photo.description = result[0];
        PlaylistManager.getInstance().updatePhoto(photo, context);
    }
}
