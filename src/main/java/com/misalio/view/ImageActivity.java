/*
 * Shows a list of photos in a swipeable slider and lets the user switch to an info view, mark
 * favorites and upload a returned image. onCreate reads the launch extras into isFromDrive,
 * isFromHome, position and either a photo list or an id list. A photo list goes straight to
 * setupSlider; an id list goes to ImageLoadTask instead. The public fields position, currentPage,
 * isSliderShown and the two slider adapters are shared state, read and changed by the listener
 * classes, by the view binding and by onBackPressed. EventBus registration is made in onStart and
 * undone in onDestroy.
 */
package com.misalio.view;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.ImageInforAdapter;
import com.misalio.adapters.SliderAdapter;
import com.misalio.data.Photo;
import com.misalio.lens.GraphicOverlay;
import com.misalio.model.TakeUploadFileBody;
import com.misalio.view.bottomsheet.BottomSheetImageRecogize;
import com.misalio.view.fragments.AddNewAlbumFragment;
import com.misalio.view.fragments.FragmentSelectImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.config.PlaylistManager;
import app.config.Preferences;
import app.download.DownloadDbHelper;
import app.event.FileItem;
import app.ui.callbacks.ImageActivityCallback;
import app.ui.listeners.ImageCleanupRunnable;
import app.ui.listeners.ImageLoadTask;
import app.ui.listeners.ImageSliderListener;
import app.ui.listeners.ImageTouchListener;
import app.ui.listeners.UploadResponseObserver;
import app.upload.UploadManager;
import app.util.FileUtils;
import app.viewmodel.FileOperationsViewModel;
import app.vision.text.TextBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import androidx.lifecycle.ViewModelProvider;

public class ImageActivity extends AppCompatActivity {
    
    /**
     * Page the slider falls back to when currentPage has reached photos.size(); the static block
     * sets it to 0.
     */
    public static final int DEFAULT_INDEX;
    
    @BindView(R.id.img_root)
    public RelativeLayout imgRoot;
    @BindView(R.id.img_more)
    public ImageView imgMore;
    @BindView(R.id.img_favorite)
    public ImageView imgFavorite;
    @BindView(R.id.graphic_overlay)
    public GraphicOverlay graphicOverlay;
    
    public Preferences tokenManager;
    public FileOperationsViewModel viewModel;
    
    /**
     * True when the KEY_PHOTO_DRIVE extra is a non-empty string; it enables the favorite button
     * and makes a request code 9 result start an upload.
     */
    public boolean isFromDrive;
    
    public String outputPath;
    
    @BindView(R.id.slider_home)
    public SliderView sliderView;
    
    public ImageInforAdapter imageInfoAdapter;
    /**
     * True when KEY_FROM_HOME is a non-empty string; only then is the position label shown.
     */
    public boolean isFromHome;
    @BindView(R.id.progress_loading)
    public ConstraintLayout progressLoading;
    /**
     * Width and height are cached on the first getOverlaySize call, so later calls keep that first
     * size even if the overlay is resized.
     */
    public Integer overlayWidth;
    public Integer overlayHeight;
    public boolean isFavorite;
    public ArrayList<String> listIds;
    public UploadManager imageHelper;
    public String folderPath;
    public DownloadDbHelper appConfig;
    public SliderAdapter sliderAdapter;
    public ArrayList<TextBox> fragmentList;
    /**
     * False while the slider shows imageInfoAdapter pages; back handling uses it to choose between
     * restoring the photo slider and leaving.
     */
    public boolean isSliderShown = true;
    /**
     * Zero-based index into photos of the photo being shown, read by the title, the favorite
     * button and the upload.
     */
    public int position = 0;
    /**
     * Page to restore when adapters are swapped; each swap sets it to DEFAULT_INDEX if it equals
     * photos.size(), otherwise to position.
     */
    public int currentPage = 0;
    @BindView(R.id.txt_image_name)
    public TextView txtImageName;
    @BindView(R.id.txt_position)
    public TextView txtPosition;
    public ArrayList<Photo> photos;
    public ArrayList<ImageLabel> imageLabels;

