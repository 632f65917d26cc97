/*
 * Finds the RecyclerView with id recyclerUpload in the inflated layout, checks its type and stores
 * it in UploadFragment's recyclerUpload field. Construction fails if the view is missing.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.misalio.R;

public class UploadFragment_ViewBinding implements Unbinder {
    public UploadFragment_ViewBinding(UploadFragment uploadFragment, View view) {
        uploadFragment.recyclerUpload = Utils.castView(Utils.findRequiredView(view, R.id.recyclerUpload, "field 'recyclerUpload'"), R.id.recyclerUpload, "field 'recyclerUpload'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
