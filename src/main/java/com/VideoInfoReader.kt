/*
 * Reads the frame rate, size and duration of a media file's first video track with MediaExtractor
 * into an Int-keyed map. extractVideoInfo opens the file, gets the track from findTrackIndex and
 * reads each format key separately, so anything unreadable keeps its default. The extractor is
 * released on both of its return paths.
 */
package com

import android.media.MediaExtractor
import android.media.MediaFormat

import com.rennonix.happy.hclibrary.common.SDLog

import java.util.LinkedHashMap

object VideoInfoReader {

    // Keys of the returned map: 1 frame rate, 2 width, 3 height, 4 duration in ms
    fun extractVideoInfo(path: String): Map<Int, Int> {
        // LinkedHashMap keeps insertion order, so iterating the map yields keys 1 to 4.
        val videoInfoMap: MutableMap<Int, Int> = LinkedHashMap()
        val mediaExtractor = MediaExtractor()
        val videoTrackIndex: Int
        var width = 720
        var height = 720
        var frameRate = 20
        var durationMs = -1

        var mediaFormat: MediaFormat? = null
        // If the file cannot be opened, the same four defaults are returned at once.
        try {
            mediaExtractor.setDataSource(path)
        } catch (e: Exception) {
            e.printStackTrace()
            videoInfoMap[1] = 20
            videoInfoMap[2] = 720
            videoInfoMap[3] = 720
            videoInfoMap[4] = -1
            SDLog.e(this.javaClass.simpleName,e.message);
            mediaExtractor.release()
            return videoInfoMap
        }

        videoTrackIndex = findTrackIndex(mediaExtractor, "video/")
        // With no video track, mediaFormat stays null and every default is returned.
        if (videoTrackIndex < 0) {
            SDLog.e(this.javaClass.simpleName, "No video track found in $videoTrackIndex")
        } else {
            mediaExtractor.selectTrack(videoTrackIndex)
            mediaFormat = mediaExtractor.getTrackFormat(videoTrackIndex)
            SDLog.e(this.javaClass.simpleName, "mVideoFormat== $mediaFormat")
        }

        if (mediaFormat != null) {
            // Each key has its own try because getInteger throws when a key is absent, so one
            // missing key leaves the others intact.
            try {
                width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH)
            } catch (e: Exception) {
            }

            try {
                height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT)
            } catch (e: Exception) {
            }

            try {
                frameRate = mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
            } catch (e: Exception) {
            }

            try {
                // KEY_DURATION is in microseconds, so 12,345,678 becomes 12345 ms.
                durationMs = (mediaFormat.getLong(MediaFormat.KEY_DURATION) / 1000).toInt()
            } catch (e: Exception) {
            }
        }

        SDLog.e(this.javaClass.simpleName,
            "==========" + width + "=======" + height + "==========" + frameRate + "==========" + durationMs)
        videoInfoMap[1] = frameRate
        videoInfoMap[2] = width
        videoInfoMap[3] = height
        videoInfoMap[4] = durationMs
        mediaExtractor.release()

        return videoInfoMap
    }

    private fun findTrackIndex(extractor: MediaExtractor, mimePrefix: String): Int {
        // Returns the first track whose MIME type contains the prefix, or -1 when none matches or
        // there are no tracks.
        for (i in 0 until extractor.trackCount) {
            val mimeType = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)
            if (mimeType != null && mimeType.contains(mimePrefix)) {
                return i
            }
        }
        return -1
    }
}
