/*
 * Opens the detail screen for a row checked in FollowingFragment's list. The row at index i of
 * shownFiles() is wrapped by FollowingDetailFragment.newInstance and pushed onto MainActivity's
 * back stack. Rows that are not MediaItem objects and hosts other than MainActivity do nothing,
 * and isChecked is not read.
 */
package app.ui.listeners2;

import app.event.MediaItem;
import app.ui.callbacks.ItemCheckListener;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.FollowingDetailFragment;
import com.misalio.view.fragments.FollowingFragment;

public final class FollowingItemClickListener implements ItemCheckListener {
   public final FollowingFragment fragment;

   @Override
   public final void onItemChecked(int i, boolean isChecked) {
      FollowingFragment fragment = this.fragment;
      if (fragment.getActivity() instanceof MainActivity) {
         if (fragment.getActivity() instanceof MainActivity) {
            // -1 means no row. Any other value must be a valid index into the shown rows, or get
            // throws.
            if (i != -1) {
               // shownFiles() is called twice, so both calls must return the same row at i for the
               // cast below to match this check.
               if (fragment.shownFiles().get(i) instanceof MediaItem) {
                  MediaItem item = (MediaItem) fragment.shownFiles().get(i);
                  ((MainActivity) fragment.getActivity()).replaceFragmentWithBackStack(FollowingDetailFragment.newInstance(item), FollowingDetailFragment.TAG);
               }
            }
         }
      }
   }

   public FollowingItemClickListener(FollowingFragment fragment) {
      this.fragment = fragment;
   }
}
