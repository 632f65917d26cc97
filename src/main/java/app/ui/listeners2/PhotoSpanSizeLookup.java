/*
 * Tells the photo grid how many spans each position takes, based on the adapter's view type: type
 * 0 spans 4, type 1 spans 1 and any other type 0. A null or empty adapter also gives 0.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misalio.view.fragments.SearchPhotoFragment;

public class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SearchPhotoFragment fragment;

    public PhotoSpanSizeLookup(SearchPhotoFragment searchPhotoFragment) {
        this.fragment = searchPhotoFragment;
    }

    @Override
    public int getSpanSize(int i) {
        if (this.fragment.photoAdapter == null || this.fragment.photoAdapter.getItemCount() <= 0) {
            return 0;
        }
        switch (this.fragment.photoAdapter.getItemViewType(i)) {
            case 0:
                return 4;
            case 1:
                return 1;
            default:
                return 0;
        }
    }
}
