/*
 * Opens ImageActivity for a photo tapped in a horizontal strip. It passes the ids of every photo
 * in the owning add-album fragment, plus where the tapped photo sits in that list. The adapter's
 * fileLoader links the adapter to that fragment; when it is null the tap does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.listeners2.AddNewAlbumHolderB;
import com.misalio.adapters.ImageHorizontalAdapter;
import com.misalio.data.Photo;
import com.misalio.view.ImageActivity;
import com.misalio.view.fragments.AddNewAlbumFragment;

import java.util.ArrayList;

public final class ImageHorizontalClickListener implements View.OnClickListener {
    public final ImageHorizontalAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        ImageHorizontalAdapter adapter = this.adapter;
        int position = this.position;
        AddNewAlbumHolderB addNewAlbumHolderB = adapter.fileLoader;
        if (addNewAlbumHolderB != null) {
            Photo photo = adapter.photos.get(position);
            AddNewAlbumFragment fragment = addNewAlbumHolderB.fragment;
            // The photo is found by equals in the fragment's list, whose order may differ from the
            // strip's. If it is absent, indexOf gives -1 and the viewer opens at 0. Example: strip
            // position 4, held at index 2 in the fragment, sends KEY_POSITION 2.
            int index = fragment.photos.indexOf(photo);
            int i = 0;
            if (index <= -1) {
                index = 0;
            }
            Intent intent = new Intent(fragment.getActivity(), ImageActivity.class);
            ArrayList photoIds = new ArrayList<>();
            for (; i < fragment.photos.size(); i++) {
                photoIds.add(fragment.photos.get(i).uuid);
            }
            intent.putExtra("KEY_LISTID", photoIds);
            intent.putExtra("KEY_POSITION", index);
            // This extra carries its own key string as its value.
            intent.putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
            fragment.startActivity(intent);
        }
    }

    public ImageHorizontalClickListener(ImageHorizontalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
