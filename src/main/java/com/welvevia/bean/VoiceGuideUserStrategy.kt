/*
 * Voice-card strategy for the tag "MUser" that uses the stored like count to decide whether to run
 * the voice guide. checkVoiceGuide reads the count and skips the guide if a voice card already
 * exists; for counts of 1 and 10 it passes showDialog to onMainThread along with the guide
 * recorder's context. The second flag of the callback is always false. The class is open, so a
 * subclass can replace showDialog, which here only logs.
 */
package com.welvevia.bean

import android.content.Context
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import com.welvevia.activity.MainActivity
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.view.voicecard.BRecordDialog

open class VoiceGuideUserStrategy : DefaultVoiceCardListener() {

    private var voiceType = 0

    private var voiceInfo: UU_VoiceInfo? = null

    override fun getUserTag(): String {
        return "MUser"
    }

    override fun onTrigger() {

    }

    /**
     * Example: with no voice card and a like count of 10, the result is result(true, false), even
     * when the weak context is gone and no dialog is scheduled; a count of 2 gives result(false,
     * false).
     */
    override fun checkVoiceGuide(info: UU_VoiceInfo, result: (checked: Boolean, isJumpPage: Boolean) -> Unit) {
        voiceType = SharedPreferencesUtils.getInstance().getLikeCount()
        voiceInfo = info
        if (VoiceCardController.instance.hadVoiceCard) {
            result.invoke(false, false)
        } else {
            when (voiceType) {
                1, 10 -> {
                    val mContext: Context? = GuideRecordController.instance.contextWeakReference?.get()
                    mContext?.let {
                        onMainThread {
                            showDialog(it, BRecordDialog.getStateThird())
                        }
                    }
                    result.invoke(true, false)
                }
                else -> {
                    result.invoke(false, false)
                }
            }
        }
    }

    override fun showDialog(context: Context, voiceType: Int) {
        // Here voiceType is the parameter, which shadows the field of the same name.
        SDLog.i("VoiceGuideUserStrategy", "showDialog $voiceType")
    }

    override fun handleMainActivity(activity: MainActivity) {
        //如果启用了未成年人模式，则不处理
        if (UserController.instance.isOpenImmaturityMode) return
        if (!activity.isFinishing) {
            activity.showSLogPage(0, 1)
            if (!SharedPreferencesUtils.getInstance().isMUser()) {
                EventBusHelper.postSticky(OP.FromTypeHolder(FROM_TYPE_VOICE_GUIDE))
            }
        }
    }
}

/** From-type the voice-like page gets when the voice guide opens it (value of this build). */
private const val FROM_TYPE_VOICE_GUIDE = 1
