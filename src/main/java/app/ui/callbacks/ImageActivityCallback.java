package app.ui.callbacks;

/**
 * What the slider adapter holds to reach its host: the page controls cast it to
 * ImageActivity.SliderCallback.
 */
public interface ImageActivityCallback {
}
