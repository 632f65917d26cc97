/*
 * Orders link rows by folder name, ignoring case, with rows named "Music" or "Photos" ahead of all
 * others.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.ChooseLinkFragment;

import app.event.MediaItem;

import java.util.Comparator;

public final class TitleComparator implements Comparator {
    public static final TitleComparator INSTANCE = new TitleComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem first = (MediaItem) obj;
        MediaItem second = (MediaItem) obj2;
        // reading the field makes sure ChooseLinkFragment is initialized
        int state = ChooseLinkFragment.startIndex;
        int result = 0;
        try {
            // "Music" and "Photos" sort ahead of other entries and are not ordered among themselves
            boolean firstSpecial = first.folder.equals("Music") || first.folder.equals("Photos");
            boolean secondSpecial = second.folder.equals("Music") || second.folder.equals("Photos");
            if (!firstSpecial && !secondSpecial) {
                result = first.folder.compareToIgnoreCase(second.folder);
            } else {
                // The arguments are swapped, so a special first row against an ordinary second
                // gives -1 and the special row goes first. Two special rows give 0.
                result = Boolean.compare(secondSpecial, firstSpecial);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
