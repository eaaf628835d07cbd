/*
 * Full-width dialog anchored to the bottom of the screen that offers ways to share a circle. When
 * it is created, it first puts a host on the circle's icon URL and then wires a click handler to
 * each share row it finds. Most handlers report a share statistic for the circle before passing it
 * to ShareUtil or to the in-app share list. The save row instead opens a Flutter page. Every
 * handler closes the dialog as its last step, and the QQ friend row is hidden.
 */
package com.welvevia.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.elroro.FlutterPage
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.StatController
import com.welvevia.data.ImMsgShareCircle
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener

class ShareCircleDialog(
    activity: BaseActivity,
    val circleInfo: UuCommon.UU_CircleInfo,
    val circleOwnerName: String,
    val circleShareUrl: String
    ) : CommonDialog(activity) {

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_circle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimationStyle(): Int {
        return 22
    }

    override fun onDialogCreated() {
        // 公会头像加上域名
        if (circleInfo.iconUrl != null) {
            // This writes back into the circleInfo object that was passed in, so the later
            // ShareUtil calls and the in-app share entity all receive the URL with the host added.
            circleInfo.iconUrl = circleInfo.iconUrl.addHost()
        }

        // Each lookup uses a safe call, so a row that is missing from the layout is skipped
        // without wiring a handler.
        findViewById<View>(com.shengdao.R.id.ll_share_wx)?.setPreventClickListener {
            StatController
                .getInstance()
                .reportShareCircle(circleInfo.circleId,
                        ShareType.SHARE_TYPE_WX_FRIEND.value,
                        3)
            // The host activity is cast to Activity, so a host whose activity has another type
            // throws ClassCastException here.
            ShareUtil.shareToWxFriend(host.activity as Activity, circleInfo, circleShareUrl)
            cancelDialog()
        }
        findViewById<View>(com.shengdao.R.id.ll_share_wx_circle)?.setPreventClickListener {
            StatController
                .getInstance()
                .reportShareCircle(circleInfo.circleId,
                        ShareType.SHARE_TYPE_WX_CIRCLE.value,
                        3)
            ShareUtil.shareToWxCircle(host.activity as Activity, circleInfo, circleShareUrl)
            cancelDialog()
        }

        // QQ friend sharing is hidden
        findViewById<View>(com.shengdao.R.id.ll_share_qq)?.run {
            gone()
        }
        findViewById<View>(com.shengdao.R.id.ll_share_qzone)?.setPreventClickListener {
            StatController
                .getInstance()
                .reportShareCircle(circleInfo.circleId,
                        ShareType.SHARE_TYPE_QQ_ZONE.value,
                        3)
            ShareUtil.shareToQzone(host.activity as Activity, circleInfo, circleShareUrl)
            cancelDialog()
        }
        // This is the only handler that reports no share statistic. It passes just the circleId to
        // the Flutter page.
        findViewById<View>(R.id.ll_share_save)?.setPreventClickListener {
            FlutterBoostHelper.openPage(
                host.activity as Context,
                FlutterPage.ShareCircle,
                mutableMapOf<String, Any>("circleId" to circleInfo.circleId)
            )
            cancelDialog()
        }
        findViewById<View>(R.id.ll_share_im)?.setPreventClickListener {
            // This is built from the circle's current fields plus the owner name from the
            // constructor, so iconUrl already carries the host added above.
            val shareEntity = ImMsgShareCircle(
                circleInfo.circleId,
                circleInfo.circleName,
                circleOwnerName,
                circleInfo.iconUrl,
                circleInfo.memberNum
            )
            StatController
                .getInstance()
                .reportShareCircle(circleInfo.circleId,
                        ShareType.SHARE_TYPE_INNER.value,
                        3)
            ShareListViewDialog(host.activity as BaseActivity, "", circleInfo = shareEntity).show()
            // The server notification is launched through doIOLaunch on the clicked view, and
            // cancelDialog on the next line does not wait for it.
            it.doIOLaunch {
                UuBbsServer.shareSuccessNotifyReq(3, circleInfo.circleId.toLong())
            }
            cancelDialog()
        }
    }
}
