/*
 * Shows the contents of one shared folder, passed in as a MediaItem argument, loading it page by
 * page through FileOperationsViewModel. onCreateView reads the folder, starts the first page load,
 * and builds either a list over folders with FollowingDetailAdapter or a two-column grid over
 * items with GridFileAdapter, chosen by the display flag in Preferences. pageIndex, hasMore and
 * loading hold the paging state. FollowingDetailCallback and the two scroll listeners receive this
 * fragment and can read that state. In list mode, a tapped row's position indexes folders to
 * request a download link.
 */
package com.misalio.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.FollowingDetailAdapter;
import com.misalio.adapters.GridFileAdapter;
import com.misalio.model.DownloadLinkBody;
import com.misalio.model.ItemListFromSharelinkBody;

import app.event.MediaItem;
import app.config.Preferences;
import app.ui.listeners2.DownloadLinkObserver2;
import app.ui.listeners2.FollowingDetailCallback;
import app.ui.listeners2.FollowingFolderClickListener;
import app.ui.listeners2.FollowingItemClickListener2;
import app.ui.listeners2.FollowingScrollListener;
import app.ui.listeners2.FollowingScrollStateListener;
import app.support.FacebookParams;
import app.viewmodel.FileOperationsViewModel;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;

public class FollowingDetailFragment extends Fragment {
    public static FollowingDetailFragment instance;
    public static final String TAG = FollowingDetailFragment.class.getSimpleName();
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler_folder)
    public RecyclerView recyclerFollowing;
    @BindView(R.id.emptyFolderView)
    public ConstraintLayout emptyFolderView;
    /**
     * These are two separate lists: items backs the grid adapter, while folders backs the list
     * adapter and requestDownloadLink.
     */
    public ArrayList<Object> items;
    public ArrayList<MediaItem> folders;
    public GridFileAdapter gridAdapter;
    public FollowingDetailAdapter followingAdapter;
    public FileOperationsViewModel detailModel;
    public Preferences prefs;
    /**
     * Read from the arguments in onCreateView. Its key builds the share URL, and its folder field
     * becomes the title.
     */
    public MediaItem folderInfo;
    /**
     * pageIndex is the page sent in the next request. loadItems sets loading to true before each
     * request.
     */
    public int pageIndex;
    public boolean hasMore, loading;

    /**
     * Every call returns a new instance, also kept in the static field, with the given folder as
     * its argument.
     */
    public static FollowingDetailFragment newInstance(MediaItem folder) {
        instance = new FollowingDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_FOLDER_FOLLOWING", folder);
        instance.setArguments(args);
        return instance;
    }

    /**
     * The fragment starts at page 0, with more pages expected and nothing loading.
     */
    public FollowingDetailFragment() {
        pageIndex = 0;
        hasMore = true;
        loading = false;
    }

    /**
     * Requests up to 60 entries of page pageIndex with dirOnly 0, using the stored token and a
     * share URL built by appending the folder's key to a fixed prefix.
     */
    public final void loadItems() {
        ItemListFromSharelinkBody body = new ItemListFromSharelinkBody();
        body.setDirOnly(0);
        body.setLimit(60);
        body.setPageIndex(pageIndex);
        body.setToken(prefs.getToken());
        body.setUrl("https://www.fshare.vn/folder/" + folderInfo.getKey());

        loading = true;
        detailModel.loadSharelinkItems(prefs.getSessionId(), body);
        // Observed with the fragment as owner, so a result arrives only while the fragment is at
        // least started.
        detailModel.sharelinkItems.observe(this, new FollowingDetailCallback(this));
    }

    public final void setupList() {
        if (prefs.isDisplayFile()) {
            // A grid with one column serves as the list layout.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerFollowing.setLayoutManager(layoutManager);
            followingAdapter = new FollowingDetailAdapter(folders, getContext());
            recyclerFollowing.setAdapter(followingAdapter);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            // View type 0 spans both columns, types 1 and 2 take one column
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (gridAdapter == null || gridAdapter.getItemCount() <= 0) {
                        return 0;
                    } else {
                        // For example, position 0 of type 0 fills both columns, and positions 1
                        // and 2 of type 1 share the next row.
                        switch (gridAdapter.getItemViewType(position)) {
                            case 0:
                                return 2;
                            case 1:
                            case 2:
                                return 1;
                        }
                        return 0;
                    }
                }
            });
            recyclerFollowing.setLayoutManager(layoutManager);
            gridAdapter = new GridFileAdapter(items, getContext());
            recyclerFollowing.setAdapter(gridAdapter);
        }

        if (prefs.isDisplayFile()) {
            // In list mode, a row tap passes its position to requestDownloadLink through the
            // method reference. In grid mode, the folder and item listeners are attached instead.
            followingAdapter.listener = this::requestDownloadLink;
            followingAdapter.moreListener = new FollowingFolderClickListener(this);
        } else {
            gridAdapter.executor = new FollowingFolderClickListener(this);
            gridAdapter.callback = new FollowingItemClickListener2(this);
        }
    }

    public final void requestDownloadLink(int position) {
        // A position of -1 is ignored.
        if (position == -1) {
            return;
        }
        StringBuilder mUrl = FacebookParams.newStringBuilder("https://www.fshare.vn/file/");
        // Builds the file URL from a fixed prefix and the entry at this position in folders. The
        // link is then requested with the stored token, an empty string and 0, and
        // DownloadLinkObserver2 gets both the fragment and the position.
        String url = FacebookParams.appendKey(folders.get(position), mUrl);
        String token = prefs.getToken();
        DownloadLinkBody body = new DownloadLinkBody(url, token, "", 0);
        detailModel.getDownloadLink(prefs.getSessionId(), body);
        detailModel.downloadLink.observe(this, new DownloadLinkObserver2(this, position));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is not cleared first, so any items the host added stay alongside
        // follow_detail_menu.
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.follow_detail_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_following_detail, container, false);
        ButterKnife.bind(this, rootView);
        // Arguments are read before loadItems, which needs folderInfo. pageIndex and hasMore are
        // reset here for each new view.
        folderInfo = (MediaItem) getArguments().getSerializable("KEY_FOLDER_FOLLOWING");
        // prefs must be set before loadItems, which reads the token and session id from it.
        pageIndex = 0;
        hasMore = true;
        prefs = FAppConfig.instance.dataStore;

        detailModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        detailModel.initRepository();
        // loadItems runs before folders and items exist. LiveData holds delivery until the
        // fragment is started, which happens after both lists below are created.
        loadItems();
        folders = new ArrayList<>();
        items = new ArrayList<>();

        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        // The toolbar title is the folder field of the passed MediaItem.
        actionBar.setTitle(folderInfo.folder);
        setHasOptionsMenu(true);
        setupList();
        // Both scroll listeners receive this fragment and share its paging fields.
        recyclerFollowing.addOnScrollListener(new FollowingScrollStateListener(this));
        recyclerFollowing.addOnScrollListener(new FollowingScrollListener(this));
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button goes back through the host activity.
                getActivity().onBackPressed();
                break;
            case R.id.action_switch_view:
                // For example, in grid mode a tap stores true, shows ic_grid_24px and rebuilds the
                // view as the one-column list.
                if (prefs.isDisplayFile()) {
                    item.setIcon(R.drawable.ic_list_24px);
                    prefs.setDisplayFile(false);
                } else {
                    item.setIcon(R.drawable.ic_grid_24px);
                    prefs.setDisplayFile(true);
                }
                setupList();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.action_switch_view);
        // Any error while setting the icon, such as a null item when the menu has no
        // action_switch_view, is printed and ignored.
        try {
            if (!prefs.isDisplayFile()) {
                item.setIcon(R.drawable.ic_list_24px);
            } else {
                item.setIcon(R.drawable.ic_grid_24px);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
