package com.misalio.view.bottomsheet;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.MainActivity;

import f.b.b;
import f.b.c;

/**
 * Binds the four sort icons and the two sort rows of DialogSortType.
 */
public class DialogSortType_ViewBinding implements Unbinder {
    public DialogSortType_ViewBinding(final DialogSortType target, View view) {
        target.imgSortName = c.a(c.b(view, R.id.img_sort_name, "field 'imgSortName'"), R.id.img_sort_name, "field 'imgSortName'", ImageView.class);
        target.imgCheckName = c.a(c.b(view, R.id.img_check_name, "field 'imgCheckName'"), R.id.img_check_name, "field 'imgCheckName'", ImageView.class);
        target.imgSortModified = c.a(c.b(view, R.id.img_sort_modified, "field 'imgSortModified'"), R.id.img_sort_modified, "field 'imgSortModified'", ImageView.class);
        target.imgCheckModified = c.a(c.b(view, R.id.img_check_modified, "field 'imgCheckModified'"), R.id.img_check_modified, "field 'imgCheckModified'", ImageView.class);
        View sortByNameView = c.b(view, R.id.rl_sort_by_name, "method 'sortByName'");
        sortByNameView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                DialogSortType dialogSortType = target;
                // Tapping the option that is already active only closes the sheet. Nothing is
                // written and the list is not refreshed.
                if (dialogSortType.sortType == 0) {
                    dialogSortType.dismiss();
                    return;
                }
                // Writes "KEY_SORT_TYPE" to the SharedPreferences behind settings. apply()
                // persists in the background, but a read through the same instance right after
                // already returns 0.
                SharedPreferences.Editor editor = dialogSortType.settings.sharedPreferences.edit();
                editor.putInt("KEY_SORT_TYPE", 0);
                editor.apply();
                // Icons are updated to match the new choice even though the sheet is dismissed
                // just after.
                dialogSortType.imgSortName.setVisibility(View.VISIBLE);
                dialogSortType.imgCheckName.setVisibility(View.VISIBLE);
                dialogSortType.imgSortModified.setVisibility(View.INVISIBLE);
                dialogSortType.imgCheckModified.setVisibility(View.INVISIBLE);
                // Only a MainActivity host reloads its list in the new order.
                if (dialogSortType.getLifecycleActivity() instanceof MainActivity) {
                    ((MainActivity) dialogSortType.getLifecycleActivity()).refreshCurrentList();
                }
                dialogSortType.dismiss();
            }
        });
        View sortByModifiedView = c.b(view, R.id.rl_sort_by_create_date, "method 'sortByModified'");
        sortByModifiedView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                DialogSortType dialogSortType = target;
                // This row compares against the stored preference, not the sortType field read
                // when the view was created.
                if (dialogSortType.settings.getSortType() == 1) {
                    dialogSortType.dismiss();
                    return;
                }
                // Same write as the name row, with value 1.
                SharedPreferences.Editor editor = dialogSortType.settings.sharedPreferences.edit();
                editor.putInt("KEY_SORT_TYPE", 1);
                editor.apply();
                dialogSortType.imgSortName.setVisibility(View.INVISIBLE);
                dialogSortType.imgCheckName.setVisibility(View.INVISIBLE);
                dialogSortType.imgSortModified.setVisibility(View.VISIBLE);
                dialogSortType.imgCheckModified.setVisibility(View.VISIBLE);
                if (dialogSortType.getLifecycleActivity() instanceof MainActivity) {
                    ((MainActivity) dialogSortType.getLifecycleActivity()).refreshCurrentList();
                }
                dialogSortType.dismiss();
            }
        });
    }
}
