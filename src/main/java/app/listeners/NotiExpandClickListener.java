/*
 * Expands a notification's text when its "more" control is tapped, then hides that control.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;

import com.misalio.adapters.NotiAdapter;

public final class NotiExpandClickListener implements View.OnClickListener {
    public final NotiAdapter.NotiViewholder viewHolder;

    @Override
    public final void onClick(View view) {
        NotiAdapter.NotiViewholder viewHolder = this.viewHolder;
        int[] maxLines = {100};
        // Given one value, ObjectAnimator reads the current maxLines as the start and raises it to
        // 100 over 100 ms through setMaxLines.
        ObjectAnimator.ofInt(viewHolder.txtContent, "maxLines", maxLines).setDuration(100L).start();
        viewHolder.txtMore.setVisibility(8);
    }

    public NotiExpandClickListener(NotiAdapter.NotiViewholder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
