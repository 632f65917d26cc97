/*
 * Shows a bottom sheet that displays a piece of recognized text in double quotes, read from the
 * fragment arguments under KEY_TEXT_RECOGNIZE. The text is also kept in recognizedText, which the
 * copy, search and translate click handlers read.
 */
package com.misalio.view.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetTextRecognize extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView, so it is null before the view is created.
     */
    public String recognizedText;
    @BindView(R.id.txt_text)
    public TextView txtText;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_text_recognize, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null, so the fragment has to be created with a Bundle. A
        // missing key yields null.
        recognizedText = getArguments().getString("KEY_TEXT_RECOGNIZE");
        // A null recognizedText is rendered as "null" inside the quotes by string concatenation.
        txtText.setText("\"" + recognizedText + "\"");
        return view;
    }
}
