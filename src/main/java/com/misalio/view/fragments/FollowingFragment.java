/*
 * Shows the user's following list in a RecyclerView that switches between a one-column list
 * (ListFileAdapter) and a two-column grid (GridFileAdapter), chosen by settings.isDisplayFile().
 * The list is fetched through FileOperationsViewModel and observed with FollowingListCallback.
 * onCreateView does all setup once and caches rootView, so later calls reuse the same views, view
 * models and files list. The options menu adds a search box that filters whichever adapters exist,
 * and a notification icon whose badge FollowingUnreadObserver drives from
 * NotificationViewModel.notiResult. Listener classes receive the fragment itself and work through
 * its public fields and methods such as files, notifyAdapter and shownFiles.
 */
package com.misalio.view.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.GridFileAdapter;
import com.misalio.adapters.FileFilter;
import com.misalio.adapters.ListFileAdapter;
import com.misalio.adapters.ListFileFilter;
import com.misalio.view.MainActivity;
import com.misalio.view.ScanQrCodeActivity;

import app.config.Preferences;
import app.config.Decryptor;
import app.ui.listeners2.FollowingItemClickListener;
import app.ui.listeners2.FollowingItemClickSafeListener;
import app.ui.listeners2.FollowingRefreshListener;
import app.ui.listeners2.FollowingUnreadObserver;
import app.ui.listeners2.FollowingNotificationClickListener;
import app.ui.listeners2.FollowingItemClickListener3;
import app.ui.listeners2.FollowingListCallback;
import app.viewmodel.FileOperationsViewModel;
import app.viewmodel.NotificationViewModel;
import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;

public class FollowingFragment extends Fragment {

