package app.listeners;

import app.event.MediaItem;

import java.util.Comparator;

public final class ReverseNameComparator2 implements Comparator {

  public static final ReverseNameComparator2 INSTANCE;

  static {
    INSTANCE = new ReverseNameComparator2();
  }

  @Override
  public final int compare(final Object o, final Object o2) {
    // Titles sort in descending order, ignoring case, so "Banana" comes before "apple". A null
    // folder or title throws here.
    MediaItem first = (MediaItem) o;
    MediaItem second = (MediaItem) o2;
    // the "Music" and "Photos" folders sort ahead of the rest and are never reordered among themselves
    boolean firstFixed = first.folder.equals("Music") || first.folder.equals("Photos");
    boolean secondFixed = second.folder.equals("Music") || second.folder.equals("Photos");
    return firstFixed || secondFixed
        ? Boolean.compare(secondFixed, firstFixed) : second.title.compareToIgnoreCase(first.title);
  }
}
