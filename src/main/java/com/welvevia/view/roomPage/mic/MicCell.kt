package com.welvevia.view.roomPage.mic

import android.graphics.drawable.BitmapDrawable
import com.airbnb.lottie.LottieDrawable
import com.welvevia.controller.ChannelController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadBitmap
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.dpFloatToPx
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.invisible
import com.rennonix.happy.hclibrary.base.view.setImageBitmapSafe
import com.rennonix.happy.hclibrary.base.view.subStringByCodePoint
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MicCell {

    /**
     * 播放麦位lottie动画
     */
    private suspend fun suspendPlayLottie(view: MyLottieAnimationView, fileUrl: String){
        coroutineScope {
            // A null result from the loader means nothing is played; the animation loops until it
            // is stopped elsewhere.
            LottieManager.loadFromFileManager(context, fileUrl, true)?.let {
                withIO {
                    view.repeatCount = LottieDrawable.INFINITE
                    view.setImageAssetDelegate(it.delegate)
                    view.composition = it.composition!!
                    view.playAnimation()
                }
            }
        }
    }

    private suspend fun updateMicLable(info: UuItem.UU_ItemMetaInfo) {
        val observeLabelUrl = info.itemIconExt1
        val labelIconBitmap = ImageLoader.GlideEx.with(mContext).asBitmap().loadBitmap(observeLabelUrl).submit().getBitmapSafely()
        // treat the label bitmap as xxhdpi
        labelIconBitmap?.density = 480
        val labelDrawable = BitmapDrawable(labelIconBitmap)
        withContext(Dispatchers.Main) {
            // Bounds must be set before setCompoundDrawables, which uses them as given instead of
            // the intrinsic size.
            var mFitLableH = 0
            var mFitLableW = 0
            if(ChannelController.getInstance().isListenTemplate()){
                if (templateType == ChannelController.TEMPLATE_A) {
                        // Height is fixed and width keeps the bitmap's aspect ratio, e.g. a 3:1
                        // label gets a width of 3 × 8dp in pixels.
                        mFitLableW = (dpToPx(8) * labelDrawable.minimumWidth / labelDrawable.minimumHeight).toInt()
                        mFitLableH = dpToPxInt(8)
                        labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                        tvmicinfonickname.compoundDrawablePadding = dpToPxInt(1)
                } else if (templateType == ChannelController.TEMPLATE_B) {
                    mFitLableW = (dpToPx(10) * labelDrawable.minimumWidth / labelDrawable.minimumHeight).toInt()
                    mFitLableH = dpToPxInt(10)
                    labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                    tvmicinfonickname.compoundDrawablePadding = dpToPxInt(1)
                } else {
                    mFitLableW = (dpToPx(20) / labelDrawable.minimumHeight * labelDrawable.minimumWidth).toInt()
                    mFitLableH = dpToPxInt(20)
                    labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                    tvmicinfonickname.compoundDrawablePadding = dpToPxInt(4)
                }
            }else{
                if (templateType == ChannelController.TEMPLATE_C) {
                    mFitLableW = (dpToPx(11) / labelDrawable.minimumHeight * labelDrawable.minimumWidth).toInt()
                    mFitLableH = dpToPxInt(11)
                    labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                    tvmicinfonickname.compoundDrawablePadding = dpFloatToPx(1.5f)
                } else {
                    mFitLableW = (dpToPx(15) / labelDrawable.minimumHeight * labelDrawable.minimumWidth).toInt()
                    mFitLableH = dpToPxInt(15)
                    labelDrawable.setBounds(0, 0, mFitLableW, mFitLableH)
                    tvmicinfonickname.compoundDrawablePadding = dpToPxInt(2)
                }
            }
            // In the listen template's first seat the label goes into its own image view, which is
            // left invisible; the nickname text gets no compound drawable.
            if (ChannelController.getInstance().isListenTemplate() && isFirstPosition()) {
                imgMicLabel?.apply {
                    invisible()
                }
                imgMicLabel?.setImageBitmapSafe(labelIconBitmap)
                EventBusHelper.postToUI(OP.fy(true))
            }else{
                tvmicinfonickname.setCompoundDrawables(null, null, labelDrawable, null)
                val userNickName = micSeat?.chnUserInfo?.userLite?.nickName ?: ""
                val level = ChannelController.getInstance().getNobleLevelFromCache(micSeat?.uid ?: 0)
                // Only nobles (level above zero) with names longer than five characters are
                // shortened, to the first three code points plus "...", so surrogate pairs are
                // never split.
                if ((level ?:0) > 0 && userNickName.length > 5) {
                    applyMicNickName("${userNickName.subStringByCodePoint(0, 3)}...")
                }
            }
            // Runs after the noble-level shortening, so in this template any nickname longer than
            // four characters ends up as its first four, replacing the shortened form set above.
            if (ChannelController.getInstance().isListenTemplate() && templateType == ChannelController.TEMPLATE_A){
                val nickname = micSeat?.chnUserInfo?.userLite?.nickName ?: ""
                if (nickname.length > 4) {
                    applyMicNickName(nickname.substring(0, 4))
                }
            }
        }
    }
}
