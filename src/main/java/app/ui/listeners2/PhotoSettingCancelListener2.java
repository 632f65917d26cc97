/*
 * Turns swCamera off whenever the dialog it is registered on is cancelled, for example by Back, an
 * outside tap or a cancel() call such as DialogCancelClickListener's. A plain dismiss() does not
 * trigger it.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.misalio.view.fragments.PhotoSettingFragment;

//实现DialogInterface.OnCancelListener接口
public final class PhotoSettingCancelListener2 implements DialogInterface.OnCancelListener {

  // 引用PhotoSettingFragment对象
  public final PhotoSettingFragment photoSettingFragment;

  // 构造函数，传入PhotoSettingFragment对象
  public PhotoSettingCancelListener2(PhotoSettingFragment photoSettingFragment) {
    this.photoSettingFragment = photoSettingFragment;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // 对话框取消时关闭相机开关
    photoSettingFragment.swCamera.setChecked(false);
  }
}
