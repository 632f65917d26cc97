/*
 * Feeds a tabbed pager whose page count and titles come from the titles array. Each page fragment
 * is created on its first request and kept in a field, so later requests for the same position
 * return that same instance.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misalio.view.fragments.DownloadFragment;
import com.misalio.view.fragments.UploadFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {
    public String[] titles;
    public DownloadFragment downloadFragment;
    public UploadFragment uploadFragment;

    public HomePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // With more than two titles, every position from 1 upward returns the one shared
        // DownloadFragment.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Tab 0 (titled upload by TransferFragment) lists the uploads, tab 1 the downloads; each
        // page is made once and kept.
        if (position == 0) {
            if (uploadFragment == null) uploadFragment = new UploadFragment();
            return uploadFragment;
        }
        if (downloadFragment == null) downloadFragment = new DownloadFragment();
        return downloadFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must lie within titles, or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

}
