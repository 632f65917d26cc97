/*
 * A marker interface with no members. ShowImageListener casts the adapter's host to
 * LibraryFragment.
 */
package app.gallery;

public interface LibraryHost {
}
