/*
 * Gives each position in PhotoFragment's photo grid a span width from photoAdapter's view type. It
 * uses the same values as PhotoGridSpanSizeLookup, and a null or empty adapter yields 0.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misalio.view.fragments.PhotoFragment;

//一个SpanSizeLookup子类，根据当前位置返回不同的spanSize
// 引用PhotoFragment对象，用于获取PhotoAdapter中的item类型
public class PhotoGridSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
  /**
   * Read on every call rather than cached, so the lookup follows whatever photoAdapter the
   * fragment holds at layout time.
   */
  public final PhotoFragment fragment;

  // 首先初始化PhotoFragment对象
  public PhotoGridSpanSizeLookup2(PhotoFragment fragment) {
    this.fragment = fragment;
  }

  // 重写getSpanSize方法，根据当前位置返回不同的spanSize
  @Override
  public int getSpanSize(int position) {
    // 先获取PhotoAdapter中所有item的数量
    int photoCount = fragment.photoAdapter != null ? fragment.photoAdapter.getItemCount() : 0;
    // 如果item数量大于0，根据当前item的类型返回不同的spanSize
    if (photoCount > 0) {
      // photoCount is 0 when photoAdapter is null, so reaching this line means the adapter is
      // present.
      int itemType = fragment.photoAdapter.getItemViewType(position);
      switch (itemType) {
        case 0:
          // 如果当前item的类型为0，返回spanSize为4
          return 4;
        case 1:
          // 如果当前item的类型为1，返回spanSize为1
          return 1;
        default:
          // 其他情况返回0
          return 0;
      }
    }
    // 如果item数量小于等于0，返回0
    return 0;
  }
}
