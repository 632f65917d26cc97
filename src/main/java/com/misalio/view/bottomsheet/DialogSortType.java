/*
 * Bottom sheet for picking the file list's sort order. On creation it reads the stored sort type
 * from the shared preferences and shows the arrow and check icons for that choice. For type 0
 * (name) it shows the name icons, and for type 1 (modified) the modified icons. The row clicks
 * that change the order are bound in its view binding.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.config.Preferences;

public class DialogSortType extends BottomSheetDialogFragment {
    public Preferences settings;
    /**
     * Sort type as read when the view was created: 0 for name, 1 for modified. The view binding's
     * name-row click compares against this cached value.
     */
    public int sortType;
    @BindView(R.id.img_check_modified)
    public ImageView imgCheckModified;
    @BindView(R.id.img_check_name)
    public ImageView imgCheckName;
    @BindView(R.id.img_sort_modified)
    public ImageView imgSortModified;
    @BindView(R.id.img_sort_name)
    public ImageView imgSortName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sort_type, container, false);
        ButterKnife.bind(this, view);
        settings = FAppConfig.instance.dataStore;
        // Read once here; the icons reflect this value until the sheet is recreated.
        sortType = settings.getSortType();
        // Any value other than 0 or 1 matches no case, so all four icons keep their layout
        // defaults.
        switch (sortType) {
            case 0:
                imgSortName.setVisibility(View.VISIBLE);
                imgCheckName.setVisibility(View.VISIBLE);
                imgSortModified.setVisibility(View.INVISIBLE);
                imgCheckModified.setVisibility(View.INVISIBLE);
                if (settings.isSortByNameDescend()) {
                    // A 180-degree rotation flips the arrow to show descending order; otherwise it
                    // keeps its layout rotation.
                    imgSortName.setRotation(180);
                    break;
                }
                break;
            case 1:
                imgSortName.setVisibility(View.INVISIBLE);
                imgCheckName.setVisibility(View.INVISIBLE);
                imgSortModified.setVisibility(View.VISIBLE);
                imgCheckModified.setVisibility(View.VISIBLE);
                if (settings.isSortByNameDescend()) {
                    imgSortModified.setRotation(180);
                    break;
                }
                break;
        }
        return view;
    }
}
