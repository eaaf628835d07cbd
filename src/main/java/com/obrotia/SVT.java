/*
 * Mixes a vocal track with a music track through a native handle, either as whole files via
 * mixFiles or as PCM byte buffers via mixFrames, and exposes the two mixing coefficients.
 * initialize releases any earlier handle and creates one bound to a vocal file and a music file.
 * open only creates a handle and does not initialize it. mixFiles, mixFrames and setCoefficients
 * return false or null when there is no handle, while the coefficient getters pass the handle on
 * unchecked.
 */
package com.obrotia;

import android.util.Log;

public class SVT {

    private long handle = -1;

    public boolean isCreated() {
        return handle != -1;
    }

    /**
     * 仅创建实例，不做初始化
     */
    public boolean open() {
        handle = create();
        return isCreated();
    }

    public boolean initialize(String sVocalFile, String sMusicFile) {
        release();
        handle = create();
        if (!isCreated()) {
            return false;
        }

        long ret = init(handle, sVocalFile, sMusicFile);
        if (ret == 0) {
            return true;
        }
        return false;
    }

    public void release() {
        if (isCreated()) {
            destroy(handle);
            handle = -1;
        }
    }

    /**
     * desFile: 混音之后的音频输出文件
     */
    public boolean mixFiles(String vocalFile, String musicFile, String desFile, boolean reverse) {
        if (!isCreated()) {
            return false;
        }

        // The reverse flag is passed to the native flush parameter.
        long ret = mixFile(handle, vocalFile, musicFile, desFile, reverse);
        if (ret == 0) {
            return true;
        }
        return false;
    }

    public byte[] mixFrames(byte[] sPCMData, int vocalSize, byte[] sPCMDataMusic, int musicSize, boolean mExitThread) {
        if (!isCreated()) {
            return null;
        }

        //只复制有效长度的数据
        byte[] sPCMDataTemp = new byte[vocalSize];
        byte[] sPCMDataMusicTemp = new byte[musicSize];

        // vocalSize and musicSize must not exceed their buffers, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(sPCMData, 0, sPCMDataTemp, 0, vocalSize);
        System.arraycopy(sPCMDataMusic, 0, sPCMDataMusicTemp, 0, musicSize);

        short[] _recordDatas = PcmConverter.toShorts(sPCMDataTemp);
        short[] _musicDatas = PcmConverter.toShorts(sPCMDataMusicTemp);

        int _recordDatasLength = _recordDatas.length;
        int _musicDatasLength = _musicDatas.length;

        // The output is sized for the longer input, e.g. 640 vocal bytes and 320 music bytes give
        // 320 and 160 samples and a 320-sample output.
        int maxLength = Math.max(_recordDatasLength, _musicDatasLength);
        Log.d("SVT",String.format("_recordDatasLength:%d,_musicDatasLength:%d,maxLength:%d", _recordDatasLength, _musicDatasLength, maxLength));
        short[] output = new short[maxLength];
        boolean result = false;

        long ret = mixFrame(handle, _recordDatas, _recordDatas.length, _musicDatas, _musicDatas.length, output, mExitThread);
        if (ret == 0) {
            result = true;
        }

        // The conversion runs before the result check, but the bytes are returned only when
        // mixFrame returned 0.
        byte[] conver = PcmConverter.toBytes(output);
        if (result) {
            return conver;
        }
        return null;
    }


    public boolean setCoefficients(int vocalCoef, int musicCoef) {
        if (!isCreated()) {
            return false;
        }

        int ret = setCoef(handle, vocalCoef, musicCoef);
        if (ret == 0) {
            return true;
        }
        return false;
    }

    public int getVocalCoef() {
        // With no handle this passes -1 to the native side.
        return getCoefVocal(handle);
    }

    public int getMusicCoef() {
        return getCoefMusic(handle);
    }

    static {
        System.loadLibrary("TTaudio_Final");
    }

    private native long create();

    private native void destroy(long handle);

    private native long mixFile(long handle, String svocal, String smusic, String sdes, boolean flush);

    private native long mixFrame(long handle, short[] input1, int infrmsize1, short[] input2, int infrmsize2, short[] output, boolean flush);

    private native long init(long handle, String svocal, String smusic);

    private native int setCoef(long handle, int vocal_coef, int music_coef);

    private native int getCoefVocal(long handle);

    private native int getCoefMusic(long handle);

}
