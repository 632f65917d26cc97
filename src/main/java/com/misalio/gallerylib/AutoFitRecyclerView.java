/*
 * A RecyclerView with a grid layout whose column count follows its measured width. initAttributes
 * reads the columnWidth attribute from XML and installs a one-span GridLayoutManager. onMeasure
 * then divides the measured width by that column width to set the span count; without the
 * attribute the grid stays at one column.
 */
package com.misalio.gallerylib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitRecyclerView extends RecyclerView {
    public GridLayoutManager layoutManager;
    /**
     * -1 means no column width was given, and onMeasure then leaves the span count unchanged.
     */
    public int columnWidth = -1;

    public AutoFitRecyclerView(Context context) {
        super(context);

        initAttributes(context, null);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = {android.R.attr.columnWidth};
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // getDimensionPixelSize turns the XML dimension into pixels and returns -1 when the
            // attribute is missing.
            columnWidth = array.getDimensionPixelSize(0, -1);

            array.recycle();
        }

        // Starts with one span; onMeasure replaces it once a width is known.
        layoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(layoutManager);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // Example: a 1080 px width with a 300 px column width gives 3 spans, and a view
            // narrower than one column is clamped to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            layoutManager.setSpanCount(spanCount);
        }
    }
}
