/*
 * Selects the tapped payment-gate row. It records the row's adapter position as the adapter's
 * selectedPosition, reports that position to the callback, then redraws every row.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.adapters.PaymentGateAdapter;

public final class PaymentGateClickListener implements View.OnClickListener {
    public final PaymentGateAdapter adapter;

    public final PaymentGateAdapter.PaymentGateViewholder viewHolder;

    @Override
    public final void onClick(View view) {
        PaymentGateAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // Stored before the callback and the redraw, so both see the new selection; the value is
        // -1 (NO_POSITION) if an adapter update is pending.
        adapter.selectedPosition = viewHolder.getAdapterPosition();
        ItemRemoveListener itemRemoveListener = adapter.callback;
        if (itemRemoveListener != null) {
            itemRemoveListener.onItemRemoved(viewHolder.getAdapterPosition());
        }
        // notifyDataSetChanged rebinds all rows, so both the old and the new selected row are
        // redrawn.
        adapter.notifyDataSetChanged();
    }

    public PaymentGateClickListener(PaymentGateAdapter adapter, PaymentGateAdapter.PaymentGateViewholder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
