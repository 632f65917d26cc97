package app.upload;

import app.event.MediaItem;

/**
 * Stores each percent on the item given at construction. The task argument is ignored.
 */
public final class FileProgressTracker implements ProgressRequestBody.ProgressListener {
    public final MediaItem task;

    public FileProgressTracker(MediaItem task) {
        this.task = task;
    }

    @Override
    public final void onProgress(int progress, MediaItem task) {

        this.task.state = progress;
    }
}
