/*
 * Fills the twelve view fields of ImageInforAdapter.ImageInforVH from one inflated page view.
 * ButterKnife.bind, called in the holder's constructor, finds this class by its name and runs its
 * constructor. Each field is looked up by its R.id inside the given view and then cast to the
 * field's declared widget type. A missing id or a widget of another type stops the bind with an
 * error that names the field, so the layout and the holder's fields must change together.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.misalio.R;

import butterknife.internal.Utils;

public class ImageInforAdapter$ImageInforVH_ViewBinding implements Unbinder {
    /**
     * Every lookup searches only the subtree of the view passed in, which is the page root
     * inflated in onCreateViewHolder. The twelve assignments are independent of each other, so
     * their order does not matter.
     */
    public ImageInforAdapter$ImageInforVH_ViewBinding(ImageInforAdapter.ImageInforVH imageInforVH, View view) {
        final int imageSliderMoreId = R.id.image_slider_more;
        View imageSliderMoreView = Utils.findRequiredView(view, imageSliderMoreId, "field 'imageSliderMore'");
        imageInforVH.imageSliderMore = Utils.castView(imageSliderMoreView, imageSliderMoreId, "field 'imageSliderMore'", ImageView.class);

        final int fileSizeId = R.id.tv_file_size;
        View fileSizeView = Utils.findRequiredView(view, fileSizeId, "field 'txtFileSize'");
        imageInforVH.txtFileSize = Utils.castView(fileSizeView, fileSizeId, "field 'txtFileSize'", TextView.class);

        final int usedAsId = R.id.llUsedAs;
        View usedAsView = Utils.findRequiredView(view, usedAsId, "field 'llUsedAs'");
        imageInforVH.llUsedAs = Utils.castView(usedAsView, usedAsId, "field 'llUsedAs'", LinearLayout.class);

        final int loadingId = R.id.loadingAlbum;
        View loadingView = Utils.findRequiredView(view, loadingId, "field 'progressLoading'");
        // The loading indicator is a ConstraintLayout container rather than a progress widget, so
        // the layout must declare that id on a ConstraintLayout or the cast fails.
        imageInforVH.progressLoading = Utils.castView(loadingView, loadingId, "field 'progressLoading'", ConstraintLayout.class);

        final int dateId = R.id.txt_date;
        View dateView = Utils.findRequiredView(view, dateId, "field 'txtDate'");
        imageInforVH.txtDate = Utils.castView(dateView, dateId, "field 'txtDate'", TextView.class);

        final int imageNameId = R.id.tvImageName;
        View imageNameView = Utils.findRequiredView(view, imageNameId, "field 'txtImageName'");
        imageInforVH.txtImageName = Utils.castView(imageNameView, imageNameId, "field 'txtImageName'", TextView.class);

        final int resolutionId = R.id.tv_resolution;
        View resolutionView = Utils.findRequiredView(view, resolutionId, "field 'txtResolution'");
        imageInforVH.txtResolution = Utils.castView(resolutionView, resolutionId, "field 'txtResolution'", TextView.class);

        final int megapixelsId = R.id.txtMP;
        View megapixelsView = Utils.findRequiredView(view, megapixelsId, "field 'txtMP'");
        imageInforVH.txtMP = Utils.castView(megapixelsView, megapixelsId, "field 'txtMP'", TextView.class);

        final int localPathId = R.id.tv_local_path;
        View localPathView = Utils.findRequiredView(view, localPathId, "field 'txtLocalPath'");
        imageInforVH.txtLocalPath = Utils.castView(localPathView, localPathId, "field 'txtLocalPath'", TextView.class);

        final int addToAlbumId = R.id.llAddtoAlbum;
        View addToAlbumView = Utils.findRequiredView(view, addToAlbumId, "field 'llAddtoAlbum'");
        imageInforVH.llAddtoAlbum = Utils.castView(addToAlbumView, addToAlbumId, "field 'llAddtoAlbum'", LinearLayout.class);

        final int downloadId = R.id.llDownload;
        View downloadView = Utils.findRequiredView(view, downloadId, "field 'llDownload'");
        imageInforVH.llDownload = Utils.castView(downloadView, downloadId, "field 'llDownload'", LinearLayout.class);

        final int defaultPrivateId = R.id.sw_default_private;
        View defaultPrivateView = Utils.findRequiredView(view, defaultPrivateId, "field 'swDefaultPrivate'");
        // The cast requires a platform Switch; a different toggle class in the layout would fail
        // here.
        imageInforVH.swDefaultPrivate = Utils.castView(defaultPrivateView, defaultPrivateId, "field 'swDefaultPrivate'", Switch.class);
    }

    /**
     * The holder's fields are not cleared, so after unbind they still point at the old views.
     */
    @Override
    public void unbind() {
        // Nothing to release
    }
}
