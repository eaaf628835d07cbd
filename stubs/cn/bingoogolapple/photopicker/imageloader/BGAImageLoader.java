// Stand-in for the BGAPhotoPicker fork's image-loader base (the fork is not served here): the picker asks it to
// pause and resume loading while its grid scrolls; the app's loader hands that to Glide.
package cn.bingoogolapple.photopicker.imageloader;

import android.app.Activity;

public abstract class BGAImageLoader {

    public void pause(Activity activity) {
    }

    public void resume(Activity activity) {
    }
}
