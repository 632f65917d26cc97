/*
 * Shows the folders loaded for the current session in a RecyclerView, either as a one-column list
 * or as a two-column grid, depending on the display flag stored in Preferences. onCreateView binds
 * the views, gets three view models, starts the folder load, sets up the toolbar and builds the
 * recycler over an empty items list. Observers and listeners from app.ui.listeners2 receive this
 * fragment and are attached to the load results, the menu, the recycler adapters and the swipe
 * refresh. The options menu adds search filtering, a notification counter fed by
 * NotificationViewModel, and a toggle that rewrites the display flag and rebuilds the recycler.
 */
package com.misalio.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import com.misalio.adapters.FileFilter;
import com.misalio.adapters.GridFileAdapter;
import com.misalio.adapters.ListFileAdapter;
import com.misalio.adapters.ListFileFilter;
import com.misalio.view.MainActivity;
import com.misalio.view.ScanQrCodeActivity;

import app.config.Decryptor;
import app.config.Preferences;
import app.ui.listeners2.FavoriteItemClickListener;
import app.ui.listeners2.FavoriteItemMenuListener;
import app.ui.listeners2.FavoriteListObserver;
import app.ui.listeners2.FavoriteNotificationClickListener;
import app.ui.listeners2.FavoriteRefreshListener;
import app.ui.listeners2.UnreadCountObserver;
import app.viewmodel.FileOperationsViewModel;
import app.viewmodel.FolderViewModel;
import app.viewmodel.NotificationViewModel;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;

