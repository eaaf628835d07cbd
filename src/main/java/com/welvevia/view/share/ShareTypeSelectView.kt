/*
 * Shows a bottom share panel whose buttons either post an in-app share event, open a link share
 * through ShareUtil, or start the image share. The image share loads a QR code from a URL, the
 * current user's avatar and a background drawable, draws them into one bitmap with
 * composeShareBitmap, and sends it to WeChat through shareToWeChatFriend. A server push
 * (onShareChannelPush) or UserSharedCallback starts that flow with the URL. Both that flow and
 * ShowLoadingWindow use the one popupWindow as a loading dialog, and each exit path dismisses it.
 */
package com.welvevia.view.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.welvevia.MainApplication
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.base.getActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.ChannelRegistryHolder
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.loadBitmap
import com.welvevia.utils.showEx
import com.welvevia.widget.Readiness
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.drawBitmapRect
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.util.ContextHolder
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe

class ShareTypeSelectView(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), Readiness {
    private val shareImageWidth = 420
    private val shareImageHeight = 336
    /**
     * Log tag for every SDLog call in this view.
     */
    var TAG = ShareTypeSelectView::class.java.simpleName

    init {
        inflate2(R.layout.share_type_selecte_view)
        findViewCached<TextView>(R.id.cancelBtn).setOnClickListener {
            isGone()
        }
        findViewCached<ImageView>(R.id.insideFriend).setOnClickListener {
            UIBus.post(OP.ShareToInsideFriend())
            StatController.getInstance().reportShareRoom(ChannelController.instance().channelId, ShareType.SHARE_TYPE_INNER.value)
            isGone()
        }
        findViewCached<ImageView>(R.id.weiChatFriend).setOnClickListener {
            shareToChannel(ShareUtil.getWxFriendScene())
            StatController.getInstance().reportShareRoom(ChannelController.instance().channelId, ShareType.SHARE_TYPE_WX_FRIEND.value)
            isGone()
        }
        findViewCached<ImageView>(R.id.weiChatCircle).setOnClickListener {
            isGone()
            shareToChannel(ShareUtil.getWxCircleScene())
        }
        // Tapping the dimmed area outside the panel hides the whole view, the same as cancel.
        findViewCached<TextView>(R.id.cancelBg).setOnClickListener {
            isGone()
        }
        findViewCached<RelativeLayout>(R.id.sharePannel).setOnClickListener {
            // 消费点击事件
        }
    }


    /**
     * Makes the panel visible and registers it with ChannelRegistryHolder; isReady is what later
     * hides it again.
     */
    fun show() {
        visibility = View.VISIBLE
        ChannelRegistryHolder.instance.register(this)
    }

    /**
     * Shared with ShowLoadingWindow, which sets its content and shows it; this class only
     * dismisses it.
     */
    internal val popupWindow = PopupWindow()

    /**
     * Hides the panel and returns true if it was visible; when already hidden, returns false and
     * changes nothing.
     */
    override fun isReady(): Boolean {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * The UIBus registration here is paired with the unregister in onDetachedFromWindow, where the
     * popup is also dismissed so it does not outlive the view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        popupWindow.dismiss()
    }

    @Subscribe
    fun onShareChannelPush(op: UuPush.UU_ShareChannelPush) {
        onMainThread {
            popupWindow.dismiss()
            SDLog.d(TAG, "UU_ShareChannelPush:${op.url}")
            shareToWeiChatCircle(op.url, true)
        }

    }

