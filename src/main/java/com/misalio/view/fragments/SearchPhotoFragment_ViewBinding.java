package com.misalio.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.view.MainActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.listeners2.SearchQueryListener;

import java.util.Objects;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.ui.SpeechProgressView;

/**
 * Binds SearchPhotoFragment's views and wires the voice, favourites and recently-added buttons.
 * The button-only views are not stored in fields.
 */
public class SearchPhotoFragment_ViewBinding implements Unbinder {
    public SearchPhotoFragment_ViewBinding(final SearchPhotoFragment searchPhotoFragment, View view) {
        searchPhotoFragment.edtSearch = Utils.castView(Utils.findRequiredView(view, 2131362068, "field 'edtSearch'"), 2131362068, "field 'edtSearch'", EditText.class);
        searchPhotoFragment.progress = Utils.castView(Utils.findRequiredView(view, 2131362509, "field 'progress'"), 2131362509, "field 'progress'", SpeechProgressView.class);
        searchPhotoFragment.llProcess = Utils.castView(Utils.findRequiredView(view, 2131362369, "field 'llProcess'"), 2131362369, "field 'llProcess'", LinearLayout.class);
        searchPhotoFragment.rlAcitivities = Utils.castView(Utils.findRequiredView(view, 2131362547, "field 'rlAcitivities'"), 2131362547, "field 'rlAcitivities'", RelativeLayout.class);
        searchPhotoFragment.recyclerPhotos = Utils.castView(Utils.findRequiredView(view, 2131362531, "field 'recyclerPhotos'"), 2131362531, "field 'recyclerPhotos'", RecyclerView.class);
        searchPhotoFragment.emptyFolderView = Utils.castView(Utils.findRequiredView(view, 2131362073, "field 'emptyFolderView'"), 2131362073, "field 'emptyFolderView'", ConstraintLayout.class);
        Utils.findRequiredView(view, 2131362265, "method 'SpeechtoText'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                Objects.requireNonNull(searchPhotoFragment);
                // Start voice input and show the listening progress
                try {
                    // The progress row is made visible before speech starts, so the listening
                    // animation can show.
                    searchPhotoFragment.llProcess.setVisibility(0);
                    // This call must come before Speech.getInstance() below, which throws
                    // IllegalStateException when init has not run.
                    Speech.init(searchPhotoFragment.getContext(), searchPhotoFragment.getContext().getPackageName());
                    Speech speech = Speech.getInstance();
                    speech.startListening(searchPhotoFragment.progress, new SearchQueryListener(searchPhotoFragment));
                } catch (SpeechRecognitionNotAvailable exception) {
                    // The progress row is hidden again only in these two catch branches.
                    searchPhotoFragment.llProcess.setVisibility(8);
                    exception.printStackTrace();
                } catch (GoogleVoiceTypingDisabledException exception) {
                    searchPhotoFragment.llProcess.setVisibility(8);
                    exception.printStackTrace();
                }
            }
        });
        Utils.findRequiredView(view, 2131362566, "method 'openFavorite'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // A click does nothing unless the host activity is a MainActivity.
                if (searchPhotoFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) searchPhotoFragment.getActivity())
                            .addFragment(ImageDisplayFragment.newInstance(null, null, true, false, null), "ImageDisplayFragment");
                }
            }
        });
        Utils.findRequiredView(view, 2131362590, "method 'openAddedRecently'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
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
