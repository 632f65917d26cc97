/*
 * Observer of message responses for the image screen.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.MessageResponse;
import com.misalio.view.ImageActivity;

public final class ImageResponseHandler implements Observer {
    /**
     * One shared instance. The class has no fields, so one object can serve every observe call.
     */
    public static final ImageResponseHandler instance = new ImageResponseHandler();

    @Override
    public final void onChanged(Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;
        int index = ImageActivity.DEFAULT_INDEX;
    }
}
