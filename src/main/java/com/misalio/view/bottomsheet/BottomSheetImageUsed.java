/*
 * Offers actions for one photo, read from the KEY_PHOTO_DRIVE argument; the lock-screen row is
 * shown only on API level 24 and above.
 */
package com.misalio.view.bottomsheet;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.data.Photo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.callbacks.ItemSelectionListener;

public class BottomSheetImageUsed extends BottomSheetDialogFragment {

    @BindView(R.id.ll_lock_screen)
    public LinearLayout llLockScreen;
    public Photo photo;
    public ItemSelectionListener adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.bottomsheet_image_used, viewGroup, false);
        ButterKnife.bind(this, view);
        // The arguments must be present and hold a Photo under KEY_PHOTO_DRIVE.
        photo = (Photo) getArguments().getSerializable("KEY_PHOTO_DRIVE");
        // A null photo dismisses the sheet, but the method still goes on to set up the row and
        // return the view.
        if (photo == null) {
            dismiss();
        }

        // On API levels below 24, the lock-screen row is set to GONE and takes no space.
        if (Build.VERSION.SDK_INT >= 24) {
            llLockScreen.setVisibility(View.VISIBLE);
        } else {
            llLockScreen.setVisibility(View.GONE);
        }
        return view;
    }


}