    // Loads the photos of the media store whose path contains the given text, newest first.
    public static ArrayList<Photo> queryImages(ImageActivity imageActivity, String z) {
        ArrayList<Photo> arrayList = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Column order matters: strArr[0] gives the full file path, which goes to thumbPath, and
        // strArr[1] the display name, which is stored in photo.path.
        String[] strArr = {"_data", "_display_name", "_size"};
        String str = "_data like ?" + " ";
        // The text is wrapped in % for a LIKE match, so it can appear anywhere in the path; for
        // example "DCIM" matches every image under a DCIM folder. No sort order is passed.
        Cursor query = imageActivity.getContentResolver().query(uri, strArr, str, new String[]{"%" + z + "%"}, null);
        try {
            query.moveToFirst();
            do {
                Photo photo = new Photo();
                String string = query.getString(query.getColumnIndexOrThrow(strArr[0]));
                photo.path = query.getString(query.getColumnIndexOrThrow(strArr[1]));
                File file = new File(string);
                photo.thumbPath = string;
                // Size and date come from the file on disk, not from the _size column that was
                // requested.
                photo.size = file.length();
                photo.setDateTaken(file.lastModified());
                photo.width = FileUtils.getImageWidth(string);
                photo.height = FileUtils.getImageHeight(string);
                arrayList.add(photo);
                if (!query.moveToNext()) {
                    break;
                }
            } while (true);
            query.close();
            Collections.reverse(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return arrayList;
    }

    /**
     * The slider adapter's link back to this activity, read by its page controls.
     */
    public static class SliderCallback implements ImageActivityCallback {
        public final ImageActivity activity;

        public SliderCallback(ImageActivity activity) {
            this.activity = activity;
        }
    }

    static {
        DEFAULT_INDEX = 0;
    }
    
    /**
     * Receives FileItem events from the default EventBus between onStart and onDestroy. Only
     * events with count 2 are acted on, and the cleanup is posted to the main looper so it runs on
     * the UI thread whatever thread posted the event.
     */
    @Subscribe
    public void OnCustomEvent(FileItem fileItem) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (fileItem.count == 2) {
            handler.post(new ImageCleanupRunnable(this, fileItem));
        }
    }
    
    /**
     * Adds the fragment over R.id.container and puts it on the back stack under the same tag, so
     * Back pops it; onBackPressed checks the top fragment's type. An exception from commit is only
     * printed.
     */
    public void showFragment(Fragment fragment, String str) {
        try {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.container, fragment, str);
            beginTransaction.addToBackStack(str);
            beginTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * If the overlay has not been laid out yet, getWidth and getHeight return 0, and that 0 x 0
     * size stays cached for later calls.
     */
    public final Pair<Integer, Integer> getOverlaySize() {
        GraphicOverlay graphicOverlay2 = graphicOverlay;
        if (overlayWidth == null) {
            overlayWidth = graphicOverlay2 != null ? graphicOverlay2.getWidth() : null;
        }
        int width = overlayWidth;
        GraphicOverlay graphicOverlay3 = graphicOverlay;
        if (overlayHeight == null) {
            overlayHeight = graphicOverlay3 != null ? graphicOverlay3.getHeight() : null;
        }
        int height = overlayHeight;
        return new Pair<>(width, height);
    }
    
    /**
     * Needs a non-empty photos list and position in range; any exception while building the slider
     * finishes the activity.
     */
    public final void setupSlider() {
        try {
            fragmentList = new ArrayList<>();
            txtImageName.setText(photos.get(position).path);
            sliderAdapter = new SliderAdapter(this, photos, isFromHome, isFromDrive);
            sliderView.setSliderAdapter(sliderAdapter);
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            sliderView.setCurrentPagePosition(position);
            sliderView.setAutoCycle(false);
            
            TextView textView = txtPosition;
            // Position is zero-based, so position 2 in a list of 5 photos shows "3/5".
            textView.setText(position + 1 + "/" + photos.size());
            // The adapter reaches back to this activity through helper.
            sliderAdapter.helper = new SliderCallback(this) {
            };
            sliderView.setCurrentPageListener(new ImageSliderListener(this));
            // The three launch sources differ only in the position label and the favorite button;
            // every branch leaves isSliderShown true.
            if (isFromHome) {
                txtPosition.setVisibility(View.VISIBLE);
                isSliderShown = true;
                imgFavorite.setVisibility(View.GONE);
            } else if (isFromDrive) {
                txtPosition.setVisibility(View.GONE);
                isSliderShown = true;
                imgFavorite.setVisibility(View.VISIBLE);
                // The starting favorite state is read from PlaylistManager for the current photo;
                // the favorite button in the view binding flips it afterward.
                isFavorite = PlaylistManager.getInstance().containsPhoto(photos.get(position), this);
                imgFavorite.setImageResource(isFavorite ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
            } else {
                txtPosition.setVisibility(View.GONE);
                isSliderShown = true;
                imgFavorite.setVisibility(View.GONE);
            }
            graphicOverlay.setOnTouchListener(new ImageTouchListener(this));
            
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    
    /**
     * The bottom sheet opens only when imageLabels has at least one entry; otherwise nothing is
     * shown.
     */
    public final void showImageRecognition() {
        if (imageLabels == null || imageLabels.size() <= 0) {
            return;
        }
        BottomSheetImageRecogize bottomSheetImageRecogize = new BottomSheetImageRecogize();
        if (imageLabels == null) {
            bottomSheetImageRecogize.labels = new ArrayList<>();
        } else {
            bottomSheetImageRecogize.labels = imageLabels;
        }
        bottomSheetImageRecogize.show(getSupportFragmentManager(), bottomSheetImageRecogize.getTag());
    }
    
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 9) {
            if (!isFromDrive) {
                // With 4 photos, a currentPage of 4 sends the slider to page 0, and any other
                // value sends it to position. The drive branch below writes the same test the
                // other way round.
                currentPage = currentPage != photos.size() ? position : DEFAULT_INDEX;
                sliderAdapter.notifyDataSetChanged();
                sliderView.setCurrentPagePosition(currentPage);
                return;
            }
            outputPath = intent.getStringExtra("extra_output");
            // Without an extra_output path nothing is redrawn or uploaded.
            if (outputPath != null) {
                photos.get(position).thumbPath = outputPath;
                currentPage = currentPage == photos.size() ? DEFAULT_INDEX : position;
                sliderAdapter.notifyDataSetChanged();
                sliderView.setCurrentPagePosition(currentPage);
                uploadInput(outputPath);
            }
        }
    }
    
    /**
     * Shows the loading view and disables imgRoot while the request runs. If the file is missing,
     * both are restored at once and a toast is shown. Otherwise the body is built from the file
     * name and byte size and sent through the view model.
     */
    private void uploadInput(String str) {
        progressLoading.setVisibility(View.VISIBLE);
        imgRoot.setEnabled(false);
        File file = new File(str);
        if (!file.exists()) {
            Toast.makeText(this, getString(R.string.msg_no_file_found), Toast.LENGTH_SHORT).show();
            progressLoading.setVisibility(View.GONE);
            imgRoot.setEnabled(true);
            return;
        }
        String valueOf = String.valueOf(file.length());
        // Keeps the text after the last '/', e.g. /sdcard/a/b.jpg gives b.jpg; a path with no '/'
        // stays whole because lastIndexOf returns -1.
        String substring = str.substring(str.lastIndexOf("/") + 1);
        TakeUploadFileBody takeUploadFileBody = new TakeUploadFileBody();
        takeUploadFileBody.setName(substring);
        takeUploadFileBody.setSize(valueOf);
        // Fixed destination folder, flagged secured, with the token and session id taken from
        // Preferences.
        takeUploadFileBody.setPath("/Camera Upload");
        takeUploadFileBody.setToken(tokenManager.getToken());
        takeUploadFileBody.setSecured(1);
        viewModel.takeUploadFile(tokenManager.getSessionId(), takeUploadFileBody);
        // The original is deleted by the observer once the server takes the upload.
        viewModel.uploadFileResult.observe(this, new UploadResponseObserver(this, file, str));
    }
    
    @Override
    public void onBackPressed() {
        Fragment fragment;
        try {
            // Taking the last item of an empty fragment list throws; the catch turns that into
            // null, so the view handling below still runs.
            fragment = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
        } catch (Exception e) {
            fragment = null;
            e.printStackTrace();
        }
        if (fragment == null || (!(fragment instanceof AddNewAlbumFragment) && !(fragment instanceof FragmentSelectImage))) {
            // 0 is View.VISIBLE.
            if (graphicOverlay.getVisibility() == 0) {
                isSliderShown = true;
                sliderView.setVisibility(View.VISIBLE);
                graphicOverlay.setVisibility(View.GONE);
                if (isFromDrive) {
                    imgFavorite.setVisibility(View.VISIBLE);
                }
                imgMore.setVisibility(View.VISIBLE);
            } else if (isSliderShown) {
                super.onBackPressed();
            } else {
                isSliderShown = true;
                if (isFromDrive) {
                    imgFavorite.setVisibility(View.VISIBLE);
                }
                imgMore.setVisibility(View.VISIBLE);
                currentPage = currentPage != photos.size() ? position : DEFAULT_INDEX;
                sliderView.setSliderAdapter(sliderAdapter);
                sliderView.setCurrentPagePosition(currentPage);
            }
        } else {
            super.onBackPressed();
        }
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        // Order matters: ButterKnife must bind the views and PlaylistManager must load its
        // playlists before setupSlider uses them.
        super.onCreate(bundle);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this, getWindow().getDecorView());
        PlaylistManager.getInstance().loadPlaylists(this);
        FAppConfig instance = FAppConfig.instance;
        appConfig = instance.cacheStore;
        tokenManager = instance.dataStore;
        viewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        viewModel.initRepository();
        if (imageHelper == null) {
            imageHelper = UploadManager.getInstance();
        }
        String stringExtra = getIntent().getStringExtra("KEY_PHOTO_DRIVE");
        String stringExtra2 = getIntent().getStringExtra("KEY_FROM_HOME");
        folderPath = getIntent().getStringExtra("KEY_FOLDERPATH");
        // Only whether these extras are non-empty strings is tested, not what they contain.
        isFromDrive = (stringExtra == null || stringExtra.equals("")) ? false : true;
        isFromHome = (stringExtra2 == null || stringExtra2.equals("")) ? false : true;
        position = getIntent().getIntExtra("KEY_POSITION", 0);
        listIds = (ArrayList) getIntent().getSerializableExtra("KEY_LISTID");
        ArrayList<String> arrayList = listIds;
        // A non-empty KEY_LISTID list takes priority over KEY_IMAGE; with neither, the activity
        // closes at once.
        if (arrayList == null || arrayList.size() == 0) {
            photos = (ArrayList) getIntent().getSerializableExtra("KEY_IMAGE");
            ArrayList<Photo> arrayList2 = photos;
            if (arrayList2 == null || arrayList2.size() == 0) {
                finish();
            } else {
                setupSlider();
            }
        } else {
            new ImageLoadTask(this).execute(new Void[0]);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with onStart, which checks isRegistered so a restart after onStop does not
        // register twice.
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
