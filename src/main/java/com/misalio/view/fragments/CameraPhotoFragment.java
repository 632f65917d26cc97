/*
 * Hosts a bottom navigation bar over a child content frame. It starts with a PhotoFragment and
 * hands tab selection to CameraNavigationListener, which is given this fragment. The inflated view
 * is kept in rootView and returned again when the view is recreated, so the child screen and the
 * listener are set up only once. While it owns the newest PhotoFragment, it keeps the static
 * PhotoFragment.currentInstance pointing at it.
 */
package com.misalio.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.listeners2.CameraNavigationListener;

public class CameraPhotoFragment extends Fragment {
    public static final String TAG = CameraPhotoFragment.class.getSimpleName();
    @BindView(R.id.navigation)
    public BottomNavigationView navigationView;
    public View rootView;
    public PhotoFragment photoFragment;
    public SearchPhotoFragment searchPhotoFragment;
    public LibraryFragment libraryFragment;
    /**
     * Built when the field is initialised, with this fragment as its argument, so it exists before
     * the view is bound.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new CameraNavigationListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached rootView is returned unchanged, so the child transaction and listener setup
        // below happen only on first inflation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_camera_photo, container, false);
            ButterKnife.bind(this, rootView);
            if (photoFragment == null) {
                // Each host gets its own PhotoFragment; PhotoFragment.currentInstance points at
                // the newest one.
                photoFragment = new PhotoFragment();
                PhotoFragment.currentInstance = photoFragment;
            }
            replaceFragment(photoFragment, PhotoFragment.TAG);
            navigationView.setOnNavigationItemSelectedListener(navigationListener);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clears the pointer only if no newer host has replaced it.
        if (PhotoFragment.currentInstance == photoFragment) {
            PhotoFragment.currentInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Uses the child manager, so the screen goes into this fragment's own frame. Any exception from commit
     * is printed and swallowed, which leaves the current screen showing.
     */
    public final void replaceFragment(Fragment fragment, String name) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.content, fragment, name);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
