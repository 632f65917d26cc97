package com.misalio.view.fragments;

import android.os.AsyncTask;

import com.misalio.model.CheckFileExistBody;

import java.io.File;
import java.util.ArrayList;

import app.ui.listeners2.UploadCheckResultCallback;
import app.util.FileUtils;

/**
 * The video sync of PhotoSettingFragment: describes every device video for "/Video Upload" and
 * asks the server which of them it does not hold yet. UploadCheckResultCallback uploads those.
 */
public class UploadCheckTask extends AsyncTask<Void, Void, ArrayList<CheckFileExistBody>> {
    public final PhotoSettingFragment fragment;

    public UploadCheckTask(PhotoSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ArrayList<CheckFileExistBody> doInBackground(Void... voids) {
        ArrayList<CheckFileExistBody> bodies = null;
        try {
            ArrayList<String> paths = FileUtils.queryVideos(fragment.getActivity());
            if (paths != null) {
                bodies = new ArrayList<>();
                for (String path : paths) {
                    try {
                        File file = new File(path);
                        CheckFileExistBody body = new CheckFileExistBody();
                        body.setName(path.substring(path.lastIndexOf("/") + 1));
                        body.setSize(String.valueOf(file.length()));
                        body.setPath("/Video Upload");
                        body.setToken(fragment.appSettings.getToken());
                        body.setSecured(1);
                        body.setLocalPath(path);
                        body.setChecksum(FileUtils.checksum(file));
                        bodies.add(body);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bodies;
    }

    @Override
    protected void onPostExecute(ArrayList<CheckFileExistBody> bodies) {
        super.onPostExecute(bodies);
        fragment.pendingItems.clear();
        // With no video on the device there is nothing to check.
        if (bodies == null || bodies.size() == 0) {
            fragment.rlVideoSeekbar.setVisibility(android.view.View.GONE);
            return;
        }
        fragment.uploadViewModel.checkFileExist(fragment.appSettings.getSessionId(), bodies);
        fragment.uploadViewModel.fileExistResult.observe(fragment.getActivity(), new UploadCheckResultCallback(this, bodies));
    }
}
