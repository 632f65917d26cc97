/*
 * Applies one page of folder contents to HomeFragment. A null result empties files. With network
 * available, a single entry with code 201 logs out instead; otherwise the title and action bar are
 * set, and the entries are converted and appended to files with header strings before the folder
 * and file groups. Pages of 30 or more advance pageIndex; shorter pages clear isFirstPage. When
 * moveParent's visibility is 0, only folders that are not already selected are listed.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.FolderResponse;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.HomeFragment;

import app.event.MediaItem;

import java.util.List;
import app.util.FileUtils;

public final class HomeFolderCallback implements Observer {

    public final HomeFragment fragment;

    public final String folderPath;

    public HomeFolderCallback(HomeFragment homeFragment, String str) {
        this.fragment = homeFragment;
        this.folderPath = str;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        String str = this.folderPath;
        List list = (List) obj;
        // Loading state is cleared before the branches, so it is also cleared when the network is
        // unavailable and nothing else changes.
        homeFragment.isLoadingPage = false;
        homeFragment.showLoading(false);
        int i = 0;
        if (list == null) {
            homeFragment.files.clear();
            homeFragment.notifyAdapterChanged();
        } else if (FileUtils.isNetworkAvailable(homeFragment.getActivity())) {
            // A lone entry with code 201 ends the session and returns before any title or list
            // change.
            if (list.size() == 1 && ((FolderResponse) list.get(0)).getCode() == 201) {
                ((MainActivity) homeFragment.getActivity()).logout();
                return;
            }
            if (homeFragment.isRootLevel) {
                homeFragment.title = homeFragment.getString(R.string.home);
            } else {
                // A nested title is the last path segment, for example "a/b/Docs" gives "Docs";
                // with no slash, lastIndexOf returns -1 and the whole string is kept.
                String str2 = homeFragment.displayPath;
                homeFragment.title = str2.substring(str2.lastIndexOf("/") + 1);
            }
            if (homeFragment.isRootLevel && homeFragment.moveParent.getVisibility() == View.GONE) {
                homeFragment.updateActionBar(homeFragment.getResources().getString(R.string.home), homeFragment.getResources().getDrawable(R.drawable.ic_vector_mm));
            } else {
                homeFragment.updateActionBar(homeFragment.title, homeFragment.getResources().getDrawable(R.drawable.ic_back_icon));
            }
            if (list.size() > 0) {
                // i starts as the first entry's type and becomes 1 once the file header is added,
                // so that header is inserted at most once per call.
                i = ((FolderResponse) list.get(0)).getType();
            }
            // The folder header goes in only at the very start: files is empty, this is page 0,
            // and the first entry has type 0.
            if (i == 0 && homeFragment.files.size() == 0 && homeFragment.pageIndex == 0 && list.size() != 0) {
                homeFragment.files.add(homeFragment.getString(R.string.folder));
            }
            // 30 is the page size: 30 entries increment pageIndex, while 12 entries clear
            // isFirstPage and leave pageIndex as it is.
            if (list.size() == 0 || list.size() < 30) {
                homeFragment.isFirstPage = false;
            } else {
                homeFragment.pageIndex++;
            }
            for (int i2 = 0; i2 < list.size(); i2++) {
                MediaItem createFileItem = new MediaItem();
                FolderResponse folder = (FolderResponse) list.get(i2);
                createFileItem.folder = folder.getName();
                createFileItem.duration = folder.getCreated();
                createFileItem.mediaPath = folder.getPath();
                createFileItem.size = folder.getSize();
                createFileItem.title = folder.getModified();
                createFileItem.note = folder.getPwd();
                createFileItem.rotation = folder.getFile_type();
                createFileItem.label = createFileItem.rotation == 0 ? "folder" : folder.getMimetype();
                createFileItem.preview = folder.getL() == null ? "" : folder.getL();
                // At the top level (empty folderPath), folders named Music or Photos, in any
                // letter case, get ic_placeholder_music; everything else uses getFileIcon, with a
                // null label treated as "folder".
                createFileItem.height = (str.equals("") && createFileItem.folder.equalsIgnoreCase("Music")) ? R.drawable.ic_placeholder_music : (str.equals("") && createFileItem.folder.equalsIgnoreCase("Photos")) ? R.drawable.ic_placeholder_music : FileUtils.getFileIcon(createFileItem.label == null ? "folder" : createFileItem.label, createFileItem.folder);
                createFileItem.key = folder.getLinkcode();
                createFileItem.orientation = folder.getDirectlink();
                createFileItem.sortOrder = folder.getSecure();
                if (homeFragment.moveParent.getVisibility() != 0) {
                    // The first file (type 1) after the folders is preceded by the file header;
                    // the contains check also prevents a second header on later pages.
                    if (i == 0 && createFileItem.rotation == 1 && !homeFragment.files.contains(homeFragment.getString(R.string.file))) {
                        homeFragment.files.add(homeFragment.getString(R.string.file));
                        i = 1;
                    }
                    homeFragment.files.add(createFileItem);
                } else if (createFileItem.rotation == 0 && !homeFragment.selectedItems.contains(createFileItem)) {
                    homeFragment.files.add(createFileItem);
                }
            }
            if (homeFragment.files.size() == 0) {
                homeFragment.emptyFolderView.setVisibility(View.VISIBLE);
            } else {
                homeFragment.emptyFolderView.setVisibility(View.GONE);
            }
            homeFragment.notifyAdapterChanged();
            homeFragment.notifyAdapterChanged();
        }
    }
}
