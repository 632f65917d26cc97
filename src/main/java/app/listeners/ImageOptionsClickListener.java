/*
 * Click handler that asks the user to confirm deleting the photo at a fixed slider position. It
 * reaches the hosting ImageActivity through the adapter's helper callback, which must be an
 * ImageActivity.SliderCallback. It records the position on the activity and then shows a custom
 * confirm dialog whose buttons either delete the file or dismiss the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.misalio.R;
import com.misalio.adapters.SliderAdapter;
import com.misalio.view.ImageActivity;

import app.ui.callbacks.ImageActivityCallback;
import app.ui.listeners.CancelDialogClickListener;
import app.ui.listeners.DeleteFileClickListener;

public final class ImageOptionsClickListener implements View.OnClickListener {
    public final SliderAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v){
        ImageActivityCallback callback = this.adapter.helper;
        // With no helper set, a click does nothing.
        if (callback != null) {
            ImageActivity activity = ((ImageActivity.SliderCallback) callback).activity;
            // The delete listener is given only the activity and the dialog, so the chosen
            // position travels through the activity.
            activity.position = this.position;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_confirm, null);
            builder.setView(dialogLayout);
            TextView title = (TextView) dialogLayout.findViewById(R.id.txtMessage);
            TextView message = (TextView) dialogLayout.findViewById(R.id.txtTitle);
            Button btnCancel = (Button) dialogLayout.findViewById(R.id.btn_cancel);
            // The layout's download button is reused as the confirm button and relabelled OK.
            Button btnConfirm = (Button) dialogLayout.findViewById(R.id.btn_download);
            title.setText(activity.getResources().getString(R.string.title_delete_photo));
            message.setText(activity.getResources().getString(R.string.confirm_delete_photo));
            btnCancel.setText(activity.getString(R.string.button_cancel));
            btnConfirm.setText(activity.getString(R.string.ok));
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The listeners are attached after show(), and both receive the dialog they belong to.
            btnConfirm.setOnClickListener(new DeleteFileClickListener(activity, dialog));
            btnCancel.setOnClickListener(new CancelDialogClickListener(dialog));
        }
    }

    public ImageOptionsClickListener(SliderAdapter arg1, int arg2) {
        super();
        this.adapter = arg1;
        this.position= arg2;
    }
}
