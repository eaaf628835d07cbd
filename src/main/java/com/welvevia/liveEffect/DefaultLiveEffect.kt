/*
 * Captures from the microphone and loops the sound to a track and to a file. create3 builds the
 * recorder and the track, and must succeed before switchEffect(true) starts the worker thread.
 * stopEffect ends the loop by clearing a flag and waiting briefly for the thread. delete stops and
 * then releases both objects, so create3 can build them again. The delay trims only the start of
 * the file.
 */
package com.welvevia.liveEffect

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream

/**
 * In-ear monitoring with the platform audio: AudioRecord (mono, 16 bit, 48 kHz) read on its own
 * thread and written straight to an AudioTrack, and to "live_effect.pcm" in the record folder.
 */
open class DefaultLiveEffect : LiveEffect {
    private val tag = javaClass.simpleName
    private val sampleRate = 48000
    private var recordDir: String? = null
    private var record: AudioRecord? = null
    private var track: AudioTrack? = null
    private var bufferSize = 0
    /**
     * Written by the caller's thread and read by the worker on each pass, so it must be volatile
     * for stopEffect to be seen.
     */
    @Volatile
    private var running = false
    private var worker: Thread? = null
    /**
     * Read once when the loop starts, so a new delay applies from the next start.
     */
    @Volatile
    private var delayMs = 0L

    override fun init(recordPath: String) {
        recordDir = recordPath
    }

    @SuppressLint("MissingPermission")
    override fun create3(isAccompany: Boolean?, result: (Boolean) -> Unit) {
        // Calling again once both objects exist reports success without building new ones.
        if (isPrepared()) {
            result(true)
            return
        }
        try {
            // The buffer is at least 48000 / 25 * 2 = 3840 bytes, which is 40 ms of mono 16-bit
            // audio.
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
                .coerceAtLeast(sampleRate / 25 * 2)
            val r = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            // A recorder that failed to set up is released and reported as a failure before any
            // track is made.
            if (r.state != AudioRecord.STATE_INITIALIZED) {
                r.release()
                result(false)
                return
            }
            record = r
            @Suppress("DEPRECATION")
            val t = AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT),
                AudioTrack.MODE_STREAM)
            record = r
            track = t
            result(true)
        } catch (e: Exception) {
            SDLog.e(tag, e)
            // Releases whatever was assigned before the error and leaves isPrepared false.
            delete()
            result(false)
        }
    }

    override fun isPrepared(): Boolean = record != null && track != null

    override fun switchEffect(isStart: Boolean, result: (Boolean) -> Unit) {
        if (!isStart) {
            stopEffect()
            result(true)
            return
        }
        val r = record
        val t = track
        if (r == null || t == null) {
            result(false)
            return
        }
        // A second start while running reports success without starting another thread.
        if (running) {
            result(true)
            return
        }
        running = true
        worker = Thread({ loop(r, t) }, "live-effect").apply { start() }
        result(true)
    }

    private fun loop(r: AudioRecord, t: AudioTrack) {
        var out: FileOutputStream? = null
        try {
            // Without a record folder no file is written, and only the monitoring runs.
            out = recordDir?.let { FileOutputStream(File(it, "live_effect.pcm")) }
            r.startRecording()
            t.play()
            val buf = ByteArray(bufferSize)
            // These are bytes left out of the file: a 100 ms delay gives 100 * 48000 / 1000 * 2 =
            // 9600 bytes.
            var skip = (delayMs * sampleRate / 1000 * 2).toInt()
            while (running) {
                val n = r.read(buf, 0, buf.size)
                if (n <= 0) continue
                // The track gets every byte read; only the file is trimmed by skip.
                t.write(buf, 0, n)
                // With skip 9600 and reads of 3840, two reads are dropped and skip falls to 1920.
                // The third read writes 1920 bytes from offset 1920.
                if (skip >= n) {
                    skip -= n
                } else {
                    out?.write(buf, skip, n - skip)
                    skip = 0
                }
            }
        } catch (e: Exception) {
            SDLog.e(tag, e)
            // Clearing the flag lets a later switchEffect start a new thread.
            running = false
        } finally {
            // Errors from stopping are ignored, so the file is still closed.
            try {
                r.stop()
                t.pause()
                t.flush()
            } catch (e: Exception) {
            }
            out?.close()
        }
    }

    override fun stopEffect() {
        running = false
        // Waits at most 500 ms; the thread may still be running after that.
        worker?.join(500)
        worker = null
    }

    override fun setDelay(delay: Long) {
        delayMs = delay.coerceAtLeast(0)
    }

    override fun delete() {
        // Stopping first asks the worker to leave the loop and waits up to 500 ms before the
        // recorder and the track are released.
        stopEffect()
        record?.release()
        track?.release()
        record = null
        track = null
    }

    override fun getSampleRate(): Int = sampleRate
}
