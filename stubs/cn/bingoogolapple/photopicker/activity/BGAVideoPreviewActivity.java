// Stand-in for the BGAPhotoPicker fork's video preview (the fork is not served here): plays one video file in a
// VideoView with the platform's controls.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class BGAVideoPreviewActivity extends Activity {
    private static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";

    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, BGAVideoPreviewActivity.class).putExtra(EXTRA_VIDEO_PATH, videoPath);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra(EXTRA_VIDEO_PATH));
        videoView.start();
    }
}
