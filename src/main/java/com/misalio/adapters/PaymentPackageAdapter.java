/*
 * Shows a list of payment packages in a RecyclerView, one row per package with its day count, its
 * price in VND and a buy button. onCreateViewHolder inflates item_package, and the holder binds
 * its views through ButterKnife in its constructor. onBindViewHolder then fills those views from
 * the package at the given position and attaches a click listener built from the adapter and the
 * holder.
 */
package com.misalio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.model.PaymentPackage;

import app.util.FileUtils;

import app.listeners.PaymentPackageClickListener;
import app.ui.callbacks.ItemRemoveListener;

import java.util.ArrayList;

public class PaymentPackageAdapter extends RecyclerView.Adapter {

    public ArrayList<PaymentPackage> packages;
    public ItemRemoveListener listener;
    public Context context;

    public PaymentPackageAdapter(ArrayList<PaymentPackage> packages, Context context) {
        this.packages = packages;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return packages == null ? 0 : packages.size();
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        PaymentPackageViewholder h = (PaymentPackageViewholder) holder;
        // Any exception in the three steps below is printed and ends the bind early, so the views
        // not yet set keep whatever the recycled holder showed before.
        try {
            // The vip_package_days string is used as a format pattern, with the package's day
            // count as its single argument.
            h.txtPackage.setText(String.format(context.getResources().getString(R.string.vip_package_days), packages.get(position).getDay()));

            // intValue() drops any fractional part before FileUtils.formatNumber runs, and the
            // currency suffix is appended afterwards.
            h.txtPrice.setText(FileUtils.formatNumber(packages.get(position).getPrice().intValue())  + " VND");


            // A new listener replaces the holder's previous one on each bind; it receives the
            // adapter and the holder, not a fixed position.
            h.btnBuy.setOnClickListener(new PaymentPackageClickListener(this, h));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package, parent, false);
        return new PaymentPackageViewholder(view);
    }


    public class PaymentPackageViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_package)
        public TextView txtPackage;
        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.btn_buy)
        public Button btnBuy;

        public PaymentPackageViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
