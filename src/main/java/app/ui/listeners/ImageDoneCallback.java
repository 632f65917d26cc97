/*
 * Reacts to any message result, ignoring its content, by posting a sticky FileItem with count 8 on
 * the default EventBus.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.event.FileItem;

import com.misalio.model.MessageResponse;

import org.greenrobot.eventbus.EventBus;

public final class ImageDoneCallback implements Observer<MessageResponse> {

    /**
     * The observer keeps no state, so one shared instance serves every registration.
     */
    public static final ImageDoneCallback INSTANCE = new ImageDoneCallback();

    @Override
    public void onChanged(MessageResponse messageResponse) {
        FileItem item = new FileItem();
        item.count = 8;
        // Because the event is sticky, subscribers that register later still receive this latest
        // FileItem.
        EventBus.getDefault().postSticky(item);
    }
}
