/*
 * Compares MediaItem objects by their folder field, through one shared stateless instance held in
 * INSTANCE.
 */
package app.listeners;

import app.event.MediaItem;

import java.util.Comparator;

public final class FileNameComparator2 implements Comparator {

  public static final FileNameComparator2 INSTANCE;

  static {
    INSTANCE = new FileNameComparator2();
  }

  @Override
  public final int compare(final Object o, final Object o2) {
    MediaItem first = (MediaItem) o;
    MediaItem second = (MediaItem) o2;
    int result = 0;
    try {
      // the "Music" and "Photos" folders sort ahead of the rest and are never reordered among themselves
      if (!first.folder.equals("Music") && !first.folder.equals("Photos") && !second.folder.equals("Music") && !second.folder.equals("Photos")) {
        result = first.folder.compareToIgnoreCase(second.folder);
      } else {
        // The arguments are swapped on purpose: first fixed and second not gives compare(false,
        // true) = -1, so first sorts earlier, and two fixed folders give 0.
        result = Boolean.compare(second.folder.equals("Music") || second.folder.equals("Photos"),
            first.folder.equals("Music") || first.folder.equals("Photos"));
      }
    } catch (Exception e) {
      // Any exception, such as a null folder, is printed and the pair counts as equal, because
      // result is still 0.
      e.printStackTrace();
    }
    return result;
  }
}
