/*
 * Loads the next page of wish-rank rows for RoomWishPositionDialog. It refreshes the list data on
 * the IO dispatcher, then takes the slice of wishRankList just past what wishList already holds.
 * It fetches user profiles and exp info for those uids and caches the exp info into
 * ChannelController's charmUserMap by uid. Finally it passes the built entries to updateWishList
 * on IO.
 */
package com.welvevia.view.roomPage

import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuAccountServer

internal suspend fun RoomWishPositionDialog.loadDataSuspend(clear: Boolean) {
    val tempList = mutableListOf<RoomWishPositionDialog.WishEntry>()
    withIO {
        loadWishListData(clear)
    }
    // Once wishList covers every rank there is nothing left to page in.
    if (wishList.size >= wishRankList.size) {
        return
    }
    // Load at most 20 more ranks per page
    val count =
            if (wishRankList.size - wishList.size > 20)
                20
            else
                wishRankList.size - wishList.size
    val newRankList = wishRankList.subList(wishList.size, wishList.size + count)
    val newResult =
            UserController.get().batchGetUserInfoByUidReq(
                newRankList.map { it.uid }.toIntArray()
            )
    val rsp =
            UuAccountServer.getUserExpInfoReq(
                    0,
                    newRankList.map { it.uid }.toIntArray(),
                    1)
    if (rsp.baseRsp.isOk()) {
        if (rsp.infoList.isNotEmpty()) {
            rsp.infoList.forEach { info ->
                ChannelController.getInstance().charmUserMap.put(info.uid, info)
            }
        }
    }
    // A rank is dropped when newResult is null or has no user with its uid, so tempList can hold
    // fewer than count entries.
    newRankList.forEach { rankUser ->
        val user = newResult?.find { it.uid == rankUser.uid }
        user?.let {
            tempList.add(RoomWishPositionDialog.WishEntry(rankUser.wishValue, user))
        }
    }
    withIO {
        updateWishList(tempList, clear)
    }
}
