package app.ui.listeners;

import app.event.FileItem;

import com.misalio.model.MessageResponse;

public final class ImageDoneCallback implements e.r.r<MessageResponse> {

    public static final ImageDoneCallback INSTANCE = new ImageDoneCallback();

    @Override
    public void a(MessageResponse messageResponse) {
        FileItem item = new FileItem();
        item.statusResult = 8;
        n.b.a.c.b().j(item);
    }
}
