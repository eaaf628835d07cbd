/*
 * Holds one song's metadata and moves it between Android components through Parcel, into the Song
 * bean and into the UU_GuideMusicInfo protobuf message. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and CREATOR feeds incoming parcels back into that
 * constructor. Most methods first ask PatchProxy, with the shared changeQuickRedirect, whether a
 * patched body applies; when the result reports isSupported, its result is returned and the local
 * body is skipped.
 */
package com.welvevia.dao.data

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.bean.Song
import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * 音乐信息实体
 */
data class MusicInfo(
        var musicId: Long = 0,// 音乐id
        var showName: String,// 展示歌曲名
        var from: String,// 歌曲来源
        var officialName: String,// 展示原唱名
        var headImgUrl: String,// 歌曲封面图地址
        var status: Int,// 歌曲状态
        var extraShow: String,// 额外展示的文字
        var resUrl: String,// 歌曲资源地址
        var blockNum: Int,// 分块数
        var upUserName: String,// 上传用户昵称
        var upTime: Long,// 歌曲上传时间
        var totalTime: Int,// 歌曲总时长
        var musicOffset: Int,// 音乐偏移
        var localMusic: Boolean = false,// 是否本地音乐
        var fileSize: Long = 0,// 文件大小
        var tagIdList: String// 标签id列表，逗号分隔
) : Parcelable {

    /**
     * Reads the sixteen fields in the same order and types that writeToParcel writes them, so one
     * shifted read misaligns every later field. A null string comes back as an empty string, so
     * the non-null String properties never hold null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When a patch handles this call, the returned result has isSupported set and the method
        // returns before writing anything.
        PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 11151, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE)
                ?.takeIf {
                    it.isSupported
                }?.run {
                    return
                }

        // The order of these writes is the wire format, so a new field needs its read added at the
        // same position in the Parcel constructor.
        with(parcel) {
            writeLong(musicId)
            writeString(showName)
            writeString(from)
            writeString(officialName)
            writeString(headImgUrl)
            writeInt(status)
            writeString(extraShow)
            writeString(resUrl)
            writeInt(blockNum)
            writeString(upUserName)
            writeLong(upTime)
            writeInt(totalTime)
            writeInt(musicOffset)
            // localMusic goes out as one byte, 1 or 0, and the reading constructor treats any
            // nonzero byte as true.
            writeByte(if (localMusic) 1 else 0)
            writeLong(fileSize)
            writeString(tagIdList)
        }
    }

    /**
     * Only duration, path, singer, song name and size are copied into the new Song; ids, tags,
     * status and upload details are not carried over.
     */
    fun toSong(): Song {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11152, arrayOf(), Song::class.java)
                ?.takeIf {
                    it.isSupported
                }?.run {
                    return this.result as Song
                }
        return Song().also {
            it.duration = totalTime
            it.path = resUrl
            it.singer = officialName
            it.song = showName
            it.size = fileSize
        }
    }

    /**
     * Builds a message whose baseInfo mirrors this object, but officialName, musicOffset,
     * upUserName, upTime, localMusic and fileSize are not set on it.
     */
    fun toGuideMusicInfo(): UuVoiceCard.UU_GuideMusicInfo {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11153, arrayOf(), UuVoiceCard.UU_GuideMusicInfo::class.java)
                ?.takeIf {
                    it.isSupported
                }?.run {
                    return this.result as UuVoiceCard.UU_GuideMusicInfo
                }

        return UuVoiceCard.UU_GuideMusicInfo().also { music ->
            music.baseInfo = UuVoiceCard.UU_GuideMusicBaseInfo().apply {
                // musicId is a Long here and an Int in the message, so toInt keeps only the low 32
                // bits; for example, 4294967297 becomes 1.
                musicId = this@MusicInfo.musicId.toInt()
                blockNum = this@MusicInfo.blockNum
                extraShow = this@MusicInfo.extraShow
                headImgUrl = this@MusicInfo.headImgUrl
                // If isNotNullOrEmpty fails, the tag array is left unset; otherwise "3,7" becomes
                // [3, 7], and any entry that toInt cannot parse, such as a blank one from a
                // trailing comma, throws NumberFormatException.
                if (this@MusicInfo.tagIdList.isNotNullOrEmpty()) {
                    setTagIdList(this@MusicInfo.tagIdList.split(",").map { it.toInt() }.toIntArray())
                }
                from = this@MusicInfo.from
                resUrl = this@MusicInfo.resUrl
                status = this@MusicInfo.status
                totalTime = this@MusicInfo.totalTime
                showName = this@MusicInfo.showName
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 11165, arrayOf(Any::class.java), java.lang.Boolean.TYPE)
                ?.takeIf {
                    it.isSupported
                }?.run {
                    return result as Boolean
                }

        // Compares all sixteen properties, the same set that hashCode mixes, so equal objects
        // always hash alike.
        if (this === other) return true
        if (other !is MusicInfo) return false

        if (musicId != other.musicId) return false
        if (showName != other.showName) return false
        if (from != other.from) return false
        if (officialName != other.officialName) return false
        if (headImgUrl != other.headImgUrl) return false
        if (status != other.status) return false
        if (extraShow != other.extraShow) return false
        if (resUrl != other.resUrl) return false
        if (blockNum != other.blockNum) return false
        if (upUserName != other.upUserName) return false
        if (upTime != other.upTime) return false
        if (totalTime != other.totalTime) return false
        if (musicOffset != other.musicOffset) return false
        if (localMusic != other.localMusic) return false
        if (fileSize != other.fileSize) return false
        if (tagIdList != other.tagIdList) return false

        return true
    }

    override fun hashCode(): Int {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11164, arrayOf(), Int::class.java)
                ?.takeIf {
                    it.isSupported
                }?.run {
                    return result as Int
                }

        // Folds the properties in declaration order with multiplier 31; Int fields are added
        // directly and localMusic counts as 1 or 0.
        var result = musicId.hashCode()
        result = 31 * result + showName.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + officialName.hashCode()
        result = 31 * result + headImgUrl.hashCode()
        result = 31 * result + status
        result = 31 * result + extraShow.hashCode()
        result = 31 * result + resUrl.hashCode()
        result = 31 * result + blockNum
        result = 31 * result + upUserName.hashCode()
        result = 31 * result + upTime.hashCode()
        result = 31 * result + totalTime
        result = 31 * result + musicOffset
        result = 31 * result + (if (localMusic) 1 else 0)
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + tagIdList.hashCode()
        return result
    }

    override fun toString(): String {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11163, arrayOf(), String::class.java)
                ?.takeIf {
                    it.isSupported
                }?.run {
                    return result as String
                }
        // Prints every property in declaration order inside "MusicInfo(...)".
        return StringBuilder().apply {
            append("MusicInfo")
            append("(musicId=$musicId")
            append(", showName=$showName")
            append(", from=$from")
            append(", officialName=$officialName")
            append(", headImgUrl=$headImgUrl")
            append(", status=$status")
            append(", extraShow=$extraShow")
            append(", resUrl=$resUrl")
            append(", blockNum=$blockNum")
            append(", upUserName=$upUserName")
            append(", upTime=$upTime")
            append(", totalTime=$totalTime")
            append(", musicOffset=$musicOffset")
            append(", localMusic=$localMusic")
            append(", fileSize=$fileSize")
            append(", tagIdList=$tagIdList")

            append(')')
        }.toString()
    }

    companion object CREATOR : Parcelable.Creator<MusicInfo> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): MusicInfo {
            PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 11166, arrayOf(Parcel::class.java), MusicInfo::class.java)
                    ?.takeIf {
                        it.isSupported
                    }?.run {
                        return result as MusicInfo
                    }
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return MusicInfo(parcel)
        }

        override fun newArray(size: Int): Array<MusicInfo?> {
            // Returns an array of nulls of the requested length for the caller to fill.
            return arrayOfNulls(size)
        }
    }

}
