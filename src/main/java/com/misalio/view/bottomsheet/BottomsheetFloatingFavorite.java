/*
 * Inflates the floating-favorite bottom sheet and lets ButterKnife attach its binding. The sheet
 * holds no state, and its row clicks are handled entirely in its view binding.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.misalio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomsheetFloatingFavorite extends BottomSheetDialogFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_floating_favorite, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
