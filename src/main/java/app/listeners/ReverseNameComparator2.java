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
    // the "Music" and "Photos" folders are never reordered
    return !first.folder.equals("Music") && !first.folder.equals("Photos") && !second.folder.equals("Music") && !second.folder.equals("Photos")
        ? second.title.compareToIgnoreCase(first.title) : 0;
  }
}
