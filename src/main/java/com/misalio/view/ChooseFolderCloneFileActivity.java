/*
 * Lets the user pick the destination folder for cloning the shared item named by the KEY_LINK_CODE
 * extra. onCreate binds views, reads the link code, creates the folder and clone view models, and
 * shows folders in a single-column list. It then requests the folder page and hooks
 * FolderListCallback to folderList and FolderItemSelectListener to the adapter. The public fields
 * are the state that the binding class and listener classes share: the confirm button reads
 * linkCode, selectedFolder, session, cloneViewModel and progressLoading.
 */
package com.misalio.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.ChooseFolderAdapter;

import app.config.Preferences;
import app.event.MediaItem;
import app.ui.listeners.FolderItemSelectListener;
import app.ui.listeners.FolderListCallback;
import app.viewmodel.FileOperationsViewModel;
import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;

public class ChooseFolderCloneFileActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerFolder)
    public RecyclerView recyclerFolder;
    @BindView(R.id.rlFolderHome)
    public RelativeLayout rlFolderHome;
    @BindView(R.id.progressLoading)
    public ConstraintLayout progressLoading;
    @BindView(R.id.imgExtension)
    public ImageView imgExtension;

    /**
     * Null means nothing is chosen, and confirm then only shows an error; the home row stores a
     * non-null value, so it counts as a choice.
     */
    public String selectedFolder = null;
    public ChooseFolderAdapter folderAdapter;
    public PaymentViewModel cloneViewModel;
    public FileOperationsViewModel folderViewModel;
    public ArrayList<MediaItem> folders;
    public Preferences session;
    public String linkCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_folder_clone_file);
        // ButterKnife.bind finds this activity's _ViewBinding class and runs its constructor,
        // which fills the bound fields and click handlers; it needs the layout set just above.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        Intent intent = getIntent();
        linkCode = intent.getStringExtra("KEY_LINK_CODE");
        // finish() does not stop onCreate; the setup below still runs with a null linkCode.
        if (linkCode == null) {
            finish();
        }
        session = FAppConfig.instance.dataStore;
        cloneViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        folderViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        // Both repositories must exist before the folder request below and before the confirm
        // button uses cloneViewModel.repository.
        cloneViewModel.initRepository();
        folderViewModel.initRepository();
        // One span, so folders appear as a plain list.
        recyclerFolder.setLayoutManager(new GridLayoutManager(this, 1));
        folders = new ArrayList<>();
        folderAdapter = new ChooseFolderAdapter(folders, this);
        recyclerFolder.setAdapter(folderAdapter);

        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.arrow_back_onboard));
        actionBar.setTitle(getString(R.string.select_destination));

        folderViewModel.loadFolderPage(session.getSessionId(), "", 1, 5000, 0);
        // The observer is tied to this activity's lifecycle and is dropped when the activity is
        // destroyed.
        folderViewModel.folderList.observe(this, new FolderListCallback(this));
        folderAdapter.listener = new FolderItemSelectListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
