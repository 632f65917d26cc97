/*
 * Shows HomeFragment's unread notification count in selectionCountView. Only a positive count
 * changes the view, setting its visibility to 0 and its text to the count, so a zero count leaves
 * the view as it was. Null responses are ignored.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.NotiResponse;
import com.misalio.view.fragments.HomeFragment;

import java.util.Objects;

public final class NotiCountCallback implements Observer {

    public final HomeFragment fragment;

    public NotiCountCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        NotiResponse notiResponse = (NotiResponse) obj;
        Objects.requireNonNull(homeFragment);
        if (notiResponse != null) {
            // A null unread value throws on intValue; the exception is printed and the view stays
            // unchanged.
            try {
                if (notiResponse.getUnread().intValue() > 0) {
                    homeFragment.selectionCountView.setVisibility(0);
                    String valueOf = String.valueOf(notiResponse.getUnread());
                    homeFragment.selectionCountView.setText(valueOf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
