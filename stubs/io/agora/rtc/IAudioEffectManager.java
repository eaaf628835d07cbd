// Stand-in for Agora's audio effect manager (io.agora.rtc:full-sdk can't load here: its engine is native,
// built for Android). Nothing sounds: it keeps the effects playing by their ids (their files) and the
// effects' volume.
package io.agora.rtc;

import java.util.HashMap;
import java.util.Map;

public class IAudioEffectManager {
    /** The effects playing, by sound id: the file each plays. */
    public final Map<Integer, String> effects = new HashMap<>();
    public double effectsVolume = 100.0;

    public int setEffectsVolume(double volume) {
        effectsVolume = volume;
        return 0;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                          boolean publish) {
        effects.put(soundId, filePath);
        return 0;
    }

    public int stopEffect(int soundId) {
        effects.remove(soundId);
        return 0;
    }
}
