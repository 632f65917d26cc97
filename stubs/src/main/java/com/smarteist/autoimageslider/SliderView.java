package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for smarteist autoimageslider's SliderView (not served by any registry): a ViewPager
 * that shows its adapter's pages, swipes between them and reports the page to its listener. It
 * never cycles by itself.
 */
public class SliderView extends FrameLayout {

    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private final ViewPager pager;
    private OnSliderPageListener pageListener;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener != null) {
                    pageListener.onSliderPageChanged(position);
                }
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, false);
    }

    public void setAutoCycle(boolean autoCycle) {
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        pageListener = listener;
    }
}
