package app.listeners;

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
        // Page count and titles both come from titles, so a position must lie between 0 and
        // titles.length - 1.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
