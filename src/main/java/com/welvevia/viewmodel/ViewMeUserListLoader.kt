/*
 * Loads one page of users who viewed me. It fetches entries from ImController, sorts them with
 * LastOpTimeComparator, batch-fetches user details by uid and posts the merged list, end flag and
 * total count to the model's LiveData. page advances only after a successful page that is not the
 * last, and refresh replaces msgList where a later page appends to it.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.rennonix.youyou.model.proto.nano.UuCommon

internal suspend fun FindInterestViewModel.loadViewMeUserList(pageSize: Int, refresh: Boolean) {
    val userInfoList = ArrayList<UuCommon.UU_UserLiteInfo>()
    // The offset is page * pageSize, so page 2 with pageSize 20 starts at 40.
    val result = ImController.instance.reqViewMeUserList(page * pageSize, pageSize)
    val sortList = result.msgList
    // An error or empty page posts an empty list and marks the end, leaving page and msgList
    // unchanged.
    if (result.baseRsp.ret != 0 || sortList.isNullOrEmpty()) {
        isEndLiveData.postValue(true)
        userListLiveData.postValue(userInfoList)
        return
    }
    if (sortList.size > 1) {
        sortList.sortWith(LastOpTimeComparator())
    }
    val uidArray = sortList.mapTo(ArrayList(sortList.size)) { mUserViewMeInfo -> mUserViewMeInfo.withUid }
    totalCountLiveData.postValue(result.totalCountNum)
    val userList = UserController.instance.batchGetUserInfoByUidReq(uidArray.toIntArray(), true)
    if (userList != null && !userList.isNullOrEmpty()) {
        if (!result.isEnd) {
            page += 1
        }
        isEndLiveData.postValue(result.isEnd)
        if (refresh) {
            msgList = sortList.toMutableList()
        } else {
            // result.msgList is the same list sortWith sorted in place, so appended entries keep
            // that order.
            msgList.addAll(result.msgList.toMutableList())
        }
        userInfoList.addAll(mergeUserList(uidArray, userList.toMutableList()))
    } else {
        // The total count has already been posted, yet a failed user lookup still posts an empty
        // list and ends paging.
        isEndLiveData.postValue(true)
    }
    userListLiveData.postValue(userInfoList)
}
