/*
 * Callback reporting that the item at a position was checked or unchecked.
 */
package app.ui.callbacks;

public interface ItemCheckListener {
   void onItemChecked(int position, boolean checked);
}
