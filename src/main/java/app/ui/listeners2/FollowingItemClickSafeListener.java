/*
 * Opens FollowingDetailFragment for the MediaItem at the checked index of
 * FollowingFragment.shownFiles(), pushing it onto MainActivity's back stack. Index -1,
 * non-MediaItem rows and hosts other than MainActivity do nothing, and isChecked is not read.
 */
package app.ui.listeners2;

import app.event.MediaItem;
import app.ui.callbacks.ItemCheckListener;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.FollowingDetailFragment;
import com.misalio.view.fragments.FollowingFragment;

import java.util.Objects;

public final class FollowingItemClickSafeListener implements ItemCheckListener {
   public final FollowingFragment fragment;

   @Override
   public final void onItemChecked(int i, boolean isChecked) {
      FollowingFragment fragment = this.fragment;
      // A null fragment throws here, before the try, so that failure propagates instead of being
      // printed.
      Objects.requireNonNull(fragment);

      // Failures such as an index outside the shown rows are printed and swallowed, and the screen
      // stays as it was.
      try {
         if (fragment.getActivity() instanceof MainActivity) {
            // -1 stands for no row and returns before shownFiles() is read.
            if (i == -1) {
               return;
            }

            if (fragment.shownFiles().get(i) instanceof MediaItem) {
               MediaItem item = (MediaItem)fragment.shownFiles().get(i);
               ((MainActivity)fragment.getActivity()).replaceFragmentWithBackStack(FollowingDetailFragment.newInstance(item), FollowingDetailFragment.TAG);
               return;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public FollowingItemClickSafeListener(FollowingFragment fragment) {
      this.fragment = fragment;
   }
}
