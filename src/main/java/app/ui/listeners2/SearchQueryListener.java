/*
 * Receives a speech recognition result for SearchPhotoFragment. Non-empty text is put into the
 * search field and the search is run. The llProcess panel is hidden in every case, including an
 * empty result.
 */
package app.ui.listeners2;

import android.view.View;

import com.misalio.view.fragments.SearchPhotoFragment;

import net.gotev.speech.SpeechDelegate;

public class SearchQueryListener implements SpeechDelegate {

    public final SearchPhotoFragment fragment;

    public SearchQueryListener(SearchPhotoFragment searchPhotoFragment) {
        this.fragment = searchPhotoFragment;
    }

    public void onSpeechResult(String str) {
        if (!str.equals("")) {
            this.fragment.edtSearch.setText(str);
            this.fragment.performSearch();
        }
        this.fragment.llProcess.setVisibility(View.GONE);
    }
}
