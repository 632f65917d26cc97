package com.misalio.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.bottomsheet.AccountBottomSheet;

import binding.internal.ClickListener;
import binding.internal.ViewLookup;

public class UserInforFragment_ViewBinding implements Unbinder {
  public UserInforFragment_ViewBinding(final UserInforFragment target, View source) {
    target.txtUserName = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtUserName, "field 'txtUserName'"), R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtName = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtUserID = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtUserID, "field 'txtUserID'"), R.id.txtUserID, "field 'txtUserID'", TextView.class);
    target.txtEmail = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtEmail, "field 'txtEmail'"), R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtUserEmail = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtUserEmail, "field 'txtUserEmail'"), R.id.txtUserEmail, "field 'txtUserEmail'", TextView.class);
    target.txtAccounttype = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtAccounttype, "field 'txtAccounttype'"), R.id.txtAccounttype, "field 'txtAccounttype'", TextView.class);
    target.txtCreated = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtCreated, "field 'txtCreated'"), R.id.txtCreated, "field 'txtCreated'", TextView.class);
    target.txtExpireDate = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtExpireDate, "field 'txtExpireDate'"), R.id.txtExpireDate, "field 'txtExpireDate'", TextView.class);
    target.txtXu = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtXu, "field 'txtXu'"), R.id.txtXu, "field 'txtXu'", TextView.class);
    target.txtBonus = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtBonus, "field 'txtBonus'"), R.id.txtBonus, "field 'txtBonus'", TextView.class);
    target.txtTrafficUsed = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtTrafficUsed, "field 'txtTrafficUsed'"), R.id.txtTrafficUsed, "field 'txtTrafficUsed'", TextView.class);
    target.txtTrafficAvail = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtTrafficAvail, "field 'txtTrafficAvail'"), R.id.txtTrafficAvail, "field 'txtTrafficAvail'", TextView.class);
    target.txtSpaceSecureUsed = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtSpaceSecureUsed
            , "field 'txtSpaceSecureUsed'"), R.id.txtSpaceSecureUsed
            , "field 'txtSpaceSecureUsed'", TextView.class);
    target.txtSpaceSecureAvail = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtSpaceSecureAvail, "field 'txtSpaceSecureAvail'"), R.id.txtSpaceSecureAvail, "field 'txtSpaceSecureAvail'", TextView.class);
    target.txtSpaceUsed = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtSpaceUsed, "field 'txtSpaceUsed'"), R.id.txtSpaceUsed, "field 'txtSpaceUsed'", TextView.class);
    target.txtSpaceAvail = ViewLookup.castView(ViewLookup.requireView(source, R.id.txtSpaceAvail, "field 'txtSpaceAvail'"), R.id.txtSpaceAvail, "field 'txtSpaceAvail'", TextView.class);
    target.toolbar = ViewLookup.castView(ViewLookup.requireView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);

    ViewLookup.requireView(source,
            R.id.header
            , "method 'clickHeader'").setOnClickListener(new ClickListener() {
      @Override
      public void onViewClicked(View view) {
        AccountBottomSheet accountBottomSheet = new AccountBottomSheet();
        accountBottomSheet.show(target.getFragmentManager(), accountBottomSheet.getTag());
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
