/*
 * Runs a native routine that aligns two PCM files through a native handle held in this object.
 * alignFiles frees any earlier handle, then creates and initializes a fresh one before the run,
 * and release frees it; -1 marks that no handle exists.
 */
package com.obrotia;

/**
 * 两个pcm文件的对齐算法
 */
public class AudioAlign {

    private long handle = -1;
    int state = -1;

    public AudioAlign() {
    }

    public boolean isCreated() {
        return handle != -1;
    }

  /**
     * 对两个音频文件执行对齐算法
     *
     * @return int， 算法返回状态码，创建或初始化失败时返回 -1
     *
     * */
    public int alignFiles(String audioa, String audiob){
        release();
        handle = create();
        if (isCreated() && init(handle) == 0) {
            return delaySample(handle,audioa,audiob);
        }
        return -1;
    }

    public int release() {
        if (isCreated()) {
            // The handle is reset to -1 whatever free returns, so a failed free is never retried
            // on the same handle.
            int result = free(handle);
            handle = -1;
            return result;
        }
        return -1;
    }


    static {
        System.loadLibrary("TTaudio_Final");
    }

    private native long create();

    private native int init(long handle);

    private native int delaySample(long handle,String path1,String path2);

    private native int free(long handle);


}
