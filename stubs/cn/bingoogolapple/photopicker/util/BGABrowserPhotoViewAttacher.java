// Stand-in for the BGAPhotoPicker fork's BGABrowserPhotoViewAttacher (the fork is not served here): the zoom
// attacher of a browsed photo, on the served PhotoView 1.2.4 attacher, telling whether the photo is still at
// its base scale (the app lets a drag close the browser only then).
package cn.bingoogolapple.photopicker.util;

import android.widget.ImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BGABrowserPhotoViewAttacher extends PhotoViewAttacher {

    public BGABrowserPhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }

    /** True while the photo is not zoomed in past its minimum scale (the scale is read back from a matrix). */
    public boolean isOriginalScale() {
        return getScale() <= getMinimumScale() + 0.01f;
    }
}
