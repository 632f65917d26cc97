/*
 * Handles bottom-navigation selections on a CameraPhotoFragment by swapping its content to the
 * library, photo or search screen. Each screen is created on first selection and cached in a field
 * of the fragment, so switching back reuses the same instance.
 */
package app.ui.listeners2;

import android.view.MenuItem;

import com.misalio.R;
import com.misalio.view.fragments.CameraPhotoFragment;
import com.misalio.view.fragments.LibraryFragment;
import com.misalio.view.fragments.PhotoFragment;
import com.misalio.view.fragments.SearchPhotoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

public final class CameraNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final CameraPhotoFragment fragment;

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      CameraPhotoFragment fragment = this.fragment;
      Objects.requireNonNull(fragment);
      int id = item.getItemId();
      // Each of the three known items returns true, so the navigation view shows it as selected;
      // any other id returns false.
      if (id != R.id.navigation_library) {
         if (id != R.id.navigation_photo) {
            if (id != R.id.navigation_search) {
               return false;
            }

            if (fragment.searchPhotoFragment == null) {
               fragment.searchPhotoFragment = new SearchPhotoFragment();
            }

            fragment.replaceFragment(fragment.searchPhotoFragment, SearchPhotoFragment.TAG);
            return true;
         }

         // The photo screen comes from the static PhotoFragment.currentInstance, which is created
         // only if it is still null, so this fragment and any other user of that static share one
         // PhotoFragment.
         if (fragment.photoFragment == null) {
            if (PhotoFragment.currentInstance == null) {
               PhotoFragment.currentInstance = new PhotoFragment();
            }

            fragment.photoFragment = PhotoFragment.currentInstance;
         }

         fragment.replaceFragment(fragment.photoFragment, PhotoFragment.TAG);
         return true;
      } else {
         if (fragment.libraryFragment == null) {
            fragment.libraryFragment = new LibraryFragment();
         }

         fragment.replaceFragment(fragment.libraryFragment, LibraryFragment.TAG);
         return true;
      }
   }

   public CameraNavigationListener(CameraPhotoFragment fragment) {
      this.fragment = fragment;
   }
}
