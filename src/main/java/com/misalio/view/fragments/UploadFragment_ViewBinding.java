package com.misalio.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import f.b.c;

public class UploadFragment_ViewBinding implements Unbinder {
    public UploadFragment_ViewBinding(UploadFragment uploadFragment, View view) {
        // recyclerUpload is the only view UploadFragment binds from its layout.
        uploadFragment.recyclerUpload = c.a(c.b(view, 2131362533, "field 'recyclerUpload'"), 2131362533, "field 'recyclerUpload'", RecyclerView.class);
    }
}
