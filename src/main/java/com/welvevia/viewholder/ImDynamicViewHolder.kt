/*
 * Binds a chat message that carries a voice card to its list row. It loads the background image,
 * title, duration, accept button and read or unread content, then fetches the card's block
 * position from the guide dialogue or music server to refine the title. Tapping the state text or
 * the content area toggles playback through the shared ImAudioManager, which is matched to this
 * row by voice URL plus message seq; the playback and progress callbacks redraw the bar and the
 * play or pause icon. Read state is stored in shared preferences per user, voice id and seq, and
 * playing or accepting marks the card read.
 */
package com.welvevia.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import com.welvevia.R
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.utils.addHost
import com.welvevia.controller.ImController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsg
import com.welvevia.im.ImAudioManager
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import kotlinx.android.extensions.LayoutContainer

class ImDynamicViewHolder(view: View) : ImUserViewHolder(view), LayoutContainer {
    /**
     * Keys combine the current uid (0 when there is no user info), the voice id and the message
     * seq, so read state is separate per account and per message; uid 42, voice 7, seq 3 gives
     * "DYNAMIC_READ_STATE_PRE_42_7_3".
     */
    companion object DynamicReadState {
        fun markRead(keyId: Long, seq: Int) {
            val userInfo = UserController.instance.userInfo
            val uid = userInfo?.uid ?: 0
            val key = "DYNAMIC_READ_STATE_PRE_${uid}_${keyId}_${seq}"
            SpUtils.getDefault().putBoolean2(key, true)
        }


        /**
         * Returns false for any key never written by markRead.
         */
        fun isRead(keyId: Long, seq: Int): Boolean {
            val userInfo = UserController.instance.userInfo
            val uid = userInfo?.uid ?: 0
            val key = "DYNAMIC_READ_STATE_PRE_${uid}_${keyId}_${seq}"
            return SpUtils.getDefault().getBoolean(key, false)
        }
    }

    /**
     * This is nullable and comes from a different R class than the other views, so every use
     * null-checks it; layouts without this view simply have no accept button.
     */
    private val acceptView = itemView.findViewById<ImageView>(com.shengdao.R.id.accept)

    /**
     * Both fields are replaced on every onBind, and the callbacks and click handlers read them at
     * call time, so they act on whichever item the recycled holder shows now.
     */
    private var currentMsg: ImMsg? = null
    private var currentVoice: VoiceInfo? = null

    override val containerView: View?
        get() = itemView

    /**
     * This callback is registered with ImAudioManager for completion and for errors. On success
     * for a received message whose guideNextBlockId is 0 and whose type is not a mood type, it
     * posts VoiceAcceptDoneEvent. On error it reports the voice id and URL to stats.
     */
    private val playCallback: (Boolean, Throwable?) -> Unit = { isSuccess, error ->
        currentVoice?.let { voiceInfo ->
            updateProgress(voiceInfo, false)
            if (isSuccess && currentMsg != null) {
                if (currentMsg!!.isReceiveMsg()
                    && voiceInfo.guideNextBlockId == 0
                    && !VoiceCardController.instance.isMood(voiceInfo.voiceType) ) {
                    UIBus.post(VoiceAcceptActivity.VoiceAcceptDoneEvent(voiceInfo.title ?: "", voiceInfo.voiceType, voiceInfo.voiceId))
                }
            }
            if (error != null) {
                StatController.instance.reportPlayVoiceError(voiceInfo.voiceId, voiceInfo.realVoiceFileUrl, null)
            }
        }
    }
    /**
     * The reported position is ignored; updateProgress re-reads duration and position from
     * ImAudioManager.
     */
    private val progressCallback: (Int) -> Unit = { _ ->
        currentVoice?.let { voiceInfo ->
            updateProgress(voiceInfo, false)
        }
    }

