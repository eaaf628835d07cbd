/*
 * Drives the group chain-voice screen from a LiveData list of chain voices. Each non-empty
 * emission takes the first voice and copies its permissions, title, text, root uid and clip list
 * onto the activity, toggling views to match. The clip lengths are summed into a Ref.LongRef
 * shared with PublishHandler, which reports that total on publish. The remaining time, mix button,
 * start-button toast and chain-list request run on every call, even for a null or empty list.
 */
package com.welvevia.activity

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class ChainVoiceObserver<T>(
    private val activity: ImGroupChainVoiceActivity,
    private val durationRef: Ref.LongRef,
) : Observer<List<UuCommon.UU_ChainVoice>> {

    override fun onChanged(t: List<UuCommon.UU_ChainVoice>?) {
        showChainVoices(t)
    }

    fun showChainVoices(chainVoices: List<UuCommon.UU_ChainVoice>?) {
        activity.hideLoading()
        if (!chainVoices.isNullOrEmpty()) {
            activity.currentVoice = chainVoices[0]
            val currentVoice = activity.currentVoice
            if (currentVoice != null) {
                activity.allowType = currentVoice.allowType
                val allowUidList = currentVoice.allowUidList
                // When allowType is 2, anyone may record. Otherwise recording needs the user's uid
                // in allowUidList or mode equal to 1, and missing user info falls back to uid 0.
                val allow = if (activity.allowType != 2) {
                    allowUidList.contains(UserController.getInstance().getUserInfo()?.uid ?: 0) || activity.mode == 1
                } else {
                    true
                }
                activity.acceptRecording(allow)
                if (!activity.isInviteMode) {
                    activity.findViewById<TextView>(R.id.txtContentEdit).isGone()
                    activity.findViewById<TextView>(R.id.txtStart).isGone()
                    activity.findViewById<LinearLayout>(R.id.layoutRecord).isGone()
                    activity.findViewById<TextView>(R.id.txtTipView).visible()
                    activity.findViewById<RoundedImageView>(R.id.imgHead).isGone()
                }
                activity.outputPath.addAll(allowUidList.toList())
                activity.findViewById<TextView>(R.id.txtStart).text = "发送"
                activity.updateTitleText(currentVoice.title)
                activity.setEditText(currentVoice.text)
                activity.setEditTitle(currentVoice.title)
                activity.findViewById<EditText>(R.id.editTitle).setText(activity.editTitleText)
                activity.findViewById<TextView>(R.id.txtContent).text = if (activity.contentText.isEmpty()) "暂无台词" else activity.contentText
                if (!activity.isInviteMode) {
                    // Posted so lineCount is read after the TextView has laid out the new text,
                    // since it reports 0 before layout. At four or more lines the edit label
                    // offers to show all; otherwise it is hidden.
                    activity.findViewById<TextView>(R.id.txtContent).post {
                        if (activity.findViewById<TextView>(R.id.txtContent).lineCount >= 4) {
                            activity.findViewById<TextView>(R.id.txtEdit).text = "查看全部"
                        } else activity.findViewById<TextView>(R.id.txtEdit).isGone()
                    }
                }
                activity.findViewById<TextView>(R.id.txtTips).isGone()
                activity.findViewById<Group>(R.id.textGroup).visible()
                activity.findViewById<ImageView>(R.id.imgSelectUser).isGone()
                activity.stopRecordingUi(true)
                activity.rootUid = currentVoice.rootUid
                activity.loadUserInfo(currentVoice.rootUid)
                // Reset before summing so a second emission does not add to the earlier total.
                // Example: clips of 120000 and 90000 ms give 210000, which leaves 90000 ms of the
                // limit and shows a duration of 210 s.
                durationRef.element = 0L
                currentVoice.chainList.forEach {
                    durationRef.element += it.voiceTime
                }
                activity.findViewById<TextView>(R.id.txtNumber).text = currentVoice.allowUidList?.size.toString()
                val chainList = currentVoice.chainList
                if (chainList != null && chainList.isNotEmpty()) {
                    activity.findViewById<ImageView>(R.id.imgTips).isGone()
                    activity.chainAdapter.setData(chainList.toList())
                    // Scrolling is posted so it runs after the adapter's new data has reached the
                    // RecyclerView.
                    activity.findViewById<RecyclerView>(R.id.recyclerView).post {
                        activity.smoothScrollToPosition2()
                    }
                }
            }
        }
        // time left of the five-minute chain limit
        val remainingMillis = 300000L - durationRef.element
        activity.setDurationSeconds(durationRef.element / 1000)
        activity.updateStartButton(activity.maxRecordMillis)
        // At a maxRecordMillis of 30 or more, the mix button appears and the duration row gets a 9
        // dp top margin. The params are set back so the view is laid out again.
        if (activity.maxRecordMillis >= 30) {
            activity.findViewById<ImageView>(R.id.imgMix).visible()
            activity.findViewById<ImageView>(R.id.imgMix).setPreventClickListener {
                activity.onMixClicked()
            }
            val params = activity.findViewById<LinearLayout>(R.id.layoutDuration).layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dpToPxInt(9)
            activity.findViewById<LinearLayout>(R.id.layoutDuration).layoutParams = params
        }
        // The start button only shows a toast here: a full-five-minutes notice when
        // maxRecordMillis is 300 or more, otherwise a prompt to record.
        activity.findViewById<TextView>(R.id.txtStart).setPreventClickListener {
            if (activity.maxRecordMillis >= 300) {
                ToastUtils.show("录制已满5分钟，无法继续参与")
            } else {
                ToastUtils.show("录制语音，即可参与接龙哦")
            }
        }
        activity.requestChainList()
        // The countdown starts only when the time left is below recordTimer. For an empty list
        // durationRef keeps its earlier value, so the check uses the last total.
        if (remainingMillis < activity.recordTimer) {
            activity.startRecordCountdown(remainingMillis)
        }
    }
}
