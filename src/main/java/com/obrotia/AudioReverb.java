/*
 * Processes one audio file into another through a native handle that is recreated on each
 * processFile call, with the caller's key passed to initialization. Any earlier handle is released
 * first, then create, init and process run in order, and the first failing step returns false. The
 * handle stays open until release.
 */
package com.obrotia;

public class AudioReverb {

    int sampleRate = 32000;

    int channels = 2;

    private long handle = -1;
    int state = -1;

    public AudioReverb(int samplete , int channels){
        sampleRate = samplete;
        this.channels = channels;
    }

    private boolean isCreated(){
        return handle != -1;
    }


    public boolean processFile(int key ,String soucefilePath ,String descfilePath){

        //创建和初始化音频算法

        release();
        handle = create();
        if(!isCreated()){
            return false;
        }

        //初始化算法
        int soundSampleRate = sampleRate/1000;
        // The kHz argument truncates, e.g. 44100 gives 44.
        boolean initState = init(handle,sampleRate,channels,soundSampleRate,key);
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
            // When free fails the handle is kept, so release returns false and can be called again
            // until free succeeds.
            if(retunState){
                handle = -1;
            }
            return retunState;
        }
        return true;
    }


    private native long create();

    private native boolean init(long handle,int sampleRate ,int channels ,int sampleRateKey ,int key);

    private native boolean process(long handle,String soucefile ,String descfile);
    private native boolean free(long handle);


    static {
        System.loadLibrary("TTaudio_Final");
    }
}
