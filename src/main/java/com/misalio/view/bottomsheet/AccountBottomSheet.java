/*
 * Bottom sheet that inflates account_bottom_sheet and binds it with ButterKnife, which attaches
 * the change-password click handler set up in AccountBottomSheet_ViewBinding.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.misalio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AccountBottomSheet extends BottomSheetDialogFragment {
  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment returns the view and the framework adds it to the
    // container.
    View v = inflater.inflate(R.layout.account_bottom_sheet, container, false);
    ButterKnife.bind(this, v);
    return v;
  }
}
