/*
 * Turns server music records into playlist items and checks each song's local file against the md5
 * the server gives. Results go into MusicFileDownloadHelper.progressMap, keyed by songId, as
 * STATE_FAILED or STATE_UNKNOWN. checkSongFiles calls isSongFileValid for each song, and the disk
 * work runs inside withIO. Both are suspend functions, so they must be called from a coroutine.
 */
package com.welvevia.activity.roomMusic

import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.team.model.proto.nano.UuChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/*
获取一组新的播放记录
* */
private val STATE_UNKNOWN = -1
private val STATE_FAILED = -2

/** The progressMap code of a song whose file is in place (download done or md5 matched). */
fun getStateUnknown() = STATE_UNKNOWN
/**
 * Keeps input order in a thread-safe list; an uploadUid missing from userMap gives an empty
 * uploader name, and an empty input gives an empty list.
 */
fun wrapSongs(list: List<UuChannel.UU_MusicInfoV2>, userMap:ConcurrentHashMap<Int,String>): CopyOnWriteArrayList<PlayListItem> {
    val result = CopyOnWriteArrayList<PlayListItem>()
    list.forEach {
        result.add(PlayListItem(songId = it.songId, musicInfoV2 = it,
            uploadUserName = userMap[it.uploadUid]?:"", false, false)
        )
    }
    return result
}

/**
 * The JvmName keeps this extension from clashing with the top-level wrapSongs, since both compile
 * to the same JVM signature.
 */
@JvmName("wrapSongsOf")
fun List<UuChannel.UU_MusicInfoV2>.wrapSongs(userMap: ConcurrentHashMap<Int, String>): CopyOnWriteArrayList<PlayListItem> =
    wrapSongs(this, userMap)

/*
用来检测一组歌曲的本地文件的吧md5值否和服务器端给出的匹配。
如果不匹配，说明要重新下载。状态设置为失败。
如果匹配或者没有进行比对，就设置状态为未知，让后续逻辑判断。
* */
suspend fun List<UuChannel.UU_MusicInfoV2>.checkSongFiles() {
    this.forEach {
        // A song with no url is marked failed without touching the disk.
        if(it.url.isNullOrBlank() ){
            MusicFileDownloadHelper.progressMap.put(it.songId, STATE_FAILED)
        } else {
            // isSongFileValid runs first and may set the state itself; only an invalid file that
            // is not downloading is marked failed.
            if(isSongFileValid(it) || MusicFileDownloadHelper.isDownloading(it.songId)) {
                // 状态保持不变
            } else {
                MusicFileDownloadHelper.progressMap.put(it.songId, STATE_FAILED)
            }
        }
    }
}

/**
 * Returns true only when the file exists and the server md5 is blank or matches the file's md5. A
 * missing file returns false and leaves progressMap unchanged.
 */
suspend fun isSongFileValid(musicInfo: UuChannel.UU_MusicInfoV2):Boolean {
    return withIO {

        val ifFileFinished = if (MusicFileDownloadHelper.getMusicFile(musicInfo.url,musicInfo.songId).exists()) {
            val musicFileMd5 =
                Md5Utils.getFileMd5(MusicFileDownloadHelper.getMusicFile(musicInfo.url,musicInfo.songId))?.toLowerCase()
            val sMd5 = musicInfo.md5Value
            if (sMd5.isNullOrBlank()) {
                MusicFileDownloadHelper.progressMap.put(
                    musicInfo.songId,
                    STATE_UNKNOWN
                )
                true
            } else {
                // Case is ignored, so "ABC" matches "abc"; a null file md5 never equals a
                // non-blank server value.
                val isMatch = sMd5.toLowerCase() == musicFileMd5
                if (isMatch) {
                    MusicFileDownloadHelper.progressMap.put(
                        musicInfo.songId,
                        STATE_UNKNOWN
                    )
                }
                isMatch
            }
        } else {
            false
        }
        (ifFileFinished)
    }
}
