/*
 * Tells a GridLayoutManager how many columns each item of ImageDisplayFragment's adapter spans.
 * View type 0 takes 4, type 1 takes 1, and every other case returns 0, including a null or empty
 * adapter.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misalio.view.fragments.ImageDisplayFragment;

public class PhotoGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // 引用外部的fragment对象
    public final ImageDisplayFragment fragment;

    // 构造函数
    public PhotoGridSpanSizeLookup(ImageDisplayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called by the layout manager for positions during layout. The adapter is read from the
     * fragment on each call, so a replaced adapter takes effect on the next layout pass.
     */
    @Override
    public int getSpanSize(int i) {
        // 如果适配器不存在或者数量小于等于0，直接返回0
        if (fragment.adapter == null || fragment.adapter.getItemCount() <= 0) {
            return 0;
        }
        // 否则根据当前item的view type返回4或1


      switch (fragment.adapter.getItemViewType(i)) {
        case 0:
          return 4;
        case 1:
          return 1;
        default:
          return 0;
      }
    }
}
