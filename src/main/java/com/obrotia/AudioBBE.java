/*
 * Processes one audio file into another with a native effect, through a handle that each
 * processFile call recreates. The call releases any earlier handle, then creates, initializes with
 * the sample rate, the channel count and the rate in kHz, and processes, returning false at the
 * first failed step. The handle stays open after processing until release is called.
 */
package com.obrotia;

public class AudioBBE {


    private long handle = -1;
    int state = -1;

    int sampleRate = 32000;

    int channels = 2;

    public AudioBBE(int sampleRate , int channels){
        this.sampleRate = sampleRate;
        this.channels = channels;
    }


    private boolean isCreated(){
        return handle != -1;
    }

    public boolean processFile(String soucefilePath ,String descfilePath){
        release();
        handle = create();
        if(!isCreated()){
            return false;
        }

        //初始化算法
        int sourceSampleRate = sampleRate/1000;
        // The kHz value comes from integer division, e.g. 32000 gives 32 and 44100 gives 44.
        boolean initState = init(handle,sampleRate,channels,sourceSampleRate);
        if(!initState){
            return false;
        }
        if(!process(handle,soucefilePath,descfilePath)){
            return false;
        }
        return true;
    }

    public boolean release(){
        if(isCreated()){
            boolean retunState = free(handle);
            if(retunState){
                handle = -1;
            }
            return retunState;
        }
        return true;
    }

    private native long create();

    private native boolean init(long handle,int sampleRate ,int channels ,int sampleRateKey);

    private native boolean process(long handle,String soucefile ,String descfile);

    private native boolean free(long handle);

    static {
        System.loadLibrary("TTaudio_Final");
    }
}
