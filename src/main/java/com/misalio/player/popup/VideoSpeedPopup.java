package com.misalio.player.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.misalio.R;

/**
 * The list of playback speeds beside the player. Each option carries its speed as its tag; a tap
 * hands the speed to the listener and closes the popup.
 */
public class VideoSpeedPopup extends PopupWindow implements View.OnClickListener {
    public SpeedChangeListener speedChangeListener;

    public VideoSpeedPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_video_speed, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(0xcc000000));
        LinearLayout options = (LinearLayout) getContentView();
        for (int i = 0; i < options.getChildCount(); i++) {
            options.getChildAt(i).setOnClickListener(this);
        }
    }

    public void setSpeedChangeListener(SpeedChangeListener speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    @Override
    public void onClick(View v) {
        if (speedChangeListener != null) {
            speedChangeListener.speedChange(Float.parseFloat((String) v.getTag()));
        }
        dismiss();
    }

    public interface SpeedChangeListener {
        void speedChange(float speed);
    }
}
