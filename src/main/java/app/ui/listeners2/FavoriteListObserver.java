/*
 * Rebuilds the favourites screen from each folder list update. The fragment's items list is
 * cleared and refilled with a mix of header strings and MediaItem rows, then updateList redraws
 * it. A null update only empties the list. Rows keep the order they arrive in, and headers mark
 * the start of the folder run and the first file that follows it.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.FolderResponse;
import com.misalio.view.fragments.FavoriteFragment;

import app.event.MediaItem;
import app.util.FileUtils;

import java.util.List;

public final class FavoriteListObserver implements Observer {

    public final FavoriteFragment fragment;

    public FavoriteListObserver(FavoriteFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null update clears the list without touching the empty-folder view.
        if (list == null) {
            fragment.items.clear();
            fragment.updateList();
        } else {
            fragment.items.clear();
            int type;
            // The first entry's type decides whether a folder header opens the list. An empty list
            // counts as type 0, so it still gets the folder header.
            if (list.size() > 0) {
                type = ((FolderResponse) list.get(0)).getType();
            } else {
                type = 0;
            }
            // folders come first, each group gets a header entry
            if (type == 0) {
                fragment.items.add(fragment.getString(R.string.folder));
            }
            for (int i = 0; i < list.size(); i++) {
                FolderResponse folder = (FolderResponse) list.get(i);
                MediaItem item = new MediaItem();
                item.folder = folder.getName();
                item.duration = folder.getCreated();
                item.mediaPath = folder.getPath();
                item.size = folder.getSize();
                item.title = folder.getModified();
                int itemType = item.rotation = folder.getType();
                // Folders are labelled "folder" and files take their mimetype. A null mimetype
                // falls back to "folder" for the icon lookup only, and the label stays null.
                String kind = "folder";
                item.label = itemType == 0 ? "folder" : folder.getMimetype();
                item.preview = folder.getL() == null ? "" : folder.getL();
                String mimetype = item.label;
                if (mimetype != null) {
                    kind = mimetype;
                }
                item.height = FileUtils.getFileIcon(kind, item.folder);
                item.key = folder.getLinkcode();
                item.sortOrder = folder.getSecure();
                // type moves from 0 to 1 only once, so the file header goes in before the first
                // file only. For example, types 0,0,1,1 give a folder header, two folders, a file
                // header and two files. A list that starts with a file has type 1 from the start
                // and gets no header at all.
                if (type == 0 && item.rotation == 1) {
                    fragment.items.add(fragment.getString(R.string.file));
                    type = 1;
                }
                fragment.items.add(item);
            }
            // VISIBLE (0) when the update is empty, GONE (8) otherwise.
            if (list.size() == 0) {
                fragment.emptyFolderView.setVisibility(0);
            } else {
                fragment.emptyFolderView.setVisibility(8);
            }
            // Errors while redrawing are only logged.
            try {
                fragment.updateList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
