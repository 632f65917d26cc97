/*
 * Shows a two-tab pager, with titles from the upload and download strings, under the fragment's
 * own toolbar. The view tree and the pager are built once and kept in rootView, so coming back to
 * the fragment reuses them. The toolbar is set as the activity's action bar again on every
 * onCreateView. The options menu is emptied, and the home item opens the drawer of the host
 * MainActivity.
 */
package com.misalio.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.view.MainActivity;
import com.google.android.material.tabs.TabLayout;

import app.listeners.HomePagerAdapter;

public class TransferFragment extends Fragment {
    public HomePagerAdapter pagerAdapter;
    /**
     * Filled in onCreateView before HomePagerAdapter is built, because the adapter receives this
     * array.
     */
    public String[] tabTitles = new String[2];
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public View rootView = null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is created once and reused afterwards
        if (this.rootView == null) {
            // The toolbar colour, menu flag and pager are set up only on this first
            // inflation. The action bar is registered again on every call.
            this.rootView = layoutInflater.inflate(R.layout.fragment_transfer, viewGroup, false);
            ButterKnife.bind(this, this.rootView);
            this.toolbar.setTitleTextColor(-1);
            setHasOptionsMenu(true);
            this.tabTitles[0] = getString(R.string.upload);
            this.tabTitles[1] = getString(R.string.download);
            // The child fragment manager ties the page fragments to this fragment rather than to
            // the activity.
            this.pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), this.tabTitles);
            this.viewpager.setAdapter(this.pagerAdapter);
            this.tabLayout.setupWithViewPager(this.viewpager);
        }
        ((AppCompatActivity) getActivity()).setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_vector_mm));
        supportActionBar.setTitle(getResources().getString(R.string.transfer));
        return this.rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clears whatever items the menu holds each time it is prepared, so this screen shows no
        // option items.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The cast assumes the host is a MainActivity. The result of super is returned in either
        // case.
        if (menuItem.getItemId() == 16908332) {
            ((MainActivity) getActivity()).setDrawerOpen(true);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
