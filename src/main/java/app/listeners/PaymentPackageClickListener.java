/*
 * Reports a tap on a payment-package row to the adapter's listener with the row's current adapter
 * position. It keeps no selection and triggers no redraw.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.adapters.PaymentPackageAdapter;

public final class PaymentPackageClickListener implements View.OnClickListener {
    public final PaymentPackageAdapter adapter;

    public final PaymentPackageAdapter.PaymentPackageViewholder viewHolder;

    @Override
    public final void onClick(View view) {
        PaymentPackageAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        ItemRemoveListener itemRemoveListener = adapter.listener;
        if (itemRemoveListener != null) {
            // The position is read at tap time and can be -1 (NO_POSITION) while an update is
            // pending; it is passed on as is.
            itemRemoveListener.onItemRemoved(viewHolder.getAdapterPosition());
        }
    }

    public PaymentPackageClickListener(PaymentPackageAdapter adapter, PaymentPackageAdapter.PaymentPackageViewholder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
