/*
 * Handles a tap or check change on an item of the home file list. It first copies selectedCount
 * from whichever adapter is active into the fragment, and takes a second count as fileCount. It
 * then picks one of three outcomes. With items selected, it sets menu mode 1 or 3. With isChecked
 * set, it clears the selection and sets mode 0. Otherwise it opens a folder, or requests a
 * download link for a file. Any exception is printed and swallowed.
 */
package app.ui.listeners2;

import android.view.View;

import com.misalio.adapters.GridFileAdapter;
import com.misalio.adapters.ListFileAdapter;
import com.misalio.model.DownloadLinkBody;
import com.misalio.view.fragments.HomeFragment;

import app.event.MediaItem;

import app.ui.callbacks.ItemCheckListener;

public final class HomeItemClickListener implements ItemCheckListener {
  public final HomeFragment homeFragment;

  public HomeItemClickListener(HomeFragment homeFragment) {
    this.homeFragment = homeFragment;
  }

  @Override public final void onItemChecked(int position, boolean isChecked) {
    HomeFragment homeFragment = this.homeFragment;
    int fileCount;
    // isDisplayFile picks the list adapter. The two adapters expose the second count under
    // different fields: selectedFileCount for the list and pendingCount for the grid.
    if (homeFragment.userSession.isDisplayFile()) {
      ListFileAdapter listFileAdapter = homeFragment.listAdapter;
      homeFragment.selectedCount = listFileAdapter.selectedCount;
      fileCount = listFileAdapter.selectedFileCount;
    } else {
      GridFileAdapter gridFileAdapter = homeFragment.gridAdapter;
      homeFragment.selectedCount = gridFileAdapter.selectedCount;
      fileCount = gridFileAdapter.pendingCount;
    }
    try {
      // Entries at this position that are not MediaItem are ignored.
      if (homeFragment.shownFiles().get(position) instanceof MediaItem) {
        MediaItem item = (MediaItem) homeFragment.shownFiles().get(position);
        if (item.rotation == 0) {
          // Folder: open it unless a selection is in progress
          if (homeFragment.moveParent.getVisibility() == View.GONE) {
            // Example: selectedCount 3 and fileCount 0 give mode 3, and the folder is not opened
            // while items are selected.
            if (homeFragment.selectedCount > 0) {
              homeFragment.isShowingRoot = false;
              if (fileCount > 0) {
                homeFragment.updateMenuForMode(1);
              } else {
                homeFragment.updateMenuForMode(3);
              }
            } else if (isChecked) {
              // A check change with nothing selected clears the selection and returns the menu to
              // mode 0 without opening the folder.
              homeFragment.resetSelection();
              homeFragment.updateMenuForMode(0);
            } else {
              homeFragment.updateMenuForMode(0);
              homeFragment.openFolder(item);
            }
          } else {
            // While moveParent is visible, tapping a folder always opens it and bypasses the
            // selection checks.
            homeFragment.openFolder(item);
          }
        } else if (homeFragment.selectedCount > 0) {
          // Files follow the same selection rule as folders. Only the unselected, unchecked case
          // differs.
          homeFragment.isShowingRoot = false;
          if (fileCount > 0) {
            homeFragment.updateMenuForMode(1);
          } else {
            homeFragment.updateMenuForMode(3);
          }
        } else if (isChecked) {
          homeFragment.resetSelection();
          homeFragment.updateMenuForMode(0);
        } else {
          // File: request a download link
          DownloadLinkBody body = new DownloadLinkBody(
              "https://www.storage.example/file/" + item.getKey(),
              homeFragment.userSession.getToken(), "", 0);
          // The body carries the file prefix followed by the item key, plus the session token. The
          // request itself is sent under getSessionId.
          homeFragment.fileViewModel.getDownloadLink(homeFragment.userSession.getSessionId(), body);
          // The callback carries the item and position so the response can be matched back to this
          // row. Using the fragment as owner limits delivery to its lifecycle.
          homeFragment.fileViewModel.downloadLink.observe(homeFragment,
              new DownloadLinkCallback(homeFragment, item, position));
        }
      }
    } catch (Exception e) {
      // Failures, such as an out-of-range position, are only printed. Any menu mode or flag
      // already set stays as it is.
      e.printStackTrace();
    }
  }
}
