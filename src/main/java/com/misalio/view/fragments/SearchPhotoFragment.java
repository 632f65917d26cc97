/*
 * Drives a photo search screen with three parts: a text box whose search key starts a background
 * photo load, a four-column grid that shows results through PhotoAdapter, and voice input that the
 * matching view binding starts. onCreateView must run first, because it creates photoList and
 * photoAdapter, which the load task and the listeners reach through this fragment. performSearch
 * refreshes playlists, marks loading and starts PhotoLoadTask. onStop shuts down the speech
 * recognition that the binding's speech icon initialised.
 */
package com.misalio.view.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.adapters.PhotoAdapter;

import app.config.PlaylistManager;
import app.ui.listeners2.PhotoLoadTask;
import app.ui.listeners2.PhotoSpanSizeLookup;
import app.ui.listeners2.SearchPhotoOpenListener;

import java.util.ArrayList;

import net.gotev.speech.Speech;
import net.gotev.speech.ui.SpeechProgressView;

public class SearchPhotoFragment extends Fragment implements TextView.OnEditorActionListener {
    public static final String TAG = SearchPhotoFragment.class.getSimpleName();
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.emptyFolderView)
    public ConstraintLayout emptyFolderView;
    @BindView(R.id.llProcess)
    public LinearLayout llProcess;
    @BindView(R.id.progress)
    public SpeechProgressView progress;
    /**
     * Backing list for photoAdapter. It is created empty in onCreateView and stays null until
     * then.
     */
    public ArrayList<Object> photoList;
    @BindView(R.id.recyclerPhotos)
    public RecyclerView recyclerPhotos;
    @BindView(R.id.rlAcitivities)
    public RelativeLayout rlAcitivities;
    public PhotoAdapter photoAdapter = null;
    public boolean active = true;
    /**
     * True while a PhotoLoadTask is running.
     */
    public boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search_photo, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.edtSearch.setOnEditorActionListener(this);
        // There are four spans per row. PhotoSpanSizeLookup receives this fragment so that, for
        // each position, it can decide how many of the four a cell takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setSpanSizeLookup(new PhotoSpanSizeLookup(this));
        this.recyclerPhotos.setLayoutManager(gridLayoutManager);
        this.photoList = new ArrayList<>();
        PhotoAdapter photoAdapter = new PhotoAdapter(this.photoList, getActivity());
        this.photoAdapter = photoAdapter;
        this.recyclerPhotos.setAdapter(photoAdapter);
        this.photoAdapter.listener = new SearchPhotoOpenListener(this);
        return inflate;
    }

    /**
     * Playlists are loaded before the task starts. loading is set before execute, so the flag is
     * already true when the task begins.
     */
    public final void performSearch() {
        PlaylistManager.getInstance().loadPlaylists(getContext());
        this.loading = true;
        new PhotoLoadTask(this).execute(new Void[0]);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (actionId != 3) {
            // Returning false for any other action lets the EditText handle it normally.
            return false;
        }
        ((InputMethodManager) getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.edtSearch.getWindowToken(), 0);
        this.edtSearch.getText().toString();
        performSearch();
        // Returning true marks the search action as consumed once the keyboard is hidden and the
        // search has started.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every failure while stopping speech is only logged, including the not-initialized case
        // thrown by getInstance(). onStop therefore always completes.
        try {
            Speech speech = Speech.getInstance();
            speech.shutdown();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
