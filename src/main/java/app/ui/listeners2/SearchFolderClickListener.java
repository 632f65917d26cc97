/*
 * Opens FolderSharedActivity for the folder at the tapped position, passing under KEY_LINK_CODE a
 * link made by appending the folder key to a fixed base address. The position indexes folderList,
 * not fileList.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.misalio.view.FolderSharedActivity;
import com.misalio.view.fragments.SearchContentFragment;

import app.support.FacebookParams;
import app.ui.callbacks.ItemRemoveListener;

import java.util.Objects;

public final class SearchFolderClickListener implements ItemRemoveListener {

    public final SearchContentFragment fragment;

    public SearchFolderClickListener(SearchContentFragment searchContentFragment) {
        this.fragment = searchContentFragment;
    }

    @Override
    public final void onItemRemoved(int i) {
        SearchContentFragment searchContentFragment = this.fragment;
        Objects.requireNonNull(searchContentFragment);
        Intent intent = new Intent(searchContentFragment.getActivity(), FolderSharedActivity.class);
        intent.putExtra("KEY_LINK_CODE", FacebookParams.newStringBuilder("https://www.files.example/folder/").append(searchContentFragment.folderList.get(i).getKey()).toString());
        searchContentFragment.getActivity().startActivity(intent);
    }
}
