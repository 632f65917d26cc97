/*
 * Handles a click on a gallery thumbnail. It opens an ImageDisplayFragment for the clicked
 * folder's count and name through MainActivity.addFragment, tagged "ImageDisplayFragment".
 */
package app.gallery;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.ImageDisplayFragment;
import com.misalio.view.fragments.LibraryFragment;

public final class ShowImageListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        GalleryAdapter gallery = adapter;
        MediaFolder mediaFolder = folder;
        LibraryHost host = gallery.callback;
        String name = mediaFolder.name;
        String count = mediaFolder.count;
        // The adapter's callback must be a LibraryFragment. Any other LibraryHost makes this cast
        // throw a ClassCastException.
        Fragment fragment = (LibraryFragment)host;
        // If the fragment is detached, getActivity() returns null, the instanceof check fails and
        // the click does nothing.
        if(fragment.getActivity() instanceof MainActivity){
            ((MainActivity) fragment.getActivity()).addFragment(
                    ImageDisplayFragment.newInstance(count,name,false,false,null),"ImageDisplayFragment");
        }
    }

    public ShowImageListener(GalleryAdapter adapter, MediaFolder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    public final GalleryAdapter adapter;
    public final MediaFolder folder;
}
