/*
 * Exposes native audio-engine entry points as static JNI functions on the companion object. The
 * init block loads the "audioEngine" library when the companion is first initialized, which
 * happens before any of these functions can run. The create and setAPI calls report success as a
 * Boolean.
 */
package com.google.sample.oboe.liveEffect

class LiveEffectEngine {

    companion object {
        init {
            // If the library cannot be found, the load throws and none of the functions below can
            // be used.
            System.loadLibrary("audioEngine")
        }

        @JvmStatic
        external fun create(): Boolean

        @JvmStatic
        external fun delete()

        @JvmStatic
        external fun setEffectOn(isEffectOn: Boolean, effectType: String)

        @JvmStatic
        external fun getRate(): Int

        @JvmStatic
        external fun setDefaultFramesPerBurst(framesPerBurst: Int)

        @JvmStatic
        external fun setDefaultSampleRate(sampleRate: Int)

        @JvmStatic
        external fun setAPI(apiType: Int): Boolean

        @JvmStatic
        external fun setWriteSEC(nanos: Long)

        @JvmStatic
        external fun setWriteTimeUSEC(nanos: Long)

        @JvmStatic
        external fun stopWriteFileImmediately()
    }

}
