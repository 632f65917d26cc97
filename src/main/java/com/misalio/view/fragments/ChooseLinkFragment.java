/*
 * Fills a screen with the links of the movie passed under KEY_MOVIE. It binds views, makes the
 * toolbar the action bar with a back arrow, loads the movie image, and sets up a single-column
 * list backed by linkItems. The first link decides the path: a folder link hands loading to the
 * view model and a ChooseLinkObserver, while any other first link builds the entries right away.
 * Item clicks go to a ChooseLinkItemClickListener that holds this fragment.
 */
package com.misalio.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.ChooserFilmAdapter;
import com.misalio.model.ItemListFromSharelinkBody;
import com.misalio.model.Movie;
import com.misalio.view.MainActivity;

import app.config.Preferences;
import app.event.MediaItem;
import app.ui.listeners2.ChooseLinkItemClickListener;
import app.ui.listeners2.ChooseLinkObserver;
import app.viewmodel.FileOperationsViewModel;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;

/**
 * Shows the links of one movie. A folder link is expanded through a share-link request; otherwise
 * each file link becomes one list entry.
 */
public class ChooseLinkFragment extends Fragment {

  /**
   * Index of the link that decides between the two paths; the same index supplies the folder URL
   * for the request.
   */
  public static final int startIndex = 0;

  public Movie movie;
  /**
   * Shared with the adapter, so entries added here appear once notifyDataSetChanged is called.
   */
  public ArrayList<MediaItem> linkItems;
  public ChooserFilmAdapter adapter;
  public FileOperationsViewModel viewModel;

  public Preferences session;

  @BindView(R.id.imgMovie)
  public ImageView imgMovie;

  @BindView(R.id.txtTitle)
  public TextView txtTitle;

  @BindView(R.id.recyclerListMovies)
  public RecyclerView recyclerListMovies;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_choose_link, container, false);
    ButterKnife.bind(this, root);

    session = FAppConfig.instance.dataStore;

    viewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
    viewModel.initRepository();

    // The arguments must hold a Movie under KEY_MOVIE. Without arguments this line throws, and a
    // null movie fails at getTitle below.
    movie = (Movie) getArguments().getSerializable("KEY_MOVIE");

    toolbar.setTitleTextColor(Color.WHITE);
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

    ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back));
    supportActionBar.setTitle(getResources().getString(R.string.view_links_title));
    setHasOptionsMenu(true);

    txtTitle.setText(movie.getTitle());

    // The height becomes 9/16 of the layout width with integer division; for example, a width of
    // 320 gives 180.
    imgMovie.getLayoutParams().height = imgMovie.getLayoutParams().width * 9 / 16;

    RequestBuilder requ = (RequestBuilder) Glide.with(getContext()).load(
        movie.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL);
    RequestOptions requestOptions = new RequestOptions().centerCrop();
    requ.apply(requestOptions).into(imgMovie);

    // A grid with one column shows the links as a plain vertical list.
    RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 1);
    recyclerListMovies.setLayoutManager(manager);

    linkItems = new ArrayList<>();
    adapter = new ChooserFilmAdapter(linkItems, getContext());
    recyclerListMovies.setAdapter(adapter);

    // An empty link list skips both branches, leaving the list empty with only the title and image
    // shown.
    if (movie.getLinks().size() > 0) {
      // A folder link is listed through the share-link request, single file links are shown directly
      if (movie.getLinks().get(startIndex).getLink().contains("/folder/")) {
        // The request asks for files as well as folders (dirOnly 0), with up to 5000 entries from
        // page index 0.
        ItemListFromSharelinkBody model = new ItemListFromSharelinkBody();
        model.setDirOnly(0);
        model.setLimit(5000);
        model.setPageIndex(0);
        model.setToken(session.getToken());
        model.setUrl(movie.getLinks().get(startIndex).getLink());

        viewModel.loadSharelinkItems(session.getSessionId(), model);

        // The observer uses this fragment as its lifecycle owner, so LiveData stops delivering to
        // it once the fragment is destroyed.
        viewModel.sharelinkItems.observe(this, new ChooseLinkObserver(this));
      }
      else {
        for (int i = 0; i < movie.getLinks().size(); i++) {
          // The first link is a file, so the folder links are left out of the file list.
          if (movie.getLinks().get(i).getLink().contains("/folder/")) continue;
          MediaItem item = new MediaItem();
          item.folder = movie.getTitle();
          item.label = "video";
          item.rotation = 1;
          // The key is the text after the last slash, so a link ending in /file/ABC gives ABC. A
          // link without a slash keeps its whole text, because lastIndexOf returns -1.
          item.key = movie.getLinks().get(i).getLink().substring(movie.getLinks().get(i).getLink().lastIndexOf("/") + 1);
          linkItems.add(item);
        }

        adapter.notifyDataSetChanged();
      }
    }

    // The listener is set on the shared adapter after either branch has run, so it applies on both
    // paths.
    adapter.listener = new ChooseLinkItemClickListener(this);

    return root;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The home arrow is routed to the activity's back handling, and the activity must be a
    // MainActivity or the cast throws; the call then still falls through to super.
    if (id == android.R.id.home) {
      ((MainActivity) getActivity()).onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

}
