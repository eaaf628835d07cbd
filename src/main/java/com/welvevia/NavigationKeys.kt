/*
 * Holds constant string keys, each equal to its own text, plus an Int maxCount of 999; several
 * keys are private and cannot be read outside this object.
 */
package com.welvevia

import com.meituan.robust.ChangeQuickRedirect

object NavigationKeys {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    val isRelogin = "IsRelogin"
    private val gotoRoomFromMainpage = "gotoRoomFromMainpage"
    private val gotoRoomFromSearchPage = "gotoRoomFromSearchPage"
    val gotoRoomWithChannelId = "gotoRoomWithChannelId"
    val isSearch = "isSearch"
    val kickout = "kickout"
    val song = "song"
    val gotoLoadingActivity = "gotoLoadingActivity"
    private val gotoMyRoom = "gotoMyRoom"
    /**
     * Like the other private keys, these two can only be referenced from inside NavigationKeys.
     */
    private val keyWhereFrom = "key_where_from"
    private val keyWhereFromParams = "key_where_from_params"

    val maxCount: Int = 999
    val backNeedToHome = "backNeedToHome" // 从房间页面回退的时候,需要自动切换到首页

    val keyBackOldChannel = "key_back_old_channel"
    val keyGiftId = "key_gift_id"
    val keyBanMsg = "key_ban_msg"
    val keyLoginCode = "key_login_code"
}
