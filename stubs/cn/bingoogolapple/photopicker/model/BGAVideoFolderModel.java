// Stand-in for the app's BGAPhotoPicker fork's video model (the fork is not served; bga-photopicker 1.1.9 does
// not fit): a picked video.
package cn.bingoogolapple.photopicker.model;

import java.io.Serializable;

public class BGAVideoFolderModel {

    public static class VideoInfo implements Serializable {
        public String videoPath;
        public String videoThumbnail;
        /** The compressed copy made for upload (the fork keeps it with the video). */
        public String compressVideoPath;
        public long videoDuration;
        public int videoWidth;
        public int videoHeight;
    }
}
