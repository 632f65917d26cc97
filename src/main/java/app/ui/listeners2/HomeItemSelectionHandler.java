/*
 * Refreshes the home screen's selection menu after a check change, without opening anything. Like
 * HomeItemClickListener, it copies selectedCount and a second count from the list or grid adapter
 * into the fragment. It shows menu mode 0 when nothing is selected or isChecked is true. Otherwise
 * it clears isShowingRoot and shows mode 1 when the second count is positive, or mode 3 when it is
 * zero.
 */
package app.ui.listeners2;

import com.misalio.adapters.GridFileAdapter;
import com.misalio.adapters.ListFileAdapter;
import com.misalio.view.fragments.HomeFragment;

import app.event.MediaItem;

public final class HomeItemSelectionHandler {
    public final HomeFragment homeFragment;

    public HomeItemSelectionHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public final void onItemChecked(int position, boolean isChecked) {
        HomeFragment homeFragment = this.homeFragment;
        int i;
        // The list adapter reports selectedFileCount and the grid adapter reports pendingCount.
        // Both end up in fileCount.
        if (homeFragment.userSession.isDisplayFile()) {
            ListFileAdapter listFileAdapter = homeFragment.listAdapter;
            homeFragment.selectedCount = listFileAdapter.selectedCount;
            i = listFileAdapter.selectedFileCount;
        } else {
            GridFileAdapter gridFileAdapter = homeFragment.gridAdapter;
            homeFragment.selectedCount = gridFileAdapter.selectedCount;
            i = gridFileAdapter.pendingCount;
        }
        int fileCount = i;
        // This method has no try block, so an out-of-range position throws to the caller. Entries
        // that are not MediaItem leave the menu unchanged.
        if (homeFragment.shownFiles().get(position) instanceof MediaItem) {
            if (((MediaItem) homeFragment.shownFiles().get(position)).rotation == 0) {
                // Example: selectedCount 2, isChecked false and fileCount 0 give mode 3, while
                // selectedCount 2 with isChecked true gives mode 0. The rotation 0 branch and the
                // other branch apply the same rule.
                if (homeFragment.selectedCount <= 0 || isChecked) {
                    homeFragment.updateMenuForMode(0);
                } else {
                    homeFragment.isShowingRoot = false;
                    if (fileCount > 0) {
                        homeFragment.updateMenuForMode(1);
                    } else {
                        homeFragment.updateMenuForMode(3);
                    }
                }
            } else if (homeFragment.selectedCount <= 0 || isChecked) {
                homeFragment.updateMenuForMode(0);
            } else {
                homeFragment.isShowingRoot = false;
                if (fileCount > 0) {
                    homeFragment.updateMenuForMode(1);
                } else {
                    homeFragment.updateMenuForMode(3);
                }
            }
        }
    }
}
