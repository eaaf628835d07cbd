package com.welvevia.view.roomPK

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvevia.AppHooks
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Full-screen dialog that plays the PK result animation from the point of view of the current
 * channel.
 */
class PKResultDialog(val hostContext: Context) : Dialog(hostContext, R.style.BaseTheme_Dialog) {
    enum class BattleResultType {
        Win, Lose, Draw
    }

    init {
        LayoutInflater.from(context)?.inflate(R.layout.pk_result_dialog, null, false)?.let {
            // Content is fixed to the screen width and the full height, not the wrapped layout
            // size.
            setContentView(it, ViewGroup.LayoutParams(MetaDataController.instance.screenWith, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        findViewById<MyLottieAnimationView>(R.id.pkLottie).layoutParams?.apply {
            // 动画按 750x1624 的比例铺满屏幕宽度
            width = MetaDataController.instance.screenWith
            // Multiplying before dividing keeps precision, e.g. width 1080 gives 1080*1624/750 =
            // 2338 after integer truncation.
            height = MetaDataController.instance.screenWith * 1624 / 750
            findViewById<MyLottieAnimationView>(R.id.pkLottie).layoutParams = this
        }
        // 关闭按钮位于屏幕高度 72% 处，再上移 25dp
        val top = MetaDataController.instance.screenHeight * 0.72 - 25 * AppHelper.getDimension2(R.dimen.hc_one_dp)
        findViewById<View>(R.id.closeResult).layoutParams?.apply {
            (this as ViewGroup.MarginLayoutParams).topMargin = top.toInt()
            findViewById<View>(R.id.closeResult).layoutParams = this
        }
        setOnDismissListener {
            findViewById<MyLottieAnimationView>(R.id.pkLottie).removeAllAnimatorListeners()
            findViewById<MyLottieAnimationView>(R.id.pkLottie).clearAnimation()
        }
        // Setting a listener makes the animation view clickable, so taps on it are consumed.
        findViewById<MyLottieAnimationView>(R.id.pkLottie).setOnClickListener(PKResultDialogNoOpClickListener)
        AppHooks.onPkResultDialogCreated()
        findViewById<View>(R.id.closeResult).setOnClickListener {
            dismiss()
        }
    }

    private var logTag = PKResultDialog::class.java.simpleName
    fun showResult(inf: UuPush.UU_BattleStatusChangeInf, map: Map<Int, UuCommon.UU_UserLiteInfoV2>, info: UuCommon.UU_ChannelInfo?) {
        super.show()
        // Picks whichever side belongs to the current channel, or the opposing side when it does
        // not match.
        var battleChannelInfo = if (inf.battleChannelInfo.channelId == ChannelController.instance.channelId) inf.battleChannelInfo else inf.toBattleChannelInfo
        // Equal values are a draw. Otherwise the current channel wins when its own value is
        // higher, whichever slot it occupies.
        val type = if (inf.battleChannelInfo.value == inf.toBattleChannelInfo.value) {
            BattleResultType.Draw
        } else if (inf.battleChannelInfo.value > inf.toBattleChannelInfo.value && inf.battleChannelInfo.channelId == ChannelController.instance.channelId) {
            BattleResultType.Win
        } else if (inf.battleChannelInfo.value < inf.toBattleChannelInfo.value && inf.battleChannelInfo.channelId != ChannelController.instance.channelId) {
            BattleResultType.Win
        } else {
            BattleResultType.Lose
        }
        // Only battle types 1 and 2 start an animation. Any other type just shows the dialog.
        if (inf.battleType == 1) {
            playFm(type, battleChannelInfo, inf.winStarNum, map)
        } else if (inf.battleType == 2) {
            // For type 2 a tie on value is settled by winChannelId.
            val t = if (type == BattleResultType.Draw) {
                if (inf.winChannelId == ChannelController.instance.channelId) {
                    BattleResultType.Win
                } else {
                    BattleResultType.Lose
                }
            } else {
                type
            }
            playJoy(t, battleChannelInfo, map, info)
        }
    }

    /**
     * Listeners are removed first so end or cancel callbacks cannot dismiss again. Failures are
     * logged, not rethrown.
     */
    override fun dismiss() {
        findViewById<MyLottieAnimationView>(R.id.pkLottie).removeAllAnimatorListeners()
        try {
            super.dismiss()
        } catch (e: Exception) {
            SDLog.e(logTag, e)
        }
    }

    fun playFm(type: BattleResultType, battleChannelInfo: UuPush.UU_BattleChannelInfo, inf: Int, map: Map<Int, UuCommon.UU_UserLiteInfoV2>) {
        doLaunch(hostContext, PlayFmBlock(this, battleChannelInfo, map, type, inf))
    }

    fun playJoy(res: BattleResultType, it: UuPush.UU_BattleChannelInfo, map: Map<Int, UuCommon.UU_UserLiteInfoV2>, info: UuCommon.UU_ChannelInfo?) {
        doLaunch(hostContext, PlayJoyBlock(this, it, map, info, res))
    }
}
