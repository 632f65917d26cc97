package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.misalio.adapters.SliderAdapter;
import com.misalio.view.ImageActivity;

import app.ui.callbacks.ImageActivityCallback;
import app.ui.listeners.CancelDialogClickListener;
import app.ui.listeners.DeleteFileClickListener;

/**
 * Shows a confirmation dialog for one slide; confirm runs DeleteFileClickListener, cancel runs
 * CancelDialogClickListener.
 */
public final class ImageOptionsClickListener implements View.OnClickListener {
    public final SliderAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v){
        ImageActivityCallback callback = this.adapter.helper;
        // Without a callback the click does nothing; the cast expects an
        // ImageActivity.SliderCallback.
        if (callback != null) {
            ImageActivity activity = ((ImageActivity.SliderCallback) callback).activity;
            // Records on the activity which slide the dialog is about before it appears.
            activity.position = this.position;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogLayout = activity.getLayoutInflater().inflate(2131558487, null);
            builder.setView(dialogLayout);
            TextView title = (TextView) dialogLayout.findViewById(2131362826);
            TextView message = (TextView) dialogLayout.findViewById(2131362852);
            Button btnCancel = (Button) dialogLayout.findViewById(2131361939);
            Button btnConfirm = (Button) dialogLayout.findViewById(2131361948);
            title.setText(activity.getResources().getString(2131886600));
            message.setText(activity.getResources().getString(2131886255));
            btnCancel.setText(activity.getString(2131886189));
            btnConfirm.setText(activity.getString(2131886523));
            // The back key can also dismiss the dialog without either button.
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The buttons belong to the inflated layout, not the builder, so their listeners are
            // set by hand with the created dialog.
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
