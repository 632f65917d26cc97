/*
 * Pairs a select-photos adapter with a row position; it has no behaviour of its own.
 */
package app.listeners;

import com.misalio.adapters.SelectPhotosAdapter;

public final class PhotoSelection {
    public final SelectPhotosAdapter adapter;
    public final int position;

    public PhotoSelection(SelectPhotosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
