/*
 * Binds the user-info fragment's views. Its constructor looks up each required view in the
 * inflated layout by id, checks its type and stores it in the matching public field of the
 * fragment. It also attaches a click handler to the header view that opens the account bottom
 * sheet. The fragment creates this binding through ButterKnife.bind, so the fields are filled only
 * after that call.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.bottomsheet.AccountBottomSheet;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInforFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw when an id is missing or the
   * view has the wrong class; the quoted text only names the member in that error message.
   */
  public UserInforFragment_ViewBinding(final UserInforFragment target, View source) {
    target.txtUserName = Utils.castView(Utils.findRequiredView(source, R.id.txtUserName, "field 'txtUserName'"), R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtUserID = Utils.castView(Utils.findRequiredView(source, R.id.txtUserID, "field 'txtUserID'"), R.id.txtUserID, "field 'txtUserID'", TextView.class);
    target.txtEmail = Utils.castView(Utils.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'"), R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtUserEmail = Utils.castView(Utils.findRequiredView(source, R.id.txtUserEmail, "field 'txtUserEmail'"), R.id.txtUserEmail, "field 'txtUserEmail'", TextView.class);
    target.txtAccounttype = Utils.castView(Utils.findRequiredView(source, R.id.txtAccounttype, "field 'txtAccounttype'"), R.id.txtAccounttype, "field 'txtAccounttype'", TextView.class);
    target.txtCreated = Utils.castView(Utils.findRequiredView(source, R.id.txtCreated, "field 'txtCreated'"), R.id.txtCreated, "field 'txtCreated'", TextView.class);
    target.txtExpireDate = Utils.castView(Utils.findRequiredView(source, R.id.txtExpireDate, "field 'txtExpireDate'"), R.id.txtExpireDate, "field 'txtExpireDate'", TextView.class);
    target.txtXu = Utils.castView(Utils.findRequiredView(source, R.id.txtXu, "field 'txtXu'"), R.id.txtXu, "field 'txtXu'", TextView.class);
    target.txtBonus = Utils.castView(Utils.findRequiredView(source, R.id.txtBonus, "field 'txtBonus'"), R.id.txtBonus, "field 'txtBonus'", TextView.class);
    target.txtTrafficUsed = Utils.castView(Utils.findRequiredView(source, R.id.txtTrafficUsed, "field 'txtTrafficUsed'"), R.id.txtTrafficUsed, "field 'txtTrafficUsed'", TextView.class);
    target.txtTrafficAvail = Utils.castView(Utils.findRequiredView(source, R.id.txtTrafficAvail, "field 'txtTrafficAvail'"), R.id.txtTrafficAvail, "field 'txtTrafficAvail'", TextView.class);
    target.txtSpaceSecureUsed = Utils.castView(Utils.findRequiredView(source, R.id.txtSpaceSecureUsed
            , "field 'txtSpaceSecureUsed'"), R.id.txtSpaceSecureUsed
            , "field 'txtSpaceSecureUsed'", TextView.class);
    target.txtSpaceSecureAvail = Utils.castView(Utils.findRequiredView(source, R.id.txtSpaceSecureAvail, "field 'txtSpaceSecureAvail'"), R.id.txtSpaceSecureAvail, "field 'txtSpaceSecureAvail'", TextView.class);
    target.txtSpaceUsed = Utils.castView(Utils.findRequiredView(source, R.id.txtSpaceUsed, "field 'txtSpaceUsed'"), R.id.txtSpaceUsed, "field 'txtSpaceUsed'", TextView.class);
    target.txtSpaceAvail = Utils.castView(Utils.findRequiredView(source, R.id.txtSpaceAvail, "field 'txtSpaceAvail'"), R.id.txtSpaceAvail, "field 'txtSpaceAvail'", TextView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);

    // The header view is only given a listener and is not stored in any field.
    Utils.findRequiredView(source,
            R.id.header
            , "method 'clickHeader'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AccountBottomSheet accountBottomSheet = new AccountBottomSheet();
        // A new sheet is created on each tap and shown with the fragment's fragment manager, using
        // the sheet's own tag.
        accountBottomSheet.show(target.getFragmentManager(), accountBottomSheet.getTag());
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
