// Stands in for gotev speech's SpeechProgressView (net.gotev:speech, which no registry serves): the
// listening animation, here a plain view.
package net.gotev.speech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpeechProgressView extends View {
    public SpeechProgressView(Context context) {
        super(context);
    }

    public SpeechProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
