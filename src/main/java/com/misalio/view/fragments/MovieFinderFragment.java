/*
 * Provides a movie search screen with a three-column grid of results and a one-column list of
 * typed-ahead suggestions. On creation it wires the adapters and listeners, then loads the grid
 * with an empty pattern. Each text change starts a SuggestionTask that fetches suggestions, and
 * the task reports back to this fragment, whose showSuggestions fills the list. Pressing the
 * keyboard's search action hides the suggestions and the keyboard and reloads the grid for the
 * typed text. The helper listeners built in onCreateView receive this fragment and work through
 * its public fields.
 */
package com.misalio.view.fragments;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.misalio.adapters.MovieAdapter;
import com.misalio.adapters.SuggesionAdapter;
import com.misalio.model.Movie;
import com.misalio.view.MainActivity;

import app.ui.callbacks.marker.SelectionMarker;
import app.ui.callbacks.marker.SuggestionTask;
import app.config.Preferences;
import app.ui.listeners2.MovieListObserver;
import app.ui.listeners2.MovieSuggestionSelectListener;
import app.ui.listeners2.MovieSuggestionClickListener;
import app.ui.listeners2.MovieToLinkOpener;
import app.ui.listeners2.SuggestionHideListener;
import app.viewmodel.MovieViewModel;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;
import androidx.lifecycle.ViewModelProvider;

public class MovieFinderFragment extends Fragment implements TextView.OnEditorActionListener, TextWatcher, SelectionMarker {

    /**
     * Static reference to a fragment; onDestroy clears it only while it still points at this
     * fragment.
     */
    public static MovieFinderFragment instance;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.recycler_movie)
    public RecyclerView recyclerMovie;
    @BindView(R.id.progress_loading)
    public ConstraintLayout progressLoading;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.recycler_suggestion)
    public RecyclerView recyclerSuggestion;
    public MovieViewModel movieViewModel;
    /**
     * Backing list that movieAdapter holds; searchMovies clears it before each new request.
     */
    public ArrayList<Movie> movies;
    public MovieAdapter movieAdapter;
    /**
     * Backing list that suggestionAdapter holds; showSuggestions replaces its contents in place,
     * so the adapter keeps seeing the same instance.
     */
    public ArrayList<String> suggestions;
    public SuggesionAdapter suggestionAdapter;
    /**
     * Handle from the keyboard-visibility registration, released and nulled in onDestroyView.
     */
    private Unregistrar keyboardUnregistrar;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_finder, container, false);
        ButterKnife.bind(this, view);

        Preferences userConfig = FAppConfig.instance.dataStore;

        // The view model is scoped to this fragment, and initRepository must run before the first
        // searchMovies call below.
        movieViewModel = new ViewModelProvider(this).get(MovieViewModel.class);
        movieViewModel.initRepository();


        movies = new ArrayList<>();
        recyclerMovie.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter is given the movies list itself, so clearing or refilling that list changes
        // what the grid shows once the adapter is notified.
        movieAdapter = new MovieAdapter(movies, getContext());
        recyclerMovie.setAdapter(movieAdapter);

        suggestions = new ArrayList<>();
        recyclerSuggestion.setLayoutManager(new GridLayoutManager(getContext(), 1));
        suggestionAdapter = new SuggesionAdapter(suggestions, getContext());
        recyclerSuggestion.setAdapter(suggestionAdapter);


        toolbar.setTitleTextColor(Color.WHITE);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // The cast requires the host to be an AppCompatActivity, and the support action bar is the
        // toolbar set just above.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_menu_black_24dp));
        supportActionBar.setTitle(getResources().getString(R.string.menu_movie));

        // Without this, onPrepareOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true);

        edtSearch.setOnEditorActionListener(this);
        edtSearch.addTextChangedListener(this);

        suggestionAdapter.clickListener = new MovieSuggestionClickListener(this);

        suggestionAdapter.listener = new MovieSuggestionSelectListener(this);

        // Uses an empty pattern so the grid is filled before the user types anything; it runs only
        // after both adapters and the view model exist.
        searchMovies("");
        movieAdapter.callback = new MovieToLinkOpener(this);

        // Reacts to the soft keyboard being shown or hidden
        keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), new SuggestionHideListener(this));


        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check and reset keep a second onDestroyView from unregistering the listener
        // twice.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops a newer fragment stored in the static field from being cleared
        // by an older one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes only the search action; returning false for any other action leaves it to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            recyclerSuggestion.setVisibility(View.GONE);
            // Hides the soft keyboard through the search field's window token, with no flags.
            InputMethodManager inputManager = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(edtSearch.getWindowToken(),
                    0);
            searchMovies(edtSearch.getText().toString());
            return true;
        }

        return false;
    }

    /**
     * Clears the current results, shows the loading overlay and asks the view model to load the
     * pattern. It then observes movieList with this fragment as lifecycle owner, so updates stop
     * when the fragment is destroyed.
     */
    public final void searchMovies(String pattern) {
        movies.clear();
        progressLoading.setVisibility(View.VISIBLE);
        movieViewModel.loadMovies(pattern);
        movieViewModel.movieList.observe(this, new MovieListObserver(this));


    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item, so the toolbar shows only its home button.
        menu.clear();
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The home button opens the host's drawer, which requires the host to be MainActivity.
            // There is no break, but this is the only case.
            case android.R.id.home:
                ((MainActivity) getActivity()).setDrawerOpen(true);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text hides the suggestion list and the cancel icon without sending a request.
        if (TextUtils.isEmpty(s.toString()) || s.toString().equals("")) {
            if (recyclerSuggestion.getVisibility() == View.VISIBLE)
                recyclerSuggestion.setVisibility(View.GONE);
            if (imgCancel.getVisibility() == View.VISIBLE)
                imgCancel.setVisibility(View.GONE);
            return;
        }
        SuggestionTask task = new SuggestionTask();
        task.listener = this;
        // The base comes from the "misalio.server" system property, or from the default suggestion
        // host if it is not set. The typed text is URI-encoded, so typing "star wars" gives
        // q=star%20wars, followed by the firefox client and French language parameters.
        String link = System.getProperty("misalio.server", "http://suggestqueries.google.com/") + "complete/search?" + "q=" + Uri.encode(s.toString()) + "&client=firefox&hl=fr";
        // Uri.encode has already escaped the query's spaces, so this replacement only affects
        // spaces elsewhere in the URL, such as in the base.
        link = link.replace(" ", "%20");
        // Runs asynchronously, and this fragment is set as the task's listener for the result.
        task.execute(link);

        // The list and the cancel icon are shown right away, before any suggestions arrive.
        if (recyclerSuggestion.getVisibility() == View.GONE)
            recyclerSuggestion.setVisibility(View.VISIBLE);
        if (imgCancel.getVisibility() == View.GONE)
            imgCancel.setVisibility(View.VISIBLE);
    }

    public void showSuggestions(ArrayList<String> items) {

        // Results that arrive after the field has been emptied are dropped, and the list and
        // cancel icon are hidden again.
        if (edtSearch.getText().toString().equals("")) {
            recyclerSuggestion.setVisibility(View.GONE);
            imgCancel.setVisibility(View.GONE);
            return;
        }

        suggestions.clear();
        suggestions.addAll(items);
        // Tell the adapter its data changed
        suggestionAdapter.notifyDataSetChanged();
    }
}
