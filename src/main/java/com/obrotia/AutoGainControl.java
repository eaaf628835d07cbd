/*
 * Runs native automatic gain control on files. init releases any earlier handle, creates a new one
 * and configures it from AgcParams, and processFile does nothing unless a handle exists. The
 * native calls report success with 0, and each method returns true only on that code.
 */
package com.obrotia;

import android.util.Log;

public class AutoGainControl {
    long handle = -1;
    public boolean init(AgcParams _params) {
        release();
        handle = AGC_Creat();
        boolean result = false;
        if (handle != -1) {
            int ret = AGC_Init(handle, _params.sampleRate, _params.channels, _params.targetLevel, _params.maxGain);
            Log.d("AutoGainControl", "create sucess " + ret);
            if (ret == 0) {
                result = true;
            }
        }
        return result;
    }

    public boolean release() {
        boolean result = false;
        if (handle != -1) {
            // A nonzero result leaves the handle set, so release returns false and may be tried
            // again.
            if (AGC_Free(handle) == 0) {
                handle = -1;
                result = true;
            }
        }
        return result;
    }

    public boolean processFile(String inputFile, String outputFile) {
        boolean result = false;
        if (handle != -1) {
            if (AGC_Process_File(handle, inputFile, outputFile) == 0) {
                result = true;
            }
        }
        return result;
    }

    private native long AGC_Creat();
    private native int AGC_Init(long handle, int fs, int channels, int targetLevel, int maxGain);
    private native int AGC_Process_File(long handle, String psz_input_file, String psz_output_file);
    private native int AGC_Free(long handle);


    /**
     * Settings read by init and passed to the native side unchanged; any field that is not set
     * stays at Java's default of 0.
     */
    public static class AgcParams {
        public int sampleRate;
        public int channels;
        public int targetLevel;
        public int maxGain;
    }

    static {
        System.loadLibrary("TTaudio_Final");
    }
}
