package app.ui.listeners2;

import com.misalio.view.fragments.HomeFragment;

import app.util.ToastUtils;

public final class ShowMessageRunnable implements Runnable {
    public final HomeFragment fragment;

    public ShowMessageRunnable(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Shows a fixed string resource through ToastUtils with the fragment's current activity.
     */
    @java.lang.Override
    public final void run() {
        ToastUtils.showString(fragment, 2131886287, fragment.getActivity(), 0);
    }
}
