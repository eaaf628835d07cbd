/*
 * Holds one record of a user joining a channel and carries it through an Android Parcel;
 * writeToParcel and the Parcel constructor must use the same field order, and CREATOR rebuilds
 * instances from a Parcel. equals and hashCode both cover all four fields.
 */
package com.welvevia.dao.data

import android.os.Parcel
import android.os.Parcelable

//用户参加趴的历史记录
data class JoinChannelHis(var id: Int?, var uid: Int, var channelId: Int, var joinTime: String) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; id goes through readValue so a written
     * null comes back as null, and a null joinTime becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeInt(uid)
        parcel.writeInt(channelId)
        parcel.writeString(joinTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinChannelHis) return false

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (channelId != other.channelId) return false
        if (joinTime != other.joinTime) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id contributes 0, so it hashes like id 0 while equals still tells the two apart.
        var result = id ?: 0
        result = 31 * result + uid
        result = 31 * result + channelId
        result = 31 * result + joinTime.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<JoinChannelHis> {
        override fun createFromParcel(parcel: Parcel): JoinChannelHis {
            return JoinChannelHis(parcel)
        }

        override fun newArray(size: Int): Array<JoinChannelHis?> {
            return arrayOfNulls(size)
        }
    }
}
