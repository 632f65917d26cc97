/*
 * Hosts the main screen: a navigation drawer whose header shows the signed-in user, and a content
 * container into which fragments are swapped through replaceFragment, addFragment and
 * replaceFragmentWithBackStack. onCreate reads preference flags to hide drawer items, asks for
 * permissions, sets up the view models, loads the user and shows the home fragment. Unless an
 * intent extra opens another screen, it then shows startup dialogs and starts photo and video
 * sync. Actions such as re-sorting, link dialogs and the QR scanner go to whichever of the home,
 * following, favorite or movie finder fragments is visible. From onStart until onDestroy the
 * activity is on the EventBus, where FileItem events show toasts or reload the home folder.
 */
package com.misalio.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.data.Photo;
import com.misalio.model.CheckFileExistBody;
import com.misalio.model.Movie;
import com.misalio.model.UserRespone;
import com.misalio.view.bottomsheet.DialogEnableCameraUpload;
import com.misalio.service.AutoUploadFileService;
import com.misalio.view.fragments.AddNewAlbumFragment;
import com.misalio.view.fragments.CameraPhotoFragment;
import com.misalio.view.fragments.ChooseLinkFragment;
import com.misalio.view.fragments.FavoriteFragment;
import com.misalio.view.fragments.FollowingFragment;
import com.misalio.view.fragments.HelpFragment;
import com.misalio.view.fragments.HomeFragment;
import com.misalio.view.fragments.MovieFinderFragment;
import com.misalio.view.fragments.PaymentFragment;
import com.misalio.view.fragments.SearchContentFragment;
import com.misalio.view.fragments.SearchPhotoFragment;
import com.misalio.view.fragments.StorageOfflineFragment;
import com.misalio.view.fragments.TransferFragment;
import com.misalio.view.fragments.UserInforFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.facebook.login.LoginManager;
import com.google.android.material.navigation.NavigationView;
import com.misalio.R;

import androidx.lifecycle.MutableLiveData;

