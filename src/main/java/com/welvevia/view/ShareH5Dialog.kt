/*
 * A share dialog that sends one web page to WeChat friends, WeChat Moments, QQ, Qzone or an in-app
 * target, depending on which grid item is tapped. Each known item id first reports a share event,
 * built from id, actionType and a ShareType value, to StatController. The grid listener is handed
 * over in onDialogCreated. The QQ branches call QQShareManager directly. The WeChat path loads the
 * icon bitmap asynchronously behind a loading dialog and builds and sends the request inside the
 * bitmap callback. setCallback supplies the action for the in-app item.
 */
package com.welvevia.view

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.StatController
import com.welvevia.qq.QQShareManager
import com.welvevia.utils.BitmapCallback
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.view.share.ShareGridView
import com.welvevia.wxapi.ThumbUtils
import com.rennonix.happy.hclibrary.base.util.ContextHolder

class ShareH5Dialog(activity: BaseActivity,
                    val shareUrl: String,//分享的网页
                    val shareIcon: String,
                    private val shareTitle: String,
                    private val dec: String,
                    val actionType:Int,
                    val id:Long): CommonGridShareDialog(activity) {

    /**
     * Run only for item 5. When it is null, that item just reports the statistic.
     */
    private var callback:(()->Unit)?=null

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_common
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    fun setCallback(callback: (() -> Unit)?):ShareH5Dialog{
        this.callback = callback
        return this
    }

    private val gridListener : ShareGridView.ShareClickCallback = object: ShareGridView.ShareClickCallback{
        override fun onShareClick(view: View?, itemId: Long) {
            // Item 1 targets WeChat scene 0 (chat session) and item 2 targets scene 1 (Moments).
            // Items 3 and 4 go to QQ and Qzone, and item 5 is the in-app share. Any other id does
            // nothing.
            when(itemId){
                1L->shareToWx(0)
                2L->shareToWx(1, true)
                3L->{
                    // id is narrowed with toInt, so a Long outside the Int range keeps only its
                    // low 32 bits.
                    StatController.getInstance().reportShareWeb(id.toInt(), actionType,ShareType.SHARE_TYPE_QQ_FRIEND.value)
                    // The icon path goes through addHost and is wrapped as a single-element image
                    // list.
                    QQShareManager.shareWebToQQ(host.activity as Activity,
                            shareUrl,
                            shareTitle,
                            dec,
                            arrayListOf(shareIcon.addHost()),
                            ShareUtil.getConfig())
                }

                4L->{
                    StatController.getInstance().reportShareWeb(id.toInt(), actionType,ShareType.SHARE_TYPE_QQ_ZONE.value)
                    QQShareManager.shareWebToQzone(host.activity as Activity,
                            shareUrl,
                            shareTitle,
                            dec,
                            arrayListOf(shareIcon.addHost()),
                            ShareUtil.getConfig())

                }
                5L->{
                    StatController.getInstance().reportShareWeb(id.toInt(), actionType,ShareType.SHARE_TYPE_INNER.value)
                    callback?.invoke()
                }
            }
        }
    }


    override fun onDialogCreated() {
        // The grid listener is passed through setDismissCallback before the base creation step
        // runs.
        setDismissCallback(gridListener)
        super.onDialogCreated()
    }

    fun shareToWx(scene : Int,
                             isTimeLineCb: Boolean =false){
        (host.activity as BaseActivity).showLoadingDialog()
        ShareUtil.loadBitmap(host.activity as BaseActivity, shareIcon, object: BitmapCallback{
            override fun onBitmap(bitmap: Bitmap) {
                (host.activity as BaseActivity).hideLoading()
                val webPage = WXWebpageObject()
                webPage.webpageUrl = shareUrl
                val msg = WXMediaMessage(webPage)

                // A Moments message uses dec as its title and sets no description. A friend
                // message uses shareTitle as the title and dec as the description.
                if(isTimeLineCb){
                    StatController.getInstance().reportShareWeb(id.toInt(), actionType, ShareType.SHARE_TYPE_WX_CIRCLE.value)
                    msg.title = dec
                }else{
                    StatController.getInstance().reportShareWeb(id.toInt(), actionType, ShareType.SHARE_TYPE_WX_FRIEND.value)
                    msg.title = shareTitle
                    msg.description = dec
                }
                msg.thumbData = ThumbUtils.compressThumb(bitmap, true)

                val req = SendMessageToWX.Req()
                // Appending a timestamp to "webpage" gives each request its own transaction tag.
                req.transaction = ContextHolder.appendTimestamp("webpage")
                req.message = msg
                req.scene = scene
                MainApplication.wxApi.sendReq(req)

            }

        })
    }
}
