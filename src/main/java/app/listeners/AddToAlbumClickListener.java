package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.misalio.adapters.ImageInforAdapter;
import com.misalio.data.Photo;
import com.misalio.view.bottomsheet.BottomSheetAddToAlbum;

/**
 * Shows the single shared add-to-album sheet for the photo at the position fixed at construction.
 */
public final class AddToAlbumClickListener implements View.OnClickListener {
    public final ImageInforAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        ImageInforAdapter adapter = this.adapter;
        int position = this.position;
        Photo photos = adapter.photos.get(position);
        // One instance is created on first use and reused for every later tap.
        if (BottomSheetAddToAlbum.sharedInstance == null) {
            BottomSheetAddToAlbum.sharedInstance = new BottomSheetAddToAlbum();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PHOTOS", photos);
        // Arguments are replaced on every tap. KEY_PHOTOS holds one Photo, not a list.
        BottomSheetAddToAlbum.sharedInstance.setArguments(bundle);
        BottomSheetAddToAlbum bottomSheetAddToAlbum = BottomSheetAddToAlbum.sharedInstance;
        // The activity must be an AppCompatActivity, or this cast throws.
        bottomSheetAddToAlbum.show(((AppCompatActivity) adapter.activity).getSupportFragmentManager(), bottomSheetAddToAlbum.getTag());
    }

    public AddToAlbumClickListener(ImageInforAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
