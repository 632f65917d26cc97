/*
 * Looks up the pager, toolbar and tab strip of the transfer layout by id and stores them in
 * TransferFragment's fields. A missing id or a mismatched widget type makes the constructor throw.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;
import com.misalio.R;

public class TransferFragment_ViewBinding implements Unbinder {
    public TransferFragment_ViewBinding(TransferFragment transferFragment, View view) {
        transferFragment.viewpager = Utils.castView(Utils.findRequiredView(view, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
        transferFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        transferFragment.tabLayout = Utils.castView(Utils.findRequiredView(view, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
    }
}
