/*
 * Binds PaymentFragment's views and wires three click handlers. One toggles the description panel
 * and swaps its arrow icon. The other two buttons open ChangeFxuPointFragment under the same tag
 * and differ only in the int argument they pass, 0 or 1.
 */
package com.misalio.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.view.MainActivity;

public class PaymentFragment_ViewBinding implements Unbinder {
    public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlDescription = Utils.castView(Utils.findRequiredView(source, R.id.rlDescription, "field 'rlDescription'"), R.id.rlDescription, "field 'rlDescription'", RelativeLayout.class);
        target.reccylerPackage = Utils.castView(Utils.findRequiredView(source, R.id.reccylerPackage, "field 'reccylerPackage'"), R.id.reccylerPackage, "field 'reccylerPackage'", RecyclerView.class);
        // One lookup serves both the imgShowMoreDes field and its click handler, which is why the
        // description names both.
        View showMoreView = Utils.findRequiredView(source, R.id.imgShowMoreDes, "field 'imgShowMoreDes' and method 'showMoreDescription'");
        target.imgShowMoreDes = Utils.castView(showMoreView, R.id.imgShowMoreDes, "field 'imgShowMoreDes'", ImageView.class);
        showMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only VISIBLE and GONE are handled: a visible panel collapses and shows the
                // expand-more icon, and a gone panel expands and shows expand-less. An INVISIBLE
                // panel is left as it is.
                if (target.rlDescription.getVisibility() == View.VISIBLE) {
                    target.rlDescription.setVisibility(View.GONE);
                    target.imgShowMoreDes.setImageResource(R.drawable.ic_expand_more);
                } else if (target.rlDescription.getVisibility() == View.GONE) {
                    target.rlDescription.setVisibility(View.VISIBLE);
                    target.imgShowMoreDes.setImageResource(R.drawable.ic_expand_less);
                }
            }
        });
        target.txtFxu = Utils.castView(Utils.findRequiredView(source, R.id.txtFxu, "field 'txtFxu'"), R.id.txtFxu, "field 'txtFxu'", TextView.class);
        target.txtPoint = Utils.castView(Utils.findRequiredView(source, R.id.txtPoint, "field 'txtPoint'"), R.id.txtPoint, "field 'txtPoint'", TextView.class);
        Utils.findRequiredView(source, R.id.btnChangeFxu, "method 'changeFxu'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Requires the host to be a MainActivity; with no host or a host of another type,
                // the cast or the call throws.
                MainActivity activity = (MainActivity) target.getActivity();
                Fragment fragment = new ChangeFxuPointFragment();
                Bundle bundle = new Bundle();
                // The int stored under "FragmentChangeFxuPoint" selects the mode: 0 for this fxu
                // button, 1 for the point button below.
                bundle.putInt("FragmentChangeFxuPoint", 0);
                fragment.setArguments(bundle);
                activity.addFragment(fragment, "FragmentChangeFxuPoint");
            }
        });
        // Same as the fxu handler except that it passes argument 1.
        Utils.findRequiredView(source, R.id.btnChangePoint, "method 'changePoint'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                MainActivity activity = (MainActivity) target.getActivity();
                Fragment fragment = new ChangeFxuPointFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("FragmentChangeFxuPoint", 1);
                fragment.setArguments(bundle);
                activity.addFragment(fragment, "FragmentChangeFxuPoint");
            }
        });


    }

    @Override
    public void unbind() {
    }
}
