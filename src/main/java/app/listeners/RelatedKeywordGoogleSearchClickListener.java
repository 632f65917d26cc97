/*
 * Click handler that opens a Google web search for one RelatedKeywordAdapter label, through an
 * ACTION_VIEW intent started from the adapter's activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.misalio.adapters.RelatedKeywordAdapter;

public final class RelatedKeywordGoogleSearchClickListener implements View.OnClickListener {
  public final RelatedKeywordAdapter adapter;
  public final int position;

  public RelatedKeywordGoogleSearchClickListener(final RelatedKeywordAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    try {
      // The trimmed label is percent-encoded by Uri.encode, e.g. " red car " becomes red%20car,
      // and is used for both q and oq.
      String url = "https://www.google.com/search?q=" + Uri.encode(adapter.labels.get(position).getText().trim()) + "&oq="
          + Uri.encode(adapter.labels.get(position).getText().trim()) + "&ie=UTF-8";
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      adapter.activity.startActivity(intent);
    } catch (Exception e) {
      // Failures, such as no app to handle the intent, are printed and ignored.
      e.printStackTrace();
    }
  }
}
