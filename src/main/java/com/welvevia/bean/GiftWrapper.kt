/*
 * Carries gift display data between Android components as a Parcelable and can turn it into a
 * send-gift protocol message. writeToParcel and the Parcel constructor move the nine fields in one
 * fixed order, three ints then six nullable strings, so adding or reordering a field means
 * changing both together. The CREATOR companion rebuilds instances from a Parcel and also hosts
 * toSendGiftOp, which copies only the gift id and the two user image URLs into the message.
 */
package com.welvevia.bean

import android.os.Parcel
import android.os.Parcelable
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.youyou.model.proto.nano.UuCommon

class GiftWrapper() : Parcelable {
    var giftId: Int = 0
    private var type: Int = 0
    private var count: Int = 0
    var giftName: String? = null
    var giftImage: String? = null
    var fromUserUrl: String? = null
    var toUserUrl: String? = null
    /** Nickname of the sender of a banner gift. */
    var nameA: String? = null
    /** Nickname of the receiver of a banner gift. */
    var nameB: String? = null

    /**
     * Reads must mirror writeToParcel exactly, because a Parcel holds no field names and a
     * mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        giftId = parcel.readInt()
        type = parcel.readInt()
        count = parcel.readInt()
        giftName = parcel.readString()
        giftImage = parcel.readString()
        fromUserUrl = parcel.readString()
        toUserUrl = parcel.readString()
        nameA = parcel.readString()
        nameB = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<GiftWrapper> {

        override fun createFromParcel(parcel: Parcel): GiftWrapper {
            return GiftWrapper(parcel)
        }

        override fun newArray(size: Int): Array<GiftWrapper?> {
            return arrayOfNulls(size)
        }

        // Builds the send-gift op only when all four strings are set, else returns null
        fun toSendGiftOp(wrapper: GiftWrapper): UuGift.UU_SendGiftOp? {
            // An empty string fails this check just as null does, and giftName and giftImage are
            // required here even though the message built below does not carry them.
            if (!wrapper.fromUserUrl.isNullOrEmpty() && !wrapper.giftName.isNullOrEmpty() && !wrapper.toUserUrl.isNullOrEmpty() && !wrapper.giftImage.isNullOrEmpty()) {
                return UuGift.UU_SendGiftOp().apply {
                    val giftInfo = UuGift.UU_GiftInfo().apply { giftId = wrapper.giftId }
                    val fromUser = UuCommon.UU_ChannelUserInfo().apply { setUserLite(UuCommon.UU_UserLiteInfo().apply { urlImg = wrapper.fromUserUrl }) }
                    val toUser = UuCommon.UU_ChannelUserInfo().apply { setUserLite(UuCommon.UU_UserLiteInfo().apply { urlImg = wrapper.toUserUrl }) }
                    setGiftInfo(giftInfo)
                    setFromUser(fromUser)
                    setToUser(toUser)
                }
            }
            return null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftId)
        parcel.writeInt(type)
        parcel.writeInt(count)
        parcel.writeString(giftName)
        parcel.writeString(giftImage)
        parcel.writeString(fromUserUrl)
        parcel.writeString(toUserUrl)
        parcel.writeString(nameA)
        parcel.writeString(nameB)
    }
}
