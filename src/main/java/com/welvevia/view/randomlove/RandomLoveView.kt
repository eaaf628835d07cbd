package com.welvevia.view.randomlove

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.welvevia.MainApplication
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hclibrary.base.config.AppConfigHolder
import com.rennonix.happy.hclibrary.base.coroutine.ioTo
import com.rennonix.happy.hclibrary.base.coroutine.mainTo
import com.rennonix.happy.hclibrary.base.coroutine.onMainThread
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RandomLoveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LottieAnimationView(context, attrs, defStyleAttr) {

    companion object {
        const val status_null = 0
        const val status_apply = 1
        const val status_reconnect = 2
        private const val TAG = "RandomLoveView"
    }

    private val lottieUrl_normal = "https://cdn.example/lottie/random_love_normal/data.json"
    private val lottieUrl_reconnect = "https://cdn.example/lottie/random_love_reconnect/data.json"

    var status = status_null

    var rsp: UuRandomLover.UU_QueryCurrentRandomLoverStatusRsp? = null

    fun refRandomState() {
        GlobalScope.launch {
            // A null config means the entry is not hidden.
            val hide = AppConfigHolder.config?.isHideRandomLove(UserController.instance.getBuglyPacketId(), AppVersion.getVersionCode(MainApplication.instance)) ?: false
            SDLog.i(TAG, "hideRandom = $hide")
            // When hidden, clicks are also disabled and the listener dropped, so the GONE view
            // cannot react.
            if (hide || !UserController.instance.checkOpenRandomLover()) {
                onMainThread {
                    visibility = View.GONE
                    isClickable = false
                    setOnClickListener(null)
                }
                return@launch
            }
            // Clears listeners left from an earlier play before a new animation may start.
            onMainThread {
                removeAllAnimatorListeners()
            }
            updateState()
            //服务端随机寻爱的状态
            rsp = UuRandomLoverServer.queryCurrentRandomLoverStatusReq()
            var desUrl = addHost(lottieUrl_normal)
            // A failed query counts as status_null. A live round (nonzero roundId) means
            // reconnect. With no round, a nonzero applyId whose status is 1 means apply. Both use
            // the reconnect animation.
            val localStatus = if (rsp?.baseRsp?.ret == 0) {
                if (rsp?.randomLoverOrderInfo?.roundId == 0) {
                    if (rsp?.applyDispatchInfo?.applyId == 0) {
                        status_null
                    } else if (rsp?.applyDispatchInfo?.status == 1) {
                        desUrl = addHost(lottieUrl_reconnect)
                        status_apply
                    } else {
                        status_null
                    }
                } else {
                    desUrl = addHost(lottieUrl_reconnect)
                    status_reconnect
                }
            } else {
                status_null
            }
            //状态未发生改变不做设置
            if (localStatus == status) {
                return@launch
            }
            status = localStatus
            // Only apply and reconnect make the view visible. status_null leaves visibility as it
            // was.
            if (status > 0) {
                mainTo { visibility = View.VISIBLE }
            }
            LottieManager.downloadData(context, desUrl, true)?.let { data ->
                if (status > 0) {
                    val bgBitmap = ioTo { data.loadBackground(context, status) }
                    var avatarBitmap = ioTo { data.loadDefaultAvatar(context) }
                    // Copied to a local so the null check can smart-cast; rsp is a mutable
                    // property.
                    val currentRsp = rsp
                    if (status == status_reconnect && currentRsp != null) {
                        //对局中的另一方
                        val fromUid = currentRsp.randomLoverOrderInfo.fromUid
                        val userInfo = UserController.instance.userInfo
                        // The other party is targetUid only when the current user is fromUid. If
                        // userInfo is null, fromUid is used.
                        val otherUid = if (userInfo != null && fromUid == userInfo.uid) currentRsp.randomLoverOrderInfo.targetUid else currentRsp.randomLoverOrderInfo.fromUid
                        val users = UserInfoStashController.instance.suspendGetUserInfoV2FromCacheOrReq(listOf(otherUid))
                        if (users.isNotEmpty()) {
                            val user = users.first()
                            // Keeps the default avatar when loadAvatar returns null.
                            avatarBitmap = ioTo { data.loadAvatar(context, user) ?: avatarBitmap }
                        }
                    }
                    mainTo { data.play(this@RandomLoveView, bgBitmap, avatarBitmap) }
                } else if (MetaDataController.instance.showRandomLoveBeans.size >= 5) {
                    val first = ioTo { data.loadBeanImage(context, MetaDataController.instance.showRandomLoveBeans[0]) }
                    val second = ioTo { data.loadBeanImage(context, MetaDataController.instance.showRandomLoveBeans[1]) }
                    val third = ioTo { data.loadBeanImage(context, MetaDataController.instance.showRandomLoveBeans[2]) }
                    val fourth = ioTo { data.loadBeanImage(context, MetaDataController.instance.showRandomLoveBeans[3]) }
                    val fifth = ioTo { data.loadBeanImage(context, MetaDataController.instance.showRandomLoveBeans[4]) }
                    mainTo { data.play(this@RandomLoveView, first, second, third, fourth, fifth) }
                } else {
                    mainTo { data.play(this@RandomLoveView) }
                }
            }
        }
    }
}
