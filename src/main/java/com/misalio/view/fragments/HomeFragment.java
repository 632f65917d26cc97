/*
 * Shows the server folder the user is in as a paged one-column list or two-column grid, chosen by
 * a stored preference, and drives browsing, selection, move, delete, download, folder creation and
 * uploads from it. Navigation lives in currentFolderId, the folderIdStack of parent ids,
 * currentPath and displayPath; openFolder and navigateBack change them and call reloadFolder,
 * which resets paging and calls loadFiles. Requests go through FileOperationsViewModel and
 * NotificationViewModel, and helper callbacks that are handed this fragment observe their LiveData
 * results. The files list is shared with whichever adapter setupLayout built, and
 * updateMenuForMode swaps the toolbar menu between normal, selection and move states.
 */
package com.misalio.view.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.misalio.model.CreateFolderBody;
import com.misalio.model.TakeUploadFileBody;
import com.misalio.view.MainActivity;
import com.misalio.view.ScanQrCodeActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.lifecycle.MutableLiveData;

import app.event.FileItem;
import app.event.MediaItem;
import app.data.CreateFolderCallback;
import app.data.ShareRepository;
import app.upload.UploadManager;
import app.config.Preferences;
import app.config.Decryptor;
import app.config.DownloadAllClickListener;
import app.config.ResultCallback;
import app.config.DismissClickListener;
import app.config.DeleteConfirmListener;
import app.config.DialogCancelListener;
import app.config.DialogDismissListener;
import app.config.ConfirmInputListener;
import app.ui.listeners2.HomeNotificationClickListener;
import app.ui.listeners2.HomeSearchClearListener;
import app.ui.listeners2.ShowMessageRunnable;
import app.ui.listeners2.CreateFolderListener;
import app.ui.listeners2.HomeScrollListener;
import app.ui.listeners2.ErrorToastRunnable;
import app.ui.listeners2.HomeActionHandler;
import app.ui.listeners2.PhotoBatchState;
import app.ui.listeners2.HomeRefreshListener;
import app.ui.listeners2.HomeItemSelectionHandler;
import app.ui.listeners2.ToastMessageRunnable;
import app.ui.listeners2.HomeItemClickListener;
import app.ui.listeners2.UploadResponseCallback;
import app.ui.listeners2.HomeFolderCallback;
import app.ui.listeners2.HomeItemClickListener2;
import app.ui.listeners2.NotiCountCallback;
import app.ui.listeners2.ShowToastRunnable;
import app.viewmodel.FileOperationsViewModel;
import app.viewmodel.NotificationViewModel;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;
import org.greenrobot.eventbus.EventBus;
import app.util.FileUtils;