public class FavoriteFragment
        extends Fragment {
    public static FavoriteFragment instance;
    public static final String TAG = FavoriteFragment.class.getSimpleName();
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler_folder)
    public RecyclerView recyclerFolder;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.emptyFolderView)
    public ConstraintLayout emptyFolderView;
    /**
     * All three are scoped to this fragment by ViewModelProvider(this) in onCreateView, which
     * calls initRepository on each one before any load starts.
     */
    public FolderViewModel folderModel;
    public FileOperationsViewModel shareModel;
    public NotificationViewModel favoriteModel;
    public Preferences prefs;
    public Decryptor helper;
    /**
     * Shared backing list. setupRecycler passes it to whichever adapter it builds, so the data
     * survives a switch between list and grid.
     */
    public ArrayList<Object> items;
    /**
     * Only the adapter for the current display mode is attached. After a switch, the other adapter
     * stays non-null but is detached.
     */
    public ListFileAdapter listAdapter;
    public GridFileAdapter gridAdapter;
    /**
     * Set in onCreateOptionsMenu and hidden there, so it is null before the menu exists.
     */
    public TextView countView;
    /**
     * Filtering runs in onQueryTextChange on every call and onQueryTextSubmit ignores its query.
     * Both return false.
     */
    public SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            // Each adapter that exists is filtered, so after a view switch the detached adapter is
            // filtered as well.
            if (listAdapter != null) {
                new ListFileFilter(listAdapter).filter(newText);
            }
            if (gridAdapter != null) {
                new FileFilter(gridAdapter).filter(newText);
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }
    };

    /**
     * Starts a load for the stored session id, then observes the folders LiveData with the view
     * lifecycle owner, so delivery stops when the view is destroyed.
     */
    public final void loadFavorites() {
        folderModel.loadFolders(prefs.getSessionId());
        folderModel.folders.observe(getViewLifecycleOwner(), new FavoriteListObserver(this));
    }

    /**
     * Points the adapter for the current display mode back at items and redraws every row. The
     * adapter for the other mode is not touched, and a null adapter is skipped.
     */
    public final void updateList() {
        // A search filter leaves the adapter on a copy, so it is handed items again.
        if (prefs.isDisplayFile()) {
            if (listAdapter != null) {
                listAdapter.files = items;
                listAdapter.notifyDataSetChanged();
            }
        } else {
            if (!prefs.isDisplayFile() && gridAdapter != null) {
                gridAdapter.items = items;
                gridAdapter.notifyDataSetChanged();
            }
        }
    }

    // The rows on screen, where a tap's position points: a search shows only the matching items.
    public final ArrayList<Object> shownItems() {
        // Expects setupRecycler to have built the adapter for the current mode, which onCreateView
        // and every view switch do.
        return prefs.isDisplayFile() ? listAdapter.files : gridAdapter.items;
    }

    /**
     * Each call creates a new layout manager and a new adapter over the same items list. A mode
     * switch therefore keeps the loaded data but starts the recycler from the top.
     */
    public final void setupRecycler() {
        if (prefs.isDisplayFile()) {

            // A grid with one column serves as the list layout.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerFolder.setLayoutManager(layoutManager);
            listAdapter = new ListFileAdapter(items, getContext());
            recyclerFolder.setAdapter(listAdapter);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            // View type 0 spans both columns, types 1 and 2 take one column
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (gridAdapter == null || gridAdapter.getItemCount() <= 0) {
                        return 0;
                    } else {
                        // For example, position 0 of type 0 fills the whole row of 2, and
                        // positions 1 and 2 of type 1 share the next row.
                        switch (gridAdapter.getItemViewType(position)) {
                            case 0:
                                return 2;
                            case 1:
                            case 2:
                                return 1;
                        }
                        // Any other view type also gets span 0.
                        return 0;
                    }
                }
            });
            recyclerFolder.setLayoutManager(layoutManager);
            gridAdapter = new GridFileAdapter(items, getContext());
            recyclerFolder.setAdapter(gridAdapter);
        }

        // Listeners are attached after the new adapter is created. The list adapter takes the menu
        // listener as executor, as the grid adapter does.
        if (prefs.isDisplayFile()) {
            listAdapter.callback = new FavoriteItemClickListener(this);
            listAdapter.executor = new FavoriteItemMenuListener(this);
        } else {
            gridAdapter.callback = new FavoriteItemClickListener(this);
            gridAdapter.executor = new FavoriteItemMenuListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 1998 opens ScanQrCodeActivity. Every other
        // result is just passed to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1998) {
                Intent intent = new Intent(getActivity(), ScanQrCodeActivity.class);
                startActivity(intent);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu, so only the items from favorite_menu appear.
        menu.clear();
        inflater.inflate(R.menu.favorite_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view is cast to the androidx SearchView, so the menu item must declare that
        // class.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(queryListener);

        // These inner views are found by the appcompat SearchView ids so the hint, text and icons
        // can be tinted white.
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setHint(getString(R.string.hint_query_input));
        editText.setTextColor(getResources().getColor(R.color.white));
        editText.setHintTextColor(getResources().getColor(R.color.white));
        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        closeIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);


        MenuItem item = menu.findItem(R.id.action_notification);
        // The notification item's action view must contain notification_layout, which holds the
        // counter text.
        RelativeLayout notifyView = (RelativeLayout) item.getActionView().findViewById(R.id.notification_layout);
        countView = notifyView.findViewById(R.id.txtCounterNotify);
        countView.setVisibility(View.GONE);
        notifyView.setOnClickListener(new FavoriteNotificationClickListener(this));
        // Uses prefs, helper and favoriteModel. onCreateView sets all three before it calls
        // setHasOptionsMenu, so they exist here. The string argument is decrypted again each time
        // the menu is created.
        favoriteModel.loadNotifications(prefs.getUser().getId(), 1, helper.decrypt("GWHukLjwmGthc5HpaFEFNFPEKq3+1g5LVQ5prsis8bFsBCpSVFqRPXXvOjHhrFNs"));
        // Observed with the fragment itself as owner rather than the view lifecycle.
        favoriteModel.notiResult.observe(this, new UnreadCountObserver(this));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Fills the @BindView fields from rootView through FavoriteFragment_ViewBinding, so
        // toolbar, recycler and swipe layout are usable from here on.
        ButterKnife.bind(this, rootView);
        // prefs must be set before loadFavorites, which reads the session id from it.
        prefs = FAppConfig.instance.dataStore;
        helper = new Decryptor();

        folderModel = new ViewModelProvider(this).get(FolderViewModel.class);
        shareModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        favoriteModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        folderModel.initRepository();
        shareModel.initRepository();
        favoriteModel.initRepository();
        // LiveData holds delivery until the view lifecycle is started, which is after items and
        // the adapter below have been created.
        loadFavorites();

        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_menu));
        actionBar.setTitle(getResources().getString(R.string.title_favorite));

        // Makes the host call onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        items = new ArrayList<>();
        setupRecycler();

        swipeRefresh.setOnRefreshListener(new FavoriteRefreshListener(this));
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the drawer, so the host must be MainActivity. For example, in list
        // mode the switch item stores false, shows ic_list_24px and rebuilds the recycler as a
        // two-column grid.
        switch (item.getItemId()) {
            case android.R.id.home:
                ((MainActivity) getActivity()).setDrawerOpen(true);
                break;
            case R.id.action_switch_view:
                if (prefs.isDisplayFile()) {
                    item.setIcon(R.drawable.ic_list_24px);
                    prefs.setDisplayFile(false);
                } else {
                    item.setIcon(R.drawable.ic_grid_24px);
                    prefs.setDisplayFile(true);
                }
                setupRecycler();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.action_switch_view);
        // The icon shown is the one for the other mode: grid mode shows the list icon and list
        // mode shows the grid icon, matching onOptionsItemSelected.
        if (!prefs.isDisplayFile()) {
            item.setIcon(R.drawable.ic_list_24px);

        } else {
            item.setIcon(R.drawable.ic_grid_24px);
        }
    }
}
