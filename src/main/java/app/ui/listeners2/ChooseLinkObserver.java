package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.ItemFromSharelinkResponse;
import com.misalio.view.fragments.ChooseLinkFragment;

import app.event.MediaItem;
import app.util.FileUtils;

import java.util.Collections;
import java.util.List;

public final class ChooseLinkObserver implements Observer {

    public final ChooseLinkFragment fragment;

    public ChooseLinkObserver(ChooseLinkFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Appends one MediaItem per file entry to fragment.items, then re-sorts and redraws the whole
     * list. Items from earlier calls are kept, not replaced.
     */
    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null list leaves both items and adapter untouched.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ItemFromSharelinkResponse response = (ItemFromSharelinkResponse) list.get(i);
                // only file entries are listed
                if (response.getType() == 1) {
                    MediaItem item = new MediaItem();
                    item.name = response.getName();
                    item.created = response.getCreated();
                    item.path = response.getPath();
                    // A size that is not a number becomes 0 instead of ending the loop.
                    try {
                        item.size = Long.parseLong(response.getSize());
                    } catch (Exception e) {
                        e.printStackTrace();
                        item.size = 0L;
                    }
                    item.modified = response.getModified();
                    String mimetype = response.getMimetype();
                    item.mimetype = mimetype;
                    // Only the kind lookup gets the "file" fallback; item.mimetype keeps the null.
                    if (mimetype == null) {
                        mimetype = "file";
                    }
                    item.fileKind = FileUtils.getFileKind(mimetype, item.name);
                    item.linkcode = response.getLinkcode();
                    item.l = response.getL() == null ? "" : response.getL();
                    item.type = Integer.parseInt(response.getFileType());
                    item.directlink = Integer.parseInt(response.getDirectlink());
                    item.secure = Integer.parseInt(response.getSecure());
                    fragment.items.add(item);
                }
            }
            Collections.sort(fragment.items, TitleComparator.INSTANCE);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
