/*
 * Empty marker interface; DownloadAllClickListener casts it to PhotoBatchState before use.
 */
package app.config;

public interface DownloadTarget {
}
