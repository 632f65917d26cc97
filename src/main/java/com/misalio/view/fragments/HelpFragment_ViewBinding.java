/*
 * Binds HelpFragment's toolbar and sets click handlers on three help rows. help_text6 opens a chat
 * link in one specific messaging package, falling back to a page link in another app. help_hotline
 * opens an email composer, and hotline_wrapper places a phone call or asks for the call
 * permission. Each handler reads the fragment through target when the tap happens. unbind does
 * nothing.
 */
package com.misalio.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.misalio.R;

import app.util.FileUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Objects;

public class HelpFragment_ViewBinding implements Unbinder {
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.help_text6, "method 'clickOpenMessenger'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClickAfterUnBind) {
        Fragment fragment = target;
        Objects.requireNonNull(fragment);
        // setPackage limits the intent to that one package; if it is not installed, startActivity
        // throws and the catch below tries the fallback.
        try {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          intent.setPackage("com.facebook.orca");
          intent.setData(Uri.parse("https://m.me/examplepage"));
          fragment.startActivity(intent);
        } catch (Exception e1) {
          e1.printStackTrace();
          // Fall back to the Facebook app when Messenger cannot handle the link
          try {
            // getPackageInfo throws when the fallback package is missing, so the page link starts
            // only when that app is installed; any failure just prints a stack trace.
            fragment.getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("fb://page/examplepage")));
          } catch (Exception e2) {
            e2.printStackTrace();
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.help_hotline, "method 'clickSendEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClickAfterUnBind) {
        Fragment fragment = target;
        Objects.requireNonNull(fragment);
        String[] recipients = {"support@mail.example"};
        // SENDTO with a bare mailto: URI matches only email apps, while the recipient and subject
        // go in as extras.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", recipients);
        intent.putExtra("android.intent.extra.SUBJECT", "Support");
        // If no app can handle the intent, resolveActivity returns null and the tap does nothing.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
          fragment.startActivity(intent);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.hotline_wrapper, "method 'callViaHotline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClickAfterUnBind) {
        Fragment fragment = target;
        // Unlike the other two handlers, this one does not call requireNonNull on the fragment.
        String[] permissions = {"android.permission.CALL_PHONE"};
        // When FileUtils.hasPermissions returns true for CALL_PHONE, the call starts at once. Otherwise request code
        // 2002 is used, the code HelpFragment.onActivityResult checks before dialling the same
        // number.
        if (FileUtils.hasPermissions(fragment.getContext(), permissions)) {
          fragment.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:5550100")));
        } else {
          ActivityCompat.requestPermissions(fragment.getActivity(), permissions, 2002);
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
