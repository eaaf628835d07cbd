/*
 * Turns a chosen share type into an image of the voice identification result, then sends that
 * image down the matching share route. The listener is a function of ShareType, so it can be
 * passed wherever such a callback is expected. Each call starts a coroutine on the activity that
 * fills and shows the share view, captures it as a bitmap, hides it again and saves the image. It
 * then either confirms the save or hands off to a WeChat or QQ share. The captured bitmap lives on
 * the activity: it is stored through setShareBitmap and read back through captureShareBitmap.
 */
package com.welvevia.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.base.doLaunch
import com.welvevia.controller.MediaController
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.view.VoiceIndetifyResultShareView
import kotlinx.coroutines.delay
import java.io.File

class ShareVoiceCardListener (val activity: VoiceIdentifyResultActivity) : (ShareType) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(shareType: ShareType) {
        // If a patch registered in changeQuickRedirect handles this call, that patch runs instead
        // and the whole body below is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(shareType), this, changeQuickRedirect, false, 4600, arrayOf<Class<*>>(ShareType::class.java), Void.TYPE).isSupported) {
            return
        }
        // When there is no voice tag info, nothing happens; otherwise `it` is that info, and its
        // uid also names the saved file below.
        activity.getVoiceTagInfo()?.let {
            activity.doLaunch {
                // The content background is set only for the capture and is cleared again once the
                // view is hidden.
                activity.findViewById<VoiceIndetifyResultShareView>(R.id.shareview).findViewById<RelativeLayout>(R.id.rlContent).setBackgroundResource(R.drawable.test_default_bg)
                val shareview = activity.findViewById<VoiceIndetifyResultShareView>(R.id.shareview)

                // The view has to be shown and bound before capture, because the bitmap is drawn
                // from what the view currently holds.
                shareview.shown()
                shareview.bindData(shareview,it)
                val container = shareview.findViewById<View>(com.shengdao.R.id.container) as ScrollView
                // Scroll to the bottom and give the layout a moment before capturing the card
                container.fullScroll(130)
                delay(100)
                // The capture happens while the view is still visible; the bitmap is kept on the
                // activity and read back through captureShareBitmap further down.
                activity.setShareBitmap(ImageUtils.captureScrollView(container))
                // The file name is the current epoch milliseconds, an underscore and the uid, so a
                // uid of 42 gives a name like <millis>_42.jpg in the voice cache dir; two saves
                // for the same uid in the same millisecond would share a path.
                val path = File(MediaController.getVoiceCacheDir(), System.currentTimeMillis().toString() + "_" + it.uid + ".jpg").absolutePath
                shareview.gone()
                shareview.findViewById<RelativeLayout>(R.id.rlContent).setBackground(null)
                // The save result reaches onShareImageSaved only when a bitmap is available; with
                // none, no file is written.
                activity.captureShareBitmap()?.let { bitmap ->
                    activity.onShareImageSaved(ImageUtils.saveAndScanBitmap(AppHelper.getContext(), bitmap, path))
                }
                // Without share text there is no toast and no share, even though the image has
                // already been saved above.
                activity.getShareText()?.let {
                    // Saving to disk needs no extra step because the file was already written
                    // above, so only a toast is shown.
                    if (shareType === ShareType.SHARE_TYPE_SAVE_TO_DISK) {
                        ToastHelper.showToast("保存成功")
                    } else {
                        activity.captureShareBitmap()?.let { it ->
                            when (shareType) {
                                ShareType.SHARE_TYPE_WX_FRIEND -> {
                                    // shareByType runs only when the WeChat share call returns
                                    // true.
                                    if (ShareUtil.shareWxFriend(it)) {
                                        activity.shareByType(shareType)
                                    }
                                }
                                ShareType.SHARE_TYPE_WX_CIRCLE -> {
                                    if (ShareUtil.shareWxCircle(it)) {
                                        activity.shareByType(shareType)
                                    }
                                }
                                // QQ shares report back through callback objects built on the
                                // activity rather than through a boolean result.
                                ShareType.SHARE_TYPE_QQ_FRIEND -> ShareUtil.shareQqFriend(activity, activity.getShareText()!!, QqFriendShareCallback(activity))
                                ShareType.SHARE_TYPE_QQ_ZONE -> ShareUtil.shareQqZone(activity, activity.getShareText()!!, QqZoneShareCallback(activity))
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

    }

}
