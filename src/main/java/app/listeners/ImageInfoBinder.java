/*
 * Implements ItemSelectionListener and keeps only the view holder passed in; it declares no
 * methods of its own.
 */
package app.listeners;

import app.ui.callbacks.ItemSelectionListener;
import com.misalio.adapters.ImageInforAdapter;

public class ImageInfoBinder implements ItemSelectionListener {
    public final ImageInforAdapter.ImageInforVH holder;
    public ImageInfoBinder(ImageInforAdapter adapter, ImageInforAdapter.ImageInforVH vh)
    {
        this.holder = vh;
    }
}
