// Stand-in for VAP's AnimView (com.tencent.qgame.animplayer is not served here; its decoder and GL renderer are
// native/hardware). It is a FrameLayout that keeps the scale type and the file asked for; with no decoder on
// this host nothing is drawn.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tencent.qgame.animplayer.util.ScaleType;
import java.io.File;

public class AnimView extends FrameLayout {
    private ScaleType scaleType = ScaleType.FIT_XY;
    private File playingFile;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(ScaleType type) {
        scaleType = type;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void startPlay(File file) {
        playingFile = file;
    }

    public void stopPlay() {
        playingFile = null;
    }

    public boolean isRunning() {
        return playingFile != null;
    }
}
