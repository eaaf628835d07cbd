/*
 * Reads audio rows from the device MediaStore into Song objects and keeps .mp3 files above a size
 * threshold. It then drops any song that matches the ban list from MetaDataController before
 * returning the rest. scanLocalMusic does all cursor work synchronously inside
 * suspendCancellableCoroutine and reports each accepted song through an optional callback. Another
 * thread can clear the shared scanning flag to stop the loop early, and pendingCount exposes the
 * expected total.
 */
package com.welvevia.utils

import android.content.Context
import android.provider.MediaStore
import com.google.gson.Gson
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.bean.Song
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.rennonix.UU.model.proto.nano.UuStat
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object LocalMusicScanner {

    private val TAG = "MusicUtils"

    /**
     * Volatile so that a write from another thread through setScanning is seen by the scan loop on
     * its next row.
     */
    @Volatile
    private var scanning = false

    private var pendingCount = 0

    fun getTag(): String {
        return TAG
    }

    fun setPendingCount(pendingCount: Int) {
        LocalMusicScanner.pendingCount = pendingCount
    }

    fun getPendingCount(): Int {
        return pendingCount
    }

    fun setScanning(scanning: Boolean) {
        LocalMusicScanner.scanning = scanning
    }

    fun isScanning(): Boolean {
        return LocalMusicScanner.scanning
    }

    fun isLocalMusicEmpty(context: Context): Boolean {
        // The fifth query argument is the sort order, so the count covers every row of the
        // external audio table. The non-null assertion throws if the resolver returns null.
        val c = context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.IS_MUSIC)!!
        return c.use { it.count == 0 }
    }

    suspend fun scanLocalMusic(mContext: Context, callback: ((Int, Int, Boolean, Song?) -> Unit)? = null): List<Song> =
        suspendCancellableCoroutine { cont ->
            val stratTime = System.currentTimeMillis()
            scanning = true
            val songs = mutableListOf<Song>()
            val cursor = mContext.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                    MediaStore.Audio.Media.IS_MUSIC)!!
            // Starts at the full row count and is lowered for each rejected row, so it tracks how
            // many songs the callback should expect.
            pendingCount = cursor.count

            while (cursor.moveToNext()) {
                if (!scanning) {
                    break
                }
                val song = Song()

                song.song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                song.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                song.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                song.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                song.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))

                // Keeps only names ending in .mp3 or .MP3 whose size is above 81920 bytes (80
                // KiB).
                if (song.song != null && song.size > 1024 * 80 && (song.song.endsWith(".mp3") || song.song.endsWith(".MP3"))) {
                    // "singer-title.mp3" file names are split into singer and title
                    if (song.song.contains("-")) {
                        // Example: "Artist - Title.mp3" splits into "Artist " and " Title.mp3".
                        // The spaces and the extension stay here and are removed only by
                        // normalizeSongName when comparing.
                        val parts = song.song.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        song.singer = parts[0]
                        song.song = parts[1]
                    }
                    songs.add(song)
                    // Passes the current expected total, the 1-based position of this song, and
                    // whether that position equals the expected total as reduced so far.
                    callback?.invoke(pendingCount, songs.indexOf(song) + 1, songs.indexOf(song) + 1 == pendingCount, song)
                } else {
                    pendingCount--
                }
            }

            cursor.close()

            // With no ban list the unfiltered songs are returned directly. The isActive check
            // avoids resuming after cancellation.
            val banMusicInfoList = MetaDataController.getInstance().banMusicInfoList

            if (banMusicInfoList == null || banMusicInfoList.isEmpty()) {
                if (cont.isActive) {
                    cont.resume(songs)
                }
            } else {
                //禁用词语音乐检测
                val songs1 = mutableListOf<Song>()
                val scanLogList = mutableListOf<UuStat.UU_ScanBanMusicInfo>()
                songs.forEach { song ->
                    var hitting = ""
                    // Entries with both author and name must match on both fields; otherwise one
                    // non-empty field is enough. Because any stops at the first match, hitting
                    // holds that entry's label.
                    val bool = MetaDataController.getInstance().banMusicInfoList.any {
                        if (it.author.isNotNullOrEmpty() && it.songName.isNotNullOrEmpty()) {
                            val result = normalizeSongName(song.song) == normalizeSongName(it.songName)
                                    && normalizeSongName(song.singer) == normalizeSongName(it.author)
                            hitting = "${it.author}-${it.songName}"
                            result

                        } else if (it.songName.isNotNullOrEmpty() && song.song != null
                                && normalizeSongName(song.song) == normalizeSongName(it.songName)) {
                            hitting = "(null)-${it.songName}"
                            true

                        } else if (it.author.isNotNullOrEmpty() && song.singer != null
                                && normalizeSongName(song.singer) == normalizeSongName(it.author)) {
                            hitting = "${it.author}-(null)"
                            true
                        } else {
                            false
                        }
                    }
                    if (!bool) {
                        songs1.add(song)
                    } else {
                        scanLogList.add(UuStat.UU_ScanBanMusicInfo().apply {
                            name = "${song.singer}-${song.song}"
                            this.hitting = hitting
                        })
                    }
                }

                if (scanLogList.isNotEmpty()) {
                    scanLogList.forEach {
                        // Each banned hit is logged and reported on its own as JSON.
                        SDLog.i(getTag(), Gson().toJson(it).toString())
                        StatController.getInstance().reportBanMusic(Gson().toJson(it))
                    }
                }

                if (cont.isActive) {
                    cont.resume(songs1)
                }
            }
        }

    /**
     * Null becomes an empty string. For example, " Title.MP3" becomes "title". Every ".mp3"
     * occurrence is removed, not only a trailing one.
     */
    fun normalizeSongName(name: String?): String {
        return (name?.toLowerCase() ?: "").replace(".mp3", "").trim()
    }

}
