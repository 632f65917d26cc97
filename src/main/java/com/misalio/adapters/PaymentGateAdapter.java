/*
 * Lists payment gates, each with a name, a logo and a background that marks the one at
 * selectedPosition. Each bind loads the logo with Glide, putting a fixed base address in front of
 * relative paths, and colours the row by comparing its position with selectedPosition. The gate
 * list is passed in at construction, and a click listener built from the adapter and holder is set
 * on every row.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.misalio.model.PaymentGate;

import app.support.FacebookParams;

import app.listeners.PaymentGateClickListener;
import app.ui.callbacks.ItemRemoveListener;

import java.util.ArrayList;

public class PaymentGateAdapter extends RecyclerView.Adapter {
    /**
     * Position of the highlighted gate; -1 matches no position, so at first no row is highlighted.
     */
    public int selectedPosition = -1;
    public ItemRemoveListener callback;
    public ArrayList<PaymentGate> gates;
    public Context context;

    public PaymentGateAdapter(ArrayList<PaymentGate> gates, Context context) {
        this.gates = gates;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of an exception.
        if (gates == null) return 0;
        return gates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        PaymentGateViewholder holder = (PaymentGateViewholder) viewHolder;
        holder.txtGate.setText(gates.get(position).getName());
        String linkImg;
        // Links that already start with https are used unchanged; any other value is appended to
        // the base address.
        if (gates.get(position).getLinkImages().startsWith("https"))
            linkImg = gates.get(position).getLinkImages();
        else linkImg = FacebookParams.newStringBuilder("https://www.filestore.example/").append(gates.get(position).getLinkImages()).toString();
        ((RequestBuilder) Glide.with(context)
                .load(linkImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).apply(new RequestOptions().centerCrop())
                .into(holder.imgGate);
        // The listener gets this adapter and the holder.
        holder.itemView.setOnClickListener(new PaymentGateClickListener(this, holder));
        // Both branches set a colour so a recycled row loses an old highlight. After
        // selectedPosition changes, rows show the new colour only once they are rebound, for
        // example after a notify call.
        if (selectedPosition == position)
            holder.rlGate.setBackgroundColor(context.getResources().getColor(R.color.cancel_color));
        else
            holder.rlGate.setBackgroundColor(context.getResources().getColor(R.color.background_dark));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = FacebookParams.inflateView(viewGroup, R.layout.item_payment_gate, viewGroup, false);
        return new PaymentGateViewholder(view);
    }

    public class PaymentGateViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgGate)
        public ImageView imgGate;

        @BindView(R.id.txtGate)
        public TextView txtGate;


        @BindView(R.id.rlGate)
        public RelativeLayout rlGate;

        /**
         * Binding fills the three annotated fields used in onBindViewHolder.
         */
        public PaymentGateViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
