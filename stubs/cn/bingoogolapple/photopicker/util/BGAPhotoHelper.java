// Stand-in for the BGAPhotoPicker fork's BGAPhotoHelper (the fork is not served here): the camera intent that
// writes the photo to a new file in the camera directory, that file's path, and deleting it.
package cn.bingoogolapple.photopicker.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BGAPhotoHelper {
    private final File cameraFileDir;
    private String cameraFilePath;

    public BGAPhotoHelper(File cameraFileDir) {
        this.cameraFileDir = cameraFileDir;
        if (!cameraFileDir.exists()) {
            cameraFileDir.mkdirs();
        }
    }

    /** Photos go to the directory {@code dirName} in the app's external files (or, without it, its files). */
    public BGAPhotoHelper(Context context, String dirName) {
        this(new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(),
                dirName == null ? "" : dirName));
    }

    public Intent getTakePhotoIntent() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(cameraFileDir, "Capture_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm_ss", Locale.CHINESE)
                .format(new Date()) + ".jpg");
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        cameraFilePath = file.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public void deleteCameraFile() {
        if (cameraFilePath != null) {
            new File(cameraFilePath).delete();
            cameraFilePath = null;
        }
    }
}
