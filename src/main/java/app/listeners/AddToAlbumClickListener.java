package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.misalio.adapters.ImageInforAdapter;
import com.misalio.data.Photo;
import com.misalio.view.bottomsheet.BottomSheetAddToAlbum;

/**
 * Shows a new add-to-album sheet for the photo at the position fixed at construction.
 */
public final class AddToAlbumClickListener implements View.OnClickListener {
    public final ImageInforAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        ImageInforAdapter adapter = this.adapter;
        int position = this.position;
        Photo photos = adapter.photos.get(position);
        // Every tap makes a new sheet, since a sheet already being shown (a quick second tap)
        // cannot be shown once more.
        BottomSheetAddToAlbum.sharedInstance = new BottomSheetAddToAlbum();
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
