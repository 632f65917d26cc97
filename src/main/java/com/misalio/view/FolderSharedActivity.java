/*
 * Browses the contents of a shared link, page by page, in one of two layouts. onCreate takes the
 * full share URL from the KEY_LINK_CODE extra, cuts the link code from it, loads the first page
 * through loadItems, requests the link's basic info and builds the list with setupRecycler.
 * session.isDisplayFile() picks the mode: a one-column FollowingDetailAdapter or a two-column
 * FollowingDetailColumnAdapter, both built on items. The switch menu entry flips that preference
 * and rebuilds the list. The paging state, items and both adapters are public fields that the
 * callback and listener classes, which receive this activity, can reach.
 */
package com.misalio.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.FollowingDetailAdapter;
import com.misalio.adapters.FollowingDetailFilter;
import com.misalio.adapters.FollowingDetailColumnAdapter;
import com.misalio.adapters.FollowingDetailColumnFilter;
import com.misalio.model.GetBasicInfoBody;
import com.misalio.model.ItemListFromSharelinkBody;

import androidx.lifecycle.MutableLiveData;

import app.support.FacebookParams;
import app.config.Preferences;
import app.data.BasicInfoCallback;
import app.data.ShareRepository;
import app.event.MediaItem;
import app.ui.listeners.FolderItemClickListener;
import app.ui.listeners.FolderItemClickListener2;
import app.ui.listeners.FolderItemLongClickListener;
import app.ui.listeners.FolderSharedInfoCallback;
import app.ui.listeners.FolderSharedItemClickListener;
import app.ui.listeners.FolderSharedScrollListener;
import app.ui.listeners.SharedFolderCallback;
import app.viewmodel.FileOperationsViewModel;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;

