/*
 * Shows a share dialog for a love-date match whose image is written to disk under a name derived
 * from the match data. The constructor works out the file path and polls until the file appears.
 * loadImage then displays the image, announces the file on UIBus, starts an auto-close countdown
 * and wires the share buttons through afterInit. The dismiss listener installed by show() cancels
 * both tasks and clears imagePath, so the tasks and the path are state shared across these steps.
 */
package com.welvevia.view.lovedate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.media.muxer.audio.AudioLogger
import com.welvevia.op.OP
import com.welvevia.qq.ShareCallback
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.RootCardHelper
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.loadBitmap
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.ReadSystemMemory
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class LoveMomentShareDialog(
    val mContext: Context,
    val inf: UuPush.UU_LoveDateMatchOkInf
) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    val TAG = this::class.java.simpleName
    var shareBitmap: Bitmap? = null
    var imagePath = ""

    val countDownTask = Task.create()

    val pollTask = Task.create()

    init {
        inflateWithMargin(this, R.layout.love_effect_share_dialog, 0f)
        // The file name is the MD5 of the JSON form of inf, so the same match data always maps to
        // the same file, and loadImage posts this same hash as the file's key.
        val fileName = Md5Utils2.md5(Gson().toJson(inf))
        val dirPath: String = MetaDataController.getInstance().shareLoveDir
        imagePath = dirPath + File.separator + "$fileName.jpg"
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        // Wait until the share image file exists, then load it
        pollTask.scheduleRepeating(1, 500, Task.Action {
            if (File(imagePath).exists()) {
                loadImage()
                return@Action Task.Result.Stop
            }
            Task.Result.Next
        })
    }

    fun loadImage() {
        doLaunch(context) {
            // The radius is 12 dp converted to pixels; for example, with hc_one_dp at 3 px the
            // radius is 36 px, and the 0 margin keeps the rounded corners on the image edge.
            val cornersTransformation = RoundedCornersTransformation(
                (12 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
            val multiTransformation =
                MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), cornersTransformation)
            ImageLoader.with(context).loadBitmap(imagePath)
                .placeholder(R.drawable.default_img)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(findViewById<ImageView>(R.id.shareImg))

            UIBus.post(
                OP.ShareImageFile(
                    Md5Utils2.md5(Gson().toJson(inf)),
                    imagePath
                )
            )
            onMainThread {
                val loveDataMeta = MetaDataController.getInstance().loveDateMeta
                // No meta gives 15, a stored 0 also becomes 15, and flag12 overrides either one
                // with Int.MAX_VALUE, so the dialog then never counts down to closing in practice.
                var losetime = if (loveDataMeta != null) loveDataMeta.matchSaveTime else 15
                if (losetime == 0) {
                    losetime = 15
                }
                if (FeatureFlags.flag12) {
                    losetime = Int.MAX_VALUE
                }
                var remaining2: Int = losetime

                findViewById<TextView>(R.id.textCountDown).text =
                        remaining2.toString() + "s"

                // With 15, the label starts at 15s and each tick lowers it through 14s down to 0s;
                // the tick after 0s dismisses, so the dialog closes on the sixteenth tick.
                countDownTask.scheduleRepeating(1000, 1000) {
                    if (remaining2 > 0) {
                        remaining2--
                        findViewById<TextView>(R.id.textCountDown).text =
                                remaining2.toString() + "s"
                    } else {
                        dismiss()
                        return@scheduleRepeating Task.Result.Stop
                    }
                    Task.Result.Next
                }
                // The buttons are wired only here, after the file exists, so a share tap always
                // has a file path to read.
                afterInit()
            }
        }
    }

    fun afterInit() {
        //微信
        findViewById<LinearLayout>(R.id.ll_share_wx).setPreventClickListener {
            // When memory looks low, nothing is decoded; the user gets a toast and a GC is
            // requested instead.
            if (ReadSystemMemory.mayOOM()) {
                AudioLogger.log("ll_share_wx ReadSystemMemory.mayOOM() 内存不足了")
                ToastHelper.showToast("内存不足，请稍后再试")

                SDSystemUtils.requestGc()
            } else {
                try {
                    // The file is decoded fresh on each tap and the bitmap is recycled right after
                    // saving, so no decoded copy outlives the click; an empty or undecodable file
                    // does nothing without any message.
                    val bytes: ByteArray? = RootCardHelper.readBytes(imagePath)
                    if (bytes != null && bytes.isNotEmpty()) {
                        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        if (bitmap != null && !bitmap.isRecycled) {
                            ShareUtil.saveImage(bitmap)
                            ToastHelper.showToast("保存成功")
                        }
                        bitmap?.recycle()
                    }
                } catch (t: Exception) {
                    SDLog.e(TAG, t)
                }
            }
        }
        //微信朋友圈
        findViewById<LinearLayout>(R.id.ll_share_wx_circle).setPreventClickListener {
            if (ReadSystemMemory.mayOOM()) {
                AudioLogger.log("ll_share_wx_circle ReadSystemMemory.mayOOM() 内存不足了")
                ToastHelper.showToast("内存不足，请稍后再试")
                SDSystemUtils.requestGc()
            } else {
                try {
                    val bytes: ByteArray? = RootCardHelper.readBytes(imagePath)
                    if (bytes != null && bytes.isNotEmpty()) {
                        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        if (bitmap != null && !bitmap.isRecycled) {
                            ShareUtil.saveImageCircle(bitmap)
                            ToastHelper.showToast("保存成功")
                        }
                        bitmap?.recycle()
                    }
                } catch (t: Exception) {
                    SDLog.e(TAG, t)
                }
            }
        }
        //分享给QQ好友
        findViewById<LinearLayout>(R.id.ll_share_qq).isGone()

        //分享给QQ空间
        findViewById<LinearLayout>(R.id.ll_share_qzone).setPreventClickListener {
            // mContext must be a BaseActivity here, otherwise the cast throws ClassCastException;
            // the file path, not a bitmap, is passed on.
            ShareUtil.shareToQzone(mContext as BaseActivity, imagePath, object : ShareCallback {
                override fun onComplete(data: Any?) {
                    ToastHelper.showToast("保存成功")
                }

                override fun onCancel() {

                }
            })
        }

        findViewById<View>(R.id.bgClosed).setOnClickListener {
            dismiss()
        }

        // Setting a listener makes these views clickable, so taps on the image or the body are
        // consumed here and do nothing.
        findViewById<ImageView>(R.id.shareImg).setOnClickListener {

        }
        findViewById<LinearLayout>(R.id.bodyLayout).setOnClickListener {

        }
    }

    override fun show() {
        super.show()
        // The listener is set only when the dialog is shown; after any dismissal, including the
        // countdown's own, it cancels the countdown and polling tasks and clears imagePath.
        setOnDismissListener {
            shareBitmap?.recycle()
            shareBitmap = null
            imagePath = ""
            countDownTask.cancel()
            UIBus.post(OP.ReservedEventOne())
            pollTask.cancel()
        }

    }

}
