/*
 * Callback reporting the position of an item that was removed.
 */
package app.ui.callbacks;

public interface ItemRemoveListener {
    void onItemRemoved(int position);
}
