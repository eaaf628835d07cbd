package com.welvevia.media.muxer.audio

import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reshaping of 16 bit PCM: one channel to two and back, and PCM files to WAV files.
 */
object AudioMuxer {

    private const val TAG = "AudioMuxer"

    /** One-channel 16 bit PCM as two channels: every sample is given to the left and the right. */
    fun singToDouble(mono: ByteArray?): ByteArray? {
        if (mono == null) {
            return null
        }
        val frames = mono.size / 2
        val stereo = ByteArray(frames * 4)
        for (i in 0 until frames) {
            stereo[i * 4] = mono[i * 2]
            stereo[i * 4 + 1] = mono[i * 2 + 1]
            stereo[i * 4 + 2] = mono[i * 2]
            stereo[i * 4 + 3] = mono[i * 2 + 1]
        }
        return stereo
    }

    /** Two-channel 16 bit PCM as one channel: the mean of left and right. */
    fun doubleToSing(stereo: ByteArray?): ByteArray? {
        if (stereo == null) {
            return null
        }
        val frames = stereo.size / 4
        val mono = ByteArray(frames * 2)
        val input = ByteBuffer.wrap(stereo).order(ByteOrder.LITTLE_ENDIAN)
        val output = ByteBuffer.wrap(mono).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until frames) {
            val left = input.getShort(i * 4).toInt()
            val right = input.getShort(i * 4 + 2).toInt()
            output.putShort(i * 2, ((left + right) / 2).toShort())
        }
        return mono
    }

    /**
     * Writes the PCM file [pcmPath] as the WAV file [wavPath] ([sampleRate] Hz, [channels] channels,
     * [bits] bits a sample); false when it fails. The defaults are the app's own PCM.
     */
    fun convert(pcmPath: String, wavPath: String, sampleRate: Int = 44100, channels: Int = 2, bits: Int = 16): Boolean {
        return try {
            val data = File(pcmPath).readBytes()
            FileOutputStream(wavPath).use {
                it.write(wavHeader(data.size, sampleRate, channels, bits))
                it.write(data)
            }
            true
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            false
        }
    }

    private fun wavHeader(dataSize: Int, sampleRate: Int, channels: Int, bits: Int): ByteArray {
        val byteRate = sampleRate * channels * bits / 8
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray())
            putInt(36 + dataSize)
            put("WAVE".toByteArray())
            put("fmt ".toByteArray())
            putInt(16)
            putShort(1)
            putShort(channels.toShort())
            putInt(sampleRate)
            putInt(byteRate)
            putShort((channels * bits / 8).toShort())
            putShort(bits.toShort())
            put("data".toByteArray())
            putInt(dataSize)
        }.array()
    }
}
