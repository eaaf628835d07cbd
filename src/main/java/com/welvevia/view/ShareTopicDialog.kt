/*
 * Shows a bottom sheet for sharing a forum topic to WeChat friends, WeChat moments, QQ zone or an
 * in-app chat. preloadUrlThenShow fills shareUrl before calling show, building and encrypting the
 * link on an IO coroutine when no URL is passed in. onDialogCreated then binds the entries: each
 * external entry reports a statistic, shares only if shareUrl is set, and closes the sheet. The
 * in-app entry instead builds an ImMsgShareTopic and opens a ShareListViewDialog.
 */
package com.welvevia.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsgShareTopic
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay

/**
 * 分享帖子弹窗
 */
class ShareTopicDialog(
    val activity:BaseActivity,
    val topicInfo: UuCommon.UU_BbsTopic,
    val slogNum:Long,
    var shareUrl: String? = null,
    val circleInfo: UuCommon.UU_CircleInfo? = null,
    private val isActivity:Boolean = false   // 是否是活动帖
) : CommonDialog(activity) {
    override fun getAnimationStyle(): Int {
        return 22
    }

    override fun onDialogCreated() {
        // The header image is the circle icon when a circle is given, falling back to
        // "circle_default_img" when that icon is null or empty; without a circle it is the topic
        // image.
        val headerUrl = when (circleInfo) {
            null -> topicInfo.topicImg
            else -> if(circleInfo.iconUrl.isNullOrEmpty()) "circle_default_img" else circleInfo.iconUrl
        }
        findViewById<View>(com.shengdao.R.id.ll_share_wx)?.setPreventClickListener {
            StatController.get().reportShareTopic(topicInfo.topicId,ShareType.SHARE_TYPE_WX_FRIEND.value)
            shareUrl?.let {
                ShareUtil.shareToWxFriend(activity, topicInfo, headerUrl, it)
            }
            // The sheet closes even when shareUrl is null, so a tap with no link only records the
            // statistic.
            cancelDialog()
        }
        findViewById<View>(com.shengdao.R.id.ll_share_wx_circle)?.setPreventClickListener {
            StatController.get().reportShareTopic(topicInfo.topicId,ShareType.SHARE_TYPE_WX_CIRCLE.value)
            shareUrl?.let {
                ShareUtil.shareToWxCircle(activity, topicInfo, headerUrl, it)
            }
            cancelDialog()
        }
        findViewById<View>(com.shengdao.R.id.ll_share_qq)?.isGone()
        findViewById<View>(com.shengdao.R.id.ll_share_qzone)?.setPreventClickListener {
            StatController.get().reportShareTopic(topicInfo.topicId,ShareType.SHARE_TYPE_QQ_ZONE.value)
            shareUrl?.let {
                ShareUtil.shareToQqZone(activity, topicInfo, headerUrl, it)
            }
            cancelDialog()
        }
        // This returns early when the layout has no ll_share_im view; by then the external
        // listeners above are already attached.
        val btnShareIm = findViewById<View>(R.id.ll_share_im)?:return
        btnShareIm.setPreventClickListener {
            StatController.get().reportShareTopic(topicInfo.topicId,ShareType.SHARE_TYPE_INNER.value)
            // Unlike headerUrl, a missing circle icon becomes an empty string here rather than the
            // default image name.
            val imgUrl = if (circleInfo != null) circleInfo.iconUrl ?: "" else topicInfo.topicImg
            val topicId = topicInfo.topicId
            val topicName = topicInfo.topicName
            val contentName = slogNum
            val isCircle = circleInfo != null
            // A null circle or circle id gives 0, so a plain topic is sent with isCircle false,
            // circleId 0 and an empty circle name.
            var circleId = circleInfo?.circleId?.toLong()
            if(circleId == null)  circleId = 0L
            val circleName = circleInfo?.circleName ?: ""

            //内部分享逻辑
            val imShareTopic =
                ImMsgShareTopic(topicId, topicName, imgUrl, contentName, isCircle, circleId, circleName,isActivity)
            // The topic message goes in as the last argument, with an empty string and nulls for
            // the others.
            ShareListViewDialog((host.activity as BaseActivity),
                "",
                null,
                null,
                null,
                imShareTopic).show()

            cancelDialog()
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_share_topic
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * url不为空时直接显示,否则:
     * step 1. showloading
     * step2. 延时 2s
     * step3. 取出加密的uid、帖子id和圈子id
     * stpe4. 拼接h5链接
     * step5. 隐藏loading显示分享dialog
     */
    fun preloadUrlThenShow(url: String?, result: ((url:String) -> Unit)?) {
        // With a non-empty url the dialog shows at once and result is never called; result fires
        // only when the link is built below.
        if (url.isNotNullOrEmpty()) {
            this.shareUrl = url
            show()
        } else {
            activity.showLoading()
            activity.doIOLaunch {
                // The loading indicator shown above stays up through this 2000 ms wait and the
                // encryption requests.
                delay(2000)
                val uid = UserController.get().userInfo?.uid.toString()
                val encryptUid = UuAccountServer.getEncryptUserUidReq(uid, 1).encryptUid
                //需要encryp
                val topicId = topicInfo.topicId
                // The topic id and circle id are encrypted with the same request as the uid, with
                // second argument 1; a topic outside any circle encrypts 0.
                val shareTopicId = UuAccountServer.getEncryptUserUidReq(topicId.toString(), 1).encryptUid
                val circleId = circleInfo?.circleId ?: 0
                val shareCircleId =
                    UuAccountServer.getEncryptUserUidReq(circleId.toString(), 1).encryptUid
                // For topic 42 with no circle, the link ends in
                // page=slog_topic?topicid=42&circleId=0, so the raw ids sit next to their
                // encrypted forms.
                val shareLink =
                    "/shengdao_static/sd_topic/index.html?uid=${encryptUid}&shareTopicId=${shareTopicId}&shareCircleId=${shareCircleId}&page=slog_topic?topicid=$topicId" +
                            "&circleId=$circleId"
                // Setting the field, calling result, hiding the loading indicator and showing the
                // sheet all run on the main thread in that order, so result gets the full URL
                // before the sheet appears.
                onMainThread {
                    shareUrl = shareLink.addHost()
                    result?.invoke(shareUrl!!)
                    activity.hideLoading()
                    show()
                }
            }
        }
    }
}
