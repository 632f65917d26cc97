/*
 * Binds the two rows of the floating-favorite sheet to actions on the host activity. The add-link
 * row calls showCreateDialog and the scan row calls openScanner, but only when the host is a
 * MainActivity. Either way, each click then dismisses the sheet. Both handlers check the host at
 * click time, so the same sheet can be shown from any activity without a cast failure.
 */
package com.misalio.view.bottomsheet;

import android.view.View;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.MainActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BottomsheetFloatingFavorite_ViewBinding implements Unbinder {
    public BottomsheetFloatingFavorite_ViewBinding(final BottomsheetFloatingFavorite target, View view) {
        // R.id.ll_add_link and R.id.ll_scan_qrcode must both exist in the inflated layout, or
        // findRequiredView throws.
        View addLinkView = Utils.findRequiredView(view, R.id.ll_add_link, "method 'clickAddlink'");
        addLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomsheetFloatingFavorite bottomsheetFloatingFavorite = target;
                // If the sheet is detached (getActivity() returns null) or hosted elsewhere,
                // instanceof is false and the tap only closes the sheet.
                if (bottomsheetFloatingFavorite.getActivity() instanceof MainActivity) {
                    ((MainActivity) bottomsheetFloatingFavorite.getActivity()).showCreateDialog();
                }
                bottomsheetFloatingFavorite.dismiss();
            }
        });
        // Same pattern as the add-link row, with openScanner as the host action.
        View scanView = Utils.findRequiredView(view, R.id.ll_scan_qrcode, "method 'clickScanQR'");
        scanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomsheetFloatingFavorite bottomsheetFloatingFavorite = target;
                if (bottomsheetFloatingFavorite.getActivity() instanceof MainActivity) {
                    ((MainActivity) bottomsheetFloatingFavorite.getActivity()).openScanner();
                }
                bottomsheetFloatingFavorite.dismiss();
            }
        });
    }

    /**
     * Clears nothing: the listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
