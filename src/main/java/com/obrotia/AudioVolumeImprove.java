/*
 * Processes audio files with a native volume step through one handle that is created and
 * initialized on first use. Later processFile calls reuse that handle until release is called.
 * When init fails, ensureInit frees the new handle and resets it to -1, so the next call starts
 * over from creation.
 */
package com.obrotia;

/**
 * 音量提升算法
 */
public class AudioVolumeImprove {

    private long handle = -1;

    private boolean ensureInit() {
        boolean init = false;
        if (handle != -1) {
            return true;
        }
        handle = native_create();
        if (handle == -1) {
            return false;
        }
        //初始化算法
        init = native_init(handle);
        if (!init) {
            native_free(handle);
            handle = -1;
            return false;
        }
        return true;
    }

    public boolean processFile(String inputPath, String outputPath) {
        if (!ensureInit()) {
            return false;
        }
        if (!native_process(handle, inputPath, outputPath)) {
            return false;
        }
        return true;
    }

    public void release() {
        if (handle == -1) {
            return;
        }
        // If free fails the handle is kept, and later processFile calls still use it.
        if (native_free(handle)) {
            handle = -1;
        }
    }

    //创建实例
    private static native long native_create();

    //算法初始化
    private static native boolean native_init(long handle);

    private static native boolean native_process(long handle, String inputPath, String outputPath);

    //算法结束释放
    private static native boolean native_free(long handle);

    static {
        System.loadLibrary("TTaudio_Final");
    }
}
