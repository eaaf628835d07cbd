/*
 * Holds a lightweight summary of a chained voice post so that it can be built from three protobuf
 * message types and passed between Android components as a Parcelable. Each secondary constructor
 * maps one message type onto the primary constructor, and any field it does not set keeps its
 * default. Participant uids are stored as a JSON string, not as a list. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.welvevia.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.rennonix.youyou.model.proto.nano.UuCommon

data class ChainVoiceLiteInfo(
    val chainId: Int = 0,
    val title: String = "",
    val text: String = "",
    val joinedUidString: String = "",
    val allowType: Int = 0,
    val rootUid: Int = 0,
    val allowUidNum: Int = 0,
    val voiceUrl: String = "",
    val videoUrl: String = "",
    val faceUrl: String = "",
    val fromChainId: Long = 0L,
    val isDelete: Int = 0,
    val type: Int = 21,
) :Parcelable{
    /**
     * Reads fields in the same order writeToParcel writes them, and turns null strings into "" so
     * the non-null properties always hold a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    /**
     * The url fields stay empty and type keeps its default of 21; the uid list is serialized to
     * JSON directly with Gson.
     */
    constructor(info: UuCommon.UU_ChainVoiceLite) : this(
        chainId = info.chainId,
        title = info.title,
        text = info.text,
        joinedUidString = Gson().toJson(info.joinedUidList.toMutableList()),
        allowType = info.allowType,
        rootUid = info.rootUid,
        allowUidNum = info.allowUidNum
    )

    /**
     * Participant uids are gathered from the chain entries through joinedUidList, and allowUidNum
     * counts allowUidList, giving 0 when that list is null.
     */
    constructor(info: UuCommon.UU_ChainVoice) : this(
        chainId = info.chainId.toInt(),
        title = info.title,
        text = info.text,
        joinedUidString = joinedUidList(info.chainList.toMutableList()),
        allowType = info.allowType,
        rootUid = info.rootUid,
        allowUidNum = info.allowUidList?.size ?: 0

    )
    
    /**
     * Merged voices get type 23 and map deleted to isDelete 1 or 0, while text keeps its empty
     * default.
     */
    constructor(info: UuCommon.UU_ChainMergeVoice) : this(
            chainId = info.mergeChainId.toInt(),
            title = info.title,

            joinedUidString = "",
            allowType = 0,
            rootUid = info.rootUid,
            allowUidNum = 0,
            voiceUrl = info.voiceUrl,
            videoUrl = info.vedioUrl,
            faceUrl = info.faceUrl,
            fromChainId = info.fromChainId.toLong(),
            isDelete = if (info.deleted) (1) else (0),
            type = 23
    )

    /**
     * This write order is the parcel format, so any change here needs the same change in the
     * parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chainId)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(joinedUidString)
        parcel.writeInt(allowType)
        parcel.writeInt(rootUid)
        parcel.writeInt(allowUidNum)
        parcel.writeString(voiceUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(faceUrl)
        parcel.writeLong(fromChainId)
        parcel.writeInt(isDelete)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChainVoiceLiteInfo> {
        override fun createFromParcel(parcel: Parcel): ChainVoiceLiteInfo {
            return ChainVoiceLiteInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChainVoiceLiteInfo?> {
            return arrayOfNulls(size)
        }

        // Serializes the uids of the chain participants as a JSON array
        fun joinedUidList(info: List<UuCommon.UU_ChainVoicePerson>): String {

            // For example, persons with uids 5 and 9 give "[5,9]", and an empty list gives "[]".
            val list = mutableListOf<Int>()

            info.forEach {
                list.add(it.uid)
            }

            return Gson().toJson(list)
        }
    }
}
