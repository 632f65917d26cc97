/*
 * Opens ImageActivity for the tapped photo. The photos list mixes Photo objects with other
 * entries, so only the Photos are collected and the tapped position is converted to an index among
 * them: in [header, p1, p2, header, p3], tapping 4 gives index 2. The uuids of all photos go under
 * KEY_LISTID, together with KEY_POSITION and the KEY_PHOTO_DRIVE marker.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.misalio.data.Photo;
import com.misalio.view.ImageActivity;
import com.misalio.view.fragments.PhotoFragment;

import app.ui.callbacks.ItemRemoveListener;

import java.util.ArrayList;
import java.util.Objects;

public final class PhotoItemClickListener implements ItemRemoveListener {

    public final PhotoFragment fragment;

    public PhotoItemClickListener(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public final void onItemRemoved(int i) {
        PhotoFragment photoFragment = this.fragment;
        Objects.requireNonNull(photoFragment);
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < photoFragment.photos.size(); i2++) {
            if (photoFragment.photos.get(i2) instanceof Photo) {
                arrayList.add((Photo) photoFragment.photos.get(i2));
            }
        }
        // If the tapped entry is not a Photo, indexOf returns -1 and that value is passed as the
        // position.
        int indexOf = arrayList.indexOf(photoFragment.photos.get(i));
        Intent intent = new Intent(photoFragment.getActivity(), ImageActivity.class);
        intent.addFlags(67108864);
        ArrayList arrayList2 = new ArrayList();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            arrayList2.add(((Photo) arrayList.get(i3)).uuid);
        }
        intent.putExtra("KEY_LISTID", arrayList2);
        intent.putExtra("KEY_POSITION", indexOf);
        intent.putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
        photoFragment.getActivity().startActivity(intent);
    }
}
