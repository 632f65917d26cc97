package com.misalio.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.view.MainActivity;

import f.b.b;
import f.b.c;

import app.ui.listeners2.SearchQueryListener;

import java.util.Objects;

import l.a.a.e_2;
import l.a.a.h_2;

import net.gotev.speech.ui.SpeechProgressView;

/**
 * Binds SearchPhotoFragment's views and wires the voice, favourites and recently-added buttons.
 * The button-only views are not stored in fields.
 */
public class SearchPhotoFragment_ViewBinding implements Unbinder {
    public SearchPhotoFragment_ViewBinding(final SearchPhotoFragment searchPhotoFragment, View view) {
        searchPhotoFragment.edtSearch = c.a(c.b(view, 2131362068, "field 'edtSearch'"), 2131362068, "field 'edtSearch'", EditText.class);
        searchPhotoFragment.progress = c.a(c.b(view, 2131362509, "field 'progress'"), 2131362509, "field 'progress'", SpeechProgressView.class);
        searchPhotoFragment.llProcess = c.a(c.b(view, 2131362369, "field 'llProcess'"), 2131362369, "field 'llProcess'", LinearLayout.class);
        searchPhotoFragment.rlAcitivities = c.a(c.b(view, 2131362547, "field 'rlAcitivities'"), 2131362547, "field 'rlAcitivities'", RelativeLayout.class);
        searchPhotoFragment.recyclerPhotos = c.a(c.b(view, 2131362531, "field 'recyclerPhotos'"), 2131362531, "field 'recyclerPhotos'", RecyclerView.class);
        searchPhotoFragment.emptyFolderView = c.a(c.b(view, 2131362073, "field 'emptyFolderView'"), 2131362073, "field 'emptyFolderView'", ConstraintLayout.class);
        c.b(view, 2131362265, "method 'SpeechtoText'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                Objects.requireNonNull(searchPhotoFragment);
                // Start voice input and show the listening progress
                try {
                    // The progress row is made visible before speech starts, so the listening
                    // animation can show.
                    searchPhotoFragment.llProcess.setVisibility(0);
                    // This call must come before e_2.c is read below, which is expected to be
                    // non-null afterwards.
                    e_2.a(searchPhotoFragment.getContext(), searchPhotoFragment.getContext().getPackageName());
                    e_2 speech = e_2.c;
                    if (speech == null) {
                        throw new IllegalStateException("Speech recognition has not been initialized! call init method first!");
                    }
                    speech.c(searchPhotoFragment.progress, new SearchQueryListener(searchPhotoFragment));
                } catch (h_2 exception) {
                    // The progress row is hidden again only in these two catch branches.
                    searchPhotoFragment.llProcess.setVisibility(8);
                    exception.printStackTrace();
                } catch (l.a.a.c exception) {
                    searchPhotoFragment.llProcess.setVisibility(8);
                    exception.printStackTrace();
                }
            }
        });
        c.b(view, 2131362566, "method 'openFavorite'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                // A click does nothing unless the host activity is a MainActivity.
                if (searchPhotoFragment.getLifecycleActivity() instanceof MainActivity) {
                    ((MainActivity) searchPhotoFragment.getLifecycleActivity())
                            .showFragment(ImageDisplayFragment.newInstance(null, null, true, false, null), "ImageDisplayFragment");
                }
            }
        });
        c.b(view, 2131362590, "method 'openAddedRecently'").setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                if (searchPhotoFragment.getLifecycleActivity() instanceof MainActivity) {
                    ((MainActivity) searchPhotoFragment.getLifecycleActivity())
                            .showFragment(ImageDisplayFragment.newInstance(null, null, false, true, null), "ImageDisplayFragment");
                }
            }
        });
    }
}
