/*
 * Handles a tap on one quality option in the player's clarity popup. It switches the data source
 * to the tapped URL index, keeps the current playback position, updates the clarity label and
 * highlights the chosen row.
 */
package app.player;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misalio.player.AGVideo;

public final class ClarityClickListener implements View.OnClickListener {
    public final AGVideo player;
    public final LinearLayout clarityList;

    @Override
    public final void onClick(View view) {

        AGVideo player = this.player;
        LinearLayout clarityList = this.clarityList;
        // The tapped view's tag must be an Integer giving the option's index. A missing tag fails
        // when it is unboxed.
        final int index = (Integer)view.getTag();
        player.jzDataSource.currentUrlIndex = index;
        // Passing the current position makes the new source resume where the old one was instead
        // of starting over.
        player.changeUrl(player.jzDataSource, player.getCurrentPositionWhenPlaying());
        player.clarity.setText(player.jzDataSource.getCurrentKey().toString());
        // This assumes every child is a TextView and that child i stands for URL index i. The
        // selected row is coloured and all others are set to white.
        for (int i = 0; i < clarityList.getChildCount(); i++) {
            if (i == player.jzDataSource.currentUrlIndex) {
                ((TextView) clarityList.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
            } else {
                ((TextView) clarityList.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
            }
        }
        if (player.clarityPopWindow != null) {
            player.clarityPopWindow.dismiss();
        }
    }

    public ClarityClickListener(AGVideo player, LinearLayout clarityList) {
        this.player = player;
        this.clarityList = clarityList;
    }
}
