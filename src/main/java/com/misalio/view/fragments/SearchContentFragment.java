package com.misalio.view.fragments;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.SearchContentAdapter;
import com.misalio.adapters.SuggesionAdapter;
import com.misalio.model.KeywordResponse;
import com.misalio.model.NewSearchContentResponse;
import com.misalio.view.MainActivity;

import app.config.Preferences;
import app.data.FileSearchClient;
import app.data.SearchCallback;
import app.event.MediaItem;
import app.ui.listeners2.KeyboardVisibilityListener;
import app.ui.listeners2.KeywordCallback;
import app.ui.listeners2.SearchContentCallback;
import app.ui.listeners2.SearchFolderClickListener;
import app.ui.listeners2.SearchItemClickListener;
import app.ui.listeners2.SearchSuggestionClickListener;
import app.ui.listeners2.SearchSuggestionClickListener2;
import app.viewmodel.SearchViewModel;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * Searches the public files and folders of the search server: folders and files are listed apart,
 * typing shows keyword suggestions, a folder opens as a shared folder and a file opens its link
 * sheet. The sort icon orders the files by name.
 */
public class SearchContentFragment extends Fragment implements TextView.OnEditorActionListener, TextWatcher {

    public static final String TAG = SearchContentFragment.class.getSimpleName();

    /** The text of the last search. */
    public static String currentQuery = "";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.imgCancel)
    public ImageView imgCancel;
    @BindView(R.id.recyclerSuggestion)
    public RecyclerView recyclerSuggestion;
    @BindView(R.id.rlFolder)
    public RelativeLayout rlFolder;
    @BindView(R.id.imgSort)
    public ImageView imgSort;
    @BindView(R.id.recyclerFolder)
    public RecyclerView recyclerFolder;
    @BindView(R.id.txtFiles)
    public TextView txtFiles;
    @BindView(R.id.recyclerFiles)
    public RecyclerView recyclerFiles;
    @BindView(R.id.emptyFolderView)
    public ConstraintLayout emptyFolderView;
    @BindView(R.id.progressLoading)
    public ConstraintLayout progressLoading;

    public SearchViewModel searchViewModel;
    public Preferences sortSettings;
    public ArrayList<MediaItem> fileList;
    public ArrayList<MediaItem> folderList;
    public SearchContentAdapter fileAdapter;
    public SearchContentAdapter folderAdapter;
    public ArrayList<String> suggestionList;
    public SuggesionAdapter suggestionAdapter;
    private Unregistrar keyboardUnregistrar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_content, container, false);
        ButterKnife.bind(this, view);

        sortSettings = FAppConfig.instance.dataStore;
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        if (FileSearchClient.instance == null) {
            FileSearchClient.instance = new FileSearchClient();
        }
        searchViewModel.repository = FileSearchClient.instance;

        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_menu_black_24dp));
        supportActionBar.setTitle(getResources().getString(R.string.label_search_content));
        setHasOptionsMenu(true);

        fileList = new ArrayList<>();
        folderList = new ArrayList<>();
        setupRecyclerViews();
        imgSort.setRotation(sortSettings.isSortByNameDescend() ? 180.0f : 0.0f);

        suggestionList = new ArrayList<>();
        recyclerSuggestion.setLayoutManager(new LinearLayoutManager(getContext()));
        suggestionAdapter = new SuggesionAdapter(suggestionList, getContext());
        suggestionAdapter.clickListener = new SearchSuggestionClickListener2(this);
        suggestionAdapter.listener = new SearchSuggestionClickListener(this);
        recyclerSuggestion.setAdapter(suggestionAdapter);
        recyclerSuggestion.setVisibility(View.GONE);
        imgCancel.setVisibility(View.GONE);
        rlFolder.setVisibility(View.GONE);
        txtFiles.setVisibility(View.GONE);

        edtSearch.setOnEditorActionListener(this);
        edtSearch.addTextChangedListener(this);
        keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), new KeyboardVisibilityListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
    }

    /**
     * New adapters on fileList and folderList, in their current order.
     */
    public void setupRecyclerViews() {
        recyclerFiles.setLayoutManager(new LinearLayoutManager(getContext()));
        fileAdapter = new SearchContentAdapter(fileList, getContext());
        fileAdapter.listener = new SearchItemClickListener(this);
        recyclerFiles.setAdapter(fileAdapter);
        recyclerFolder.setLayoutManager(new LinearLayoutManager(getContext()));
        folderAdapter = new SearchContentAdapter(folderList, getContext());
        folderAdapter.listener = new SearchFolderClickListener(this);
        recyclerFolder.setAdapter(folderAdapter);
    }

    /**
     * Searches the text of the search field (the first page of results); SearchContentCallback
     * fills the lists.
     */
    public void performSearch() {
        currentQuery = edtSearch.getText().toString();
        progressLoading.setVisibility(View.VISIBLE);
        FileSearchClient repository = searchViewModel.repository;
        MutableLiveData<NewSearchContentResponse> searchData = new MutableLiveData<>();
        repository.api.search(currentQuery, 1).enqueue(new SearchCallback(repository, searchData));
        searchViewModel.searchResult = searchData;
        searchViewModel.searchResult.observe(getViewLifecycleOwner(), new SearchContentCallback(this));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            recyclerSuggestion.setVisibility(View.GONE);
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
            performSearch();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Asks for keyword suggestions for non-empty text (KeywordCallback shows them). Empty text hides
     * the suggestions and the cancel icon.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            recyclerSuggestion.setVisibility(View.GONE);
            imgCancel.setVisibility(View.GONE);
            return;
        }
        FileSearchClient repository = searchViewModel.repository;
        if (searchViewModel.keywordResult != null) {
            searchViewModel.keywordResult.removeObservers(getViewLifecycleOwner());
        }
        MutableLiveData<KeywordResponse> keywordData = new MutableLiveData<>();
        repository.api.getKeywords(s.toString()).enqueue(new app.data.KeywordCallback(repository, keywordData));
        searchViewModel.keywordResult = keywordData;
        searchViewModel.keywordResult.observe(getViewLifecycleOwner(), new KeywordCallback(this));
        recyclerSuggestion.setVisibility(View.VISIBLE);
        imgCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ((MainActivity) getActivity()).setDrawerOpen(true);
        }
        return super.onOptionsItemSelected(item);
    }
}
