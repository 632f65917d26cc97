/*
 * Handles a tap on a notification row in three steps. An item with status 0 is dimmed to half
 * opacity, and an item with a link opens it with an ACTION_VIEW intent. Then the adapter's
 * callback gets the position as an item-removed event. All steps share one try block, so an
 * exception at any step skips the later steps and is only printed.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.adapters.NotiAdapter;

public final class NotiClickListener implements View.OnClickListener {
    public final NotiAdapter adapter;

    public final int position;

    public final NotiAdapter.NotiViewholder viewHolder;

    @Override
    public final void onClick(View view) {
        NotiAdapter adapter = this.adapter;
        int position = this.position;
        NotiAdapter.NotiViewholder viewHolder = this.viewHolder;
        try {
            if (adapter.notifications.get(position).getStatus().intValue() == 0) {
                // Start and end alpha are both 0.5, and setFillAfter keeps that value after the
                // animation ends, so the row drops to half opacity at once, with no fade.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.5f);
                alphaAnimation.setFillAfter(true);
                viewHolder.rlRoot.startAnimation(alphaAnimation);
            }
            if (adapter.notifications.get(position).getData().getLink() != null) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(adapter.notifications.get(position).getData().getLink()));
                adapter.context.startActivity(intent);
            }
            ItemRemoveListener itemRemoveListener = adapter.callback;
            if (itemRemoveListener != null) {
                // position is the one fixed at construction, not re-read from the holder; if
                // opening the link throws, this call is never reached.
                itemRemoveListener.onItemRemoved(position);
            }
        } catch (
        Exception exception) {
            exception.printStackTrace();
        }
    }

    public NotiClickListener(NotiAdapter adapter, int position, NotiAdapter.NotiViewholder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }
}
