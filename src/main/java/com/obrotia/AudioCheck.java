/*
 * Decides whether a PCM file holds voice, and can return a voice score, using one native instance
 * shared through static state. ensureInit creates the handle lazily and initializes it once. Every
 * public entry point calls it while holding the class lock, so all threads share one handle and no
 * two native calls overlap. release frees the handle and clears the flag, so the next call starts
 * again from creation.
 */
package com.obrotia;

/**
 * 检查音频文件是否包含人声
 */
public class AudioCheck {

    private static boolean initialized;
    private static long handle = -1;


    private static boolean ensureInit() {
        boolean initState = false;
        if (initialized) {
            return true;
        }
        // A handle left over from a failed init is reused here rather than created again, so only
        // init is retried.
        if (handle == -1) {
            handle = native_create();
        }
        if (handle == -1) {
            return false;
        }
        //初始化算法
        initState = native_init(handle);
        if (!initState) {
            return false;
        }
        initialized = true;
        return true;
    }

    //初始化
    public static synchronized boolean initialize() {
        return ensureInit();
    }


    /**
     * 处理音频文件中是否有人声
     *
     * @return true:有人声音乐，false：无人声音乐
     */
    public static boolean checkFile(String pcmPath) {
        synchronized (AudioCheck.class) {
            if (!ensureInit()) {
                return false;
            }
            // Uses a fixed threshold of 0.5; checkFileWithThreshold lets the caller choose it.
            if (!native_process(handle, pcmPath, 0.5f)) {
                return false;
            }
            return true;
        }
    }

    //检测是否包含人声
    public static boolean checkFileWithThreshold(String pcmPath, Float threshold) {
        synchronized (AudioCheck.class) {
            if (!ensureInit()) {
                return false;
            }
            // The Float is unboxed for the native call, so a null threshold throws
            // NullPointerException.
            if (!native_process(handle, pcmPath, threshold)) {
                return false;
            }
            return true;
        }
    }

    public static synchronized float getVoiceScore(String pcmPath){
        if (!ensureInit()) {
            return 0.0f;
        }
        return native_voice_score(handle, pcmPath);
    }

    public static synchronized void release() {
        if (handle == -1) {
            return;
        }
        // If free fails, the handle and the init flag are both kept, so later calls keep using the
        // old instance.
        if (native_free(handle)) {
            initialized = false;
            handle = -1;
        }

    }

    static {
        System.loadLibrary("TTaudio_Final");
    }


    //创建实例
    private static native long native_create();

    //算法初始化
    private static native boolean native_init(long handle);

    private static native boolean native_process(long handle, String inputPath, float threshold);
    
    private static native float native_voice_score(long handle, String pcmPath);

    //算法结束释放
    private static native boolean native_free(long handle);


}