public class FolderSharedActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerFolder)
    public RecyclerView recyclerFollowing;
    @BindView(R.id.emptyFolderView)
    public ConstraintLayout emptyFolderView;

    /**
     * The single list both adapters are built on; onCreate creates it only after loadItems has
     * started.
     */
    public ArrayList<MediaItem>    items;
    public String                  linkCode;
    public String                  shareUrl;
    public FileOperationsViewModel sharedViewModel;
    public Preferences             session;
    public ActionBar               actionBar;
    /**
     * 60 items per request; pageIndex starts at 0 and hasMore starts true.
     */
    public int                     pageLimit = 60;
    /**
     * onCreate sets these same three values again before the first load.
     */
    public int                     pageIndex = 0;
    public boolean                 hasMore = true;
    public FollowingDetailColumnAdapter columnAdapter;

    /**
     * Sends one page request for pageIndex with pageLimit items, using the full shareUrl rather
     * than linkCode, then registers a new SharedFolderCallback on whatever sharelinkItems holds
     * after the request. session and sharedViewModel must be set first.
     */
    public final void loadItems() {
        ItemListFromSharelinkBody shareBody = new ItemListFromSharelinkBody();
        shareBody.setDirOnly(0);
        shareBody.setLimit(pageLimit);
        shareBody.setPageIndex(pageIndex);
        shareBody.setToken(session.getToken());
        shareBody.setUrl(shareUrl);
        sharedViewModel.loadSharelinkItems(session.getSessionId(), shareBody);
        sharedViewModel.sharelinkItems.observe(this, new SharedFolderCallback(this));
    }

    /**
     * Builds a new adapter for the current mode on items and sets its click listeners. The other
     * mode's adapter field is left as it was, so after a switch both adapters can be non-null.
     */
    public final void setupRecycler() {
        if (session.isDisplayFile()) {
            // Detail mode: one item per row.
            recyclerFollowing.setLayoutManager(new GridLayoutManager(this, 1));
            followingAdapter = new FollowingDetailAdapter(items, this);
            recyclerFollowing.setAdapter(followingAdapter);
        }
        else {
            // Column mode: two items per row.
            recyclerFollowing.setLayoutManager(new GridLayoutManager(this, 2));
            columnAdapter = new FollowingDetailColumnAdapter(items);
            recyclerFollowing.setAdapter(columnAdapter);
        }
        // set listeners
        if (session.isDisplayFile()) {
            followingAdapter.listener = new FolderItemClickListener2(this);
            followingAdapter.moreListener = new FolderSharedItemClickListener(this);
        }
        else {
            columnAdapter.listener = new FolderItemClickListener(this);
            columnAdapter.moreListener = new FolderItemLongClickListener(this);
        }
    }

    // The rows on screen, where a tap's position points: a search shows only the matching items.
    public final ArrayList<MediaItem> shownItems() {
        // Throws if the current mode's adapter was never built, so setupRecycler must have run
        // first.
        return session.isDisplayFile() ? followingAdapter.items : columnAdapter.items;
    }

    public FollowingDetailAdapter      followingAdapter;
    /**
     * Filters every adapter built so far, not only the one on screen; each text change wraps the
     * adapter in a new filter object.
     */
    public SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String s) {
            if (followingAdapter != null)
                new FollowingDetailFilter(followingAdapter).filter(s);
            if (columnAdapter != null)
                new FollowingDetailColumnFilter(columnAdapter).filter(s);
            // Returning false leaves SearchView's default handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String s) {
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_following_view_detail);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        Intent intent = getIntent();
        // Despite the key name, this extra is used as a full URL.
        shareUrl = intent.getStringExtra("KEY_LINK_CODE");
        try {
            // Get Linkcode form URL
            linkCode = shareUrl.substring(shareUrl.lastIndexOf("/") + 1);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            finish();
        }
        pageLimit = 60;
        pageIndex = 0;
        hasMore = true;
        // session must be set before loadItems, which reads its token and session id.
        session = FAppConfig.instance.dataStore;
        sharedViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        sharedViewModel.initRepository();
        loadItems();
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.arrow_back_onboard));

        GetBasicInfoBody infoBody = new GetBasicInfoBody();
        infoBody.setToken(session.getToken());
        infoBody.setLinkcode(linkCode);

        // request the basic info of the shared link
        FileOperationsViewModel viewModel = sharedViewModel;
        String sessionId = session.getSessionId();
        ShareRepository folderApi = viewModel.repository;
        MutableLiveData basicInfo = FacebookParams.newLiveData(folderApi);
        // This call passes the session id as "session_id=" plus its value, and the body carries
        // the token and linkCode.
        folderApi.api.getBasicInfo("session_id=" + sessionId, infoBody)
                .enqueue(new BasicInfoCallback(folderApi, basicInfo));
        // The new LiveData replaces basicInfo before the observer is added, so
        // FolderSharedInfoCallback listens to this request's result.
        viewModel.basicInfo = basicInfo;
        sharedViewModel.basicInfo.observe(this, new FolderSharedInfoCallback(this));
        items = new ArrayList<>();

        // Must run after items is created, because both adapters are built on that list.
        setupRecycler();
        // Added once; later setupRecycler calls swap the adapter but keep this listener.
        recyclerFollowing.addOnScrollListener(new FolderSharedScrollListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_and_cart, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(searchListener);

        // search_src_text, search_close_btn and search_button are looked up inside the SearchView
        // to recolor its text and icons white.
        EditText searchBox = searchView.findViewById(R.id.search_src_text);
        searchBox.setHint(getString(R.string.choose_destination));
        searchBox.setTextColor(getResources().getColor(R.color.white));
        searchBox.setHintTextColor(getResources().getColor(R.color.white));

        // Set search subviews color
        ImageView closeI = searchView.findViewById(R.id.search_close_btn);
        closeI.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        ImageView searchI = searchView.findViewById(R.id.search_button);
        searchI.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_switch);

        // The icon names the mode a tap switches to: detail_view while in column mode, column_view
        // while in detail mode.
        if (!session.isDisplayFile()) {
            item.setIcon(R.drawable.detail_view);
        }
        else {
            item.setIcon(R.drawable.column_view);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_switch:
                if (session.isDisplayFile()) {
                    // switch to column view
                    item.setIcon(R.drawable.detail_view);
                    session.setDisplayFile(false);
                }
                else {
                    // switch to detail view
                    item.setIcon(R.drawable.column_view);
                    session.setDisplayFile(true);
                }
                // Rebuilds the adapters on the same items list, so the new mode shows at once.
                setupRecycler();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // super runs for every item, after the switch or back handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