    override fun onBind(item: ImMsg) {
        super.onBind(item)

        currentMsg = item
        currentVoice = item.voiceInfo

        val context = itemView.context
        val imageUrl = currentVoice?.bgpUrl ?: ""

        val image = itemView.findViewById<RoundedImageView>(R.id.image)
        ImageLoaderUtils.loadImageWithPlaceholder(
            image,
            addHost(imageUrl),
            R.drawable.default_all_user
        )

        //接话按钮
        if (acceptView != null) {
            // A voice with guideNextBlockId 0 hides the button. A null voice reaches the when as
            // type 0 and is hidden too, while types 1 and 2 pick their own selector images.
            if (currentVoice != null && currentVoice!!.guideNextBlockId == 0) {
                acceptView.setVisibility(View.GONE)
            } else {
                when (currentVoice?.voiceType ?: 0) {
                    1 -> {
                        acceptView.setImageResource(R.drawable.message_join_sing_selector)
                        acceptView.setVisibility(View.VISIBLE)
                    }
                    2 -> {
                        acceptView.setImageResource(R.drawable.message_join_word_selector)
                        acceptView.setVisibility(View.VISIBLE)
                    }
                    else -> acceptView.setVisibility(View.GONE)
                }
            }
        }

        val voice = currentVoice
        if (voice != null) {



            val titleTv = itemView.findViewById<TextView>(R.id.name)
            titleTv.text = VoiceCardController.instance.getCardTitle(context, voice.voiceType, voice.title)
            val stateTv = itemView.findViewById<TextView>(R.id.state)
            // totalTime is in milliseconds and integer division truncates, so 2999 ms shows as 2
            // seconds.
            stateTv.text = context.getString(R.string.sb_second, voice.totalTime / 1000)
            updateProgress(voice, false)
            showContent(voice)

            // The delete group overrides the accept button, hiding it even if the branch above
            // showed it.
            if (voice.isDeleted) {
                itemView.findViewById<Group>(R.id.deleteGroup).visibility = View.VISIBLE
                acceptView?.visibility = View.GONE
            } else {
                itemView.findViewById<Group>(R.id.deleteGroup).visibility = View.GONE
            }
        }

        // Voice type 1 queries the music endpoint and other types query the dialogue endpoint,
        // both with the guide resource id; only the first result is used. The title is rewritten
        // only when the voice's guide group is found. It then uses the matching block's sortId (1
        // if the block is missing) and the group's block count, so block sortId 3 in a five-block
        // group passes 3 and 5.
        launchMain {
            val voice = currentVoice ?: return@launchMain
            val guideResId = voice.guideResId
            var totalBlockCount = 1
            var curBlockSorId = 1

            if (voice.voiceType != 1) {
                val res = UuVoiceCardServer.searchGuideDialogueReq(3, arrayOf(guideResId.toString()), 0, 1)
                if (res.dialogueList != null && res.dialogueList.isNotEmpty()) {
                    val guideGroup = res.dialogueList[0].blockGroupList.firstOrNull { guideGroup ->
                        guideGroup.groupId == voice.guideGroupId
                    }
                    if (guideGroup != null) {
                        totalBlockCount = guideGroup.blockList.size
                        val guideBlock = guideGroup.blockList.firstOrNull { guideBlock ->
                            voice.guideBlockId == guideBlock.blockId
                        }
                        curBlockSorId = guideBlock?.sortId ?: 1

                        onMainThread {
                            // While the request ran, the holder may have been rebound to another
                            // message. The identity check drops stale results so a row never shows
                            // another message's title.
                            if (currentMsg !== item) return@onMainThread
                            itemView.findViewById<TextView>(R.id.name).text =
                                VoiceCardController.instance.getCardTitleInfo(voice, curBlockSorId, totalBlockCount, item.isReceiveMsg())
                        }
                    }
                }
            } else {
                val res = UuVoiceCardServer.searchGuideMusicReq(1, 3, arrayOf(guideResId.toString()), 0, 1)
                if (res.musicList != null && res.musicList.isNotEmpty()) {
                    val guideGroup = res.musicList[0].blockGroupList.firstOrNull { guideGroup ->
                        guideGroup.groupId == voice.guideGroupId
                    }
                    if (guideGroup != null) {
                        totalBlockCount = guideGroup.blockList.size
                        val guideBlock = guideGroup.blockList.firstOrNull { guideBlock ->
                            voice.guideBlockId == guideBlock.blockId
                        }
                        curBlockSorId = guideBlock?.sortId ?: 1

                        onMainThread {
                            if (currentMsg !== item) return@onMainThread
                            itemView.findViewById<TextView>(R.id.name).text =
                                VoiceCardController.instance.getCardTitleInfo(voice, curBlockSorId, totalBlockCount, item.isReceiveMsg())
                        }
                    }
                }
            }
        }
    }