    public static final String TAG = FollowingFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recycler_following)
    public RecyclerView recyclerFollowing;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.emptyFolderView)
    public ConstraintLayout emptyFolderView;

    /**
     * Cached root view; when it is non-null, onCreateView returns it without inflating, binding or
     * reloading anything.
     */
    public View rootView;
    /**
     * Created once in onCreateView, before setupAdapter passes it to each adapter it builds;
     * notifyAdapter hands this same list back to the adapter of the current mode.
     */
    public ArrayList<Object> files;
    /**
     * Both adapter fields can be non-null at once, because switching mode builds a new adapter for
     * the new mode but leaves the old one in its field.
     */
    public ListFileAdapter listAdapter;
    public GridFileAdapter gridAdapter;
    public Preferences settings;
    public Decryptor helper;
    public NotificationViewModel followViewModel;
    public UserViewModel fileViewModel;
    public FileOperationsViewModel folderViewModel;
    /**
     * Null until onCreateOptionsMenu runs, which also hides the badge.
     */
    public TextView badgeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and binds, so the view models, the following observer and
        // the adapter are each set up once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_following, container, false);
            ButterKnife.bind(this, rootView);

            // Every display-mode check in this class reads this object, so the list or grid choice
            // comes from the shared data store.
            settings = FAppConfig.instance.dataStore;
            helper = new Decryptor();
            // Each view model is scoped to this fragment, and its initRepository runs before any
            // load call made on it.
            folderViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
            fileViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            followViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

            folderViewModel.initRepository();
            fileViewModel.initRepository();
            followViewModel.initRepository();
            // The observer is tied to the fragment's lifecycle, so LiveData delivers results only
            // once the fragment is started, after files and the adapter below exist.
            observeFollowing();

            toolbar.setTitleTextColor(Color.WHITE);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            final Drawable upArrow = getResources().getDrawable(R.drawable.ic_actionbar_drawer);
            actionBar.setHomeAsUpIndicator(upArrow);
            actionBar.setTitle(getResources().getString(R.string.action_following));
            // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not called for
            // this fragment.
            setHasOptionsMenu(true);

            // Must come before setupAdapter, which passes this list to the adapter's constructor.
            files = new ArrayList<>();
            setupAdapter();

            // Pull-to-refresh is handled by FollowingRefreshListener, which gets this fragment.
            swipeRefresh.setOnRefreshListener(new FollowingRefreshListener(this));
        }

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1998 with RESULT_OK opens the QR scanning screen; every other result
        // just goes to super.
        if (requestCode == 1998
                && resultCode == android.app.Activity.RESULT_OK) {
            startActivity(new Intent(getActivity(), ScanQrCodeActivity.class));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items that other screens left in the menu before menu_following is
        // inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_following, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(queryListener);
        // search_src_text, search_close_btn and search_button are views inside the appcompat
        // SearchView; they are tinted white with SRC_IN so they show on the toolbar.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint(getString(R.string.hint_search));
        searchEditText.setTextColor(getResources().getColor(R.color.white));
        searchEditText.setHintTextColor(getResources().getColor(R.color.white));
        ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchClose.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
        searchIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);

        MenuItem item = menu.findItem(R.id.menu_notification);
        RelativeLayout notifyLayout = (RelativeLayout) item.getActionView().findViewById(R.id.notification_layout);
        badgeView = (TextView) notifyLayout.findViewById(R.id.badge);
        // The badge stays hidden until FollowingUnreadObserver handles a notification result.
        badgeView.setVisibility(View.GONE);
        notifyLayout.setOnClickListener(new FollowingNotificationClickListener(this));

        // Each time the menu is created, notifications are requested for the current user with 1
        // as the second argument, and an observer is registered on notiResult with this fragment
        // as owner.
        followViewModel.loadNotifications(settings.getUser().getId(), 1,
                helper.decrypt("GWHukLjwmGthc5HpaFEFNFPEKq3+1g5LVQ5prsis8bFsBCpSVFqRPXXvOjHhrFNs"));
        followViewModel.notiResult.observe(this, new FollowingUnreadObserver(this));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem itemGrid = menu.findItem(R.id.mnu_switch_view);
        // The icon shows the stored mode: ic_view_on in list mode and ic_view_off in grid mode.
        if (!settings.isDisplayFile()) {
            itemGrid.setIcon(R.drawable.ic_view_off);
        } else {
            itemGrid.setIcon(R.drawable.ic_view_on);
        }
    }

    /**
     * Only onQueryTextChange(query) filters; onQueryTextSubmit ignores its text. Both adapters are
     * filtered when present, because switching modes keeps the previous mode's adapter in its
     * field.
     */
    public SearchView.OnQueryTextListener queryListener =
            new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String newText) {
                    // Returning false lets the SearchView run its default submit action.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    if (listAdapter != null) new ListFileFilter(listAdapter).filter(query);
                    if (gridAdapter != null) new FileFilter(gridAdapter).filter(query);
                    return false;
                }
            };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                ((MainActivity) getActivity()).setDrawerOpen(true);
                break;
            case R.id.mnu_switch_view: {
                // The stored flag and the icon are flipped together, then setupAdapter builds the
                // adapter for the new mode over the same files list.
                if (settings.isDisplayFile()) {
                    item.setIcon(R.drawable.ic_view_off);
                    settings.setDisplayFile(false);
                } else {
                    item.setIcon(R.drawable.ic_view_on);
                    settings.setDisplayFile(true);
                }
                setupAdapter();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public final void observeFollowing() {
        // Loading is keyed by the session id; results come through followingList, observed with
        // this fragment as lifecycle owner.
        folderViewModel.loadFollowing(settings.getSessionId());
        folderViewModel.followingList.observe(this, new FollowingListCallback(this));
    }

    /**
     * Only the adapter for the current mode is notified. The other one may exist but is not
     * attached.
     * A search filter (the cached view restores the query when the screen comes back) leaves the
     * adapter on a copy, so it is handed files again.
     */
    public final void notifyAdapter() {
        if (settings.isDisplayFile() && listAdapter != null) { listAdapter.files = files; listAdapter.notifyDataSetChanged(); }
        if (!settings.isDisplayFile() && gridAdapter != null) { gridAdapter.items = files; gridAdapter.notifyDataSetChanged(); }
    }

    // The rows on screen, where a tap's position points: a search shows only the matching files.
    public final ArrayList<Object> shownFiles() {
        // Reads the adapter of the current mode, which setupAdapter builds in either branch, so
        // this needs setupAdapter to have run for the mode now stored.
        return settings.isDisplayFile() ? listAdapter.files : gridAdapter.items;
    }

    public final void setupAdapter() {
        if (settings.isDisplayFile()) {
            // A one-span GridLayoutManager gives each item the full width, which is the list
            // layout.
            recyclerFollowing.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            listAdapter = new ListFileAdapter(files, getContext());
            recyclerFollowing.setAdapter(listAdapter);
        } else {
            // Two spans per row; getSpanSize below decides how many spans each item takes.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, a type 0 item followed by four type 1 items gives one
                    // full-width row and then two rows of two.
                    if (gridAdapter != null && gridAdapter.getItemCount() > 0) {
                        // View type 0 spans both columns, types 1 and 2 take one column
                        switch (gridAdapter.getItemViewType(position)) {
                            case 1:
                            case 2:
                                return 1;
                            case 0:
                                return 2;
                        }
                    }
                    return 0;
                }
            });
            recyclerFollowing.setLayoutManager(layoutManager);
            // gridAdapter is assigned after the span lookup is attached; the lookup reads the
            // field when layout runs, so it sees this adapter.
            gridAdapter = new GridFileAdapter(files, getContext());
            recyclerFollowing.setAdapter(gridAdapter);
        }

        // Click handlers are set on the adapter just built. List mode uses
        // FollowingItemClickSafeListener as callback, while grid mode uses
        // FollowingItemClickListener. Both get a new FollowingItemClickListener3 as executor.
        if (settings.isDisplayFile()) {
            listAdapter.callback = new FollowingItemClickSafeListener(this);
            listAdapter.executor = new FollowingItemClickListener3(this);
        } else {
            gridAdapter.callback = new FollowingItemClickListener(this);
            gridAdapter.executor = new FollowingItemClickListener3(this);
        }
    }

}
