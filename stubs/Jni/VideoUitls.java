// Stand-in for EpMedia's VideoUitls (not served here). The duration is read with the platform's
// MediaMetadataRetriever, in microseconds as EpMedia reports it; 0 when the file can't be read.
package Jni;

import android.media.MediaMetadataRetriever;

public class VideoUitls {

    public static long getDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration) * 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
