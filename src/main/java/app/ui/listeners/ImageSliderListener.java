package app.ui.listeners;

import com.misalio.view.ImageActivity;
import com.smarteist.autoimageslider.SliderView;

public final class ImageSliderListener implements SliderView.OnSliderPageListener {
    public final ImageActivity activity;

    public ImageSliderListener(ImageActivity activity) {
        this.activity = activity;
    }


}