    internal fun hideWindow() {
        onMainThread {
            // Checks isShowing so it can run after the popup has already been dismissed by another
            // path.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    private fun showShareFailToast(tips: String) {
        onMainThread {
            popupWindow.dismiss()
            Toast.makeText(context, tips, Toast.LENGTH_SHORT).showEx()
        }
    }


    /**
     * The avatar and QR sizes and offsets scale with the background width divided by 975. For a
     * 975-wide background, the avatar is 240x240 at x 367..607, y 220..460, and the QR is 260x260
     * at x 357..617, y 960..1220, both centred horizontally. This sets density 320 on the three
     * input bitmaps themselves.
     */
    fun composeShareBitmap(bmp1: Bitmap, bmp2: Bitmap, qrCode: Bitmap): Bitmap {
        bmp1.density = 320

        bmp2.density = 320
        qrCode.density = 320

        // RGB_565 has no alpha, and the output is two rows shorter than the background, so the
        // background's bottom two rows fall outside the canvas.
        val resultBitmap = Bitmap.createBitmap(bmp1.width, bmp1.height - 2, Bitmap.Config.RGB_565)
        val c = Canvas(resultBitmap)
        val rect1 = Rect(0, 0, bmp1.width, bmp1.height)
        val destRect1 = Rect(0, 0, bmp1.width, bmp1.height)
        var width = bmp1.width / 975f * 240
        var height = bmp1.width / 975f * 240
        var avatartop = bmp1.width / 975f * 220
        var qrTop = bmp1.width / 975f * 960
        var qrWidth = bmp1.width / 975f * 260
        var qrHeight = bmp1.width / 975f * 260
        val rect2 = Rect(0, 0, width.toInt(), height.toInt())
        val destRect2 = Rect(bmp1.width / 2 - width.toInt() / 2, avatartop.toInt(), bmp1.width / 2 + width.toInt() / 2, avatartop.toInt() + height.toInt())

        val rect3 = Rect(0, 0, qrWidth.toInt(), qrHeight.toInt())
        val ressss = Rect(bmp1.width / 2 - qrWidth.toInt() / 2, qrTop.toInt(), bmp1.width / 2 + qrWidth.toInt() / 2, qrTop.toInt() + qrHeight.toInt())

        c.drawBitmapRect(bmp1, rect1, destRect1, null)
        // The avatar is cropped to a circle at the target size, so its source rect rect2 covers
        // the whole cropped bitmap.
        c.drawBitmapRect(ImageLoaderUtils.cropCircle(bmp2, width.toInt(), height.toInt()), rect2, destRect2, null)

        c.drawBitmapRect(ImageLoaderUtils.scaleBitmap(qrCode, qrWidth.toInt(), qrHeight.toInt()), rect3, ressss, null)

        SDLog.d("resultBitmap", "bmp1 height:${bmp1.height}  width:${bmp1.width}")

        resultBitmap.density = 320

        return resultBitmap
    }

    //以图片形式分享到微信朋友圈
    fun shareToWeChatFriend(bitmap: Bitmap) {
        val localImageObject = WXImageObject(bitmap)
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = localImageObject
        // The 420x336 thumbnail is scaled before the source is recycled on the next line. The
        // passed bitmap must not be used by the caller after this call.
        val thump = Bitmap.createScaledBitmap(bitmap, shareImageWidth, shareImageHeight, true)
        BitmapUtils.recycleBitmap(bitmap)
        wxMediaMessage.thumbData = com.welvevia.wxapi.ThumbUtils.compressThumb(thump, true)
        val req = SendMessageToWX.Req()
        req.transaction = ContextHolder.appendTimestamp("img")
        req.message = wxMediaMessage
        // Sent to the timeline scene, not to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        req.userOpenId = SpUtils.getDefault().getString(PrefKeys.openId)
        MainApplication.instance.sendReq(req)
    }

    //以链接形式分享到微信好友或朋友圈
    private fun shareToChannel(channelId: Int) {
        // channelId here is the scene value from ShareUtil (friend or circle), passed straight to
        // shareWebPage with a fixed page URL.
        ShareUtil.shareWebPage(getActivity(), "http://share.example", channelId)
    }

    /**
     * The stat is reported before any loading, so it is recorded even if the share fails. Loading
     * runs in a coroutine from doLaunch, and drawing and sending switch back to the main thread.
     */
    internal fun shareToWeiChatCircle(url: String, isPush: Boolean) {
        StatController.getInstance().reportShareRoom(ChannelController.instance().channelId, ShareType.SHARE_TYPE_WX_CIRCLE.value)
        doLaunch {
            SDLog.d(TAG, "shareToWeiChatCircle url:$url   isPush:$isPush")
            val qrCode = ImageLoader.with(mContext).asBitmap().loadBitmap(url).submit().getBitmapSafely()
            // A non-push call with a null QR code skips straight to the else branch. A push call
            // with a null QR code still loads the rest, then falls into the failure toast below.
            if (qrCode != null || isPush) {
                // Null when the user or imgUrl is null, which also leads to the failure toast.
                val userAvatar = UserController.instance.userInfo?.imgUrl?.let {
                    ImageLoader.with(mContext).asBitmap().loadBitmap(it).placeholder(R.drawable.default_img).submit().getBitmapSafely()
                }
                val shareBg = ImageLoader.with(mContext).asBitmap().load(R.drawable.share_bg).submit().getBitmapSafely()

                if (userAvatar != null && shareBg != null && qrCode != null) {
                    onMainThread {
                        SDLog.d(TAG, "shareToWeiChatCircle success")
                        popupWindow.dismiss()
                        val resultBitmap = composeShareBitmap(shareBg, userAvatar, qrCode)
                        shareToWeChatFriend(resultBitmap)
                    }
                } else {
                    // Also dismisses the loading popup.
                    showShareFailToast("分享失败，请稍后再试")
                }
            } else {
                SDLog.e(TAG, "qrCode is $url")
                // Waits ten seconds before hiding the loading popup, so it stays on screen that
                // long after a failed QR load.
                delay(10000)
                hideWindow()
            }
        }
    }

    private var viewCache: SparseArray<View>? = null

    /**
     * The SparseArray is created on first use. A null from findViewById is stored as null, so that
     * id is looked up again on each call. The cast to T is unchecked and fails only where the
     * result is used as the wrong type.
     */
    private fun <T : View> findViewCached(id: Int): T {
        val cache = viewCache ?: SparseArray<View>().also {
            viewCache = it
        }
        var v = cache[id]
        if (v == null) {
            v = findViewById(id)
            cache.put(id, v)
        }
        return v as T
    }
}
