// Stand-in for the BGAPhotoPicker fork's BGAPhotoPickerUtil (the fork is not served here): a short toast from a
// string resource, on the application found as the library finds it (ActivityThread.currentApplication).
package cn.bingoogolapple.photopicker.util;

import android.app.Application;
import android.widget.Toast;

public class BGAPhotoPickerUtil {

    public static void show(int resId) {
        Application app = app();
        if (app != null) {
            Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
        }
    }

    static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
