/*
 * Adds equal empty space around each RecyclerView item.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misalio.R;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpaceItemDecoration(Context context) {
        // The dimension is read once and converted to pixels. Because each item is padded on every
        // side, two neighbouring items end up two spacings apart. For example, 8px spacing gives a
        // 16px gap.
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing);
    }

    /**
     * Insets every item by the same spacing on all four sides.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
