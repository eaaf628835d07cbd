/*
 * Picks between the random-love dialog and the guide-room dialog for the current user. It returns
 * at once while the per-uid show time in SpUtils is not older than one day. Otherwise it shows the
 * random-love dialog only when every check passes: user switches, app config, a stored per-uid
 * shown count and a discount price reply. It then records the time and adds one to the count, and
 * every other case goes to awaitGuideRoomDialog.
 */
package com.welvevia.activity

import com.welvevia.MainApplication
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.isOk
import com.rennonix.happy.hclibrary.base.config.AppConfigHolder
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.welvevia.view.randomlove.RandomLoveDialog
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuRandomLoverServer

/**
 * 随机连线弹窗逻辑
 */
suspend fun MainActivity.showRandomLoveOrGuideRoomDialog() {
    // The key joins showRandomLoveKey with the uid, and a null uid puts the text "null" into the
    // key.
    if (!TimeUtils.isOlderThanOneDay(SpUtils.getDefault().getLong("${SpUtils.showRandomLoveKey}${UserController.getInstance().userInfo?.uid}", 0))) {
        return
    }

    val isShowRandomLover = UserController.getInstance().checkOpenRandomLover() && UserController.getInstance().checkRandomLoverIsOpenTime()
    //读取配置次数-优先级1：如果此时后端接口返回为0，则不弹窗
    val count = SpUtils.getDefault().getLong("${SpUtils.showRandomLoveCountKey}${UserController.getInstance().userInfo?.uid}", 0)
    // The price request is made on every pass beyond the day check, even when another condition
    // already rules the dialog out.
    val getRandomLoverPriceRsp = UuRandomLoverServer.getRandomLoverPriceReq()
    val appConfigBean = AppConfigHolder.config
    //是否屏蔽随机速聊入口
    val hideRandomChat = appConfigBean?.isHideRandomLove(UserController.getInstance().buglyPacketId, AppVersion.getVersionCode(MainApplication.instance)) ?: false
    SDLog.i(tagName, "hideRandom = $hideRandomChat")
    // With randomLoverPopUpTimes 3, a stored count of 2 still allows the dialog, while a count of
    // 3 or missing metadata (limit 0) goes to the guide room.
    if (!hideRandomChat && isShowRandomLover && count < (MetaDataController.getInstance().httpLoginMetaData?.randomLoverPopUpTimes ?: 0) && getRandomLoverPriceRsp != null && isOk(getRandomLoverPriceRsp.baseRsp) && getRandomLoverPriceRsp.remainDiscountNum > 0) {
        withIO {
            RandomLoveDialog.show(this@showRandomLoveOrGuideRoomDialog)
            // The day's throttle and the shown count both move on once the dialog is up.
            val uid = UserController.getInstance().userInfo?.uid
            SpUtils.getDefault().putLong2("${SpUtils.showRandomLoveKey}$uid", System.currentTimeMillis())
            SpUtils.getDefault().putLong2("${SpUtils.showRandomLoveCountKey}$uid", count + 1)
        }
    } else {
        ///优先级2：弹跳到引导开播弹窗
        withIO { awaitGuideRoomDialog() }
    }
}
