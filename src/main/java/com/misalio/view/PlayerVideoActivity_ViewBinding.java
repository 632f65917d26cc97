/*
 * Fills PlayerVideoActivity's view fields from the root view and wires three buttons that act on
 * the file at the activity's current position. They toggle that file's favorite state, open a
 * folder chooser to copy it, and share a link to it. The handlers read the activity's public
 * fields at click time, so they use the position and isFavorite value current at that moment. Each
 * required-view lookup throws if its id is missing or has another type, so the layout must hold
 * every view named here.
 */
package com.misalio.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.model.TurnFavoriteBody;
import com.misalio.player.AGVideo;

import app.ui.listeners.FavoriteObserver;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlayerVideoActivity_ViewBinding implements Unbinder {
    public PlayerVideoActivity_ViewBinding(PlayerVideoActivity playerVideoActivity, View view) {
        playerVideoActivity.rlContent = Utils.castView(Utils.findRequiredView(view, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        playerVideoActivity.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        playerVideoActivity.txtDescription = Utils.castView(Utils.findRequiredView(view, R.id.txt_description, "field 'txtDescription'"), R.id.txt_description, "field 'txtDescription'", TextView.class);
        playerVideoActivity.recyclerMovie = Utils.castView(Utils.findRequiredView(view, R.id.recycler_movie, "field 'recyclerMovie'"), R.id.recycler_movie, "field 'recyclerMovie'", RecyclerView.class);
        playerVideoActivity.txtFavorite = Utils.castView(Utils.findRequiredView(view, R.id.txt_favorite, "field 'txtFavorite'"), R.id.txt_favorite, "field 'txtFavorite'", TextView.class);
        playerVideoActivity.mPlayer = Utils.castView(Utils.findRequiredView(view, R.id.mPlayer, "field 'mPlayer'"), R.id.mPlayer, "field 'mPlayer'", AGVideo.class);
        playerVideoActivity.imgFavorite = Utils.castView(Utils.findRequiredView(view, R.id.img_favorite, "field 'imgFavorite'"), R.id.img_favorite, "field 'imgFavorite'", ImageView.class);

        // Debounced like the other two buttons, so a quick double tap sends one toggle.
        Utils.findRequiredView(view, R.id.rl_favorite, "method 'clickFavorite'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                PlayerVideoActivity activity = playerVideoActivity;
                TurnFavoriteBody body = new TurnFavoriteBody();
                body.setToken(activity.appConfig.getToken());
                // The requested status is the inverse of isFavorite: 1 adds the file when it is
                // not a favorite, 0 removes it when it is.
                body.setStatus(!activity.isFavorite ? 1 : 0);
                // The request takes an array of keys; here it holds only the current file's key.
                body.setItems(new String[]{activity.fileList.get(activity.position).getKey()});
                activity.movieViewModel.toggleFavorite(activity.appConfig.getSessionId(), body);
                // A new FavoriteObserver is registered on every tap, after the toggle request has
                // started.
                activity.movieViewModel.favoriteMessage.observe(activity, new FavoriteObserver(activity));
            }
        });

        Utils.findRequiredView(view, R.id.rl_clone_to_folder, "method 'cloneToFolder'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                PlayerVideoActivity activity = playerVideoActivity;
                Intent intent = new Intent(activity, ChooseFolderCloneFileActivity.class);
                // Only the file key is passed, under KEY_LINK_CODE.
                intent.putExtra("KEY_LINK_CODE", activity.fileList.get(activity.position).getKey());
                activity.startActivity(intent);
            }
        });

        Utils.findRequiredView(view, R.id.rl_share, "method 'clickShare'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                PlayerVideoActivity activity = playerVideoActivity;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The subject is the file's folder text, or empty when the item or its folder is
                // null.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.fileList.get(activity.position) == null || activity.fileList.get(activity.position).folder == null ? "" : activity.fileList.get(activity.position).folder);
                // The shared text is the file page URL built from the key, the same form used for
                // the download-link request.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.filehost.example/file/" + activity.fileList.get(activity.position).getKey());
                // createChooser shows the app picker on every share instead of a remembered
                // default.
                activity.startActivity(Intent.createChooser(sendIntent, "Share URL"));
            }
        });
    }

    /**
     * Nothing is released; the views stay referenced by the activity.
     */
    @Override
    public void unbind() {
    }
}
