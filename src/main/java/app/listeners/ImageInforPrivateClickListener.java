/*
 * Click handler that flips the private status of one photo in an ImageInforAdapter. It updates the
 * switch and shows progress at once, then sends a change-private request through the repository's
 * API. It stores that call's LiveData as the view model's lockResult and observes it with an
 * ImageInforFavoriteObserver, which completes the change when the server answers.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.misalio.adapters.ImageInforAdapter;
import com.misalio.model.ChangePrivateBody;

import java.util.ArrayList;

import app.data.MessageResponseGsonCallback;
import app.data.ShareRepository;
import app.support.FacebookParams;
import app.viewmodel.FileOperationsViewModel;

public final class ImageInforPrivateClickListener implements View.OnClickListener {
  public final ImageInforAdapter adapter;
  public final ImageInforAdapter.ImageInforVH viewHolder;
  public final int position;

  public ImageInforPrivateClickListener(final ImageInforAdapter adapter, final ImageInforAdapter.ImageInforVH viewHolder, final int position) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    // revision 1 marks a private photo, so the switch shows the new state: revision 0 checks it
    // and sends private true, and revision 1 unchecks it and sends false.
    viewHolder.swDefaultPrivate.setChecked(adapter.photos.get(position).revision != 1);
    viewHolder.progressLoading.setVisibility(View.VISIBLE);
    ChangePrivateBody body = new ChangePrivateBody();
    body.setToken(adapter.sessionSource.getToken());
    body.setPrivate(adapter.photos.get(position).revision != 1);
    ArrayList<String> items = new ArrayList<>();
    items.add(adapter.photos.get(position).album);
    body.setItems(items);
    // send the new private status to the server
    FileOperationsViewModel viewModel = adapter.viewModel;
    String sessionId = adapter.sessionSource.getSessionId();
    ShareRepository repository = viewModel.repository;
    // A new LiveData is made for each click and handed to this call's callback.
    MutableLiveData result = FacebookParams.newLiveData(repository);
    repository.api.changePrivateStatus("session_id=" + sessionId, body).enqueue(new MessageResponseGsonCallback(repository, result));
    // lockResult is replaced before observe runs, so the observer sees this request's reply and
    // not an earlier one.
    viewModel.lockResult = result;
    adapter.viewModel.lockResult.observe(adapter.activity, new ImageInforFavoriteObserver(adapter, viewHolder, position));
  }
}
