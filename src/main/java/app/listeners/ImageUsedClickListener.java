/*
 * Opens a new image-used bottom sheet for the photo at the position fixed at construction. The
 * photo goes in as a serializable argument under KEY_PHOTO_DRIVE. Before the sheet is shown, it is
 * given an ImageInfoBinder built from the adapter and the row holder.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.misalio.adapters.ImageInforAdapter;
import com.misalio.data.Photo;
import com.misalio.view.bottomsheet.BottomSheetImageUsed;

public final class ImageUsedClickListener implements View.OnClickListener {
    public final ImageInforAdapter adapter;

    public final int position;

    public final ImageInforAdapter.ImageInforVH viewHolder;

    @Override
    public final void onClick(View view) {
        ImageInforAdapter adapter = this.adapter;
        int position = this.position;
        ImageInforAdapter.ImageInforVH viewHolder = this.viewHolder;
        Photo photos = adapter.photos.get(position);
        BottomSheetImageUsed bottomSheetImageUsed = new BottomSheetImageUsed();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PHOTO_DRIVE", photos);
        bottomSheetImageUsed.setArguments(bundle);
        // Set after setArguments and before show, so the binder is in place before the sheet
        // starts.
        bottomSheetImageUsed.adapter = new ImageInfoBinder(adapter, viewHolder);
        // The cast requires adapter.activity to be an AppCompatActivity; the sheet goes to its
        // support fragment manager.
        bottomSheetImageUsed.show(((AppCompatActivity) adapter.activity).getSupportFragmentManager(), bottomSheetImageUsed.getTag());
    }

    public ImageUsedClickListener(ImageInforAdapter adapter, int position, ImageInforAdapter.ImageInforVH viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }
}
