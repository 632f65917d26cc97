/*
 * Plays a list of media files and, when a Movie is passed in, shows its favorite state, its
 * details and a grid of related movies. onCreate reads the movie, the file list and the start
 * index from the intent, prepares three view models and the grid, then calls playCurrentFile. That
 * method runs again whenever position changes through the AGVideo player's previous, next or
 * completion callbacks. A file plays directly from its display name or extension when either is
 * set; otherwise a download link is requested and PlayVideoObserver takes over. One speed popup is
 * built lazily and shared by two callbacks.
 */
package com.misalio.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.MovieAdapter;
import com.misalio.model.DownloadLinkBody;
import com.misalio.model.Movie;
import com.misalio.player.AGVideo;
import com.misalio.player.CustomMedia.JZMediaExo;
import com.misalio.player.popup.SettingPopup;
import com.misalio.player.popup.VideoSpeedPopup;

import app.config.Preferences;
import app.data.FileFavoriteCallback;
import app.data.AccountServiceHolder;
import app.data.MovieCallback;
import app.data.MovieSiteClient;
import app.ui.listeners.FavoriteResponseHandler;
import app.ui.listeners.ListObserver;
import app.ui.listeners.MovieClickListener;
import app.ui.listeners.MovieObserver;
import app.ui.listeners.PlayVideoObserver;
import app.event.MediaItem;
import app.viewmodel.FileOperationsViewModel;
import app.viewmodel.FolderViewModel;
import app.viewmodel.MovieViewModel;

import java.security.MessageDigest;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

