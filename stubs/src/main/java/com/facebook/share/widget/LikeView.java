// Stands in for the Facebook SDK's LikeView (com.facebook.share.widget), which the served SDK
// (16.0.0) no longer has; a like needs Facebook's servers, so a(view) only toggles the view's state.
package com.facebook.share.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class LikeView extends FrameLayout {
    public LikeView(Context context) {
        super(context);
    }

    /**
     * The like button's click: likes the object, or takes the like back.
     */
    public static void a(LikeView likeView) {
        likeView.setSelected(!likeView.isSelected());
    }
}
