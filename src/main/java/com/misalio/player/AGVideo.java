package com.misalio.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.misalio.R;

import app.player.NextCountdownTick;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The app's video player: JZVD's standard player with previous, next and speed buttons. Their
 * taps, the back button, the end of a video and leaving full screen go to the JzVideoListener.
 */
public class AGVideo extends JzvdStd {
    public JzVideoListener jzVideoListener;
    public TextView speed;
    public View layoutNext;
    public TextView next_set;
    public int nextTimerDate;
    public Timer dismissNextViewTimer;
    public DismissNextViewTimerTask dismissNextViewTimerTask;

    public AGVideo(Context context) {
        super(context);
    }

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ag_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        findViewById(R.id.previous).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);
        speed = findViewById(R.id.speed);
        speed.setOnClickListener(this);
        layoutNext = findViewById(R.id.layout_next);
        next_set = findViewById(R.id.next_set);
    }

    public void setJzVideoListener(JzVideoListener jzVideoListener) {
        this.jzVideoListener = jzVideoListener;
    }

    /**
     * The speed label shows the speed kept in the data source's first object, 1.0 when there is none.
     */
    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        speed.setText((jzDataSource.objects == null ? 1.0F : jzDataSource.objects[0]) + "X");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (jzVideoListener == null) {
            return;
        }
        if (v.getId() == R.id.previous) {
            jzVideoListener.clickPreviousButton();
        } else if (v.getId() == R.id.next) {
            jzVideoListener.clickNextButton();
        } else if (v.getId() == R.id.speed) {
            jzVideoListener.speedClick();
        }
    }

    /**
     * The back button is the listener's, which leaves full screen or the screen.
     */
    @Override
    protected void clickBack() {
        if (jzVideoListener != null) {
            jzVideoListener.backClick();
        } else {
            super.clickBack();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (jzVideoListener != null) {
            jzVideoListener.onVideoComplete();
        }
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        if (jzVideoListener != null) {
            jzVideoListener.quitFullScreen();
        }
    }

    /**
     * Shows the speed chosen in the speed popup.
     */
    public void speedChange(float speed) {
        this.speed.setText(speed + "X");
    }

    public void dismissNextView() {
        layoutNext.setVisibility(View.GONE);
    }

    public void cancelDismissNextViewTimer() {
        if (dismissNextViewTimer != null) {
            dismissNextViewTimer.cancel();
        }
        if (dismissNextViewTimerTask != null) {
            dismissNextViewTimerTask.cancel();
        }
    }

    /**
     * One tick of the "play next" countdown, run on the main thread.
     */
    public class DismissNextViewTimerTask extends TimerTask {
        public final AGVideo video = AGVideo.this;

        @Override
        public void run() {
            video.post(new NextCountdownTick(this));
        }
    }

    /**
     * What the player's buttons and events ask of the screen that holds it.
     */
    public interface JzVideoListener {
        void backClick();

        void selectPartsClick();

        void onVideoComplete();

        void nextClick();

        void quitFullScreen();

        void openSettingClick();

        void speedClick();

        void clickPreviousButton();

        void clickNextButton();
    }
}
