package app.ui.listeners2;

import android.view.View;

import com.misalio.view.fragments.SearchPhotoFragment;

/**
 * Receives a search phrase for the photo search screen.
 */
public class SearchQueryListener implements l.a.a.f_2 {

    public final SearchPhotoFragment fragment;

    public SearchQueryListener(SearchPhotoFragment searchPhotoFragment) {
        this.fragment = searchPhotoFragment;
    }

    public void a(String str) {
        // An empty phrase skips the search, but the progress view is hidden in both cases.
        if (!str.equals("")) {
            this.fragment.edtSearch.setText(str);
            this.fragment.performSearch();
        }
        this.fragment.llProcess.setVisibility(View.GONE);
    }
}
