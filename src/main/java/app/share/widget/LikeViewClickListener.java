/*
 * Forwards each click to the wrapped LikeView by passing it to LikeView's static method a.
 */
package app.share.widget;

import android.view.View;

import com.facebook.share.widget.LikeView;

/**
 * Forwards clicks to the given LikeView.
 */
public class LikeViewClickListener implements View.OnClickListener {
    public final LikeView likeView;

    public LikeViewClickListener(LikeView likeView) {
        this.likeView = likeView;
    }

    @Override
    public void onClick(View v) {
        LikeView.a(likeView);
    }
}
