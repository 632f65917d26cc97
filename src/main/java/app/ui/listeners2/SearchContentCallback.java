/*
 * Shows a search response in SearchContentFragment. It hides the progress indicator, replaces
 * fileList and folderList with the converted response, sets the visibility of the empty view, the
 * files label and the folder section from the list sizes, and refreshes both adapters. A null
 * response clears both lists and refreshes the adapters without touching the other views.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.NewSearchContentResponse;
import com.misalio.view.fragments.SearchContentFragment;

public final class SearchContentCallback implements Observer {

    public final SearchContentFragment fragment;

    public SearchContentCallback(SearchContentFragment searchContentFragment) {
        this.fragment = searchContentFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        SearchContentFragment searchContentFragment = this.fragment;
        NewSearchContentResponse searchContentResponse = (NewSearchContentResponse) obj;
        // The progress visibility is set first, so it changes for null responses too.
        searchContentFragment.progressLoading.setVisibility(8);
        if (searchContentResponse == null) {
            searchContentFragment.fileList.clear();
            searchContentFragment.folderList.clear();
            searchContentFragment.fileAdapter.notifyDataSetChanged();
            searchContentFragment.folderAdapter.notifyDataSetChanged();
            return;
        }
        // Clearing before addAll makes each response replace the previous results instead of
        // adding to them.
        searchContentFragment.fileList.clear();
        searchContentFragment.folderList.clear();
        searchContentFragment.fileList.addAll(searchContentResponse.toListFile());
        searchContentFragment.folderList.addAll(searchContentResponse.toListFolder());
        // The empty view depends on both lists together; txtFiles and rlFolder each follow only
        // their own list, so 0 files with 3 folders gives txtFiles the empty-list value and
        // rlFolder the non-empty one.
        if (searchContentFragment.fileList.size() == 0 && searchContentFragment.folderList.size() == 0) {
            searchContentFragment.emptyFolderView.setVisibility(0);
        } else {
            searchContentFragment.emptyFolderView.setVisibility(8);
        }

        if (searchContentFragment.fileList.size() == 0) {
            searchContentFragment.txtFiles.setVisibility(8);
        } else {
            searchContentFragment.txtFiles.setVisibility(0);
        }
        if (searchContentFragment.folderList.size() == 0) {
            searchContentFragment.rlFolder.setVisibility(8);
        } else {
            searchContentFragment.rlFolder.setVisibility(0);
        }

        searchContentFragment.fileAdapter.notifyDataSetChanged();
        searchContentFragment.folderAdapter.notifyDataSetChanged();
    }
}
