/*
 * Refreshes the image picker's selection controls. It counts photos with selected set, then shows
 * the count. With at least one chosen, the add button is enabled in the theme colour; with none,
 * it is disabled in gray.
 */
package app.ui.listeners2;

import com.misalio.R;
import com.misalio.data.Photo;
import com.misalio.view.fragments.FragmentSelectImage;

import java.util.ArrayList;

public final class SelectedCountUpdater implements Runnable {
    public final FragmentSelectImage fragment;

    public SelectedCountUpdater(FragmentSelectImage fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ArrayList<Photo> photos = fragment.photos;
        int count;
        // A null list counts as zero, which disables the add button.
        if (photos == null) {
            count = 0;
        } else {
            count = 0;
            for (int j = 0; j < photos.size(); j++) {
                if (photos.get(j).selected) {
                    count++;
                }
            }
        }
        if (count == 0) {
            fragment.txtAdd.setEnabled(false);
            fragment.txtAdd.setTextColor(fragment.getResources().getColor(R.color.gray));
        } else {
            fragment.txtAdd.setEnabled(true);
            fragment.txtAdd.setTextColor(fragment.getResources().getColor(R.color.ThemeColor));
        }
        // Joining with "" makes a String, so setText does not read the int as a resource id.
        fragment.txtSelectTotal.setText("" + count);
    }
}
