package app.ui.listeners;

import app.ui.callbacks.ItemMoveListener;

import com.misalio.view.FolderSharedActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

public final class FolderSharedItemClickListener implements ItemMoveListener {
    public final FolderSharedActivity activity;

    public FolderSharedItemClickListener(FolderSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemMoved(int newPosition) {

        FolderSharedActivity a = activity;

        String fileUrl;

        if (a.fileList.get(newPosition).rotation == 0) {
            fileUrl = h.b.b.a.a.u(a.fileList.get(newPosition),
                    h.b.b.a.a.K("https://www.cloudbox.example/folder/"));
        } else {
            fileUrl = h.b.b.a.a.u(a.fileList.get(newPosition),
                    h.b.b.a.a.K("https://www.cloudbox.example/file/"));
        }

        AddLinkBottomSheet bottomSheetDialog = AddLinkBottomSheet.newInstance(
                fileUrl, a.fileList.get(newPosition));

        bottomSheetDialog.show(a.getSupportFragmentManager(), bottomSheetDialog.getTag());
    }
}
