package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.misalio.R;

import f.b.c;

public class ImageInforAdapter$ImageInforVH_ViewBinding implements Unbinder {
    public ImageInforAdapter$ImageInforVH_ViewBinding(ImageInforAdapter.ImageInforVH imageInforVH, View view) {
        // The string passed with each id names the target field and should stay in step with the
        // field name.
        final int imageSliderMoreId = R.id.image_slider_more;
        View imageSliderMoreView = c.b(view, imageSliderMoreId, "field 'imageSliderMore'");
        imageInforVH.imageSliderMore = (ImageView) c.a(imageSliderMoreView, imageSliderMoreId, "field 'imageSliderMore'", ImageView.class);

        final int fileSizeId = R.id.tv_file_size;
        View fileSizeView = c.b(view, fileSizeId, "field 'txtFileSize'");
        imageInforVH.txtFileSize = (TextView) c.a(fileSizeView, fileSizeId, "field 'txtFileSize'", TextView.class);

        final int usedAsId = R.id.llUsedAs;
        View usedAsView = c.b(view, usedAsId, "field 'llUsedAs'");
        imageInforVH.llUsedAs = (LinearLayout) c.a(usedAsView, usedAsId, "field 'llUsedAs'", LinearLayout.class);

        final int loadingId = R.id.loadingAlbum;
        View loadingView = c.b(view, loadingId, "field 'progressLoading'");
        imageInforVH.progressLoading = (ConstraintLayout) c.a(loadingView, loadingId, "field 'progressLoading'", ConstraintLayout.class);

        final int dateId = R.id.txt_date;
        View dateView = c.b(view, dateId, "field 'txtDate'");
        imageInforVH.txtDate = (TextView) c.a(dateView, dateId, "field 'txtDate'", TextView.class);

        final int imageNameId = R.id.tvImageName;
        View imageNameView = c.b(view, imageNameId, "field 'txtImageName'");
        imageInforVH.txtImageName = (TextView) c.a(imageNameView, imageNameId, "field 'txtImageName'", TextView.class);

        final int resolutionId = R.id.tv_resolution;
        View resolutionView = c.b(view, resolutionId, "field 'txtResolution'");
        imageInforVH.txtResolution = (TextView) c.a(resolutionView, resolutionId, "field 'txtResolution'", TextView.class);

        final int megapixelsId = R.id.txtMP;
        View megapixelsView = c.b(view, megapixelsId, "field 'txtMP'");
        imageInforVH.txtMP = (TextView) c.a(megapixelsView, megapixelsId, "field 'txtMP'", TextView.class);

        // Blocks do not need to follow field order. txtLocalPath is assigned here after txtMP.
        final int localPathId = R.id.tv_local_path;
        View localPathView = c.b(view, localPathId, "field 'txtLocalPath'");
        imageInforVH.txtLocalPath = (TextView) c.a(localPathView, localPathId, "field 'txtLocalPath'", TextView.class);

        final int addToAlbumId = R.id.llAddtoAlbum;
        View addToAlbumView = c.b(view, addToAlbumId, "field 'llAddtoAlbum'");
        imageInforVH.llAddtoAlbum = (LinearLayout) c.a(addToAlbumView, addToAlbumId, "field 'llAddtoAlbum'", LinearLayout.class);

        final int downloadId = R.id.llDownload;
        View downloadView = c.b(view, downloadId, "field 'llDownload'");
        imageInforVH.llDownload = (LinearLayout) c.a(downloadView, downloadId, "field 'llDownload'", LinearLayout.class);

        final int defaultPrivateId = R.id.sw_default_private;
        View defaultPrivateView = c.b(view, defaultPrivateId, "field 'swDefaultPrivate'");
        // The class passed here must match the Switch field type, because the result is cast to
        // Switch.
        imageInforVH.swDefaultPrivate = (Switch) c.a(defaultPrivateView, defaultPrivateId, "field 'swDefaultPrivate'", Switch.class);
    }

}
