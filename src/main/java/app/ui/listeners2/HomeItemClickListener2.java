/*
 * Opens a HomeBottomSheet for the entry at position i of shownFiles, passing it as a Serializable
 * under "KEY_FILE". Non-MediaItem entries such as header strings are skipped.
 */
package app.ui.listeners2;

import android.os.Bundle;

import com.misalio.view.bottomsheet.HomeBottomSheet;
import com.misalio.view.fragments.HomeFragment;

import app.event.MediaItem;
import app.ui.callbacks.ItemMoveListener;

import java.util.Objects;

public final class HomeItemClickListener2 implements ItemMoveListener {

    public final HomeFragment fragment;

    public HomeItemClickListener2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemMoved(int i) {
        HomeFragment homeFragment = this.fragment;
        boolean debug = HomeFragment.DEBUG;
        Objects.requireNonNull(homeFragment);
        // Any exception from the lookup or from showing the sheet, such as an out-of-range
        // position, is printed and swallowed, so nothing opens.
        try {
            if (homeFragment.shownFiles().get(i) instanceof MediaItem) {
                MediaItem mediaItem = (MediaItem) homeFragment.shownFiles().get(i);
                HomeBottomSheet homeBottomSheet = new HomeBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_FILE", mediaItem);
                homeBottomSheet.setArguments(bundle);
                homeBottomSheet.show(homeFragment.getActivity().getSupportFragmentManager(), homeBottomSheet.getTag());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
