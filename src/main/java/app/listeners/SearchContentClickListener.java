/*
 * Click handler for a SearchContentAdapter row that reports the row's position, fixed when the
 * listener was built, to the adapter's listener as an item removal.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.SearchContentAdapter;

import app.ui.callbacks.ItemRemoveListener;

public final class SearchContentClickListener implements View.OnClickListener {
  public final SearchContentAdapter adapter;
  public final int position;

  public SearchContentClickListener(final SearchContentAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    // Looked up at click time; null means nothing happens.
    ItemRemoveListener listener = this.adapter.listener;
    if (listener != null) {
      listener.onItemRemoved(this.position);
    }
  }
}
