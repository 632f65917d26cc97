/*
 * Observer that puts a total-folder response's total into a text view with " files" appended; for
 * example, a total of 3 shows "3 files". A null response leaves the label as it was.
 */
package app.ui.listeners.sheet;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.misalio.model.TotalFolderResponse;

public final class FolderCountLabel implements Observer {
    public final TextView label;

    public FolderCountLabel(TextView textView) {
        this.label = textView;
    }

    @Override
    public final void onChanged(Object obj) {
        TextView textView = this.label;
        TotalFolderResponse totalFolderResponse = (TotalFolderResponse) obj;
        if (totalFolderResponse != null) {
            textView.setText(totalFolderResponse.getTotal() + " files");
        }
    }
}