public class PlayerVideoActivity extends AppCompatActivity implements AGVideo.JzVideoListener, VideoSpeedPopup.SpeedChangeListener, SettingPopup.PopUpOPtionClickListener{
    @BindView(R.id.mPlayer)
    public AGVideo mPlayer;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_description)
    public TextView txtDescription;
    @BindView(R.id.recycler_movie)
    public RecyclerView recyclerMovie;
    @BindView(R.id.img_favorite)
    public ImageView imgFavorite;
    @BindView(R.id.txt_favorite)
    public TextView txtFavorite;
    /**
     * Built on the first speed or parts click and reused after that; backClick dismisses it before
     * leaving full screen.
     */
    public VideoSpeedPopup speedPopup;


    public Movie movie;
    public ArrayList<MediaItem> fileList;
    public FolderViewModel movieViewModel;
    public FileOperationsViewModel downloadViewModel;
    public MovieViewModel favoriteViewModel;
    public ArrayList<Movie> movieList;
    public MovieAdapter movieAdapter;
    public Preferences appConfig;
    /**
     * Set only when playCurrentFile plays a file directly; speedChange stores the chosen speed in
     * its objects.
     */
    public JZDataSource dataSource;


    /**
     * Index into fileList of the file being played; the previous, next and completion callbacks
     * keep it within 0..size-1.
     */
    public int position;
    /**
     * The favorite toggle in the binding class reads this to choose status 1 or 0; this class
     * never assigns it.
     */
    public boolean isFavorite;
    public String sessionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_video);
        ButterKnife.bind(this, getWindow().getDecorView());
        // The player starts in normal screen mode, and the same mode is passed to setUp each time
        // a file loads.
        mPlayer.screen = Jzvd.SCREEN_NORMAL;
        FAppConfig appConfig = FAppConfig.instance;
        this.appConfig = appConfig.dataStore;
        downloadViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        favoriteViewModel = new ViewModelProvider(this).get(MovieViewModel.class);
        movieViewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        // Each repository must exist before playCurrentFile, which reads movieViewModel.repository
        // and favoriteViewModel.repository directly.
        downloadViewModel.initRepository();
        favoriteViewModel.initRepository();
        movieViewModel.initRepository();
        // Either KEY_MOVIE or KEY_FILE may be absent; KEY_POSITION defaults to 0.
        movie = (Movie) getIntent().getSerializableExtra("KEY_MOVIE");
        fileList = (ArrayList<MediaItem>) getIntent().getSerializableExtra("KEY_FILE");
        position = getIntent().getIntExtra("KEY_POSITION", 0);
        // The activity receives the player's back, speed, parts, completion and previous/next
        // callbacks.
        mPlayer.setJzVideoListener(this);
        try {
            // The title uses the movie title first, then the current file's folder text, then an
            // empty string. A null list or an out-of-range index throws; the trace is printed and
            // the title is left unset.
            txtTitle.setText(movie != null ? movie.getTitle() : (fileList.get(position) == null || fileList.get(position).folder == null ? "" : fileList.get(position).folder));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        movieList = new ArrayList<>();
        // Three columns of related movies. The adapter holds this same list instance, so filling
        // movieList later changes what the grid shows.
        recyclerMovie.setLayoutManager(new GridLayoutManager(this, 3));
        movieAdapter = new MovieAdapter(movieList, this);
        recyclerMovie.setAdapter(movieAdapter);
        playCurrentFile();
    }

    public final void playCurrentFile() {
        // With no movie, the details and favorite panel is hidden and no favorite request is sent.
        if (movie == null)
            rlContent.setVisibility(View.GONE);
        else {
            rlContent.setVisibility(View.VISIBLE);
            // Decrypt the API key sent with the favorite status request
            String authKey;
            try {
                // The AES key is the 32-byte SHA-256 digest of the passphrase bytes.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] keyBytes = "YOUR_DECRYPTION_KEY".getBytes("utf-8");
                digest.update(keyBytes, 0, keyBytes.length);
                SecretKeySpec keySpec = new SecretKeySpec(digest.digest(), "AES");
                // ECB with PKCS5 padding decrypts the Base64 text. If any step throws, authKey
                // falls back to empty and the request below still goes out.
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                byte[] decrypted = cipher.doFinal(Base64.decode("ObKbyayd0HzLf+02FmiMHpXyDx3KY4b/FcGk2/AfzHA20oOMp7T2BtMn57XL24P/", Base64.DEFAULT));
                authKey = new String(decrypted, "utf-8");
            } catch (Exception ex) {
                ex.printStackTrace();
                authKey = "";
            }
            AccountServiceHolder fileRepository = movieViewModel.repository;
            // A new LiveData is made on every run and stored in the view model. Each run registers
            // one more FavoriteResponseHandler, on the new data only.
            MutableLiveData favoriteData = new MutableLiveData<>();
            // The current file is named by its key, and the session is sent as a "session_id="
            // string. FileFavoriteCallback is given favoriteData, which the handler below
            // observes.
            fileRepository.api.getFileFavorite(authKey, "session_id=" + appConfig.getSessionId(), fileList.get(position).getKey()).enqueue(new FileFavoriteCallback(fileRepository, favoriteData));
            movieViewModel.fileFavorite = favoriteData;
            movieViewModel.fileFavorite.observe(this, new FavoriteResponseHandler(this));
        }
        try {
            // A non-empty display name is played as the URL. Failing that, a non-empty extension
            // is played. Failing both, a download link is requested for the file key and playback
            // is left to PlayVideoObserver.
            if (fileList.get(position).getDisplayName() == null || fileList.get(position).getDisplayName().equals("")) {
                if (fileList.get(position).extension != null && !fileList.get(position).extension.equals("")) {
                    // The second argument is the title: the folder text, or empty when the item or
                    // its folder is null.
                    dataSource = new JZDataSource(fileList.get(position).extension, fileList.get(position) == null || fileList.get(position).folder == null ? "" : fileList.get(position).folder);
                    mPlayer.setUp(dataSource, mPlayer.screen, JZMediaExo.class);
                    mPlayer.startVideo();
                } else {
                    DownloadLinkBody body = new DownloadLinkBody("https://www.filehost.example/file/" + fileList.get(position).getKey(), appConfig.getToken(), "", 0);
                    downloadViewModel.getDownloadLink(appConfig.getSessionId(), body);
                    downloadViewModel.downloadLink.observe(this, new PlayVideoObserver(PlayerVideoActivity.this));
                }

            } else {
                dataSource = new JZDataSource(fileList.get(position).getDisplayName(), fileList.get(position) == null || fileList.get(position).folder == null ? "" : fileList.get(position).folder);
                mPlayer.setUp(dataSource, mPlayer.screen, JZMediaExo.class);
                mPlayer.startVideo();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
            return;
        }
        if (movie != null) {
            // loadMovies("") fills the related grid through ListObserver. The separate getMovie
            // call feeds MovieObserver with this movie's details through a fresh LiveData.
            favoriteViewModel.loadMovies("");
            favoriteViewModel.movieList.observe(this, new ListObserver(PlayerVideoActivity.this));
            MovieSiteClient movieRepository = favoriteViewModel.repository;
            MutableLiveData<Movie> movieData = new MutableLiveData<>();
            movieRepository.api.getMovie(movie.getId()).enqueue(new MovieCallback(movieRepository, movieData));
            favoriteViewModel.movie = movieData;
            favoriteViewModel.movie.observe(this, new MovieObserver(PlayerVideoActivity.this));
        }
        // Assigned on every run, so grid taps always reach MovieClickListener.
        movieAdapter.callback = new MovieClickListener(PlayerVideoActivity.this);
        mPlayer.getCurrentPositionWhenPlaying();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every JZ player instance, not just mPlayer, so playback stops once the screen
        // is destroyed.
        Jzvd.releaseAllVideos();
        mPlayer.destroyDrawingCache();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the key, such as leaving full screen;
        // only otherwise does the activity go back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
        // A null URL clears saved progress for every video, so a file reopened later starts from
        // the beginning.
        JZUtils.clearSavedProgress(this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void backClick() {
        if (mPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
            if (speedPopup != null) {
                speedPopup.dismiss();
            }
            Jzvd.backPress();
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    @Override
    public void selectPartsClick() {
        if (speedPopup == null) {
            speedPopup = new VideoSpeedPopup(this);
            speedPopup.setSpeedChangeListener(this);
        }
        // The popup is anchored to the right edge of the window.
        speedPopup.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
    }

    @Override
    public void onVideoComplete() {
        // Example: with 3 files at index 2, position becomes 3, is clamped back to 2, and
        // playCurrentFile runs for index 2 again.
        position++;
        if (position > fileList.size() - 1) {
            position = fileList.size() - 1;
        }
        playCurrentFile();
    }

    @Override
    public void nextClick() {

    }

    @Override
    public void quitFullScreen() {

    }

    @Override
    public void openSettingClick() {

    }

    @Override
    public void clickChangeSubtitles() {

    }

    @Override
    public void clickChangeAudio() {

    }

    @Override
    public void speedChange(float speed) {
        // The speed is applied to the running media engine, kept as the data source's first extra
        // object, and then given to the player's own handler.
        Object[] objets = new Object[1];
        objets[0] = speed;
        mPlayer.mediaInterface.setSpeed(speed);
        dataSource.objects = objets;
        mPlayer.speedChange(speed);
    }

    @Override
    public void speedClick() {
        if (speedPopup == null) {
            speedPopup = new VideoSpeedPopup(this);
            speedPopup.setSpeedChangeListener(this);
        }
        speedPopup.showAtLocation(PlayerVideoActivity.this.getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
    }

    @Override
    public void clickPreviousButton() {
        // Clamped at 0, so pressing previous on the first file reloads that same file.
        position--;
        if (position < 0)
            position = 0;
        playCurrentFile();

    }

    @Override
    public void clickNextButton() {
        // Same clamp as onVideoComplete: on the last file, next reloads it.
        position++;
        if (position > fileList.size() - 1) {
            position = fileList.size() - 1;
        }
        playCurrentFile();
    }


}
