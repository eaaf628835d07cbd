package com.welvevia.media.muxer.audio

import java.io.RandomAccessFile

/** Copies audio data between open files. */
object AudioDataCopier {
    private const val BUFFER_SIZE = 8 * 1024

    /** Copies [count] bytes from the position of [src] to the position of [dst] (fewer at the end of [src]). */
    @JvmStatic
    fun copy(src: RandomAccessFile, dst: RandomAccessFile, count: Int) {
        val buffer = ByteArray(BUFFER_SIZE)
        var left = count
        while (left > 0) {
            val n = src.read(buffer, 0, minOf(buffer.size, left))
            if (n < 0) break
            dst.write(buffer, 0, n)
            left -= n
        }
    }
}
