package app.util;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Told when the soft keyboard is shown or hidden: the keyboardvisibilityevent library's listener,
 * under the name the app's screens use.
 */
public interface KeyboardStateListener extends KeyboardVisibilityEventListener {
}
