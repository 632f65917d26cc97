/*
 * Returns the version that LibraryVersion reports for the stored library name. The lookup runs
 * only when call is invoked, not at construction.
 */
package app.vision.logging;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {
    public final String libraryName;

    public VersionCallable(String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public Object call() {
        return LibraryVersion.getInstance().getVersion(this.libraryName);
    }
}
