package com.misalio.view.bottomsheet;

import android.view.View;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.MainActivity;

import f.b.b;
import f.b.c;

/**
 * Both rows act only under a MainActivity host, and every tap ends by dismissing the sheet.
 */
public class BottomsheetFloatingFavorite_ViewBinding implements Unbinder {
    public BottomsheetFloatingFavorite_ViewBinding(final BottomsheetFloatingFavorite target, View view) {
        View addLinkView = c.b(view, R.id.ll_add_link, "method 'clickAddlink'");
        addLinkView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                BottomsheetFloatingFavorite bottomsheetFloatingFavorite = target;
                // Under any other host, tapping just closes the sheet without opening the create
                // dialog.
                if (bottomsheetFloatingFavorite.getLifecycleActivity() instanceof MainActivity) {
                    ((MainActivity) bottomsheetFloatingFavorite.getLifecycleActivity()).showCreateDialog();
                }
                bottomsheetFloatingFavorite.dismiss();
            }
        });
        View scanView = c.b(view, R.id.ll_scan_qrcode, "method 'clickScanQR'");
        scanView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                BottomsheetFloatingFavorite bottomsheetFloatingFavorite = target;
                // Uses the same guard as add-link: only MainActivity can open the scanner.
                if (bottomsheetFloatingFavorite.getLifecycleActivity() instanceof MainActivity) {
                    ((MainActivity) bottomsheetFloatingFavorite.getLifecycleActivity()).openScanner();
                }
                bottomsheetFloatingFavorite.dismiss();
            }
        });
    }
}
