/*
 * An empty bottom-sheet dialog fragment with no members of its own.
 */
package com.misalio.view.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShareLinkBottomSheet extends BottomSheetDialogFragment {
}
