/*
 * Callback reporting a moved item by its position.
 */
package app.ui.callbacks;

public interface ItemMoveListener {
    void onItemMoved(int position);
}
