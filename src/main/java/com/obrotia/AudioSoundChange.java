/*
 * Wraps a native sound-change processor that keeps no handle on the Java side, so each instance
 * only tracks whether native_create has run. ensureCreated creates it once under the lock. onEvent
 * and setRate both re-run native_init with the stored rate, the stored channel count and the given
 * mode before they process a file or read the rate. onPlaybackEnd frees it, so the next call
 * creates it again.
 */
package com.obrotia;

/**
 * 基于 SoundTouch 的变声处理
 */
public class AudioSoundChange implements MediaListener{


    int state = -1;

    private int sampleRate = 44100;
    private int channels = 1;

    private boolean initialized = false;

    /**
     * Guards create, init, process and free so they never interleave for one instance.
     */
    private final byte[] lock = new byte[1];


    public AudioSoundChange(int sampleRate , int channels){
        this.sampleRate = sampleRate;
        this.channels = channels;

    }

    private void ensureCreated(){
        if(initialized){
            return;
        }
        synchronized (lock) {
            if (initialized) {
                return;
            }
            native_create();
            initialized = true;
        }
    }

    @Override
    public boolean onEvent(int mode,String soucefilePath ,String descfilePath){
        if(!initialized){
            ensureCreated();
        }
        synchronized (lock) {
            ensureCreated();
            //初始化算法
            boolean initState = native_init(sampleRate, channels, mode);
            if (!initState) {
                return false;
            }
            if (!native_process(soucefilePath, descfilePath)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Returns the rate the native side reports after initializing with the given mode; a failed
     * init throws instead of returning a value.
     */
    public float setRate(int mode) throws Exception {

        if(!initialized){
            ensureCreated();
        }
        synchronized (lock) {
            ensureCreated();
            //初始化算法
            boolean ret= native_init(sampleRate, channels,mode);
            if(!ret){
                throw new Exception("SoundTouch 初始化失败！");
            }
           return native_get_rate();
        }
    }



    @Override
    public void onPlaybackEnd() {
        synchronized (lock) {
            if(initialized){
                //算法结束释放
                native_free();
                initialized = false;
            }
        }
    }

    private native void native_create();

    private native boolean native_init(int samplerate,int channel,int mode);

    private native boolean native_process(String soucefile ,String descfile);

    private native float native_get_rate();

    private native void native_free();


    static {
        System.loadLibrary("TTaudio_Final");
    }
}
