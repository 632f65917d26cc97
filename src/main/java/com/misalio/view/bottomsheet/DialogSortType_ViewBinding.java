/*
 * Binds the sort sheet's four icon views and its two sort rows. Tapping a row that is already the
 * current choice just closes the sheet. Tapping the other row writes the new KEY_SORT_TYPE (0 for
 * name, 1 for modified) straight into the preferences and swaps which icon pair is visible. It
 * then asks a MainActivity host to refresh its list and closes the sheet. The name row decides
 * "already chosen" from the sortType cached when the view was created, while the modified row
 * reads settings.getSortType() at click time.
 */
package com.misalio.view.bottomsheet;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.MainActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogSortType_ViewBinding implements Unbinder {
    /**
     * The four icon fields are assigned before any listener is attached, and findRequiredView
     * throws if any id is missing.
     */
    public DialogSortType_ViewBinding(final DialogSortType target, View view) {
        target.imgSortName = Utils.castView(Utils.findRequiredView(view, R.id.img_sort_name, "field 'imgSortName'"), R.id.img_sort_name, "field 'imgSortName'", ImageView.class);
        target.imgCheckName = Utils.castView(Utils.findRequiredView(view, R.id.img_check_name, "field 'imgCheckName'"), R.id.img_check_name, "field 'imgCheckName'", ImageView.class);
        target.imgSortModified = Utils.castView(Utils.findRequiredView(view, R.id.img_sort_modified, "field 'imgSortModified'"), R.id.img_sort_modified, "field 'imgSortModified'", ImageView.class);
        target.imgCheckModified = Utils.castView(Utils.findRequiredView(view, R.id.img_check_modified, "field 'imgCheckModified'"), R.id.img_check_modified, "field 'imgCheckModified'", ImageView.class);
        View sortByNameView = Utils.findRequiredView(view, R.id.rl_sort_by_name, "method 'sortByName'");
        sortByNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                DialogSortType dialogSortType = target;
                // Compared with the value cached at creation, so two quick name taps in one sheet
                // both see the old value; the sheet closes after the first, though.
                if (dialogSortType.sortType == 0) {
                    dialogSortType.dismiss();
                    return;
                }
                // settings must already be set by onCreateView. target.sortType is not updated by
                // this write.
                SharedPreferences.Editor editor = dialogSortType.settings.sharedPreferences.edit();
                editor.putInt("KEY_SORT_TYPE", 0);
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // read of KEY_SORT_TYPE right after this sees 0.
                editor.apply();
                dialogSortType.imgSortName.setVisibility(View.VISIBLE);
                dialogSortType.imgCheckName.setVisibility(View.VISIBLE);
                dialogSortType.imgSortModified.setVisibility(View.INVISIBLE);
                dialogSortType.imgCheckModified.setVisibility(View.INVISIBLE);
                // Runs after the write, so a MainActivity host refreshes after the new sort type
                // is stored. Under any other host the list is not refreshed.
                if (dialogSortType.getActivity() instanceof MainActivity) {
                    ((MainActivity) dialogSortType.getActivity()).refreshCurrentList();
                }
                dialogSortType.dismiss();
            }
        });
        View sortByModifiedView = Utils.findRequiredView(view, R.id.rl_sort_by_create_date, "method 'sortByModified'");
        sortByModifiedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                DialogSortType dialogSortType = target;
                // Reads the stored value at click time rather than the cached field, so it
                // reflects a write made since the sheet opened.
                if (dialogSortType.settings.getSortType() == 1) {
                    dialogSortType.dismiss();
                    return;
                }
                SharedPreferences.Editor editor = dialogSortType.settings.sharedPreferences.edit();
                editor.putInt("KEY_SORT_TYPE", 1);
                editor.apply();
                dialogSortType.imgSortName.setVisibility(View.INVISIBLE);
                dialogSortType.imgCheckName.setVisibility(View.INVISIBLE);
                dialogSortType.imgSortModified.setVisibility(View.VISIBLE);
                dialogSortType.imgCheckModified.setVisibility(View.VISIBLE);
                if (dialogSortType.getActivity() instanceof MainActivity) {
                    ((MainActivity) dialogSortType.getActivity()).refreshCurrentList();
                }
                dialogSortType.dismiss();
            }
        });
    }

    /**
     * Clears nothing: the fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
