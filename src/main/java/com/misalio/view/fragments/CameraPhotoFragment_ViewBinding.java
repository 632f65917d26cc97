/*
 * Finds the bottom navigation view by id in the inflated layout and stores it in the fragment's
 * navigationView field; unbind does nothing.
 */
package com.misalio.view.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CameraPhotoFragment_ViewBinding implements Unbinder {
    public CameraPhotoFragment_ViewBinding(CameraPhotoFragment target, View source) {
        target.navigationView = Utils.castView(Utils.findRequiredView(source, R.id.navigation, "field 'navigationView'"), R.id.navigation, "field 'navigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
    }
}
