/*
 * Converts audio through a native handle that initialize recreates from ResampleParams.
 * processFile and processFrame2 act only while that handle exists. processFrame2 turns the byte
 * buffer into shorts, runs one native frame and turns the result back into bytes.
 */
package com.obrotia;

import android.util.Log;

public class Resample {

    private long handle = -1;

    public boolean isCreated(){
        return handle != -1 ;
    }

    public boolean initialize(ResampleParams _params){

        release();
        handle = create();
        // The && skips init when create returned -1.
        if(handle != -1 && init(handle, _params.sampleRate, _params.channels, _params.outChannels) == 0){
            return true;
        }
        return false;
    }

    public void release(){
        if(handle != -1 ){
            destroy(handle);
            handle = -1;
        }
    }


    public boolean processFile( String mInputFile, String mOutputFile ){
        if( handle != -1){
            int ret = process(handle, mInputFile, mOutputFile);
            Log.d("Resample",String.format("processFile ret %d", ret));
            if(ret == 0){
                return true;
            }
        }
        return false;
    }

    public byte[] processFrame2(byte[] sData, int _frameSize){
        byte[] result = null;
        if(isCreated()){
            short[] iDatas = PcmConverter.toShorts(sData);
            // _frameSize is the output size in bytes, e.g. 640 gives a 320-sample buffer and 640
            // bytes back.
            short[] oDatas = new short[_frameSize / 2];
            if(processFrame(handle,iDatas,iDatas.length, oDatas,oDatas.length) == 0){
                result = PcmConverter.toBytes(oDatas);
            }
        }
        // Stays null when there is no handle or the native call returns a nonzero code.
        return result;
    }


    public static class ResampleParams {
        public int sampleRate;
        public int channels;
        public int outSampleRate;
        public int outChannels;
    }


    //创建算法对象
    private native long create();

    //算法初始化
    private native long init(long handle, int sampleRate, int channel,int outChannel);

    private native int processFrame(long handle, short[] input,int in_size, short[] output,int out_size);

    private native int process(long handle, String sFile, String dFile);

    private native void destroy(long handle);

    static {
        System.loadLibrary("TTaudio_Final");
    }

}
