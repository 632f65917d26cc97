package com.misalio.player.popup;

import android.widget.PopupWindow;

/**
 * The player's settings popup. The player screen takes its option taps; it opens no such popup
 * itself (its openSettingClick does nothing).
 */
public class SettingPopup extends PopupWindow {

    public interface PopUpOPtionClickListener {
        void clickChangeSubtitles();

        void clickChangeAudio();
    }
}
