package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

/**
 * Binds TransferFragment's pager, toolbar and tab strip. onCreateView uses all three on its first
 * inflation.
 */
public class TransferFragment_ViewBinding implements Unbinder {
    public TransferFragment_ViewBinding(TransferFragment transferFragment, View view) {
        transferFragment.viewpager = Utils.castView(Utils.findRequiredView(view, 2131362890, "field 'viewpager'"), 2131362890, "field 'viewpager'", ViewPager.class);
        transferFragment.toolbar = Utils.castView(Utils.findRequiredView(view, 2131362741, "field 'toolbar'"), 2131362741, "field 'toolbar'", Toolbar.class);
        transferFragment.tabLayout = Utils.castView(Utils.findRequiredView(view, 2131362699, "field 'tabLayout'"), 2131362699, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
    }
}
