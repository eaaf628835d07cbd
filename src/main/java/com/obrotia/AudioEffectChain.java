/*
 * Runs a two-stage effect chain on each onEvent call. For keys 0 and 2 the input first goes
 * through AudioBBE into a temporary file beside the output, and AudioReverb then reads that file;
 * for any other key it reads the raw input. Both stages write or read files by path, and the key
 * is also passed on to the reverb stage. Each event releases and replaces the stage objects from
 * the previous event, and onPlaybackEnd releases both and drops them.
 */
package com.obrotia;

import android.util.Log;

import java.io.File;

public class AudioEffectChain implements MediaListener{


    private AudioBBE bbe;
    private AudioReverb reverb;

    int sampleRate = 32000;

    int channels = 2;

    public AudioEffectChain(int sampleRate , int channels){

        this.sampleRate = sampleRate;
        this.channels = channels;
    }


    @Override
    public boolean onEvent(int key,String inputPath ,String outputPath){
        boolean bbekey = false;
        if(key == 0 || key == 2){
            bbekey = true;
        }
        //添加temp后缀
        File tempFilePath = new File(outputPath);
        String fileName = tempFilePath.getName();
        // For an output of /x/out.pcm the temporary file is /x/out.pcm_temp; a bare file name has
        // no parent, so the temporary file then resolves against the current directory.
        String tempPath = new File(tempFilePath.getParentFile(), fileName + "_temp").getPath();
        if(bbekey){
                // New effect instances are made on each event; those from an earlier event
                // are released first.
                if(bbe != null){
                    bbe.release();
                }
                bbe = new AudioBBE(sampleRate,channels);
                boolean audioBBEResult = bbe.processFile(inputPath,tempPath);
                Log.i("AudioEffect","audioBBEResult:" + audioBBEResult);
                if(!audioBBEResult){
                    return false;
                }
        }


        if(reverb != null){
            reverb.release();
        }
        reverb = new AudioReverb(sampleRate,channels);
        String inputPathTemp = bbekey ? tempPath : inputPath;
        boolean audioReverbResult = reverb.processFile(key,inputPathTemp,outputPath);
        if(bbekey){
            // The temporary file is deleted whether the reverb stage succeeded or not.
            new File(tempPath).delete();
        }
        Log.i("AudioEffect","audioReverbResult:" + audioReverbResult);
        return audioReverbResult;
    }

    @Override
    public void onPlaybackEnd() {
        if(bbe != null){
            boolean audioBBEFreeResult = bbe.release();
            Log.i("AudioEffect","audioBBEFreeResult:" + audioBBEFreeResult);
            bbe = null;
        }

        if(reverb != null){
            boolean aBoolean = reverb.release();
            Log.i("AudioEffect","audioReverbFreeResult:" + aBoolean);
            reverb = null;
        }

    }

}
