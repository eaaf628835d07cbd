/*
 * Enum singleton that encodes an audio file with a native encoder, gated by an enable flag that is
 * off by default. encode checks the flag and that the input is non-empty. It then creates a
 * handle, initializes it with the rate and channel count, encodes, reports the raw result code to
 * the callback and checks the parameters of the output. Each failure after creation frees the
 * handle, and the method returns true only when every step succeeds and the final free returns 0.
 */
package com.obrotia;

import android.util.Log;

import java.io.File;

public enum eAACCodec {
    INSTANCE;

    private final static String TAG = "eAACCodec";

    private final static String LIB = "TTaudio_Final";

    private boolean isEnable = false;

    public void enable(boolean enable) {
        isEnable = enable;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void openLog(String path) {
        native_open_log(path);
    }

    public boolean encode(String input, String output, int sampleRate, int channels, EncodeCallback callback) {
        if (!isEnable) {
            return false;
        }

        File file = new File(input);
        // File.length returns 0 for a missing file, so both a missing and an empty input are
        // rejected before any native work.
        if (file.length() <= 0) {
            return false;
        }
        long handle = native_create();
        if (handle == -1) {
            Log.e(TAG, "soft encode create failure");
            return false;
        }
        boolean isInited = natvie_init(handle, sampleRate, channels);
        if (!isInited) {
            Log.e(TAG, "soft encode init failure");
            native_free(handle);
            return false;
        }
        int result = native_encode(handle, input, output);
        // The callback receives the code before any failure handling, so it learns of encoder
        // failures too; a null callback throws here.
        callback.onResult(result);
        if (result != 0) {
            Log.e(TAG, "soft encode failure " + result);
            native_free(handle);
            return false;
        }
        // Runs after encoding and checks against the same rate and channel count that were used
        // for init.
        if (!native_check_params(handle, sampleRate, channels)) {
            Log.e(TAG, "soft encode check params failure");
            native_free(handle);
            return false;
        }
        int code = native_free(handle);
        if (code != 0) {
            Log.e(TAG, "soft encode free failure " + code);
            return false;
        }
        Log.i(TAG, "soft encode success ");
        return true;
    }

    /**
     * 加载软件编码库
     */
    static {
        System.loadLibrary(LIB);
    }

    /**
     * 开启 log
     */
    private native int native_open_log(String path);

    /**
     * 关闭 log
     */
    private native int native_close_log();

    /**
     * 创建编码对象
     */
    private native long native_create();

    /**
     * 软编码初始化
     */
    private native boolean natvie_init(long handle, int sampleRate, int channels);

    /**
     * 编码文件
     */
    private native int native_encode(long handle, String input, String output);

    /**
     * 检查编码后音频信息，主要检查编码后的采样率和通道数
     */
    private native boolean native_check_params(long handle, int sampleRate, int channels);

    private native int native_stop(long handle);

    /**
     * 释放编码对象
     */
    private native int native_free(long handle);


    public interface EncodeCallback {
        void onResult(int resultCode);
    }

}
