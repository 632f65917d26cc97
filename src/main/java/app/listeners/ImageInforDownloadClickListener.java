/*
 * Click handler that asks the view model for a download link for one photo of an
 * ImageInforAdapter, using the adapter's session id, and hands the answer to a
 * DownloadLinkCallback for that position.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.ImageInforAdapter;
import com.misalio.model.DownloadLinkBody;
import app.support.FacebookParams;

public final class ImageInforDownloadClickListener implements View.OnClickListener {
  public final ImageInforAdapter adapter;
  public final int position;

  public ImageInforDownloadClickListener(final ImageInforAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    // The link body joins a fixed file-page prefix with the photo's album value, then adds the
    // session token, an empty string and 0.
    DownloadLinkBody body = new DownloadLinkBody(FacebookParams.newStringBuilder("https://www.fshare.vn/file/").append(adapter.photos.get(position).album)
        .toString(), adapter.sessionSource.getToken(), "", 0);
    adapter.viewModel.getDownloadLink(adapter.sessionSource.getSessionId(), body);
    // The observer is attached after the request starts, on the adapter's shared
    // downloadLink.
    adapter.viewModel.downloadLink.observe(adapter.activity, new DownloadLinkCallback(adapter, position));
  }
}