    /**
     * If the manager is already on this URL and seq, playback pauses or resumes; otherwise fresh
     * playback starts with playCallback. An empty URL shows a toast and returns before anything is
     * marked read.
     */
    private fun initDataObserve() {
        val voice = currentVoice ?: return
        val cdnUrl = voice.realVoiceFileUrl
        if (TextUtils.isEmpty(cdnUrl)) {
            ToastUtils.showToast(R.string.string_voice_error)
            return
        }
        if (ImAudioManager.isPlayingAt(cdnUrl, currentMsg?.seq ?: 0)) {
            if (ImAudioManager.isPaused()) {
                ImAudioManager.resume()
            } else {
                ImAudioManager.pause()
            }
        } else {
            ImAudioManager.playAudio(itemView.context, cdnUrl, "", currentMsg?.seq ?: 0, playCallback)
        }
        // Passing true forces the live-progress branch even before the manager reports isPlayingAt
        // for this row.
        updateProgress(voice, true)
        markRead()
    }

    /**
     * Read state is saved first, then the content is redrawn so the unread animation gives way to
     * the text at once.
     */
    private fun markRead() {
        currentVoice?.run {
            DynamicReadState.markRead(voiceId, currentMsg?.seq ?: 0)
            showContent(this)
        }
    }

    private fun isRead(): Boolean {
        currentVoice?.run {
            // Voice types 7, 8 and 9 count as read regardless of stored state, so they never show
            // the unread animation.
            val isRedDot = voiceType == 7 || voiceType == 8 || voiceType == 9
            return isRedDot || DynamicReadState.isRead(voiceId, currentMsg?.seq ?: 0)
        }
        return false
    }

    private fun showContent(voice: VoiceInfo) {
        // Only received, unread cards hide the text; sent cards always show their lyrics joined by
        // VoiceCardTextParser, and an empty string is passed when textContent is null.
        if (!isRead() && currentMsg?.isReceiveMsg() == true) {
            itemView.findViewById<ImageView>(R.id.animation).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.text).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.text).text = VoiceCardTextParser.joinLrcText(voice.textContent ?: "")
            itemView.findViewById<ImageView>(R.id.animation).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.text).visibility = View.VISIBLE
        }
    }

    private fun updateProgress(voice: VoiceInfo, isPlay: Boolean) {
        // ImAudioManager is shared by all rows, so only the row whose URL and seq match gets live
        // duration and position; other rows reset. Re-registering the callbacks here points the
        // manager at this holder, which keeps progress updates flowing after rebinding.
        if (isPlay || ImAudioManager.isPlayingAt(voice.realVoiceFileUrl, currentMsg?.seq ?: 0)) {
            itemView.findViewById<ProgressBar>(R.id.progressBar).max = ImAudioManager.getDuration()
            itemView.findViewById<ProgressBar>(R.id.progressBar).progress = ImAudioManager.getCurrentPosition()
            ImAudioManager.setErrorCallback(playCallback)
            ImAudioManager.setProgressCallback(progressCallback)
            if (ImAudioManager.isPaused()) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(itemView.findViewById<TextView>(R.id.state), 0, 0, R.drawable.message_pause, 0)
            } else {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(itemView.findViewById<TextView>(R.id.state), 0, 0, R.drawable.message_paly, 0)
            }
        } else {
            resetProgress()
        }
    }

    private fun resetProgress() {
        // This runs inside onMainThread because it can be reached from playCallback and
        // progressCallback through updateProgress.
        onMainThread {
            itemView.findViewById<ProgressBar>(R.id.progressBar).progress = 0
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(itemView.findViewById<TextView>(R.id.state), 0, 0, R.drawable.message_pause, 0)
        }
    }

    init {
        // Before the accept screen opens, a voice with pubUid 0 or the current user's uid gets
        // pubUid set to the chatting uid, or to the message sender when no chatting uid is
        // positive. This changes the VoiceInfo held by the bound message. Playback then stops and
        // the card is marked read.
        acceptView?.setPreventClickListener {
            SDLog.i("voiceInfo", "setPreventClickListener ${currentMsg}")
            currentVoice?.run {
                if (pubUid == 0 || UserController.instance.userInfo?.uid == pubUid) {
                    val chattingUid = ImController.instance.getChattingUid()
                    pubUid = if (chattingUid > 0) {
                        chattingUid
                    } else {
                        currentMsg?.fromUid ?: 0
                    }
                }
                VoiceAcceptActivity.launch(itemView.context, this, true, 1007)
            }
            ImAudioManager.stop(false)
            markRead()
        }

        itemView.findViewById<TextView>(R.id.state).setPreventClickListener {
            initDataObserve()
        }

        itemView.findViewById<ConstraintLayout>(R.id.content).setPreventClickListener {
            initDataObserve()
        }

        // The empty listener makes the delete mask clickable, so it consumes taps instead of
        // passing them to the card beneath.
        itemView.findViewById<View>(R.id.deleteMask).setOnClickListener {  }
    }
}
