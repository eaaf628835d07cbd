/*
 * Filters the stored music list against the metadata ban list and reports banned songs at most
 * once per process. Each song is checked against ban entries in order until the first match. An
 * entry with both author and song name needs both to match after normalizing; otherwise whichever
 * field is present decides.
 */
package com.welvevia.controller

import com.google.gson.Gson
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.dao.data.MusicInfo
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.LocalMusicScanner
import com.rennonix.UU.model.proto.nano.UuStat
import com.rennonix.happy.hclibrary.common.SDLog

object LocalMusicController {
    private const val TAG: String = "LocalMusicController"
    /**
     * Set after the first non-empty report and never cleared, so later calls still filter but no
     * longer report.
     */
    private var banReported: Boolean = false
    fun getUnbannedMusicList(): List<MusicInfo> {
        // 从数据库中获取MusicInfo列表
        val musicInfoList: MutableList<MusicInfo> =
            AppDatabaseManager.getDatabase().getMusicInfoDao().getAll().toMutableList()
        // 创建新的不包含非法名称的MusicInfo列表
        val unbannedMusicList = mutableListOf<MusicInfo>()
        val needReoprt = mutableListOf<UuStat.UU_ScanBanMusicInfo>()
        for (musicInfo in musicInfoList) {
            var isBanned = false

            // Label of the first matching entry, sent as the hitting field of the report.
            var hitting: String = ""
            for (bannedInfo in MetaDataController.getInstance().banMusicInfoList) {
                var newhitting = ""
                // Song name is compared with showName, and author with officialName. An entry with
                // author "A" and song "S" needs both to match, while an entry with only song "S"
                // bans every song named S by any author.
                isBanned = if (bannedInfo.author.isNotNullOrEmpty() && bannedInfo.songName.isNotNullOrEmpty()) {
                    // 歌手和歌名都有时，两者都要匹配
                    if (LocalMusicScanner.normalizeSongName(musicInfo.showName) == LocalMusicScanner.normalizeSongName(
                            bannedInfo.songName
                        ) && LocalMusicScanner.normalizeSongName(musicInfo.officialName) == LocalMusicScanner.normalizeSongName(
                            bannedInfo.author
                        )
                    ) {
                        newhitting =
                            bannedInfo.author + "-" + bannedInfo.songName
                        true
                    } else
                        false
                } else if (bannedInfo.songName.isNotNullOrEmpty() && LocalMusicScanner.normalizeSongName(musicInfo.showName) == LocalMusicScanner.normalizeSongName(
                        bannedInfo.songName
                    )
                ) {
                    newhitting =
                        "(null)-" + bannedInfo.songName
                    true
                } else
                    if (bannedInfo.author.isNotNullOrEmpty() && LocalMusicScanner.normalizeSongName(musicInfo.officialName) == LocalMusicScanner.normalizeSongName(
                            bannedInfo.author
                        )
                    ) {
                        newhitting =
                            bannedInfo.author + "-(null)"
                        true
                    } else
                        false

                // isBanned is reassigned for every entry, so breaking here keeps a match from
                // being overwritten by the next entry's false.
                if (isBanned) {
                    hitting = newhitting
                    break
                }
            }
            if (!isBanned) unbannedMusicList.add(musicInfo)
            else {
                val needReportItem = UuStat.UU_ScanBanMusicInfo();
                needReportItem.name=musicInfo.showName+"-"+musicInfo.officialName
                needReportItem.hitting=hitting
                needReoprt.add(needReportItem)
            }
        }
        // Each banned song is logged and sent as its own JSON report.
        if (needReoprt.isNotEmpty()&& !banReported) {
            for (ban in needReoprt) {
                SDLog.i(TAG,Gson().toJson(ban).toString())
                StatController.getInstance().reportBanMusic(Gson().toJson(ban).toString())
            }
            banReported=true
        }
        return unbannedMusicList
    }
}