public class HomeFragment extends Fragment {
    /**
     * Set to true just after the camera is launched with request 1997, and set back to false once
     * that result has been passed to uploadFile. Being static, it outlives this fragment instance
     * and can be read from anywhere in the app.
     */
    public static boolean pendingCameraCapture;
    // Read by AutoUploadFileService, which skips new camera files while this is set.
    public static boolean isUploading;
    public static final String TAG = HomeFragment.class.getSimpleName();
    // Read by HomeItemClickListener2 when it opens the item sheet.
    public static final boolean DEBUG = false;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.parent_swifeRefresh)
    public SwipeRefreshLayout parentRefresh;
    /**
     * Shown and hidden only through showLoading, which swallows the failure if the view is not
     * bound.
     */
    @BindView(R.id.loading_files)
    public ConstraintLayout progressLoading;
    @BindView(R.id.empty_foldeback)
    public ConstraintLayout emptyFolderView;
    @BindView(R.id.btn_showmenu)
    public FloatingActionButton btnShowMenu;
    /**
     * The visibility of this bar doubles as the move-mode flag: navigateBack and the home button
     * test for VISIBLE to decide whether to leave move mode.
     */
    @BindView(R.id.layout_move)
    public RelativeLayout moveParent;
    @BindView(R.id.btn_move)
    public Button btnMove;

    @BindView(R.id.recycler_mainbrow)
    public RecyclerView recyclerFolder;

    /**
     * Each text change builds a fresh filter over every adapter that exists, so after a mode
     * switch the older adapter is filtered too; returning false leaves SearchView to its default
     * handling.
     */
    public SearchView.OnQueryTextListener searchViewOnQueryText = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String query) {
            if (listAdapter != null) {
                final ListFileFilter listFileFilter = new ListFileFilter(listAdapter);
                listFileFilter.filter(query);
            }

            if (gridAdapter != null) {
                final FileFilter fileFilter = new FileFilter(gridAdapter);
                fileFilter.filter(query);
            }

            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String newText) {
            return false;
        }
    };

    /**
     * Filled by the transfer menu action with the checked items it takes out of files; cleared
     * before each fill.
     */
    public ArrayList<MediaItem> selectedItems;
    public MediaItem copiedFile;
    /**
     * Set just before the camera is launched for request 1999 and read back when request 1997
     * returns, since the camera writes the picture to this file rather than returning it in the
     * Intent.
     */
    public File cameraImageFile;
    public GridLayoutManager layoutManager;
    public GridFileAdapter gridAdapter;
    public ListFileAdapter listAdapter;
    /**
     * paging
     */
    public boolean isFirstPage = true;
    /**
     * Raised by loadFiles while a page request is outstanding.
     */
    public boolean isLoadingPage = false;

    public Preferences userSession;
    public FileOperationsViewModel fileViewModel;
    public NotificationViewModel shareViewModel;

    public String title;
    public UploadManager storage;
    public Decryptor transferManager;
    public Menu optionsMenu;
    public TextView selectionCountView;
    /**
     * Mirrors the adapter's selected count after selectAll; any value above 0 makes navigateBack
     * and the home button clear the selection instead of navigating.
     */
    public int selectedCount = 0;
    public boolean isShowingRoot = true;
    /**
     * Decides what the home button and back do: at root level the home button opens the drawer and
     * back leaves the screen, below it both go up one folder.
     */
    public boolean isRootLevel = true;
    /**
     * The same list object is handed to the adapter in setupLayout and again in
     * notifyAdapterChanged, so clearing or removing from it here changes what the adapter shows
     * after the next notify.
     */
    public ArrayList<Object> files;

    public int pageIndex = 0;
    /**
     * Number of items asked for in each loadFolderPage request.
     */
    private final static int PAGE_SIZE = 30;
    public MediaItem currentFolder;
    public String currentPath = "";
    public String displayPath = "";
    /**
     * "0" is the id the code uses for the root folder; navigateBack falls back to it when the
     * stack is empty.
     */
    public String currentFolderId = "0";
    /**
     * Written by openFolder only, with the id of the folder being left.
     */
    public String previousFolderId = "0";
    /**
     * One entry is pushed per openFolder call and one popped per navigation step in navigateBack,
     * so its size tracks how deep the user has gone.
     */
    private final ArrayList<String> folderIdStack = new ArrayList<>();

    /****************
     * event bus
     ****************/
    @Subscribe
    public void OnCustomEvent(final FileItem eventItem) {
        // 8: reload the folder, 4 and 6: results posted to the main thread
        if (eventItem.count == 8) {
            reloadFolder();
        } else if (eventItem.count == 4) {
            if (eventItem.selected) {
                // @Subscribe without a thread mode runs on the thread that posted the event, so
                // the toast work is posted to the main looper; selected picks the success
                // runnable, otherwise the runnable given the event for its message.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ShowMessageRunnable(this));
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ErrorToastRunnable(this, eventItem));
            }
        } else if (eventItem.count == 6) {
            if (eventItem.selected) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ShowToastRunnable(this));
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ToastMessageRunnable(this, eventItem));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate views
        View v = inflater.inflate(R.layout.tab_home, container, false);
        // Must run before any bound view is used below, since the @BindView fields are null until
        // now.
        ButterKnife.bind(this, v);
        // The session store is the app-wide one, so display mode and sort preferences changed here
        // are seen by other screens.
        userSession = FAppConfig.instance.dataStore;
        files = new ArrayList<>();
        // ViewModelProvider(this) scopes both view models to this fragment, so they are kept
        // across a configuration change; initRepository still runs on every view creation.
        fileViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        shareViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        fileViewModel.initRepository();
        shareViewModel.initRepository();
        transferManager = new Decryptor();


        //Load folder: query data
        pageIndex = 0;
        isFirstPage = true;
        files.clear();
        // When no adapter has been built yet this notify does nothing; the request below is only
        // started here, and its result reaches HomeFolderCallback through LiveData once the
        // fragment is started, by which time setupLayout has built the adapter over the same files
        // list.
        notifyAdapterChanged();
        loadFiles("");

        //checked files
        selectedItems = new ArrayList<>();
        // Fetched once per fragment instance from the singleton and reused afterwards.
        if (storage == null)
            storage = UploadManager.getInstance();
        title = getResources().getString(R.string.txt_files);
        title = getResources().getString(R.string.txt_files); //header
        // A host that is not an AppCompatActivity or has no action bar throws here; the exception
        // is logged and the screen goes on without the toolbar title setup.
        try {
            toolbar.setTitleTextColor(-1);// set color for title
            // Home screen displays title
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_vector_mm)); //icon drawable menu
            actionBar.setTitle(title);
            // Makes the framework call onCreateOptionsMenu, which is what sets optionsMenu;
            // updateMenuForMode cannot run before that.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Note: HomeFragment use two view mode for same file/folder list mode and grid mode
        setupLayout();
        // HomeRefreshListener is handed this fragment, so a pull to refresh works on the state
        // held here.
        parentRefresh.setOnRefreshListener(new HomeRefreshListener(this));
        return v;
    }

    /**
     * The create-folder dialog's callback; CreateFolderListener reaches the fragment through it.
     */
    public abstract class CreateFolderCallback implements ResultCallback {
        /**
         * Gives code that only holds the ResultCallback a way back to the fragment, since the
         * anonymous subclass below passes itself, not the fragment, to CreateFolderListener.
         */
        public final HomeFragment fragment = HomeFragment.this;
    }

    /**
     * The dialog's buttons report through the listener built first: DialogDismissListener is wired
     * to the negative button, and ConfirmInputListener to the positive one, which reads
     * folderNameInput. onResult gets false for a rejected name and true plus the name to create.
     */
    public final void showCreateFolderDialog() {

        Context context = getContext();
        ResultCallback listener = new CreateFolderCallback() {
            @Override
            public void onDone() {

            }
            @Override
            public void onResult(boolean b, String goDate) {
                if (!b) {
                    // This local shadows the outer context captured before the dialog was built,
                    // and is taken fresh from the activity when the result arrives.
                    Context context = getActivity();
                    Toast.makeText(context, getString(R.string.txt_invalid_folderName), Toast.LENGTH_SHORT).show();
                } else {
                    CreateFolderBody createFolder = new CreateFolderBody();
                    createFolder.setName(goDate);
                    // The new folder is created inside the folder being shown, identified by
                    // currentFolderId, "0" at root.
                    createFolder.setIn_dir(currentFolderId);
                    createFolder.setToken(userSession.getToken());

                    // The loading view is shown before the request; hiding it again is left to
                    // whatever handles the result.
                    showLoading(true);
                    // send create folder
                    HomeFragment fragment = HomeFragment.this;
                    FileOperationsViewModel viewModel = fragment.fileViewModel;
                    String sessionId = fragment.userSession.getSessionId();
                    ShareRepository repository = viewModel.repository;
                    // A new LiveData is made for each request and given both to the Retrofit
                    // callback and to the view model, so the observer below attaches to this
                    // request's result and not to an earlier one.
                    MutableLiveData createFolderResult = new MutableLiveData();
                    // The session is sent as the text session_id= followed by the id; the fully
                    // qualified app.data.CreateFolderCallback is needed because the inner
                    // CreateFolderCallback shadows the import inside this class.
                    repository.api.createFolder("session_id=" + sessionId, createFolder)
                            .enqueue(new app.data.CreateFolderCallback(repository, createFolderResult));
                    viewModel.createFolderResult = createFolderResult;
                    HomeFragment homeFragment = HomeFragment.this;
                    // The observer is tied to the fragment's lifecycle and gets this anonymous
                    // callback, through whose fragment field it can reach HomeFragment.
                    homeFragment.fileViewModel.createFolderResult.observe(homeFragment, new CreateFolderListener(this));
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Theme_AppCompat_Light_DarkActionBar);

        View alertDialogView =
            LayoutInflater.from(context).inflate(R.layout.popup_create_folder, null);

        builder.setView(alertDialogView);

        EditText folderNameInput = alertDialogView.findViewById(R.id.createFolderNameInput);
        Button button = alertDialogView.findViewById(R.id.alertNegativeBtn);
        Button button2 = alertDialogView.findViewById(R.id.alertPositiveBtn);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        button.setOnClickListener(new DialogDismissListener(listener,alertDialog));
        button2.setOnClickListener(new ConfirmInputListener(listener,folderNameInput,alertDialog));
    }


    public final void loadFiles(String path) {

        // The loading view and isLoadingPage are raised before the request so a scroll listener
        // reading the flag does not start a second page load meanwhile. An empty path asks for the
        // root.
        showLoading(true);
        isLoadingPage = true;

        // Requests PAGE_SIZE items for pageIndex. The observer is registered with this fragment as
        // owner on every call, so a reply that comes after the fragment is gone is dropped.
        fileViewModel.loadFolderPage(userSession.getSessionId(),path,0
            ,PAGE_SIZE,pageIndex);
        fileViewModel.folderList.observe(this, new HomeFolderCallback(this, path));
    }

    public void reloadFolder() {
        // Every reload resets the sort preference to not descending by name before fetching.
        userSession.setSortByNameDescend(false);
        pageIndex = 0;
        isFirstPage = true;
        // The shared list is emptied and the adapter told at once, so the old folder's rows
        // disappear while the new page loads.
        files.clear();
        notifyAdapterChanged();
        loadFiles(displayPath);
    }

    /**
     * Example: opening folder "Reports" whose mediaPath is "/Docs" pushes the current id, makes
     * the item's key current, sets currentPath to "Docs" and displayPath to "Docs/Reports".
     * currentPath keeps the parent's path, which is what navigateBack reloads.
     */
    public void openFolder(MediaItem mediaItem) {


        title = mediaItem.folder;
        currentPath = mediaItem.mediaPath;
        previousFolderId = currentFolderId;
        folderIdStack.add(currentFolderId);
        currentFolderId = mediaItem.getKey();
        // Only one leading slash is stripped; at root an empty mediaPath gives a displayPath of
        // just the folder name.
        if (mediaItem.mediaPath.startsWith("/"))
            currentPath = currentPath.substring(1);
        displayPath = currentPath.equals("") ? mediaItem.folder : currentPath + "/" + mediaItem.folder;

        // The reload uses the displayPath computed just above, so the path must be set before this
        // call.
        reloadFolder();

        //view UI
        updateActionBar(title, getResources().getDrawable(R.drawable.ic_arrow_back_24));

        isShowingRoot = false;
        isRootLevel = false;
    }

    public final void setupLayout() {
        if (userSession.isDisplayFile()) {
            // List mode is a GridLayoutManager with a single span, so both modes share the same
            // manager type and span lookup logic is only needed for the grid.
            layoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerFolder.setLayoutManager(layoutManager);

            listAdapter = new ListFileAdapter(files,getContext());
            recyclerFolder.setAdapter(listAdapter);
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 2);
            // With two spans, view type 0 fills a whole row (2 spans) while types 1 and 2 take one
            // span each, so two of them share a row; an empty or missing adapter yields 0.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) { //anonymous inner classes
                    if (gridAdapter == null || gridAdapter.getItemCount() <= 0) {
                        return 0;
                    }
                    int viewType = gridAdapter.getItemViewType(position);
                    switch (viewType) {
                        case 1:
                        case 2:
                            return 1;
                        case 0:
                            return 2;
                        default:
                            return 0;
                    }
                }
            });
            recyclerFolder.setLayoutManager(layoutManager);

            // Each call builds a new adapter over the same files list, which is how switching
            // display mode keeps the loaded items without a new request.
            gridAdapter = new GridFileAdapter(files,getContext());
            recyclerFolder.setAdapter(gridAdapter);
        }

        recyclerFolder.addOnScrollListener(new HomeScrollListener(this));

        // The two adapters name the same roles differently: the list's longClickListener and the
        // grid's fileLoader both get the selection handler.
        if (listAdapter != null) {
            listAdapter.callback = new HomeItemClickListener(this);
            listAdapter.executor = new HomeItemClickListener2(this);
            listAdapter.longClickListener = new HomeItemSelectionHandler(this);
        }

        if (gridAdapter != null) {
            gridAdapter.callback = new HomeItemClickListener(this);
            gridAdapter.executor = new HomeItemClickListener2(this);
            gridAdapter.fileLoader = new HomeItemSelectionHandler(this);
        }
    }

    public final void notifyAdapterChanged() {
        // The display mode is checked as well as null, so only the adapter of the current mode is
        // told to redraw.
        // A search filter leaves the adapter on a copy, so it is handed files again.
        if (userSession.isDisplayFile() && listAdapter != null) {
            listAdapter.files = files;
            listAdapter.notifyDataSetChanged();
        } else if (!userSession.isDisplayFile() && gridAdapter != null) {
            gridAdapter.items = files;
            gridAdapter.notifyDataSetChanged();
        }
    }

    // The rows on screen, where a tap's position points: a search shows only the matching files.
    public final ArrayList<Object> shownFiles() {
        return userSession.isDisplayFile() ? listAdapter.files : gridAdapter.items;
    }

    /**
     * Two cases: with a selection and no move bar, back only clears the selection and restores the
     * menu; otherwise it goes up one folder, popping the parent id from folderIdStack.
     */
    public void navigateBack() {
        if (selectedCount > 0 && moveParent.getVisibility() == View.GONE) {
            // Nếu có file hoặc thư mục đang được chọn, hủy chọn tất cả
            selectedCount = 0;
            updateMenuForMode(0);

            // Cập nhật lại ActionBar
            if (isRootLevel) {
                updateActionBar(getResources().getString(R.string.txt_files),
                        getResources().getDrawable(R.drawable.ic_vector_mm));
                isShowingRoot = true;
            } else {
                updateActionBar(title, getResources().getDrawable(R.drawable.ic_arrow_back_24));
            }

            // Hủy chọn các mục trong adapter hiện tại
            if (listAdapter != null && userSession.isDisplayFile()) {
                listAdapter.clearSelection();
            } else if (gridAdapter != null && !userSession.isDisplayFile()) {
                gridAdapter.clearSelection();
            }

        } else {
            // Trường hợp không có mục nào được chọn, xử lý điều hướng quay lại
            if (currentPath.startsWith("/")) {
                currentPath = currentPath.substring(1);
            }
            // currentPath already holds the parent's path, so it becomes the path to load; at root
            // it is "".
            displayPath = currentPath;
            // The parent ids are kept in a stack, one per opened folder; an empty stack means the
            // root, "0".
            currentFolderId = folderIdStack.isEmpty() ? "0" : folderIdStack.remove(folderIdStack.size() - 1);

            if (currentPath.equals("")) {
                // At root, back either leaves move mode and reloads, or passes back to the
                // activity, which can close the screen.
                if (isRootLevel) {
                    if (moveParent.getVisibility() == View.VISIBLE) {
                        resetSelection();
                        setMoveMode(false);
                        reloadFolder();
                    } else {
                        isShowingRoot = true;
                        getActivity().onBackPressed();
                    }
                } else {
                    // Going from a first-level folder to root forces the id to "0" and resets
                    // paging before loading the empty path.
                    currentFolderId = "0";
                    isRootLevel = true;
                    pageIndex = 0;
                    isFirstPage = true;
                    files.clear();
                    notifyAdapterChanged();
                    loadFiles("");
                }
            } else {
                isShowingRoot = false;
                reloadFolder();

                // Điều chỉnh lại currentPath để quay về thư mục cha
                String[] pathParts = currentPath.split("/");
                String lastFolder = pathParts[pathParts.length - 1];
                currentPath = currentPath.substring(0, currentPath.lastIndexOf(lastFolder));
                if (currentPath.endsWith("/")) {
                    currentPath = currentPath.substring(0, currentPath.length() - 1);
                }
            }
        }
    }

    /**
     * Only the counters are zeroed, for the adapter of the current display mode; the checked flags
     * on the items are not touched here. The return skips the grid branch once the list adapter is
     * reset.
     */
    public final void resetSelection() {
        selectedCount = 0;
        if (userSession.isDisplayFile()) {
            if (listAdapter != null) {
                listAdapter.selectedCount = 0;
                listAdapter.selectedFileCount = 0;
                return;
            }
        }
        if (!userSession.isDisplayFile()) {
            if (gridAdapter != null) {
                gridAdapter.selectedCount = 0;
                gridAdapter.pendingCount = 0;
            }
        }
    }

    /**
     * Needs optionsMenu, which is only set in onCreateOptionsMenu. Mode 0 is the normal menu, 1
     * the menu for a selection with files, 2 the move menu and 3 the menu for a selection of
     * folders only; each clears the menu and inflates its own resource.
     */
    public final void updateMenuForMode(int mode) {
        // Different mode with specific menu
        switch (mode) {
            case 0: {
                // Default mode
                optionsMenu.clear();
                getActivity().getMenuInflater().inflate(R.menu.menu_home, optionsMenu);

                // Search view
                SearchView searchView = (SearchView) optionsMenu.findItem(R.id.action_searchfile).getActionView();
                searchView.setOnQueryTextListener(searchViewOnQueryText);

                // The text field and close button ids come from the appcompat SearchView layout;
                // the search button id is taken from appcompat's R explicitly.
                EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
                editText.setHint(getString(R.string.hint_search_txt));
                editText.setTextColor(getResources().getColor(R.color.white));
                editText.setHintTextColor(getResources().getColor(R.color.white));
                ImageView closeBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);
                closeBtn.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                ImageView searchIcon = (ImageView) searchView.findViewById(androidx.appcompat.R.id.search_button);
                searchIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                closeBtn.setOnClickListener(new HomeSearchClearListener(this, searchView));

                // Thông báo
                RelativeLayout notificationView = (RelativeLayout) optionsMenu.findItem(R.id.action_notification)
                        .getActionView().findViewById(R.id.notification_layout);
                selectionCountView = notificationView.findViewById(R.id.action_bar_notification_icon);
                // The notification badge starts hidden each time the default menu is rebuilt.
                selectionCountView.setVisibility(View.GONE);
                notificationView.setOnClickListener(new HomeNotificationClickListener(this));

                // Called on every rebuild of the default menu, so each return to mode 0 sends a
                // new notification request.
                requestShareLink();

                // Đặt tiêu đề mặc định khi không có mục nào được chọn
                if (selectedCount <= 0) {
                    updateActionBar(title, getResources().getDrawable(R.drawable.ic_vector_mm));
                }
                break;
            }

            case 1: {
                // File mode with select menu
                optionsMenu.clear();
                getActivity().getMenuInflater().inflate(R.menu.menu_file_selected, optionsMenu);
                updateActionBar(title, getResources().getDrawable(R.drawable.ic_arrow_back_24));
                break;
            }

            case 2: {
                // Move mode with move menu
                optionsMenu.clear();
                getActivity().getMenuInflater().inflate(R.menu.menu_delete_move, optionsMenu);
                updateActionBar(title, getResources().getDrawable(R.drawable.ic_arrow_back_24));
                break;
            }

            case 3: {
                // Folder mode with select folder menu
                optionsMenu.clear();
                getActivity().getMenuInflater().inflate(R.menu.menu_folder_selected, optionsMenu);
                updateActionBar(title, getResources().getDrawable(R.drawable.ic_arrow_back_24));
                break;
            }
        }
    }

    /**
     * Any failure, such as a detached fragment or a host without an action bar, is logged and
     * ignored, so callers need not check the activity first.
     */
    public final void updateActionBar(String title, Drawable drawable) {
        try {
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setTitle(title);
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts as a toggle: when selectedCount already equals FileUtils.countSelectable(files) it
     * clears everything and restores the normal menu, otherwise it checks every unchecked
     * MediaItem whose folder is not "Music" or "Photos".
     */
    public final void selectAll() {
        // Trường hợp chế độ xem dạng danh sách
        if (listAdapter != null && userSession.isDisplayFile()) {
            // Kiểm tra nếu tất cả mục đã được chọn
            if (selectedCount == FileUtils.countSelectable(files)) {
                // Bỏ chọn tất cả
                selectedCount = 0;
                listAdapter.clearSelection();
                updateMenuForMode(0);
            } else {
                // Chọn tất cả mục trong danh sách
                ListFileAdapter adapter = listAdapter;
                for (int i = 0; i < adapter.files.size(); i++) {
                    if (adapter.files.get(i) instanceof MediaItem) {
                        MediaItem item = (MediaItem) adapter.files.get(i);
                        // Chỉ chọn mục chưa được chọn và không bị chặn
                        if (!item.checked && !item.folder.equals("Music") && !item.folder.equals("Photos")) {
                            item.checked = true;
                            adapter.selectedCount++;
                            if (item.rotation == 0) {
                                adapter.selectedFileCount++;
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The fragment's count is copied from the adapter after the loop, since the
                // adapter counters may already hold earlier selections.
                selectedCount = listAdapter.selectedCount;
                isShowingRoot = false;

                // Cập nhật menu dựa trên số lượng mục đã chọn
                if (listAdapter.selectedFileCount > 0) {
                    updateMenuForMode(1); // Chế độ có file
                } else {
                    updateMenuForMode(3); // Chế độ có folder
                }
            }
        }
        // Trường hợp chế độ xem dạng lưới
        else if (gridAdapter != null && !userSession.isDisplayFile()) {
            // Kiểm tra nếu tất cả mục đã được chọn
            if (selectedCount == FileUtils.countSelectable(files)) {
                // Bỏ chọn tất cả
                selectedCount = 0;
                gridAdapter.clearSelection();
                updateMenuForMode(0);
            } else {
                // Chọn tất cả mục trong lưới
                GridFileAdapter adapter = gridAdapter;
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i) instanceof MediaItem) {
                        MediaItem item = (MediaItem) adapter.items.get(i);
                        // Chỉ chọn mục chưa được chọn và không bị chặn
                        if (!item.checked && !item.folder.equals("Music") && !item.folder.equals("Photos")) {
                            item.checked = true;
                            adapter.selectedCount++;
                            if (item.rotation == 0) {
                                adapter.pendingCount++;
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                isShowingRoot = false;
                selectedCount = gridAdapter.selectedCount;

                // Cập nhật menu dựa trên số lượng mục đã chọn
                if (gridAdapter.pendingCount > 0) {
                    updateMenuForMode(1); // Chế độ có file
                } else {
                    updateMenuForMode(3); // Chế độ có folder
                }
            }
        }
    }

    /**
     * Toggles the menu, the move bar and the floating button together, and sets the flag on the
     * adapter of the current display mode: selectionEnabled for the list, sorted for the grid.
     * That adapter must exist.
     */
    public final void setMoveMode(boolean enableMove) {
        if (!enableMove) {
            // Tắt chế độ di chuyển
            updateMenuForMode(0);
            moveParent.setVisibility(View.GONE);
            btnShowMenu.setVisibility(View.VISIBLE);

            if (userSession.isDisplayFile()) {
                listAdapter.selectionEnabled = false;
            } else {
                gridAdapter.sorted = false;
            }
        } else {
            // Bật chế độ di chuyển
            updateMenuForMode(2);
            moveParent.setVisibility(View.VISIBLE);
            btnShowMenu.setVisibility(View.GONE);

            if (userSession.isDisplayFile()) {
                listAdapter.selectionEnabled = true;
            } else {
                gridAdapter.sorted = true;
            }
        }
    }

    public final void openFilePicker() {
        // The result comes back to onActivityResult with request code 100, as a single Uri in
        // getData or several in getClipData.
        Intent chooseFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFileIntent.setType("*/*"); // Chọn bất kỳ loại file nào
        chooseFileIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Cho phép chọn nhiều file
        chooseFileIntent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        chooseFileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        try {
            // With no app able to take the chooser, the exception is caught and a toast is shown
            // instead.
            startActivityForResult(Intent.createChooser(chooseFileIntent, getString(R.string.msg_choose_file)),
                    100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getString(R.string.error_cancel_chose_file), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The catch keeps calls made before the views are bound from throwing.
     */
    public void showLoading(boolean isLoading) {
        try {
            progressLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestShareLink() {
        // The user id and the value from transferManager.decrypt are passed to loadNotifications;
        // NotiCountCallback is attached as a new observer tied to this fragment on each call.
        int userId = userSession.getUser().getId();
        String encryptedToken = transferManager.decrypt("GWHukLjwmGthc5HpaFEFNFPEKq3+1g5LVQ5prsis8bFsBCpSVFqRPXXvOjHhrFNs");

        // Gửi yêu cầu lấy thông báo
        shareViewModel.loadNotifications(userId, 1, encryptedToken);

        // Lắng nghe kết quả
        shareViewModel.notiResult.observe(this, new NotiCountCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the file picker and 1997 the camera; codes 1998, 1999 and 2001 only start
        // further steps: the QR scanner, the camera, and the file picker.
        if (resultCode == Activity.RESULT_OK && (requestCode == 100 || requestCode == 1997)) {
            if (resultCode == Activity.RESULT_OK) {
                String path;
                try {
                    // Request 1997 is taken as the camera result: the picture was written to
                    // cameraImageFile through EXTRA_OUTPUT.
                    if (requestCode == 100 && data != null) {
                        if (data.getData() != null) {

                            Uri selectedFileUri = data.getData();
                            path = FileUtils.getPathFromUri(getContext(), selectedFileUri);

                            // The upload path is displayPath with a leading slash added; e.g.
                            // "Docs/Reports" becomes "/Docs/Reports", and at root "" becomes "/".
                            // A displayPath that already starts with "/" is sent as an empty path.
                            if (!displayPath.startsWith("/")) {
                                uploadFile(path, "/" + displayPath);
                            } else {
                                uploadFile(path, "");
                            }
                        } else if (data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            // Each picked item is uploaded with its own uploadFile call, so each
                            // one gets its own request and observer.
                            for (int i = 0; i < clipData.getItemCount(); i++) {

                                Uri uri = clipData.getItemAt(i).getUri();
                                path = FileUtils.getPathFromUri(getContext(), uri);
                                if (displayPath.startsWith("/")) {
                                    uploadFile(path, "");
                                } else {
                                    uploadFile(path, "/" + displayPath);
                                }
                            }
                        }
                    } else {

                        if (!displayPath.startsWith("/")) {
                            uploadFile(cameraImageFile.getAbsolutePath(), "/" + displayPath);
                        } else {
                            uploadFile(cameraImageFile.getAbsolutePath(), "");
                        }
                        pendingCameraCapture = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getActivity(), getString(R.string.msg_upload_failed), Toast.LENGTH_SHORT).show();
                }

            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1998) {
            Intent i = new Intent(getActivity(), ScanQrCodeActivity.class);
            startActivity(i);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1999) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // The photo goes into the public DCIM folder under the name Cam followed by the
            // current time in milliseconds and .jpg.
            File imageDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

            String fileName = new StringBuilder("Cam")
                .append(System.currentTimeMillis()).append(".jpg").toString();
            cameraImageFile = new File(imageDirectory, fileName);

            // The file Uri is given as EXTRA_OUTPUT so the camera writes the picture there, which
            // is why the 1997 branch reads cameraImageFile instead of the returned Intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
            startActivityForResult(takePictureIntent, 1997);
            pendingCameraCapture = true;
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2001) {
            openFilePicker();
        }
        // The super call runs for every request code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // updateMenuForMode(0) clears this menu and inflates menu_home again, also wiring the
        // search view and notification icon; the menu is stored so later mode changes can rebuild
        // it.
        inflater.inflate(R.menu.menu_home, menu);
        optionsMenu = menu;
        updateMenuForMode(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // At root level the home button leaves move mode, or clears a selection through
                // navigateBack, or else opens the drawer; below root it always goes back one
                // level.
                if (isRootLevel) {
                    if (moveParent.getVisibility() == View.VISIBLE) {
                        reloadFolder();
                        setMoveMode(false); //return normal tab
                    } else {
                        if (selectedCount > 0) {
                            navigateBack();
                        } else {
                            try {
                                ((MainActivity)getActivity()).setDrawerOpen(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } else {
                    navigateBack();
                }
                break;
            case R.id.action_change_dimension:
                // The icon set is for the mode being switched to, the preference is flipped first,
                // and setupLayout then builds the matching adapter over the current files.
                if (userSession.isDisplayFile()) {
                    item.setIcon(R.drawable.ic_grid_view);
                    userSession.setDisplayFile(false);
                } else {
                    item.setIcon(R.drawable.ic_list_view);
                    userSession.setDisplayFile(true);
                }
                setupLayout();
                break;
            case R.id.action_select_foldfile: //select all
                selectAll();
                break;
            case R.id.action_transfer_file: {
                btnMove.setText(getResources().getString(R.string.txt_set_move));
                setMoveMode(true);
                if ((selectedCount > 0)) {
                        selectedItems.clear();
                        // Walks backwards so removing an entry does not shift the entries not yet
                        // visited. Checked items with rotation 0 go to selectedItems and leave the
                        // list; items with any other rotation leave the list whether checked or
                        // not, and only checked ones are kept. E.g. checked A (rotation 0),
                        // unchecked B (rotation 1) and unchecked C (rotation 0) leave only C
                        // shown, with A in selectedItems.
                        for (int i = files.size() - 1; i >= 0; i--) {
                            if (files.get(i) instanceof MediaItem) {
                                MediaItem selectedFile = ((MediaItem) files.get(i));

                                if (selectedFile.rotation == 0) {
                                    if (selectedFile.checked) {
                                        selectedItems.add(selectedFile);
                                        files.remove(files.get(i));
                                    }
                                }
                                else {
                                    // Checked files are moved too.
                                    if (selectedFile.checked)
                                        selectedItems.add(selectedFile);
                                    files.remove(files.get(i));
                                }
                            }
                        }
                    }
                notifyAdapterChanged();
            }

            break;
            case R.id.action_delete_file: {
                Context context = getContext();
                // Both buttons are handed the same HomeActionHandler; the positive one confirms
                // deletion, the negative one cancels.
                HomeActionHandler listener = new HomeActionHandler(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Theme_AppCompat_Light_DarkActionBar);
                View alertDialogView =
                    LayoutInflater.from(context).inflate(R.layout.fexplr_col_popup, null);
                builder.setView(alertDialogView);
                TextView textView = alertDialogView.findViewById(R.id.alertTitle);
                TextView textView2 = alertDialogView.findViewById(R.id.alertBody);
                Button button = alertDialogView.findViewById(R.id.alertNegativeBtn);
                Button button2 = alertDialogView.findViewById(R.id.alertPositiveBtn);
                textView.setText(context.getResources().getString(R.string.alert_confirm));
                textView2.setText(context.getResources().getString(R.string.txt_delete_file));
                button.setText(context.getString(R.string.button_cancel));
                button2.setText(context.getString(R.string.txt_delete));
                builder.setCancelable(true);
                //before show on
                AlertDialog alertDialog = builder.create();
                //showing dialog
                alertDialog.show();

                button2.setOnClickListener(new DeleteConfirmListener(listener,alertDialog));
                button.setOnClickListener(new DialogCancelListener(listener,alertDialog));
            }
            break;
            case R.id.action_downall_file: {
                // These locals shadow the fields of the same names: only checked items with
                // rotation 1 are gathered, into a new list that the field selectedItems never
                // sees.
                ArrayList<Object> files = this.files;
                ArrayList<MediaItem> selectedItems = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    if (files.get(i) instanceof MediaItem) {
                        MediaItem mediaItem = (MediaItem) files.get(i);
                        if (mediaItem.rotation == 1 && mediaItem.checked) {
                            selectedItems.add(mediaItem);
                        }
                    }
                }

                int selectedCount = selectedItems.size();
                Activity activity = getActivity();
                PhotoBatchState listener = new PhotoBatchState(this, selectedItems);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_DarkActionBar);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.fexplr_col_popup, null);
                builder.setView(dialogView);

                TextView titleView = dialogView.findViewById(R.id.alertTitle);
                TextView messageView = dialogView.findViewById(R.id.alertBody);
                Button cancelButton = dialogView.findViewById(R.id.alertNegativeBtn);
                Button confirmButton = dialogView.findViewById(R.id.alertPositiveBtn);
                // The count of gathered items is formatted into the title string, so a selection
                // of 3 shows that 3 in the dialog title.
                titleView.setText(String.format(activity.getResources().getString(R.string.title_download_files), selectedCount));
                messageView.setText(activity.getResources().getString(R.string.txt_down_all));
                cancelButton.setText(activity.getResources().getString(R.string.button_cancel));
                confirmButton.setText(activity.getResources().getString(R.string.txt_down_all));
                builder.setCancelable(true);
                //before show on
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                cancelButton.setOnClickListener(new DismissClickListener(alertDialog));
                confirmButton.setOnClickListener(new DownloadAllClickListener(listener,alertDialog));
                break;
            }
            case R.id.action_create_folder: {
                showCreateFolderDialog();
                break;
            }
        }
        // Every handled case still falls through to the super call, whose value is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // findItem gives null when the current menu has no such item; the catch then logs the
        // failure and leaves the menu as it is.
        MenuItem changeDimInterface = menu.findItem(R.id.action_change_dimension);
        try {
            if (!userSession.isDisplayFile()) {
                changeDimInterface.setIcon(R.drawable.ic_grid_view);
            } else {
                changeDimInterface.setIcon(R.drawable.ic_list_view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground while unregistering waits for onDestroy,
        // and EventBus throws when a subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps events coming while the fragment is stopped, so event handling
        // can run when the screen is not visible.
        EventBus.getDefault().unregister(this);
    }

    // upload file
    public final void uploadFile(String path, String uploadPath) {
        // A path that does not point to an existing file stops here with a toast and no request.
        File file = new File(path);

        if (!file.exists()) {
            Toast.makeText(getActivity(), getString(R.string.error_storage_file), Toast.LENGTH_SHORT).show();
            return;
        }

        // The size is sent as the decimal byte count and the name is the text after the last
        // slash; e.g. a file of 2048 bytes at a path ending in /DCIM/Cam1.jpg gives name Cam1.jpg
        // and size "2048".
        String fileSize = String.valueOf(file.length());
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        TakeUploadFileBody takeUploadFileBody = new TakeUploadFileBody();

        takeUploadFileBody.setName(fileName);
        takeUploadFileBody.setSize(fileSize);
        takeUploadFileBody.setPath(uploadPath);
        takeUploadFileBody.setToken(userSession.getToken());
        takeUploadFileBody.setSecured(1);

        fileViewModel.takeUploadFile(userSession.getSessionId(), takeUploadFileBody);
        // The observer is tied to this fragment and gets the local path and File, so it can work
        // with the file that was sent.
        fileViewModel.uploadFileResult.observe(this, new UploadResponseCallback(this, path, file));
    }
}