import app.event.FileItem;
import app.event.MediaItem;
import app.data.FileServiceHolder;
import app.data.MessageCallback;
import app.upload.UploadManager;
import app.config.Decryptor;
import app.config.PlaylistManager;
import app.config.Preferences;
import app.ui.listeners.MainLogoutCallback;
import app.ui.listeners.MainMessageToastRunnable;
import app.ui.listeners.MainNavigationListener;
import app.ui.listeners.MainStartupToastRunnable;
import app.ui.listeners.MainStatusToastRunnable;
import app.ui.listeners.MainUserInfoClickListener;
import app.ui.listeners.MainUserProfileCallback;
import app.ui.listeners.LoadFilesCallback;
import app.ui.listeners.FolderListCallback2;
import app.ui.listeners.UploadCheckCallback;
import app.ui.listeners.SavePhotosTask;
import app.ui.listeners.ShowToastRunnable;
import app.ui.listeners2.DialogDismissClickListener;
import app.ui.listeners2.AddLinkListener;
import app.ui.listeners2.AddLinkClickListener;
import app.ui.listeners2.HomeLinkInputListener;
import app.ui.listeners2.FavoriteLinkClickListener;
import app.ui.listeners2.DialogCancelClickListener;
import app.viewmodel.FileOperationsViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.NotificationViewModel;
import app.viewmodel.UserViewModel;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.ViewModelProvider;
import app.util.FileUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * Serves both as the drawer header index and as the start value of uploadIndex.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The routing methods below check each of these fields for null and visibility before use, so
     * a field that was never set only drops its branch.
     */
    public HelpFragment helpFragment;
    public UserInforFragment userInfoFragment;
    public StorageOfflineFragment storageOfflineFragment;
    public TransferFragment transferFragment;
    public SearchContentFragment searchContentFragment;
    public FollowingFragment followingFragment;
    public FavoriteFragment favoriteFragment;
    public MovieFinderFragment movieFinderFragment;
    public CameraPhotoFragment cameraPhotoFragment;
    public PaymentFragment paymentFragment;

    /**
     * Filled by ButterKnife.bind in onCreate through MainActivity_ViewBinding; navigationView is
     * looked up again with findViewById there.
     */
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;

    public HomeFragment homeFragment;
    /**
     * Reset to DEFAULT_INDEX in onCreate just before the Camera Upload folder is requested.
     */
    public int uploadIndex = DEFAULT_INDEX;

    public UserViewModel homeViewModel;
    public LoginViewModel sessionViewModel;

    public NotificationViewModel fileViewModel;
    /**
     * A new list is made on each loadPhotos call, and the photo task clears it when its query
     * finishes.
     */
    public ArrayList<MediaItem> selectedItems;
    public ArrayList<Photo> cameraPhotos;
    public FileOperationsViewModel uploadViewModel;

    public UploadManager notifier;
    /**
     * Written on the video task's background thread by FileUtils.queryVideos.
     */
    public ArrayList<String> paths;
    /**
     * Written on the photo task's background thread by FileUtils.queryPhotos.
     */
    public ArrayList<Photo> photos;
    public Decryptor fileManager;

    /**
     * Taken from FAppConfig.instance.dataStore at the start of onCreate; nearly every later step
     * reads flags, the session id or the token through it, so it must be set first.
     */
    public Preferences appPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        FAppConfig app = FAppConfig.instance;
        appPrefs = app.dataStore;
        // The file operations view model and its repository are set up early because the Camera
        // Upload folder load and both sync tasks at the end of onCreate go through it.
        uploadViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        PlaylistManager.getInstance().loadPlaylists(this);
        uploadViewModel.initRepository();

        // Holds the shared UploadManager instance; onDestroy reads the same singleton again to
        // cancel its notification and disposables.
        if (notifier == null) {
            notifier = UploadManager.getInstance();
        }

        navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        // Each of the three drawer items stays visible only when its flag is true; a missing key
        // reads as false, so the item is hidden.
        if (!appPrefs.sharedPreferences.getBoolean("KEY_SHOW_PAYMENT", false)) {
            menu.findItem(R.id.paymentFragmentMenu).setVisible(false);
        }

        if (!appPrefs.sharedPreferences.getBoolean("KEY_SHOW_MOVIE_FINDER", false)) {
            menu.findItem(R.id.menuFindMovie).setVisible(false);
        }

        if (!appPrefs.sharedPreferences.getBoolean("KEY_SHOW_SEARCH_CONTENT", false)) {
            menu.findItem(R.id.searchFragmentMenu).setVisible(false);
        }

        // ask permission
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO},
                1);

        // init viewModel
        homeViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // All view models come from a ViewModelProvider scoped to this activity, so each one is
        // kept across configuration changes.
        sessionViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        fileViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        // init repository
        homeViewModel.initRepository();
        sessionViewModel.initRepository();
        fileViewModel.initRepository();

        // init file manager
        fileManager = new Decryptor();

        // get user profile
        String sid = appPrefs.getSessionId();
        // The profile request is sent whether or not a network is available; its result is only
        // observed in the online branch below.
        homeViewModel.loadUser(sid);

        // A null tint list lets the menu icons keep their own colors.
        navigationView.setItemIconTintList(null);

        navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));

        // Clicks anywhere on the drawer header go to MainUserInfoClickListener.
        View headerView = navigationView.getHeaderView(DEFAULT_INDEX);
        headerView.setOnClickListener(new MainUserInfoClickListener(this));

        // Home is committed first on every launch, before the intent extras are read, so a movie
        // or payment extra replaces it right after.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        replaceFragment(homeFragment, HomeFragment.TAG);
        // Online, MainUserProfileCallback fills the header when userResult emits; offline, the
        // header is filled from the user cached in preferences.
        if (FileUtils.isNetworkAvailable(this)) {
            homeViewModel.userResult.observe(this, new MainUserProfileCallback(this));
        } else {
            // get user info from SharedPreferences
            headerView = navigationView.getHeaderView(DEFAULT_INDEX);
            TextView userView = headerView.findViewById(R.id.tv_user);
            TextView emailView = headerView.findViewById(R.id.tv_email);

            // With no cached user the header keeps its layout text; a cached user with a null name
            // or email shows an empty string for it.
            UserRespone loginUser = appPrefs.getUser();
            if (loginUser != null) {
                userView.setText(loginUser.getName()!=null?loginUser.getName() : "");
                emailView.setText(loginUser.getEmail()!=null?loginUser.getEmail() : "");

            }
        }
        Movie movie = (Movie) getIntent().getSerializableExtra("KEY_MOVIE");
        String type = getIntent().getStringExtra("payment");

        // A KEY_MOVIE extra opens ChooseLinkFragment with the movie passed on in its arguments.
        // The early return means the startup dialogs, photo and video sync and the Camera Upload
        // load below run only on a launch with neither extra.
        if (movie != null) {
            Fragment fragment = new ChooseLinkFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_MOVIE", movie);
            fragment.setArguments(bundle);
            replaceFragment(fragment, "FragmentChooseLink");
            return;
        }

        // The null check comes first so that a missing extra is not dereferenced; only the exact
        // text "payment" opens PaymentFragment, again returning early.
        if (type != null && type.equals("payment")) {
            replaceFragment(PaymentFragment.getInstance(), "PaymentFragment");
            return;
        }

        // show dialog
        if (appPrefs.sharedPreferences.getInt("KEY_SHOWDIALOG", 0) == 1) {
            // The message dialog is shown while KEY_SHOWDIALOG equals 1; title and message come
            // from preferences and fall back to empty strings.
            FileUtils.showMessageDialog(appPrefs.sharedPreferences.getString("KEY_DIALOG_TITLE", ""),
                    appPrefs.sharedPreferences.getString("KEY_DIALOG_MESSAGE", ""),
                    MainActivity.this);
        }

        // hien thi dialog camera upload khoi chay
        // neu chua bat nut camera upload
        // neu mo dialog nay 3 lan thi khong hien thi nua
        if (appPrefs.sharedPreferences.getInt("KEY_TOTAL_TIME_SHOW_DIALOG_ENABLE_PHOTO", 0) < 3 && !appPrefs.isSyncImage()) {

            // The counter is raised before the dialog is shown, so a prompt counts however it is
            // closed. Example: a stored 2 becomes 3, and from then on the check above fails, so
            // the prompt appears at most three times while image sync stays off.
            int currentShow = appPrefs.sharedPreferences.getInt("KEY_TOTAL_TIME_SHOW_DIALOG_ENABLE_PHOTO", 0);
            SharedPreferences.Editor editor = appPrefs.sharedPreferences.edit();
            editor.putInt("KEY_TOTAL_TIME_SHOW_DIALOG_ENABLE_PHOTO", currentShow + 1);
            editor.apply();
            DialogEnableCameraUpload enableCameraUpload =
                    new DialogEnableCameraUpload();

            enableCameraUpload.show(getSupportFragmentManager(), enableCameraUpload.getTag());

            // KEY_FIRST_TIME is written false each time the prompt is shown.
            appPrefs.sharedPreferences.edit().putBoolean("KEY_FIRST_TIME", false).apply();
        }

        // auto sync photos
        loadPhotos();

        // auto upload videos to the "/Video Upload" folder
        loadVideos();
        // Created empty after both sync tasks have been started.
        cameraPhotos = new ArrayList<>();

        uploadIndex = DEFAULT_INDEX;
        // LoadFilesCallback gets each folderList result; the photo task later observes the same
        // LiveData with FolderListCallback2, so from then on both observers see each emission.
        uploadViewModel.loadFolderPage(appPrefs.getSessionId(), "Camera Upload", 0, 5000, 0);
        uploadViewModel.folderList.observe(this, new LoadFilesCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fetched again here rather than read from notifier, so the shared singleton is cleaned
        // even if the field was never set.
        UploadManager uploadManager = UploadManager.getInstance();
        // A configuration change (a rotation) makes the activity again while the uploads go on,
        // so then only the event registration ends.
        if (isChangingConfigurations()) {
            EventBus.getDefault().unregister(this);
            return;
        }
        // cancel the upload notification
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 the platform NotificationManager held by UploadManager cancels the
            // upload notification, below that its compat manager does; each is skipped when null.
            NotificationManager notificationManager = uploadManager.notificationManager;
            if (notificationManager != null) {
                notificationManager.cancel(UploadManager.taskId);
            }
        } else {
            NotificationManagerCompat notificationManagerCompat = uploadManager.compatNotificationManager;
            if (notificationManagerCompat != null) {
                notificationManagerCompat.cancel(UploadManager.taskId);
            }
        }
        // Disposing both composite disposables ends the running upload subscriptions; the fields
        // are then nulled, which the null checks here also handle on a later destroy.
        CompositeDisposable primaryTask = uploadManager.fileDisposables;
        if (primaryTask != null) {
            primaryTask.dispose();
        }
        CompositeDisposable secondaryTask = uploadManager.batchDisposables;
        if (secondaryTask != null) {
            secondaryTask.dispose();
        }
        uploadManager.fileDisposables = null;
        uploadManager.batchDisposables = null;

        // Unregistered on both paths, matching the register in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered(this) check keeps repeated onStart calls from registering the activity
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Re-sorts the adapter of the first visible fragment, in the order home, favorite, following;
     * isDisplayFile true picks the list adapter and false the grid adapter.
     */
    public void refreshCurrentList() {
        if (homeFragment != null && homeFragment.isVisible()) {
            if (homeFragment.userSession.isDisplayFile()) {
                if (homeFragment.listAdapter != null) {
                    // The return stops the grid branch below from also running when the list
                    // adapter was sorted.
                    homeFragment.listAdapter.sortItems();
                    return;
                }
            }

            if (!homeFragment.userSession.isDisplayFile()) {
                if (homeFragment.gridAdapter != null) {
                    homeFragment.gridAdapter.sortItems();
                }
            }
        } else if (favoriteFragment != null && favoriteFragment.isVisible()) {
            if (favoriteFragment.prefs.isDisplayFile()) {
                favoriteFragment.listAdapter.sortItems();
            } else {
                // Only the favorite grid has its selection cleared before re-sorting.
                favoriteFragment.gridAdapter.clearSelection();
                favoriteFragment.gridAdapter.sortItems();
            }
        } else if (followingFragment != null && followingFragment.isVisible()) {
            if (followingFragment.settings.isDisplayFile()) {
                followingFragment.listAdapter.sortItems();
            } else {
                followingFragment.gridAdapter.sortItems();
            }
        }
    }

    /**
     * The count field picks the action: 4 and 6 show a toast chosen by selected, 11 reloads the
     * home folder when it is visible, and any other count is ignored.
     */
    @Subscribe
    public void OnCustomEvent(FileItem item) {
        if (item.count == 4) {
            if (item.selected) {
                // Posting to the main looper moves the toast onto the UI thread whatever thread
                // posted the event.
                new Handler(Looper.getMainLooper()).post(new MainStartupToastRunnable(this));
            } else {
                new Handler(Looper.getMainLooper()).post(new MainMessageToastRunnable(this, item));
            }
        } else if (item.count == 6) {
            if (item.selected) {
                new Handler(Looper.getMainLooper()).post(new ShowToastRunnable(this));
            } else {
                new Handler(Looper.getMainLooper()).post(new MainStatusToastRunnable(this, item));
            }
        } else if (item.count == 11) {
            if (homeFragment != null && homeFragment.isVisible()) {
                homeFragment.reloadFolder();
            }
        }
    }

    /**
     * Only the home fragment's loading indicator is turned off; nothing happens when home is
     * missing or hidden.
     */
    public void hideProgress() {
        if (homeFragment != null && homeFragment.isVisible()) {
            homeFragment.showLoading(false);
        }
    }

    /**
     * load all photos from device
     */
    public final void loadPhotos() {
        // While a backup is on, the auto-upload service uploads the photos and videos taken later.
        if (appPrefs.isSyncImage() || appPrefs.isSyncVideo()) {
            startService(new Intent(this, AutoUploadFileService.class));
        }
        // A fresh list on every call; the task's onPostExecute clears it again.
        selectedItems = new ArrayList<>();
        // The device query runs only while image sync is on and a network is available.
        if (appPrefs.isSyncImage() && FileUtils.isNetworkAvailable(this)) {
            // Inside this anonymous subclass, this is the task; its outer field carries the
            // activity to FolderListCallback2.
            AsyncTask<Void, Void, ArrayList<Photo>> task = new CameraUploadTask() {
                @Override
                protected ArrayList<Photo> doInBackground(Void... params) {
                    ArrayList<Photo> datas = null;
                    try {
                        // Runs off the main thread; an exception is printed and null returned,
                        // which onPostExecute treats like an empty result.
                        photos = FileUtils.queryPhotos(MainActivity.this);
                        datas = photos;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return datas;
                }

                @Override
                protected void onPostExecute(ArrayList<Photo> medias) {
                    super.onPostExecute(medias);
                    selectedItems.clear();
                    // With at least one photo, a folder listing is requested with an empty path,
                    // and FolderListCallback2 receives the photo list with each folderList result.
                    if (medias != null && medias.size() != 0) {
                        uploadViewModel.loadFolderPage(appPrefs.getSessionId(), "", 1, 5000, 0);
                        uploadViewModel.folderList.observe(MainActivity.this, new FolderListCallback2(this, medias));
                    }
                }
            };

            // execute uses AsyncTask's default serial executor, so this task and the video task
            // run one after another, not in parallel.
            task.execute();
        }
    }

    /**
     * load all videos from device
     */
    private void loadVideos() {
        // Runs only while video sync is on and a network is available.
        if (appPrefs.isSyncVideo() && FileUtils.isNetworkAvailable(this)) {
            AsyncTask<Void, Void, ArrayList<CheckFileExistBody>> task = new CheckUploadTask() {
                @Override
                protected ArrayList<CheckFileExistBody> doInBackground(Void... params) {
                    ArrayList<CheckFileExistBody> datas = null;
                    try {
                        paths = FileUtils.queryVideos(MainActivity.this);
                        if (paths != null) {
                            datas = new ArrayList<>();
                            // Each path becomes one upload check body. Example:
                            // "/storage/DCIM/a.mp4" gives the name "a.mp4", since the name starts
                            // after the last slash; a path with no slash keeps its whole text,
                            // because lastIndexOf returns -1 and substring then starts at 0.
                            for (int index = 0; index < paths.size(); index++) {
                                String path = paths.get(index);
                                File file = new File(path);
                                // File.length gives 0 for a file that no longer exists, so such a
                                // file is still listed with size "0".
                                String size = String.valueOf(file.length());
                                String name = path.substring(path.lastIndexOf("/") + 1);
                                CheckFileExistBody body = new CheckFileExistBody();
                                body.setName(name);
                                body.setSize(size);
                                body.setPath("/Video Upload");
                                body.setToken(appPrefs.getToken());
                                body.setSecured(1);
                                body.setLocalPath(path);
                                // The checksum reads the file here on the background thread, so
                                // long videos make this loop slow.
                                body.setChecksum(FileUtils.checksum(file));
                                datas.add(body);
                            }
                        }

                    } catch (Exception e) {
                        // datas is created before the loop, so an exception part way returns the
                        // bodies built so far; only a failure before that point, or a null path
                        // list, returns null.
                        e.printStackTrace();
                    }

                    return datas;
                }

                @Override
                protected void onPostExecute(ArrayList<CheckFileExistBody> lists) {
                    super.onPostExecute(lists);
                    // A null result skips the check, while an empty list is still sent to the
                    // server.
                    if (lists != null) {
                        try {
                            uploadViewModel.checkFileExist(appPrefs.getSessionId(), lists);
                            // UploadCheckCallback gets the task, whose mainActivity field leads
                            // back to this activity.
                            uploadViewModel.fileExistResult.observe(MainActivity.this, new UploadCheckCallback(this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            task.execute();
        }
    }

    /**
     * The photo sync task of loadPhotos: the folder and upload callbacks reach the activity
     * through it.
     */
    public abstract class CameraUploadTask extends AsyncTask<Void, Void, ArrayList<Photo>> {
        public final MainActivity outer = MainActivity.this;
    }

    /**
     * The video sync task of loadVideos: the upload check callback reaches the activity through it.
     */
    public abstract class CheckUploadTask extends AsyncTask<Void, Void, ArrayList<CheckFileExistBody>> {
        public final MainActivity mainActivity = MainActivity.this;
    }

    /**
     * Each call creates and executes a new SavePhotosTask for the given activity on the AsyncTask
     * executor.
     */
    public static void startPhotoLoadTask(MainActivity context) {
        SavePhotosTask photos = new SavePhotosTask(context);
        photos.execute();
    }



    /**
     * Opens a link input dialog for the first visible, added fragment, checked in the order home,
     * following, favorite, movie finder. Home and following use FileUtils.showLinkInputDialog,
     * while favorite and movie finder inflate dialog_link here.
     */
    public void showCreateDialog() {
        if (homeFragment != null && homeFragment.isAdded() && homeFragment.isVisible()) {
            FileUtils.showLinkInputDialog(homeFragment.getContext(),
                    new HomeLinkInputListener(homeFragment));
        } else if (followingFragment != null && followingFragment.isAdded() && followingFragment.isVisible()) {
            FileUtils.showLinkInputDialog(followingFragment.getContext(),
                    new AddLinkListener(followingFragment));
        } else if (favoriteFragment != null && favoriteFragment.isAdded() && favoriteFragment.isVisible()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(favoriteFragment.getContext(), R.style.DialogCustom);
            View view = favoriteFragment.getLayoutInflater().inflate(R.layout.dialog_link, null);
            builder.setView(view);
            EditText linkInput = view.findViewById(R.id.et_link);
            Button cancelButton = view.findViewById(R.id.btn_cancel);
            Button addButton = view.findViewById(R.id.btn_download);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The buttons belong to the inflated layout, so the listeners can be attached after
            // show; the add listener gets the fragment, the input field and the dialog.
            cancelButton.setOnClickListener(new DialogCancelClickListener(dialog));
            addButton.setOnClickListener(new FavoriteLinkClickListener(favoriteFragment, linkInput, dialog));
        } else if (movieFinderFragment != null && movieFinderFragment.isAdded() && movieFinderFragment.isVisible()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(movieFinderFragment.getContext(), R.style.DialogCustom);
            View view = movieFinderFragment.getLayoutInflater().inflate(R.layout.dialog_link, null);
            builder.setView(view);
            EditText linkInput = view.findViewById(R.id.et_link);
            Button cancelButton = view.findViewById(R.id.btn_cancel);
            Button addButton = view.findViewById(R.id.btn_download);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Same dialog as the favorite branch, but cancel uses DialogDismissClickListener and
            // add uses AddLinkClickListener.
            cancelButton.setOnClickListener(new DialogDismissClickListener(dialog));
            addButton.setOnClickListener(new AddLinkClickListener(movieFinderFragment, linkInput, dialog));
        }
    }

    /**
     * Uses the same visibility order as showCreateDialog. With camera permission the scanner
     * activity starts from the fragment; otherwise code 1998 is requested through the fragment's
     * activity, which is this one, so onRequestPermissionsResult below hands 1998 back to the
     * visible fragments once it is granted.
     */
    public void openScanner() {
        if (homeFragment != null && homeFragment.isAdded() && homeFragment.isVisible()) {
            String[] permissions = {Manifest.permission.CAMERA};
            if (FileUtils.hasPermissions(homeFragment.getContext(), permissions)) {
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), ScanQrCodeActivity.class));
            } else {
                ActivityCompat.requestPermissions(homeFragment.getActivity(), permissions, 1998);
            }
        } else if (followingFragment != null && followingFragment.isAdded() && followingFragment.isVisible()) {
            String[] permissions = {Manifest.permission.CAMERA};
            if (FileUtils.hasPermissions(followingFragment.getContext(), permissions)) {
                followingFragment.startActivity(new Intent(followingFragment.getActivity(), ScanQrCodeActivity.class));
            } else {
                ActivityCompat.requestPermissions(followingFragment.getActivity(), permissions, 1998);
            }
        } else if (favoriteFragment != null && favoriteFragment.isAdded() && favoriteFragment.isVisible()) {
            String[] permissions = {Manifest.permission.CAMERA};
            if (FileUtils.hasPermissions(favoriteFragment.getContext(), permissions)) {
                favoriteFragment.startActivity(new Intent(favoriteFragment.getActivity(), ScanQrCodeActivity.class));
            } else {
                ActivityCompat.requestPermissions(favoriteFragment.getActivity(), permissions, 1998);
            }
        } else if (movieFinderFragment != null && movieFinderFragment.isAdded() && movieFinderFragment.isVisible()) {
            String[] permissions = {Manifest.permission.CAMERA};
            if (FileUtils.hasPermissions(movieFinderFragment.getContext(), permissions)) {
                movieFinderFragment.startActivity(new Intent(movieFinderFragment.getActivity(), ScanQrCodeActivity.class));
            } else {
                ActivityCompat.requestPermissions(movieFinderFragment.getActivity(), permissions, 1998);
            }
        }
    }

    /**
     * Both directions animate the drawer on the start edge.
     */
    public void setDrawerOpen(boolean open) {
        if (open) {
            drawer.openDrawer(GravityCompat.START, true);
        } else {
            drawer.closeDrawer(GravityCompat.START, true);
        }
    }

    /**
     * Adds over the current content and records the step under tag, so back removes it again. An
     * exception from the transaction, such as a commit after the state was saved, is printed and
     * the change is dropped.
     */
    public void addFragment(Fragment fragment, String tag) {

        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.content, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No back stack entry is recorded, so back does not return to the replaced fragment.
     */
    public final void replaceFragment(Fragment fragment, String tag) {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content, fragment, tag);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like replaceFragment, but back restores the replaced fragment.
     */
    public void replaceFragmentWithBackStack(Fragment fragment, String tag) {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fragments request permissions through this activity, and their follow-ups (1998 scanner,
     * 1999 camera, 2001 file picker, 2002 call) are written in their onActivityResult. When every
     * asked permission is granted, the code is handed on to the visible fragments as RESULT_OK.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results mean the request was cancelled (for one, while another is still open).
        if (requestCode != 1998 && requestCode != 1999 && requestCode != 2001 && requestCode != 2002
                || grantResults.length == 0) {
            // && binds tighter than ||, so this returns for any code outside the four and for
            // empty results alike.
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Every visible fragment gets the call with null data, not only the one that asked, so
        // each onActivityResult has to ignore codes it did not request.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                fragment.onActivityResult(requestCode, RESULT_OK, null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = null;
        try {
            // Reads the last element of the list getFragments() returns. Any exception here leaves
            // fragment null, and the other checks below decide instead.
            fragment = getSupportFragmentManager().getFragments()
                    .get(getSupportFragmentManager().getFragments().size() - 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The playlist is renamed before the drawer closes and the default back runs.
        if (fragment != null && fragment instanceof AddNewAlbumFragment) {
            AddNewAlbumFragment tmp = (AddNewAlbumFragment) fragment;
            tmp.renamePlaylist();
            setDrawerOpen(false);
            super.onBackPressed();
        } else if (fragment != null && fragment instanceof SearchPhotoFragment) {
            SearchPhotoFragment tmp = (SearchPhotoFragment) fragment;
            // While inactive, the first back shows the activities view again and hides the photo
            // list, consuming the press; a later back with active true runs the default.
            if (tmp.active) {
                super.onBackPressed();
            } else {
                if (!tmp.active) {
                    tmp.active = true;
                    tmp.rlAcitivities.setVisibility(View.VISIBLE);
                    tmp.recyclerPhotos.setVisibility(View.GONE);
                }
            }
        } else if (homeFragment != null && homeFragment.isVisible()) {
            // At the root folder back runs the default; deeper, navigateBack moves up one folder
            // level inside home.
            if (homeFragment.isRootLevel) {
                super.onBackPressed();

            } else {
                homeFragment.navigateBack();
            }
        } else {
            setDrawerOpen(false);
            super.onBackPressed();
        }
    }

    public void logout() {

        // Builds the logout request from the stored session id. Example: the id "abc" is sent as
        // "session_id=abc".
        LoginViewModel viewModel = sessionViewModel;
        String sessionId = appPrefs.getSessionId();
        FileServiceHolder repository = viewModel.repository;
        MutableLiveData result = new MutableLiveData<>();
        repository.api.logout("session_id=" + sessionId).enqueue(new MessageCallback(repository, result));
        // The new LiveData must replace messageResult before observe, or MainLogoutCallback would
        // be attached to the previous one.
        viewModel.messageResult = result;
        sessionViewModel.messageResult.observe(MainActivity.this, new MainLogoutCallback(MainActivity.this));

        // logout from facebook
        LoginManager.getInstance().logOut();
        // logout from google
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(MainActivity.this, gso);
        mGoogleSignInClient.signOut();

        // Facebook and Google sign-out and this local flag all take effect at once, without
        // waiting for the server's reply.
        appPrefs.setLogin(false);
    }
}
