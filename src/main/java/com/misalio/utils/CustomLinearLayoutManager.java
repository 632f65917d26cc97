/*
 * Measures a RecyclerView to the size of all its items, so the list can wrap its content.
 * onMeasure walks every adapter position, stores it in measurePosition and calls measureChild.
 * measureChild fetches that item's view, measures it, writes its width and height with margins
 * into measuredSizes, and recycles it. Sizes are summed along the orientation axis, while the
 * cross axis takes the first item's size; an exact parent spec then replaces the result.
 */
package com.misalio.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Reused [width, height] buffer holding the last measured child, margins included; each
     * onMeasure pass overwrites it once per item.
     */
    public int[] measuredSizes = new int[2];

    /**
     * Adapter position that measureChild reads; onMeasure must set it before each call.
     */
    private int measurePosition;

    public CustomLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    /**
     * Writes the child's size plus margins into measuredDimension, then passes the view to
     * recycler.recycleView. An exception is only printed and leaves measuredDimension unchanged,
     * so the caller reuses the previous child's numbers.
     */
    public final void measureChild(RecyclerView.Recycler recycler, int widthSpec, int heightSpec, int[] measuredDimension) {
        try {
            View chilView = recycler.getViewForPosition(measurePosition);
            if (chilView != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) chilView.getLayoutParams();
                // The left and right padding are taken off the width spec, and the top and bottom
                // padding off the height spec.
                final int verticalInsets = this.getPaddingLeft() + this.getPaddingRight();
                final int horizontalInsets = this.getPaddingTop() + this.getPaddingBottom();

                final int childWidth =
                        ViewGroup.getChildMeasureSpec(widthSpec, verticalInsets, p.width);
                final int childHeight =
                        ViewGroup.getChildMeasureSpec(heightSpec, horizontalInsets, p.height);
                chilView.measure(childWidth, childHeight);

                measuredDimension[0] = chilView.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = chilView.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // The view goes back to the recycler's pool, so layout can reuse it after
                // measuring.
                recycler.recycleView(chilView);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        // Example, vertical: items measuring 100x40, 120x50 and 90x60 with margins give height
        // 40+50+60 = 150 and width 100, taken from item 0 only. With no items, both stay 0.
        for (int i = 0; i < this.getItemCount(); i++) {
            measurePosition = i;
            // Both specs are UNSPECIFIED, so only a fixed layout size in an item's params limits
            // it.
            measureChild(recycler, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);
            if (this.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                width += measuredSizes[0];
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                height += measuredSizes[1];
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }

        }

        // An exact spec from the parent wins over the measured content size
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        // Under AT_MOST or UNSPECIFIED the summed size is used as measured, even when it is larger
        // than the spec's size.
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;

        setMeasuredDimension(width, height);
    }
}
