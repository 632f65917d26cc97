/*
 * Shows the help screen, with the fragment's toolbar as action bar and the drawer icon as home
 * indicator. onPrepareOptionsMenu clears every menu item, so the screen shows none. Home opens
 * MainActivity's drawer. Click handling for the help rows is set up in HelpFragment_ViewBinding,
 * and onActivityResult places the support call when request code 2002 returns RESULT_OK.
 */
package com.misalio.view.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.view.MainActivity;

public class HelpFragment extends Fragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public static HelpFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_help, container, false);
        ButterKnife.bind(this, rootView);

        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_actionbar_drawer);
        actionBar.setHomeAsUpIndicator(upArrow);
        actionBar.setTitle(getResources().getString(R.string.left_help));
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 2002
                && resultCode == android.app.Activity.RESULT_OK)
        {
            // ACTION_CALL places the call at once, without a dialer screen, and needs the
            // CALL_PHONE permission to be granted.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
            startActivity(intent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        // No items are inflated here, and clearing on each prepare removes items that other
        // screens added.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                ((MainActivity)getActivity()).setDrawerOpen(true);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
