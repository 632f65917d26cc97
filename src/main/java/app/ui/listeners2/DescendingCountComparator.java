package app.ui.listeners2;

import app.event.PhotoGroup;

import java.util.Comparator;

public final class DescendingCountComparator implements Comparator {
    public static final DescendingCountComparator INSTANCE = new DescendingCountComparator();

    /**
     * Orders groups by lastModified, newest first. Times 5 and 3 give -1, so the group of 5 sorts
     * ahead; equal times give 0.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        PhotoGroup first = (PhotoGroup) obj;
        PhotoGroup second = (PhotoGroup) obj2;
        // reading the field makes sure LoadPhotosTask is initialized
        int state = LoadPhotosTask.classState;
        long firstCount = first.lastModified;
        long secondCount = second.lastModified;
        return firstCount > secondCount ? -1 : firstCount < secondCount ? 1 : 0;
    }
}
