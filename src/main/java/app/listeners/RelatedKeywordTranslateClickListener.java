/*
 * Click handler that opens Google Translate with one RelatedKeywordAdapter label as the text,
 * through an ACTION_VIEW intent started from the adapter's activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.misalio.adapters.RelatedKeywordAdapter;

public final class RelatedKeywordTranslateClickListener implements View.OnClickListener {
  public final RelatedKeywordAdapter adapter;
  public final int position;

  public RelatedKeywordTranslateClickListener(final RelatedKeywordAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    try {
      // The label is trimmed and percent-encoded, so spaces and symbols survive in the text
      // parameter.
      String url = "https://translate.google.com/?text=" + Uri.encode(adapter.labels.get(position).getText().trim())
          + "&op=translate";
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      adapter.activity.startActivity(intent);
    } catch (Exception e) {
      // A missing handler app or any other failure is printed and the click ends.
      e.printStackTrace();
    }
  }
}
