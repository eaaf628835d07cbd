/*
 * Shows one voice card in a LinearLayout: cover image, title, lyric or mood text, and the
 * publisher's name and city. It drives playback through the shared VoicePlayerManager. A tap on
 * the cover flips the play check box, and the new checked state decides between pausing and
 * starting or resuming. Starting or resuming also runs the music Lottie animation and a repeating
 * CountdownTask. On each tick that task reads the player's position to show the seconds left and
 * restarts the mood lyric animation, and it stops itself once the player no longer holds this
 * card. Owner actions go through setting and confirm dialogs to VoiceCardController, then report
 * back through an event bus post and the type callback.
 */
package com.welvevia.view

import com.welvevia.utils.addHost
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.wrapTag
import com.welvevia.bean.VoiceCardContent
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsgDynamic
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.media.bean.VCTextContent
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.PlaybackListenerAdapter
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.VoicePlayerManager
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.moodAnim.PlayMoodAnimationView
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.asyncMain
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import kotlinx.android.synthetic.main.view_voice_card.view.*
import com.welvevia.base.resetLottie

/**
 * The Context must be a BaseActivity, because the share, chat and dialog paths cast it and would
 * throw ClassCastException on click otherwise. Call setUserInfo before setBottomMode, because the
 * owner checks there read userLiteInfo.
 */
class VoiceCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) :
    LinearLayout(context, attrs, defAttrStyle) {

    private var mVoiceInfo: UU_VoiceInfo? = null

    /** The voice card shown; set with [setVoiceInfo]. */
    val voiceInfo: UU_VoiceInfo?
        get() = mVoiceInfo
    /**
     * Invoked with 1 after a successful delete and with 2 after a successful set-as-card; null
     * means no one is told.
     */
    private var onVoiceInfoChangedCallback: ((type: Int) -> Unit)? = null
    private var userLiteInfo: UU_UserLiteInfo? = null
    private var playPosition = 0
    /**
     * Created on the first findCachedView call; maps a view id to the view found for it.
     */
    private var viewCache: SparseArray<View?>? = null
    /**
     * A single task per view; ensureCountdown checks isScheduled so repeated play calls never
     * stack a second repetition.
     */
    private val countdownTask: Task = Task.create()
    /**
     * Shared with CountdownTask: true until the first matching tick, and reset to true by
     * stopTimer so the next playback again gets first-tick handling.
     */
    var firstLoop = true
    init {
        LayoutInflater.from(context).inflate(R.layout.view_voice_card, this, true)
        initViews()
    }

    private fun initViews() {
        // Sharing needs both the card and the user, so before setUserInfo supplies a user the tap
        // does nothing.
        imageView7.setPreventClickListener {
            voiceInfo?.let {
                userLiteInfo?.let { user -> ShareUtil.share(context as BaseActivity, it, user, 0, ShareUtil.SHARE_TYPE.Default) }
            }
        }
        llSettingBtn.setPreventClickListener { showCardSettingDialog() }

        textView22.setPreventClickListener {
            showCardSettingDialog(true)
        }
        textView28.setPreventClickListener {
            openVoiceAccept()
        }

        // With no card bound, the chat opens for uid 0.
        imgMood.setPreventClickListener {
            NewChatActivity.start(context as BaseActivity, voiceInfo?.pubUid ?: 0)
        }

        // 注册点击事件，点击事件监听
        coverView.setPreventClickListener {
            togglePlayState()
        }

        textView21.setPreventClickListener {
            voiceInfo?.let { info ->
                PersonalHomePageActivity.start(context, info.pubUid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal)
            }
        }
    }

    /**
     * Parses textContent into VCTextContent with Gson; the activity launch itself gets only a
     * VoiceInfo wrapping this card and false.
     */
    private fun openVoiceAccept() {
        voiceInfo?.let {
            val contentItem = Gson().fromJson<VCTextContent>(it.textContent, VCTextContent::class.java)
            // A non-empty userVoiceUrl wins; otherwise the raw recording URL is taken.
            val userVoiceUrl = if (!TextUtils.isEmpty(it.userVoiceUrl)) it.userVoiceUrl else it.userRawVoiceUrl
            ImMsgDynamic(
                it.voiceId,
                it.textContent,
                it.totalTime.toLong(),
                contentItem.title,
                it.bgpUrl,
                userVoiceUrl,
                it.bgmOffset.toLong()
            )
            VoiceAcceptActivity.launch(context, VoiceInfo(it), false)
        }
    }

    /**Info 切换播放状态
     * 所点歌曲正在播放，被点之后，pause
     * */
    private fun togglePlayState() {
        // With nothing loaded in the player the toggle proceeds; if the player holds a different
        // voiceId the tap is ignored, so this card cannot pause or resume another card's audio.
        if (voiceInfo == null) return
        // 判断当前播放的是当前点击的歌
        if (VoicePlayerManager.voiceInfo != null) {
            val playingInfo = VoicePlayerManager.voiceInfo ?: return
            if (playingInfo.voiceId != voiceInfo!!.voiceId) {
                return
            }
        }
        (findCachedView(R.id.cbPlayState) as CheckBox?)?.let { cbPlayState->
            val isCheck = cbPlayState.isChecked
            (findCachedView(R.id.cbPlayState) as CheckBox?)?.isChecked = !isCheck
        }
        // The box is flipped first and its new state picks the branch: checked pauses, unchecked
        // starts or resumes. For example, an unchecked box becomes checked on the tap and playback
        // pauses.
        if ((findCachedView(R.id.cbPlayState) as CheckBox?)?.isChecked == true) {
            pauseMusicAnimation()
        } else {
            switchPlayback()
        }
    }

    /**
     * A stopped player has nothing to resume, so the card plays from the start; otherwise the
     * paused audio resumes. The resume path already calls playMusicAnimation, and this second call
     * stops at the isAnimating check or at the isScheduled check in ensureCountdown.
     */
    private fun switchPlayback() {
        when {
            VoicePlayerManager.isStopped() -> {
                startPlayback()
            }
            else -> {
                stopPlayback()
            }
        }
        playMusicAnimation()
    }

    /**
     * Resumes the player and, for a mood card (voiceType 3), resumes the mood view, but only while
     * that view is visible.
     */
    private fun stopPlayback() {
        playMusicAnimation()
        voiceInfo?.run {
            if (voiceType == 3) {
                if (findCachedView(R.id.llMood)?.visibility == View.VISIBLE) {
                    (findCachedView(R.id.llMood) as PlayMoodAnimationView?)?.resume()
                }
            }
        }
        //续播
        VoicePlayerManager.resume(voiceInfo)
    }

    /**
     * voiceInfo is non-null here because togglePlayState returned earlier when it was null. The
     * listener shows a toast on error. On stop, a visible mood view restarts its lyric animation
     * from textContent, or from an empty string once the card is gone.
     */
    private fun startPlayback() {
        VoicePlayerManager.playVoice(voiceInfo!!, object : PlaybackListenerAdapter() {
            override fun onError(code: Int) {
                super.onError(code)
                ToastHelper.showToast(context.getString(R.string.string_voice_error))
            }

            override fun onStop() {
                super.onStop()
                voiceInfo?.run {
                    if (voiceType == 3) {
                        if (findCachedView(R.id.llMood)?.visibility == View.VISIBLE) {
                            llMood.visible()
                            (findCachedView(R.id.llMood) as PlayMoodAnimationView?)?.startLrc((voiceInfo?.textContent ?: ""), false) {
                            }
                            SDLog.d(TAG, "onPlayStart".wrapVoiceId(voiceInfo))
                        }
                    }
                }
            }
        })
    }

    /**
     * Keeps the position returned by pause in playPosition, stops and hides the music animation,
     * and pauses a visible mood view; the countdown task is not cancelled here.
     */
    private fun pauseMusicAnimation() {
        playPosition = VoicePlayerManager.pause(voiceInfo)
        (findCachedView(R.id.musicAnimationView) as MyLottieAnimationView?)?.cancelAnimation()
        findCachedView(R.id.musicAnimationView)?.isHidden()
        voiceInfo?.run {
            if (voiceType == 3) {
                if (findCachedView(R.id.llMood)?.visibility == View.VISIBLE) {
                    (findCachedView(R.id.llMood) as PlayMoodAnimationView?)?.pause()
                }
            }
        }
    }

    /**
     * isOnlyDelete is passed to the dialog and also picks the confirmation: true uses the
     * title-plus-message dialog, while false or null uses the single-message one.
     */
    private fun showCardSettingDialog(isOnlyDelete: Boolean? = false) {
        SetVoiceCardDialog(context as BaseActivity, isOnlyDelete, onAction = { action ->
            when (action) {
                SetVoiceCardAction.ACTION_SET_VOICE_CARD -> setAsVoiceCard()
                SetVoiceCardAction.ACTION_DELETE_VOICE_CARD -> if (isOnlyDelete == true) {
                    showDeleteVoiceCardConfirm()
                } else {
                    showDeleteConfirm()
                }
            }
        }).show()
    }

    /**
     * Only the "OPTION_YES" option deletes; any other choice closes the dialog with no request.
     */
    private fun showDeleteConfirm() {
        OneMsgTwoBtnDialog(context as BaseActivity)
            .setMessage(context.getString(R.string.string_card_delete_warning))
            .setOnOptionSelected { option ->
                if (option == "OPTION_YES") {
                    deleteVoiceCard()
                }
            }
            .show()
    }

    private fun showDeleteVoiceCardConfirm() {
        OneMsgOneTitleTwoBtnDialog(context as BaseActivity)
            .setTitle(context.getString(R.string.string_card_delete_warning))
            .setMessage(context.getString(R.string.string_card_delete_replace))
            .setOnOptionSelected { option ->
                if (option == "OPTION_YES") {
                    deleteVoiceCard()
                }
            }
            .show()
    }

    //主动控制play状态
    fun setPlayCheckBoxState(isChecked: Boolean) {
        // Sets the box directly, without togglePlayState, so no player call is made; the next
        // cover tap flips from this state.
        findCachedView(R.id.cbPlayState)?.let { cbPlayState->
            (cbPlayState as CheckBox).isChecked = isChecked
        }
    }

    /**
     * Asks VoiceCardController to delete this card's voiceId; nothing happens when no card is
     * bound.
     */
    private fun deleteVoiceCard() {
        voiceInfo?.let {
            VoiceCardController.instance.deleteVoiceCard(it.voiceId)  {
                onMainThread {
                    // Counts as success only when a response arrives and its baseRsp.ret is 0. A
                    // null response or a nonzero code gives no toast, no event and no callback.
                    if (it != null && it.baseRsp.ret == 0) {
                        ToastHelper.showToast(context.getString(R.string.string_operation_success))
                        EventBusHelper.post(OP.OnMyVoiceCardDeleted(voiceInfo))
                        onVoiceInfoChangedCallback?.invoke(1)
                    }
                }
            }
        }
    }

    /**
     * On success, and on the main thread, records both the last-record and last-set times, clears
     * the deleted flag, posts OnMyVoiceCardChanged with this card and calls back with 2. A failed
     * request changes nothing.
     */
    private fun setAsVoiceCard() {
        voiceInfo?.let {
            VoiceCardController.instance.run {
                reqSetVoiceCardReq(it.voiceId) { isSuccess ->
                    if (isSuccess) {
                        this@VoiceCardView.onMainThread {
                            SharedPreferencesUtils.sharedPreferencesUtils.setLastRecordVoiceCardTime()
                            SharedPreferencesUtils.sharedPreferencesUtils.setLastSetVoiceCardTime()
                            ToastHelper.showToast(context.getString(R.string.string_operation_success))
                            EventBusHelper.post(OP.OnMyVoiceCardChanged(it))
                            SharedPreferencesUtils.sharedPreferencesUtils.setCardDel(false)
                            onVoiceInfoChangedCallback?.invoke(2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Owner checks compare the uid stored by setUserInfo with the signed-in user; if both are null
     * they compare equal and the owner branch runs. Name-and-location mode hides both owner
     * controls, card mode shows the delete-only textView22 to the owner, and set mode shows the
     * settings button to the owner.
     */
    fun setBottomMode(mode: VoiceCardBottomLetMode, info: UU_UserLiteInfo?) {
        when (mode) {
            VoiceCardBottomLetMode.MODE_NAME_AND_LOCATION -> {
                buttonsNameAndLocation.visibility = View.VISIBLE
                textView22.visibility = View.GONE
                llSettingBtn.visibility = View.GONE
            }
            VoiceCardBottomLetMode.MODE_IS_VOICE_CARD -> {
                llSettingBtn.visibility = View.GONE
                if (userLiteInfo?.uid == UserController.instance.userInfo?.uid) {
                    textView22.visibility = View.VISIBLE
                    buttonsNameAndLocation.visibility = View.GONE
                } else {
                    // For another user's card, textView22 keeps whatever visibility it had before
                    // this call.
                    buttonsNameAndLocation.visibility = View.VISIBLE
                }
            }
            VoiceCardBottomLetMode.MODE_SET_VOICE_CARD -> {
                textView22.visibility = View.GONE
                if (userLiteInfo?.uid == UserController.instance.userInfo?.uid) {
                    //当前用户本人看
                    llSettingBtn.visibility = View.VISIBLE
                    buttonsNameAndLocation.visibility = View.GONE
                } else {
                    buttonsNameAndLocation.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * setVoiceInfo also shows or hides textView28 by type and owner, so whichever of the two runs
     * last decides.
     */
    fun setContinueBtnVisibility(isVisibility: Boolean) {
        if (isVisibility) {
            textView28.visibility = View.VISIBLE
        } else {
            textView28.visibility = View.GONE
        }
    }

    fun setVoiceInfo(info: UU_VoiceInfo?) {
        // A null info or a missing coverBg leaves the view and mVoiceInfo as they were.
        if (info == null || coverBg == null) return
        mVoiceInfo = info
        if (TtConfig.isDebug()) {
            tvVoiceId.visible()
            tvVoiceId.text = info.voiceId.toString()
        } else {
            tvVoiceId.isHidden()
        }
        // An empty bgpUrl reaches the image loader as "".
        val url = resolveBgpUrl(info)
        ImageLoaderUtils.loadImage(coverBg, url)
        // Parsed before the type branch; its title fills textView18 at the end.
        val voiceCardContent = Gson().fromJson(info.textContent, VoiceCardContent::class.java)
        // Hidden first, so only a mood card from another user ends up showing the chat shortcut.
        imgMood.isGone()
        // The strings show 1 as a sung card, 2 as a dialogue card and 3 as a mood card. Any other
        // value matches no branch, so those views keep the previous card's state.
        when (info.voiceType) {
            1 -> {
                textView17.text = context.getString(R.string.string_have_a_sing)
                textView28.setImageDrawable(AppHelper.getDrawable(R.drawable.selector_jiechang))
                //接歌
                if (info.pubUid == UserController.instance.userInfo?.uid) {
                    //本人
                    textView28.visibility = View.GONE
                } else {
                    // For types 1 and 2 the continue button gets a per-type drawable and is hidden
                    // on the user's own card.
                    textView28.visibility = View.VISIBLE
                }
                textView19.visibility = View.VISIBLE
                textView19.text = VoiceCardTextParser.joinLrcText(info.textContent)
                llMood.visibility = View.GONE
            }
            2 -> {
                //接词
                textView17.text = context.getString(R.string.record_dialogue)
                textView28.setImageDrawable(AppHelper.getDrawable(R.drawable.selector_jieci))
                if (info.pubUid == UserController.instance.userInfo?.uid) {
                    //本人
                    textView28.visibility = View.GONE
                } else {
                    textView28.visibility = View.VISIBLE
                }
                textView19.visibility = View.VISIBLE
                textView19.text = VoiceCardTextParser.joinLrcText(info.textContent)
                llMood.visibility = View.GONE
            }
            3 -> {
                //心情语音
                textView17.text = context.getString(R.string.mood)
                textView28.visibility = View.GONE
                textView19.visibility = View.GONE
                llMood.visibility = View.VISIBLE
                // A mood card hides the lyric text and the continue button and shows the mood
                // view; the chat shortcut appears only when the publisher is someone else.
                if (info.pubUid == UserController.instance.userInfo?.uid) {
                    imgMood.isGone()
                } else {
                    imgMood.visible()
                }
            }
        }
        // The title is passed through wrapTag along with voiceType before it is shown.
        findCachedView(R.id.textView18)?.let { textView18->
            (textView18 as TextView).text = voiceCardContent.title.wrapTag(info.voiceType)
        }
    }

    /**
     * Examples: "" gives ""; a value starting with "http" is returned unchanged; any other value,
     * such as a relative path, goes through addHost.
     */
    private fun resolveBgpUrl(info: UU_VoiceInfo): String {

        return if (!TextUtils.isEmpty(info.bgpUrl)) {
            if (info.bgpUrl.startsWith("http")) {
                info.bgpUrl
            } else {
                info.bgpUrl.addHost()
            }
        } else {
            ""
        }
    }

    /**
     * A null user shows an empty nickname and the unknown-location name.
     */
    fun setUserInfo(userInfo: UU_UserLiteInfo?) {
        this.userLiteInfo = userInfo
        findCachedView(R.id.textView21)?.let { textView21->
            (textView21 as TextView).text = userInfo?.nickName ?: ""
        }
        findCachedView(R.id.textView20)?.let { textView20->
            (textView20 as TextView).text = if (!TextUtils.isEmpty(userInfo?.cityName) && userInfo?.isCityHide == false) {
                userInfo?.cityName ?: ""
            } else {
                MetaDataController.instance.getUnkownLocationName()
            }
        }
        // Only the owner can click the delete-only entry; a null user with no signed-in user also
        // compares equal here.
        textView22.isClickable = (userInfo?.uid == UserController.instance.userInfo?.uid)
    }

    /**
     * Pass null to stop receiving the 1 and 2 change codes.
     */
    fun setOnVoiceInfoChangedCallback(callback: ((type: Int) -> Unit)?) {
        onVoiceInfoChangedCallback = callback
    }

    companion object {
        private const val TAG = "VoiceCardView"
    }

    /**
     * Runs on each tick of countdownTask and holds the host view for as long as the repetition
     * lasts.
     */
    class CountdownTask(private val host: VoiceCardView) : Task.Action {
        override fun exec(): Task.Result {
            // Runs only while the player holds a card with this view's voiceId. Remaining seconds
            // are (totalTime - position) / 1000 in Long division: a total of 15000 and a position
            // of 4200 give 10800 / 1000 = 10, shown as "10s".
            if (VoicePlayerManager.voiceInfo != null && VoicePlayerManager.voiceInfo?.voiceId == host.voiceInfo?.voiceId) {
                // 播放了
                val remainingPlaybackTimeSecond = ( VoicePlayerManager.voiceInfo!!.totalTime - VoicePlayerManager.getCurrentPosition()) / 1000
                //第一次play的情况，保险起见，这里处理下刚得到vid的第一下
                if (host.firstLoop) {
                    // The first matching tick only starts the mood lyric animation, making llMood
                    // visible in its callback; the zero check below is skipped on that tick.
                    host.firstLoop = false
                    host.voiceInfo?.run {
                        if (voiceType == 3) {
                            (host.findCachedView(R.id.llMood) as PlayMoodAnimationView?)?.startLrc(host.voiceInfo!!.textContent, false) {
                                host.llMood.visible()
                            }
                            SDLog.d(TAG,"first loopTimer startLrc".wrapVoiceId(host.voiceInfo))
                        }
                    }
                } else if (remainingPlaybackTimeSecond == 0L) {
                    //首个不处理，再次播放在这里接入
                    //心情语音，则需要继续启动动画
                    host.voiceInfo?.run {
                        // Reached when the remaining time rounds down to 0, for example a total of
                        // 15000 and a position of 14500; a mood card then restarts its lyric
                        // animation so a replay is picked up.
                        if (voiceType == 3) {
                            (host.findCachedView(R.id.llMood) as PlayMoodAnimationView?)?.startLrc(host.voiceInfo!!.textContent, false) {
                                host.llMood.visible()
                            }
                            SDLog.d(TAG,"loopTimer startLrc".wrapVoiceId(host.voiceInfo))
                        }
                    }
                }
                // 刷新文本组件内容
                host.findCachedView(R.id.tvTimer)?.let { tvTimer->
                    (tvTimer as TextView).visibility = View.VISIBLE
                    tvTimer.text = "${remainingPlaybackTimeSecond}s"
                }

                // Next keeps the repetition going so the label updates on the following tick.
                return Task.Result.Next
            }
            // 没有数据,不要再去执行这个计时任务了
            host.stopTimer()
            // stopTimer resets firstLoop and the timer and mood views, and Stop tells the Task not
            // to run this action again.
            return Task.Result.Stop
        }
    }

    /**
     * Each call schedules a new CountdownTask bound to this view; callers go through
     * ensureCountdown to avoid a double start.
     */
    private fun startLoopTimer() {
        SDLog.d(TAG,"loopTimer".wrapVoiceId(voiceInfo))
        // 开始计时
        countdownTask.scheduleRepeating(10, 1000, CountdownTask(this))
    }

    /**
     * firstLoop is reset on every call, but the mood view cleanup, the label reset and the cancel
     * run only while the task is scheduled, so a second call changes nothing else.
     */
    private fun stopTimer() {
        SDLog.d(TAG,"stopTimer".wrapVoiceId(voiceInfo))
        firstLoop = true
        if (countdownTask.isScheduled) {
            voiceInfo?.run {
                if (voiceType == 3) {
                    if (findCachedView(R.id.llMood)?.visibility == View.VISIBLE) {
                        SDLog.d(TAG,"stopTimer stopMoodView".wrapVoiceId(voiceInfo))
                        (findCachedView(R.id.llMood) as PlayMoodAnimationView?)?.stop()
                        (findCachedView(R.id.llMood) as PlayMoodAnimationView?)?.isGone()
                    }
                }
            }
            updateTimerText()
            countdownTask.cancel()
        }
    }

    private fun updateTimerText() {
        // Writes totalTime unchanged with an "s" suffix, or 0 with no card, then hides the label
        // until the next tick shows it again.
        val remainingPlaybackTimeSecond = voiceInfo?.totalTime ?: 0
        findCachedView(R.id.tvTimer)?.let { tvTimer->
            (tvTimer as TextView).text = "${remainingPlaybackTimeSecond}s"
        }
        findCachedView(R.id.tvTimer)?.let { tvTimer->
            (tvTimer as TextView).visibility = View.GONE
        }
    }
    /**
     * 开始显示率动画效果
     */
    fun playMusicAnimation() {
        SDLog.d(TAG,"playMusicAnimation".wrapVoiceId(voiceInfo))
        asyncMain {
            // An animation that is already running returns before ensureCountdown, so a repeated
            // call neither restarts it nor touches the timer.
            if (musicAnimationView.isAnimating) {
                return@asyncMain
            }
            // When the loader returns null no animation is set up, but ensureCountdown below still
            // runs. Otherwise the view is reset, given the loader's image delegate and
            // composition, and set to repeat without end.
            LottieManager.loader.loadFromFileManager(context, "record_change_music_am/data.json", true)?.run {
                musicAnimationView.resetLottie()
                musicAnimationView.setImageAssetDelegate(delegate)
                musicAnimationView.setComposition(composition!!)
                musicAnimationView.repeatCount = ValueAnimator.INFINITE
                musicAnimationView.playAnimation()
                musicAnimationView.visible()
            }
            ensureCountdown()
        }
    }

    /**
     * Starts the loop only when it is not already scheduled, so several play calls share one task.
     */
    private fun ensureCountdown() {
        if (!countdownTask.isScheduled) {
            startLoopTimer()
        }
    }
    /**
     * 关闭播放动画效果
     */
    fun stopMusicAnimation() {
        // Inside onMainThread, the animation is cancelled and hidden, and stopTimer then clears
        // the timer label and the mood view.
        SDLog.d(TAG,"stopMusicAnimation".wrapVoiceId(voiceInfo))
        onMainThread {
            (findCachedView(R.id.musicAnimationView) as MyLottieAnimationView?)?.apply {
                cancelAnimation()
                isGone()
            }
            stopTimer()
        }
    }


    /**
     * Looks views up by id once and reuses them afterwards.
     */
    fun findCachedView(id: Int): View? {
        var vc = viewCache
        if (vc == null) {
            vc = SparseArray<View?>()
            viewCache = vc
        }
        val cacheView = vc.get(id)
        // A view that isn't found is stored as null, and since get then returns null again, that
        // id is searched again on every call.
        return if (cacheView == null) {
            val realView = findViewById<View>(id)
            vc.put(id, realView)
            realView
        } else cacheView
    }
}

/** A log line tagged with the voice card it is about. */
private fun String.wrapVoiceId(info: UU_VoiceInfo?): String = "$this voiceId:${info?.voiceId}"
