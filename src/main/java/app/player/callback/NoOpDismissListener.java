/*
 * One shared instance whose onDismiss ignores the event, usable wherever a dismiss listener is
 * required.
 */
package app.player.callback;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener instance = new NoOpDismissListener();
    @Override public final void onDismiss(DialogInterface dialog) {}
}
