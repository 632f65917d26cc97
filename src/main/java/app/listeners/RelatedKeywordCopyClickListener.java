/*
 * Click handler bound to one row of a RelatedKeywordAdapter. The row index is fixed at
 * construction, and the label text, the clipboard service and the toast all come from the
 * adapter's labels and activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.misalio.R;
import com.misalio.adapters.RelatedKeywordAdapter;
import com.misalio.view.fragments.HomeFragment;

public final class RelatedKeywordCopyClickListener implements View.OnClickListener {
  public final RelatedKeywordAdapter adapter;
  public final int position;

  public RelatedKeywordCopyClickListener(final RelatedKeywordAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * Copies the keyword at the stored position as plain text under HomeFragment.TAG, then
   * shows a short toast.
   */
  @Override
  public final void onClick(final View view) {
    ((ClipboardManager) adapter.activity.getSystemService("clipboard"))
        .setPrimaryClip(ClipData.newPlainText(HomeFragment.TAG, adapter.labels.get(position).getText()));
    // The toast text is the copy_link_success string resource, shown for the short duration.
    Activity activity = adapter.activity;
    Toast.makeText(activity, activity.getString(R.string.copy_link_success), Toast.LENGTH_SHORT).show();
  }
}
