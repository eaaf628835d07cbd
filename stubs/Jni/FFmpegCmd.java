// Stand-in for EpMedia's FFmpegCmd (not served here; ffmpeg runs in its native library, which this host lacks).
// No command can run, so every exec reports onFailure on the caller's thread.
package Jni;

import VideoHandle.OnEditorListener;

public class FFmpegCmd {

    public static void exec(String[] cmds, long duration, OnEditorListener listener) {
        listener.onFailure();
    }
}
