/*
 * Fetches lyric files for a list of relative URLs and delivers them only through callbacks, as
 * maps keyed by URL. fetchLyrics goes through downloadLyricsAsText to downloadLyrics, which
 * prepends the configured base URL and hands the full list to LyricsDownloadManager. The text
 * variant then strips the LRC timestamps. SplitLinesCallback is a function object that turns a
 * URL-to-text map into URL-to-lines.
 */
package com.welvevia.utils

import android.text.TextUtils
import com.welvevia.config.AppConfigManager
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 歌词工具类，对各种歌词处理
 */
object LyricsUtil {

    /**
     * 下载歌词，返回 url 到歌词原文的映射
     */
    fun downloadLyrics(lyricUrls: ArrayList<String>, callback: (HashMap<String/*url*/, String/*歌词*/>) -> Unit) {
        SDLog.i("LyricsUtil", "getLyricsString(), lyricUrls size:${lyricUrls.size}")
        val list: ArrayList<String> = ArrayList()
        for (url in lyricUrls) {
            list.add(AppConfigManager.getBaseUrlWithSlash() + url)
        }
        SDLog.d("LyricsUtil", "MyFileDownLoadManager befault size:${list.size}")
        LyricsDownloadManager.instance.downloadLyrics(list) { lrcMap ->
            SDLog.d("LyricsUtil", "MyFileDownLoadManager after size:${lrcMap.size}")
            // The manager is given full URLs, but the keys it hands back are copied unchanged into
            // this new map.
            val map = HashMap<String, String>()
            for ((key, lrcStr) in lrcMap) {
                map[key] = lrcStr
                list.remove(addHost(key))
                TextUtils.isEmpty(lrcStr)
            }
            callback(map)
        }
    }

    /**
     * 下载歌词，仅返回去除时间戳后的歌词
     */
    private fun downloadLyricsAsText(lyricUrls: ArrayList<String>, callback: (HashMap<String/*url*/, String/*歌词*/>) -> Unit) {
        this.downloadLyrics(lyricUrls) {
            val lyricsMap = HashMap<String, String>()
            for (key in it.keys) {
                val sb = StringBuilder()
                val lyricsString = it[key]!!
                // Only the lrc text of each parsed line is kept, joined with newlines and no
                // trailing one, so three parsed lines give two separators.
                val lyricLines = LrcParser.parseLrc(lyricsString)
                lyricLines.forEachIndexed { index, lyricLine ->
                    sb.append(lyricLine.lrc)
                    if (index < lyricLines.size - 1) {
                        sb.append("\n")
                    }
                }
                TextUtils.isEmpty(sb.toString())
                lyricsMap[key] = sb.toString()
            }
            callback(lyricsMap)
        }
    }

    /**
     * 获取去除时间戳后的歌词文本
     */
    fun fetchLyrics(lyricUrls: ArrayList<String>, callback: (HashMap<String/*url*/, String/*歌词*/>) -> Unit) {
        // This public entry point forwards the timestamp-free map as it is.
        downloadLyricsAsText(lyricUrls) {
            callback(it)
        }
    }

    private class SplitLinesCallback(private val onFinish: (HashMap<String, List<String>>) -> Unit) : (HashMap<String, String>) -> Unit {
        override fun invoke(hashmap: HashMap<String, String>) {
            val lyricsMap = HashMap<String, List<String>>()
            for (key in hashmap.keys) {
                val lyricsString = hashmap[key]!!
                // Text without a newline becomes a single-element list. Otherwise empty pieces are
                // dropped below, so "a\n\nb\n" yields [a, b]. Whitespace-only lines are kept,
                // since only zero-length strings count as empty.
                val lineArray = if (lyricsString.contains("\n")) {
                    lyricsString.split("\n")
                } else {
                    listOf(lyricsString)
                }
                val lineList = lineArray.filter {
                    !TextUtils.isEmpty(it)
                }
                lyricsMap[key] = lineList
            }
            onFinish(lyricsMap)
        }
    }
}
