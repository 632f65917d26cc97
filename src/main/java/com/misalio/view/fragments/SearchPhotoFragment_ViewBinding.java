/*
 * Binds the SearchPhotoFragment layout into its fields and attaches three click handlers. The
 * speech icon initialises the speech library, changes the progress row's visibility and starts
 * listening, passing the fragment's SpeechProgressView and a SearchQueryListener built around the
 * fragment. This is the state that SearchPhotoFragment.onStop later shuts down. The favorite and
 * recently added rows each push an ImageDisplayFragment onto the host and differ only in which of
 * two boolean flags they set.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.MainActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.listeners2.SearchQueryListener;

import java.util.Objects;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.ui.SpeechProgressView;

public class SearchPhotoFragment_ViewBinding implements Unbinder {
    public SearchPhotoFragment_ViewBinding(final SearchPhotoFragment searchPhotoFragment, View view) {
        searchPhotoFragment.edtSearch = Utils.castView(Utils.findRequiredView(view, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", EditText.class);
        searchPhotoFragment.progress = Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", SpeechProgressView.class);
        searchPhotoFragment.llProcess = Utils.castView(Utils.findRequiredView(view, R.id.llProcess, "field 'llProcess'"), R.id.llProcess, "field 'llProcess'", LinearLayout.class);
        searchPhotoFragment.rlAcitivities = Utils.castView(Utils.findRequiredView(view, R.id.rlAcitivities, "field 'rlAcitivities'"), R.id.rlAcitivities, "field 'rlAcitivities'", RelativeLayout.class);
        searchPhotoFragment.recyclerPhotos = Utils.castView(Utils.findRequiredView(view, R.id.recyclerPhotos, "field 'recyclerPhotos'"), R.id.recyclerPhotos, "field 'recyclerPhotos'", RecyclerView.class);
        searchPhotoFragment.emptyFolderView = Utils.castView(Utils.findRequiredView(view, R.id.emptyFolderView, "field 'emptyFolderView'"), R.id.emptyFolderView, "field 'emptyFolderView'", ConstraintLayout.class);
        // No field is kept for the speech icon. Only its click listener is attached.
        Utils.findRequiredView(view, R.id.imgSpeech, "method 'SpeechtoText'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                Objects.requireNonNull(searchPhotoFragment);
                // Start voice input and show the listening progress
                try {
                    // The progress row changes visibility before init, and each catch branch below
                    // resets it, so a start that fails does not leave the row in its listening
                    // state.
                    searchPhotoFragment.llProcess.setVisibility(0);
                    // This call must come before Speech.getInstance() below, which throws
                    // IllegalStateException when init has not run.
                    Speech.init(searchPhotoFragment.getContext(), searchPhotoFragment.getContext().getPackageName());
                    Speech speech = Speech.getInstance();
                    speech.startListening(searchPhotoFragment.progress, new SearchQueryListener(searchPhotoFragment));
                } catch (SpeechRecognitionNotAvailable exception) {
                    searchPhotoFragment.llProcess.setVisibility(8);
                    exception.printStackTrace();
                } catch (GoogleVoiceTypingDisabledException exception) {
                    searchPhotoFragment.llProcess.setVisibility(8);
                    exception.printStackTrace();
                }
            }
        });
        Utils.findRequiredView(view, R.id.rlFavorite, "method 'openFavorite'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The instanceof test makes the click a no-op when the host is not a MainActivity,
                // or when getActivity returns null because the fragment is detached. This call
                // passes true then false for the two boolean arguments of newInstance.
                if (searchPhotoFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) searchPhotoFragment.getActivity())
                            .addFragment(ImageDisplayFragment.newInstance(null, null, true, false, null), "ImageDisplayFragment");
                }
            }
        });
        Utils.findRequiredView(view, R.id.rlRecentlyAdded, "method 'openAddedRecently'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Same guard as the favorite row, but the two boolean arguments are swapped to
                // false then true. The tag passed to addFragment is the same for both rows.
                if (searchPhotoFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) searchPhotoFragment.getActivity())
                            .addFragment(ImageDisplayFragment.newInstance(null, null, false, true, null), "ImageDisplayFragment");
                }
            }
        });
    }

    @Override
    public void unbind() {
    }
}
