/*
 * Turns each share-link item list update into MediaItem rows on the chooser fragment. Entries of
 * type 1 are copied field by field and appended to fragment.linkItems. The whole list is then
 * re-sorted with TitleComparator and the adapter is told to redraw. Rows are appended, not
 * replaced, so rows from earlier updates stay in the list.
 */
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

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null update leaves the list and the adapter untouched.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ItemFromSharelinkResponse response = (ItemFromSharelinkResponse) list.get(i);
                // only file entries are listed
                if (response.getType() == 1) {
                    MediaItem item = new MediaItem();
                    item.folder = response.getName();
                    item.duration = response.getCreated();
                    item.mediaPath = response.getPath();
                    try {
                        // A size that is null or not a whole number, such as "12.5", is logged and
                        // stored as 0.
                        item.size = Long.parseLong(response.getSize());
                    } catch (Exception e) {
                        e.printStackTrace();
                        item.size = 0L;
                    }
                    item.title = response.getModified();
                    String mimetype = response.getMimetype();
                    item.label = mimetype;
                    // Only the kind lookup gets the "file" fallback; item.label keeps the null.
                    if (mimetype == null) {
                        mimetype = "file";
                    }
                    // The icon is chosen from the kind and the file name together.
                    item.height = FileUtils.getFileIcon(mimetype, item.folder);
                    item.key = response.getLinkcode();
                    // A missing l value becomes the empty string, so preview is never null.
                    item.preview = response.getL() == null ? "" : response.getL();
                    // These three parses have no guard. A null or non-numeric value throws out of
                    // onChanged, leaving the rows added so far unsorted and the adapter not
                    // notified.
                    item.rotation = Integer.parseInt(response.getFileType());
                    item.orientation = Integer.parseInt(response.getDirectlink());
                    item.sortOrder = Integer.parseInt(response.getSecure());
                    fragment.linkItems.add(item);
                }
            }
            // Each update re-sorts the whole accumulated list, not only the new rows.
            Collections.sort(fragment.linkItems, TitleComparator.INSTANCE);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
