/*
 * When a follow-related request answers with code 200, reloads the following list for the current
 * session and attaches a FollowingListCallback to receive it. Null or non-200 responses do
 * nothing.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.MessageResponse;
import com.misalio.view.fragments.FollowingFragment;

import java.util.Objects;

public final class FollowingLoadCallback implements Observer {

    public final FollowingFragment fragment;

    public FollowingLoadCallback(FollowingFragment followingFragment) {
        this.fragment = followingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FollowingFragment followingFragment = this.fragment;
        MessageResponse messageResponse = (MessageResponse) obj;
        Objects.requireNonNull(followingFragment);
        if (messageResponse != null && messageResponse.getCode() == 200) {
            followingFragment.folderViewModel.loadFollowing(followingFragment.settings.getSessionId());
            // observe runs on each successful response, so each success adds another observer,
            // tied to the fragment's lifecycle, to followingList.
            followingFragment.folderViewModel.followingList.observe(followingFragment, new FollowingListCallback(followingFragment));
        }
    }
}
