package app.listeners;

import android.view.View;

import com.misalio.adapters.BottomSheetAlbumAdapter;

import app.ui.callbacks.ItemRemoveListener;

/**
 * Listener to the click event of an item of the bottom sheet album list.
 */
public final class BottomSheetAlbumClickListener implements View.OnClickListener {
    public final BottomSheetAlbumAdapter adapter;
    public final int position;

    public BottomSheetAlbumClickListener(BottomSheetAlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Reports the position fixed at construction to onItemRemoved. Nothing happens when the
        // adapter has no listener.
        ItemRemoveListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemRemoved(this.position);
        }
    }
}
