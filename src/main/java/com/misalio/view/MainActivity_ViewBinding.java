/*
 * Binds MainActivity's drawer and navigation view from the given root, failing with the quoted
 * field description when a required id is missing.
 */
package com.misalio.view;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.misalio.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.drawer = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'drawer'"), R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.navigationView = Utils.castView(Utils.findRequiredView(source, R.id.nav_view, "field 'navigationView'"), R.id.nav_view, "field 'navigationView'", NavigationView.class);
    }

    /**
     * Releases nothing; the bound fields stay set.
     */
    @Override
    public void unbind() {
    }
}
