/*
 * Checks the text returned from a link-entry dialog. An empty string, or a string outside the two
 * accepted file and folder URL prefixes, gets a toast and stops there. Any other link opens an
 * AddLinkBottomSheet on the fragment's fragment manager.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.misalio.R;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;
import com.misalio.view.fragments.FollowingFragment;

import app.config.ResultCallback;

public class AddLinkListener implements ResultCallback {
    public final FollowingFragment fragment;

    public AddLinkListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The boolean z is ignored, and the decision rests on the link text alone.
     */
    @Override
    public void onResult(boolean z, String link) {
        // Only the exact empty string is caught here. Whitespace-only text falls through to the
        // prefix test and fails there with the invalid-link toast.
        if (link.equals("")) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.link_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!link.startsWith("https://www.filehost.example/file/") && !link.startsWith("https://www.filehost.example/folder/")) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.link_invalid), Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimming happens after the prefix check, so leading spaces make a link fail while
        // trailing spaces pass and are removed here.
        AddLinkBottomSheet bottomSheet = AddLinkBottomSheet.newInstance(link.trim(), null);
        bottomSheet.show(this.fragment.getFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public void onDone() {
    }
}
