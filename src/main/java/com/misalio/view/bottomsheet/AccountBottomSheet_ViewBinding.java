/*
 * Wires the change-password card of AccountBottomSheet so a tap opens the account security page in
 * a browser and then closes the sheet.
 */
package com.misalio.view.bottomsheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;

public class AccountBottomSheet_ViewBinding implements Unbinder {
  public AccountBottomSheet_ViewBinding(final AccountBottomSheet target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.cv_change_password, "method 'clickChangepassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AccountBottomSheet sheet = target;
        // dismiss comes after startActivity inside the try, so if no app can open the page, the
        // exception is printed and the sheet stays open.
        try {
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("https://www.filestore.example/account/security"));
          sheet.startActivity(intent);
          sheet.dismiss();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Nothing is released; the click listener remains attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
