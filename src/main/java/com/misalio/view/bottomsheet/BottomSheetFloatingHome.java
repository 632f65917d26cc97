/*
 * Offers the home-screen action rows; the label of the select-all row follows the SelectAll
 * boolean argument, and the actions themselves are wired in the view binding.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFloatingHome extends BottomSheetDialogFragment {
    public boolean selectAll;

    @BindView(R.id.txt_select_all)
    public TextView txtSelectAll;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.bottomsheet_floating_home, viewGroup, false);
        ButterKnife.bind(this, view);
        // A missing SelectAll key reads as false and shows deselect_all, while true shows
        // select_all. getArguments() must be non-null.
        selectAll = getArguments().getBoolean("SelectAll");
        txtSelectAll.setText(getString(selectAll ? R.string.select_all : R.string.deselect_all));
        return view;
    }

}
