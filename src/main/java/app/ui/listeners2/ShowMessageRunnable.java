package app.ui.listeners2;

import com.misalio.R;
import com.misalio.view.fragments.HomeFragment;

import app.support.FacebookParams;

public final class ShowMessageRunnable implements Runnable {
    public final HomeFragment fragment;

    public ShowMessageRunnable(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Shows a fixed string resource through FacebookParams with the fragment's current activity.
     */
    @java.lang.Override
    public final void run() {
        FacebookParams.showStringToast(fragment, R.string.download_success, fragment.getActivity(), 0);
    }
}
