/*
 * Holds the file paths, millisecond timings and volume levels for one accompanied recording as a
 * mutable, serializable bean. Every field starts empty or zero except the prelude at 5000 ms and
 * both volumes at 100. Nothing here checks or links the values, so callers must fill them in
 * consistently.
 */
package com.welvevia.bean

import java.io.Serializable

class AccompanyBean: Serializable {

    /**演奏bgm路径*/
    var bgmpcm: String = ""
    /**演奏录音pcm路径*/
    var recordpcm = ""
    /**演奏录音aac路径*/
    var recordaac = ""

    /**合成基础aac路径*/
    var recordrawaac = ""
    /**合成aac路径*/
    var mixaac = ""
    /**合成pcm路径*/
    var mixpcm = ""

    /**
     *  录音时间,毫秒ms
     */
    var recordDuration: Long = 0

    /**
     * 实际录音时间,毫秒ms
     */
    var recordDurationReal: Long = 0

    /**
     * 前奏时间,默认5S
     */
    var preludeDuration = 5 * 1000L

    /**
     * 师傅唱整首歌有多长
     */
    var sTime: Long = 0
    var eTime: Long = 0

    /**
     * 伴奏延时开始毫秒
     */
    var musicOffset: Long = 0


    //------------------前奏录制对应的时间-----------------
    var _sTime: Long = 0
    var _eTime: Long = 0

    //-----------------网络相关--------------------
    var downloadFile: String = ""

    /**
     * 保存用户选择的bgm音乐url
     */
    var bgmurl = ""




    /**
     * 原唱bgm音量
     */
    var musicVolume = 100
    /**
     * 人声音量
     */
    var recordVolume = 100


    /**
     * Builds a one-line dump of the fields in declaration order. recordrawaac is not included, so
     * its value never appears in this string.
     */
    override fun toString(): String {
        return "AccompanyBean(bgmpcm='$bgmpcm', recordpcm='$recordpcm', recordaac='$recordaac', mixaac='$mixaac', mixpcm='$mixpcm', recordDuration=$recordDuration, recordDurationReal=$recordDurationReal, preludeDuration=$preludeDuration, sTime=$sTime, eTime=$eTime, musicOffset=$musicOffset, _sTime=$_sTime, _eTime=$_eTime, downloadFile='$downloadFile', bgmurl='$bgmurl', musicVolume=$musicVolume, recordVolume=$recordVolume)"
    }
}
