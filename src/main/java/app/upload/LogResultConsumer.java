package app.upload;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Holds no state, so one shared INSTANCE serves every subscription. It logs each result's
 * toString.
 */
public final class LogResultConsumer implements Consumer {
    public static final LogResultConsumer INSTANCE = new LogResultConsumer();


    @Override
    public final void accept(Object t) {
        Log.e("devtag", "subscribe result:" + t.toString());
    }
}
