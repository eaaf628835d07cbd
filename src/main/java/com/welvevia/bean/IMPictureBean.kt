/*
 * Holds one picture's URL, width, height, offset, file size and selection flag so it can pass
 * between Android components as a Parcelable, with selected starting as true. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them.
 */
package com.welvevia.bean

import android.os.Parcel
import android.os.Parcelable

class IMPictureBean() : Parcelable {
    var url: String = ""
    var width: Int = 0
    var height: Int = 0
    var offset: Int = 0
    var fileSize: Int = 0
    var selected: Boolean = true

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes an empty url, keeping the property non-null.
        url = parcel.readString() ?: ""
        width = parcel.readInt()
        height = parcel.readInt()
        offset = parcel.readInt()
        fileSize = parcel.readInt()
        // The flag travels as one byte, 1 for true and 0 for false.
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(offset)
        parcel.writeInt(fileSize)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMPictureBean> {

        override fun createFromParcel(parcel: Parcel): IMPictureBean {
            return IMPictureBean(parcel)
        }

        override fun newArray(size: Int): Array<IMPictureBean?> {
            return arrayOfNulls(size)
        }
    }
}
