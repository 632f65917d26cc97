/*
 * Looks up by id each view the fragment needs, stores it in the fragment's public fields, and
 * attaches click handlers to the more, back, select and select-more buttons. The handlers act on
 * the fragment's state. A non-null photo means new-album mode, and edited records a completed
 * rename. When the edit box is empty, albumTitle falls back to the default album title string. The
 * select actions open FragmentSelectImage through whichever known host activity is present.
 */
package com.misalio.view.fragments;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.view.ImageActivity;
import com.misalio.view.MainActivity;

import app.config.PlaylistManager;
import app.ui.listeners2.AddNewAlbumHolder;

public class AddNewAlbumFragment_ViewBinding implements Unbinder {

    /**
     * Must run after the fragment's layout is inflated; each required lookup fails if its id is
     * missing from that layout.
     */
    public AddNewAlbumFragment_ViewBinding(final AddNewAlbumFragment target, View source) {
        target.txtLabel = Utils.castView(Utils.findRequiredView(source, R.id.txtLabel, "field 'txtLabel'"), R.id.txtLabel, "field 'txtLabel'", TextView.class);
        target.rlBottom = Utils.castView(Utils.findRequiredView(source, R.id.rlBottom, "field 'rlBottom'"), R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        target.rlSelectInfor = Utils.castView(Utils.findRequiredView(source, R.id.rlSelectInfor, "field 'rlSelectInfor'"), R.id.rlSelectInfor, "field 'rlSelectInfor'", RelativeLayout.class);
        target.edtTitle = Utils.castView(Utils.findRequiredView(source, R.id.edtTitle, "field 'edtTitle'"), R.id.edtTitle, "field 'edtTitle'", EditText.class);
        target.txtCurrentDate = Utils.castView(Utils.findRequiredView(source, R.id.label_time, "field 'txtCurrentDate'"), R.id.label_time, "field 'txtCurrentDate'", TextView.class);
        target.recyclerImages = Utils.castView(Utils.findRequiredView(source, R.id.recyclerImages, "field 'recyclerImages'"), R.id.recyclerImages, "field 'recyclerImages'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'clickMore'");
        target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        // The debouncing listener ignores further clicks that arrive right after one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The popup is anchored to the more icon, and menu choices go to
                // AddNewAlbumHolder, which is given the fragment.
                final PopupMenu popup = new PopupMenu(target.getContext(), target.imgMore);
                popup.inflate(R.menu.album_popup_menu);
                popup.setOnMenuItemClickListener(new AddNewAlbumHolder(target));
                popup.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'backPress'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A null photo means existing-album or empty mode, where there is no unsaved album
                // to create.
                if(target.photo == null) target.getActivity().onBackPressed();
                else {
                    InputMethodManager imm = (InputMethodManager) target.getContext().
                            getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(target.edtTitle.getWindowToken(), 0);
                    // After a rename event the playlist already exists, so creation is skipped.
                    // Otherwise the typed title, or the default title if the box is empty, becomes
                    // a new playlist with the current photo list.
                    if(!target.edited) {
                        target.albumTitle = target.edtTitle.getText().toString().equals("") ? target.getString(R.string.album_default_title) : target.edtTitle.getText().toString();
                        PlaylistManager.getInstance().createPlaylist(target.albumTitle, target.photos, target.getContext());
                    }
                    target.getActivity().onBackPressed();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.img_select, "method 'selectPhotos'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The title is resolved before navigating, so the selection screen receives the
                // album name.
                target.albumTitle = target.edtTitle.getText().toString().equals("") ? target.getString(R.string.album_default_title) : target.edtTitle.getText().toString();
                // MainActivity receives a null photo list and ImageActivity receives the
                // fragment's current list; any other host activity does nothing.
                if (target.getActivity() instanceof MainActivity) {
                    ((MainActivity) target.getActivity()).addFragment(FragmentSelectImage.newInstance(target.albumTitle, null, false),
                            FragmentSelectImage.class.getSimpleName());
                } else if (target.getActivity() instanceof ImageActivity) {
                    ((ImageActivity) target.getActivity()).showFragment(FragmentSelectImage.newInstance(target.albumTitle, target.photos, false),
                            FragmentSelectImage.class.getSimpleName());
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.img_select_more, "method 'clickSelectMorePhotos'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Existing-album or empty mode: any pending rename is applied first, so the
                // selection screen opens the playlist under its saved title.
                if (target.photo == null) {
                    target.albumTitle = target.edtTitle.getText().toString().equals("") ? target.getString(R.string.album_default_title) : target.edtTitle.getText().toString();
                    // renamePlaylist overwrites albumTitle with the raw edit text, so the
                    // default-title fallback just above does not survive it.
                    target.renamePlaylist();
                    // Read again because the rename event handler rewrites edtTitle with the final
                    // name, such as "Trip 2", when it runs before this line.
                    target.albumTitle = target.edtTitle.getText().toString().equals("") ? target.getString(R.string.album_default_title) : target.edtTitle.getText().toString();
                    if (target.getActivity() instanceof MainActivity) {
                        ((MainActivity) target.getActivity()).addFragment(FragmentSelectImage.newInstance(target.albumTitle, null, false),
                                FragmentSelectImage.class.getSimpleName());
                    } else if (target.getActivity() instanceof ImageActivity) {
                        ((ImageActivity) target.getActivity()).showFragment(FragmentSelectImage.newInstance(target.albumTitle, target.photos, false),
                                FragmentSelectImage.class.getSimpleName());
                    }
                }
                else {
                    // New-album mode: nothing is renamed or saved here; the keyboard is hidden and
                    // the typed or default title is passed on.
                    InputMethodManager imm = (InputMethodManager) target.getContext().
                            getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(target.edtTitle.getWindowToken(), 0);
                    target.albumTitle = target.edtTitle.getText().toString().equals("") ? target.getString(R.string.album_default_title) : target.edtTitle.getText().toString();
                    if (target.getActivity() instanceof MainActivity) {
                        ((MainActivity) target.getActivity()).addFragment(FragmentSelectImage.newInstance(target.albumTitle, null, false),
                                FragmentSelectImage.class.getSimpleName());
                    } else if (target.getActivity() instanceof ImageActivity) {
                        ((ImageActivity) target.getActivity()).showFragment(FragmentSelectImage.newInstance(target.albumTitle, target.photos, false),
                                FragmentSelectImage.class.getSimpleName());
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
    }
}
