/*
 * Suppresses noise in PCM files or in sample arrays through a native handle made by initialize.
 * initialize releases the old handle and uses the model-file init only when useModelFile is set
 * and modelPath names an existing file. On success it sets native parameter -12 to 1 for the model
 * path and to 0 otherwise. processFrames feeds the samples in fixed 320-sample frames together
 * with the stored fs, so initialize must run first.
 */
package com.obrotia;

import android.util.Log;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;

public class NoiseSuppress {
	/**
	 * Kept from the last initialize so that processFrames can pass its fs to the native frame
	 * call.
	 */
	private NSParams params;
	public boolean useModelFile = false;
	public String modelPath = "";
	public NoiseSuppress(){}
    public native long           NS_Create       ()                                                  ;
    public native int            NS_Free         (long handle)                                       ;
    public native int            NS_Init         (long handle,int fs,int maxDenoisedB)               ;
    public native int            NS_InitV2       (long handle,int fs,int maxDenoisedB,String path)   ;
    public native int 		     NS_SetParams	 (long handle,int mParamId,int mValue)               ;
    public native int            NS_Process_Frame(long handle,int fs,short[] inData,short[] outData) ;
    public native int            NS_Process_File (long handle,String inputFile,String outputFile)    ;

    
	long handle = -1;
	
	public static class NSParams  implements Serializable {
		public int fs;
		public int maxDenoisedB;

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("NSParams{");
			builder.append("fs=").append(fs);
			builder.append(", maxDenoisedB=").append(maxDenoisedB);
			builder.append("}");
			return builder.toString();
		}
	}
	
	public boolean isCreated() {
		return handle != -1;
	}
	
	public boolean initialize(NSParams _params) {
		boolean result = false;
		release();
		handle = NS_Create();
		params = _params;
		Log.d("NoiseSuppress", "NS pt = " + handle);
		if (isCreated()) {
			int ret = -1;
			int revertParamValue = 0;
			if (useModelFile && !modelPath.isEmpty() && new File(modelPath).exists()) {
				ret = NS_InitV2(handle, _params.fs, _params.maxDenoisedB, modelPath);
				revertParamValue = 1;
			}
			else {
				ret = NS_Init(handle, _params.fs, _params.maxDenoisedB);
			}
			if (ret == 0) {
				NS_SetParams(handle, -12, revertParamValue);
			}
			Log.d("NoiseSuppress", "create sucess " + ret);
			if ( ret == 0) {
				result = true;
			}
		}
		return result;
	}
	public boolean release() {
        boolean result = false;
		if (handle != -1) {
            if (NS_Free(handle) == 0) {
                handle = -1;
                result = true;
            }
		}
		return result;
	}

   public boolean processFile(String psz_input_file,String psz_output_file) {
		// The handle is not checked here, so with no instance the native side receives -1.
		return NS_Process_File(handle, psz_input_file, psz_output_file) == 0;
    }

	public boolean processFrames(short[] mInputSample, short[] mOutSample) {
        if(null == mInputSample){
            return false;
        }

		boolean result = false;
		int sampleFreq = 16000;
		int msec = 20; //毫秒
		// 20 ms at 16000 Hz gives 16000*20/1000 = 320 samples per frame, whatever params.fs is.
		int modelFrameSize = sampleFreq * msec / 1000;

		// Longer input is cut into 320-sample chunks; e.g. 700 samples give chunks starting at 0,
		// 320 and 640, and the last one holds only 60 samples.
		if (mInputSample.length > modelFrameSize) {
			result = true;
			for (int i = 0; i < mInputSample.length; i += modelFrameSize) {
				int endIndex = i + modelFrameSize;
				if (endIndex > mInputSample.length) {
					endIndex = mInputSample.length;
				}

				short[] input = Arrays.copyOfRange(mInputSample, i, endIndex);
				short[] output = new short[input.length];
				int ret = -1;
				// 不足一帧的尾部数据原样输出
				if (endIndex - i >= modelFrameSize) {
					// For a short tail ret stays -1, so the copy below passes the tail through
					// without marking the call as failed.
					ret = NS_Process_Frame(handle, params.fs, input, output);

					Log.d("TAG", " processNoise " + ret);
					if (ret != 0) {
						result = false;
					}
					if (ret == 0) {
						for (int j=0; j < output.length; j++) {
							mOutSample[i + j] = output[j];
						}
					}
				}

				// A frame the native call rejected is also copied through unchanged, but result
				// then stays false for the whole call.
				if (ret != 0) {
					for (int j=0; j < input.length; j++) {
						mOutSample[i + j] = input[j];
					}
				}
			}
		}
		else if (mInputSample.length == modelFrameSize) {
			// Input of exactly one frame goes straight to the native call with the caller's output
			// array; shorter input reaches neither branch and returns false.
			int ret = NS_Process_Frame(handle, params.fs, mInputSample, mOutSample);
			Log.d("NoiseSuppress", "processNoise ret:" + ret);
			if (ret == 0) {
				result = true;
			}
		}
		return result;
	}

    static {
        System.loadLibrary("TTaudio_Final");
    }
}
