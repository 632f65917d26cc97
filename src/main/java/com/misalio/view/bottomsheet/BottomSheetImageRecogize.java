/*
 * Lists image labels in a one-column grid. The caller must set labels before the view is created,
 * because onCreateView hands that list straight to RelatedKeywordAdapter.
 */
package com.misalio.view.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.adapters.RelatedKeywordAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.mlkit.vision.label.ImageLabel;

import java.util.ArrayList;

public class BottomSheetImageRecogize extends BottomSheetDialogFragment {


    @BindView(R.id.recycler_images)
    public RecyclerView recyclerImages;

    /**
     * Stays null unless assigned before onCreateView runs. The adapter receives whatever this
     * holds at that moment.
     */
    public ArrayList<ImageLabel> labels;

    public RelatedKeywordAdapter keywordAdapter;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.bottomsheet_image_recognize, viewGroup, false);
        ButterKnife.bind(this, view);
        // A single span makes the grid lay items out as one vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 1);
        recyclerImages.setLayoutManager(layoutManager);
        keywordAdapter = new RelatedKeywordAdapter(labels, this.getActivity());
        recyclerImages.setAdapter(keywordAdapter);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
