package app.ui.listeners;

import com.misalio.model.MessageResponse;
import com.misalio.view.ImageActivity;

public final class ImageResponseHandler implements e.r.r {
    /**
     * One shared instance serves every observer, since the handler keeps no fields.
     */
    public static final ImageResponseHandler instance = new ImageResponseHandler();

    @Override
    public final void a(Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;
        int index = ImageActivity.currentIndex;
    }
}
