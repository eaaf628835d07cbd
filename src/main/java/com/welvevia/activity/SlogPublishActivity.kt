/*
 * Hosts the screen for publishing an SLog post: a recorded voice card plus a text caption and an
 * optional BBS topic. A recording result arrives as a serialized SlogVoiceWrappper in onNewIntent.
 * handleRecordResult then checks the mix, uploads two encoded files in parallel and moves
 * voiceState through PROCESS to DONE or back to EMPTY. The ready flags are wired through property
 * observers: voiceState sets hasPreparedVoice, the caption watcher sets hasPreparedTitle, and both
 * feed hasPreparedToPublish, which toggles the publish button. handlePublish submits the voice
 * info only after both flags are true, and finishes the activity on a non-null response.
 */
package com.welvevia.activity

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.getLocationOnScreenY
import com.welvevia.controller.MetaDataController
import com.welvevia.im.ui.SoftKeyboardHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.activity_slog_publish.*
import kotlinx.coroutines.delay
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doAsync
import com.welvevia.base.registerEventbus
import com.welvevia.base.resetLottie
import com.welvevia.base.setBaseDebounceClickListener
import com.welvevia.base.OnGlobalLayoutListener
import com.welvevia.base.unRegisterEventbus
import com.welvevia.bean.AccompanyBean
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.controller.getMixPcmPath
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.media.download.FileUploader
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.media.player.AudioPlayerManager
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.media.recoder.RecorderPlayer
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.LimitedEditText
import com.welvevia.utils.getRelativeUrl
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.addHost
import com.welvevia.view.BBSMoodThemeWrapLayout
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils as ViewKeyboardUtils
import com.rennonix.happy.hclibrary.base.view.fadeInShowCompat
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.util.disableClicks
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.welvevia.utils.DevTestUtils
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.Serializable
import kotlin.coroutines.resume
import kotlin.properties.Delegates
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe

/**
 * Also implements RecorderPlayer, so playback of the finished mix is started, stopped and toggled
 * here, and every such call is gated by getMixVoicePathIfDone.
 */
class SlogPublishActivity : BaseGradientBgActivity(), RecorderPlayer {
    /**
     * 语音状态
     */
    enum class VoiceState {
        VOICE_EMPTY,
        VOICE_PROCESS,
        VOICE_DONE
    }

    /**
     * Observer for voiceState. It only writes hasPreparedVoice, so it chains into
     * VoiceReadyObserver and then into hasPreparedToPublish. On VOICE_EMPTY it also stops the
     * loading spin, shows the reload row and hides the processing overlay.
     */
    class VoiceStateObserver(voiceState: VoiceState, val activity: SlogPublishActivity) :
        ObservableProperty<VoiceState>(voiceState) {
        override fun afterChange(property: KProperty<*>, oldValue: VoiceState, newValue: VoiceState) {
            when (newValue) {
                VoiceState.VOICE_EMPTY -> {
                    activity.hasPreparedVoice = false
                    activity.loadingAnimator?.cancel()
                    activity.llReload.show()
                    activity.rlVoiceProcess.gone()
                }
                VoiceState.VOICE_PROCESS -> {
                    activity.hasPreparedVoice = false
                }
                VoiceState.VOICE_DONE -> {
                    activity.hasPreparedVoice = true
                }
            }

        }
    }

    /**
     * Starts at VOICE_EMPTY. Because the initial value does not trigger afterChange, none of the
     * EMPTY view changes run until the state is set again.
     */
    var voiceState by VoiceStateObserver(VoiceState.VOICE_EMPTY, this)

    /**
     * Recomputes hasPreparedToPublish as this new value AND hasPreparedVoice. For example, a title
     * becoming true while the voice is still false keeps publishing off.
     */
    class TitleReadyObserver(isReady: Boolean, val activity: SlogPublishActivity) :
        ObservableProperty<Boolean>(isReady) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {

            SDLog.i(activity.tagName, "hasPreparedTitle:$newValue")

            activity.hasPreparedToPublish = newValue and activity.hasPreparedVoice
        }
    }

    /**
     * Mirror of TitleReadyObserver: the combined flag is the new voice value AND hasPreparedTitle,
     * so either observer can turn publishing on or off.
     */
    class VoiceReadyObserver(isReady: Boolean, val activity: SlogPublishActivity) :
        ObservableProperty<Boolean>(isReady) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {

            SDLog.i(activity.tagName, "hasPreparedVoice:$newValue")

            activity.hasPreparedToPublish = newValue and activity.hasPreparedTitle
        }
    }

    /**
     * Declared before the two inputs it depends on, with an initial true. The button selection is
     * only written when the value actually changes. The first recompute from a false input
     * therefore turns it off.
     */
    var hasPreparedToPublish by PublishReadyObserver(true, this)

    var hasPreparedVoice by VoiceReadyObserver(false, this)

    var hasPreparedTitle by TitleReadyObserver(false, this)

    /**
     * Compares old and new values so the publish icon is updated and logged only on real
     * transitions, not on every recompute.
     */
    class PublishReadyObserver(isReady: Boolean, val activity: SlogPublishActivity) :
        ObservableProperty<Boolean>(isReady) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {

            if (oldValue != newValue) {
                activity.ivSlogpublish.isSelected = newValue
                SDLog.i(activity.tagName, "hasPreparedToPublish:$newValue")
            }

        }
    }

    /**
     * Shared by all three playing flags below. Which icon changes depends on voiceWrapper.vcType,
     * not on which property was written: 1 is the song layout, 2 the dialogue layout and 3 the
     * mood layout. Each icon is selected when not playing. For any other vcType nothing happens.
     */
    class PlaybackIconObserver(playing: Boolean, val activity: SlogPublishActivity) :
        ObservableProperty<Boolean>(playing) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {

            when (activity.voiceWrapper.vcType) {
                1 -> {
                    activity.ivSongPlayState.isSelected = !newValue

                    if (newValue) activity.getRotateAnimator()?.pause() else activity.getRotateAnimator()?.resume()
                }
                2 -> {
                    activity.ivDialoguePlayState.isSelected = !newValue
                }
                3 -> {
                    activity.ivMoodPlayState.isSelected = !newValue
                }
            }
        }
    }

    /**
     * The three flags start true and each delegate keeps its own value, but any write to one of
     * them updates the icon for the current vcType.
     */
    var isSongPlaying by PlaybackIconObserver(true, this)

    var isDialoguePlaying by PlaybackIconObserver(true, this)

    var isMoodPlaying by PlaybackIconObserver(true, this)

    /**
     * Reads an animator stored as a view tag keyed by the view's own id. The result is null when
     * no tag is set or the tag is not an ObjectAnimator, and the safe calls in
     * PlaybackIconObserver then do nothing.
     */
    private fun getRotateAnimator() : ObjectAnimator? {
        return ivSongPlayState.getTag(R.id.ivSongPlayState) as? ObjectAnimator
    }

    /**
     * Keeps the two editable fields usable while the soft keyboard is open. It gets calls through
     * the anonymous listener registered in initImListener.
     */
    class KeyboardListener(val activity: SlogPublishActivity) : SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
        /**
         * Focus decides which field is being edited. If it is not the caption field, only the mood
         * title cursor is shown. Otherwise the caption gets its cursor, a fixed taller height, and
         * the container may be pushed up.
         */
        override fun onKeyboardShown(height: Int) {
            SDLog.i(activity.tagName, "键盘显示 高度$height")
            // 编辑标题的时候点击编辑背景文字，编辑背景文字的时候点击编辑标题
            if (activity.currentFocus != activity.ettopic) {
                activity.etMoodTitle.isCursorVisible = true
            } else {
                activity.ettopic.isCursorVisible = true

                var layoutParams = activity.ettopic.layoutParams

                // Long screens get the full slog_topic_maxHeight dimension. Other screens get 20dp
                // less, the same cap that fixEttopicHeight applies.
                layoutParams.height = if (MetaDataController.getInstance().isLongScreen) {
                    activity.resources.getDimension(R.dimen.slog_topic_maxHeight)
                        .toInt()
                } else {
                    activity.resources.getDimension(R.dimen.slog_topic_maxHeight)
                        .toInt() - 20.dpToPxInt()
                }

                activity.ettopic.layoutParams = layoutParams
                // 编辑背景文字 挤压容器
                activity.doLaunch {
                    // The short delay lets the new height and keyboard layout settle before screen
                    // positions are read.
                    delay(50)

                    val keyboardY = activity.viewbottom.getLocationOnScreenY()

                    // Inside run the name height resolves to the keyboard height parameter, since
                    // a parameter outranks the view's own height property. So wrapY is the theme
                    // strip's top plus the keyboard height.
                    val wrapY = activity.slogTheme.run { getLocationOnScreenY() + height }

                    val actualHeight = keyboardY - wrapY


                    // When the gap is smaller than the keyboard height, the top padding becomes
                    // negative. For example, keyboardY 1500, wrapY 1400, height 800 and 10dp equal
                    // to 30px give 100 - 800 - 30 = -730.
                    if (actualHeight < height) {
                        // Left, right and bottom padding are copied from the caption field, and
                        // only the top value is computed.
                        activity.containerks.setPadding(
                            activity.ettopic.paddingLeft,
                            actualHeight - height - 10.dpToPxInt(),
                            activity.ettopic.paddingRight,
                            activity.ettopic.paddingBottom
                        )
                    }

                }

            }

        }

        /**
         * Undoes onKeyboardShown: both cursors are hidden, the caption returns to wrap_content and
         * the container's top padding goes back to 0.
         */
        override fun onKeyboardHidden(height: Int) {
            SDLog.i(activity.tagName, "键盘隐藏 高度$height")
            activity.etMoodTitle.isCursorVisible = false
            activity.ettopic.isCursorVisible = false

            var layoutParams = activity.ettopic.layoutParams

            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            activity.ettopic.layoutParams = layoutParams

            // The same 50ms delay as on show, so the padding reset runs after the keyboard layout
            // change.
            activity.doLaunch {
                delay(50)

                activity.containerks.setPadding(
                    activity.ettopic.paddingLeft,
                    0,
                    activity.ettopic.paddingRight,
                    activity.ettopic.paddingBottom
                )

                // An empty mood title switches back to the tap-to-edit cover hint that voiceDone
                // set up, so the blank editor is not left on screen.
                if (TextUtils.isEmpty(activity.etMoodTitle.text.toString())) {
                    activity.rlMoodCoverHint.show()
                    activity.etMoodTitle.gone()
                }
            }

        }
    }

    /**
     * The extra keys are private, and getVoiceWrapperKey exposes only the wrapper key, which
     * onNewIntent reads.
     */
    companion object {
        fun getVoiceWrapperKey () : String {
            return keyVoiceWrapper
        }

        private val keyVoiceWrapper = "KEY_SLOGVOICE_WRAAPER_DATA"
        private val keyVoiceInfo = "KEY_SLOG_VOICEINFO_DATA"
        private val KEY_SLOG_BBSTOPIC_DATA = "KEY_SLOG_BBSTOPIC_DATA"
    }

    /**
     * Serializable so it can travel as an Intent extra. It carries the recording's local file
     * paths, the uploaded URLs and the options that publishVC turns into the submitted voice info.
     */
    class SlogVoiceWrappper:Serializable{


        /**
         * 歌曲，大统唱，心情
         */
        var vcType = 0

        /**
         * vcType selects the result layout and the playback icon: 1 for song, 2 for dialogue, 3
         * for mood.
         */
        var isRow = false

        var isNormalType = false

        var isNormalSong = false

        /**
         * 人声音量
         */
        var mvoiceVolume: Int = 0

        /**
         * 音乐音量
         */
        var mbgmVolume: Int = 0

        var accompanyBean: AccompanyBean? = null

        var isSelftHadVoiceCard = false

        /**
         * Despite the prefix, _getVoiceUrl is written by uploadVoiceRawM4a and read by publishVC
         * as the raw voice URL.
         */
        var _filterBgm = false
        var _getVoiceUrl = ""
        /**
         * 是否降噪
         */
        var isNoiseSuppress = false
        /**
         * When true, uploadVoiceRawM4a encodes to and uploads voicePathReserve instead of
         * voicePath.
         */
        var isNoiseSuppressReverse = false
        /**
         * 伪bgm数据路径
         */
        var pcmBgm: String = ""
        /**
         * 录音pcm数据路径
         */
        var pcmVoicePath: String = ""
        /**
         * 声音和音乐混音的aac数据路径
         */
        var mixVoicePath: String = ""
        /**
         * 只有声音的aac数据路径
         */
        var voicePath: String = ""

        /**
         * Both paths below are filled only after the matching upload returns a non-empty URL.
         */
        var voicePathReserve: String = ""
        var voiceUrl: String = ""
        var mixVoiceUrl: String = ""//合成后的

        var hasSelectMusic = true

        var submitVoiceSource: Int = 0

        /**
         * 声音分数
         */
        var effectiveScore = 100

        /**
         * 声音来源
         */
        var fromType = 0

        /**
         * Serialized UU_VoiceInfo bytes. onNewIntent parses them into voiceInfo, which publishVC
         * then fills and submits.
         */
        var voiceInfoByteArray: ByteArray? = null
    }

    /**
     * Pauses or resumes the song avatar spin in step with playback. It is flipped by
     * togglePlayerPause and onStop and reset to false when a new result starts playing.
     */
    var isPlayerPause : Boolean by Delegates.observable(false) { _, _, paused ->
        if (paused) songRotateAnimator?.pause() else songRotateAnimator?.resume()
    }

    /**
     * Set by a publish tap and cleared once publishVC returns. handlePublish ignores taps while it
     * is true.
     */
    private var publishing = false

    /**
     * Created in voiceDone only for song cards; otherwise it stays null and the safe calls skip
     * it.
     */
    private var songRotateAnimator: ObjectAnimator? = null

    /**
     * Built once in onCreate and configured to spin endlessly in showVoiceResult. It is cancelled
     * in voiceDone, on VOICE_EMPTY and on release.
     */
    private var loadingAnimator: ObjectAnimator? = null

    /**
     * A default topic means none is chosen. The setter is private, so changes go through
     * initBBSTopic, setTopic and resetTopic.
     */
    var selectedTopic = UuCommon.UU_BbsTopic()
        private set

    /**
     * Replaced as a whole in onNewIntent, so the observers and upload helpers always read the
     * latest recording's wrapper.
     */
    var voiceWrapper = SlogVoiceWrappper()

    private var voiceInfo = UuCommon.UU_VoiceInfo()

    /**
     * Held across the whole publishVC call, so a second submit waits for the first to finish.
     */
    val publishMutex = Mutex()

    /**
     * A shared instance. The listener attached in initImListener must be detached in
     * releaseResources.
     */
    private val keyboardHelper = SoftKeyboardHelper.getInstance()

    override fun getLayoutId() = R.layout.activity_slog_publish

    override fun getContainerBackgroundRes() = R.drawable.square_fabu_bg

    //****************缓存********************
    private var viewCache48: SparseArray<View>? = null

    /**
     * The lookup cache is created lazily, and the unchecked cast means a wrong T fails with
     * ClassCastException at the caller. A null result from findViewById is not stored, so a
     * missing id is looked up again on every call.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        if (viewCache48 == null)
            viewCache48 = SparseArray()
        if (viewCache48!![id]==null)
            viewCache48!![id]=findViewById(id)
        return viewCache48!![id] as T
    }

    //****************缓存********************


    fun isPublishing()=publishing

    /**
     * Public setter for the same flag handlePublish guards on.
     */
    fun setPublishing(value:Boolean){
        publishing=value
    }

    @JvmName("getVoiceWrapperFn")
    fun getVoiceWrapper()=voiceWrapper

    fun getVoiceInfo()=voiceInfo

    override fun onBackClick() {
        onBackPressed()
    }

    /**
     * Leaves at once only when neither a voice nor a caption is ready. Otherwise the user must
     * confirm in a non-cancelable dialog, and only the OPTION_YES choice leaves.
     */
    override fun onBackPressed() {
        if (!hasPreparedVoice&&!hasPreparedTitle) {
            super.onBackPressed()
        } else {
            // 询问是否放弃发布
            OneMsgTwoBtnDialog(this).setCancelable(false)
                .setMessage(getString(R.string.content_will_lose))
                .setOnOptionSelected { option ->
                    if (option == "OPTION_YES") super.onBackPressed()
                }.show()
        }

    }

    /**
     * Gate for all playback calls: it returns the mix path only when the path is non-empty and the
     * state is exactly VOICE_DONE; otherwise it returns null.
     */
    fun getMixVoicePathIfDone(): String? {
        val path = voiceWrapper.mixVoicePath
        return if (!TextUtils.isEmpty(path) && voiceState === VoiceState.VOICE_DONE)
            path
        else
            null
    }

    /**
     * Plays the local mix file. The isCache argument does not affect the call.
     */
    override fun startPlayer(isCache: Boolean) {
        getMixVoicePathIfDone()?.let { path ->
            AudioPlayerManager.getInstance().play(path, 1, null)
            SDLog.d(TAG, "startPlayer")
        }
    }

    fun stopPlayer() {
        getMixVoicePathIfDone()?.let {
            SDLog.d(TAG, "stopPlayer")
            AudioPlayerManager.getInstance().stop()
        }
    }

    /**
     * Passes an empty path to pauseOrResume, so it toggles whatever the player is currently
     * handling rather than naming the file again.
     */
    fun autoPauseResumePlayer() {
        getMixVoicePathIfDone()?.let {
            SDLog.d(TAG, "autoPauseResumePlayer")
            AudioPlayerManager.getInstance().pauseOrResume("", 1, null)
        }
    }

    /**
     * An EventBus handler, active between registerEventbus in onCreate and unRegisterEventbus in
     * releaseResources.
     */
    @Subscribe
    fun on(cancelBBSTopic: OP.CancelBBSTopic) {
        resetTopic()
    }

    /**
     * The Intent result of BBSTopicListActivity is parsed there. A null topic falls through
     * setTopic unchanged.
     */
    fun setTopicFromIntent(data: Intent?) {
        setTopic(BBSTopicListActivity.parseTopicResult(data))
    }

    /**
     * A topic passed in as proto bytes fixes the post to that topic. The bottom topic strip is
     * hidden and the more button shows it as a label. Without one, the button opens the topic list
     * with request code 1000.
     */
    fun initBBSTopic() {
        if (intent.hasExtra(KEY_SLOG_BBSTOPIC_DATA)) {
            val data = intent.getByteArrayExtra(KEY_SLOG_BBSTOPIC_DATA)
            selectedTopic = UuCommon.UU_BbsTopic.parseFrom(data)
        }

        val topic = selectedTopic.topicName
        // A default or cleared topic has an empty name, which is the no-topic-chosen case.
        if (TextUtils.isEmpty(topic)) {//无 可选择
            resetTopic()
            findCachedViewById<LinearLayout>(R.id.llMoreTheme).setBaseDebounceClickListener {
                BBSTopicListActivity.start(this, 1000, selectedTopic)
            }
        } else {//指定圈子
            //隐藏底部的话题
            findCachedViewById<HorizontalScrollView>(R.id.hscrollview).isHidden()
            // The label is moved to sit right of tvtagtheme with a 10dp left margin, replacing the
            // picker layout.
            findCachedViewById<ImageView>(R.id.ivMoreTheme).isGone()
            findCachedViewById<TextView>(R.id.tvMoreTheme).text = "#" + topic
            findCachedViewById<TextView>(R.id.tvMoreTheme).setTextColor(Color.parseColor("#FFFFE749"))
            val lp = findCachedViewById<LinearLayout>(R.id.llMoreTheme).layoutParams as RelativeLayout.LayoutParams
            lp.leftMargin = 10.dpToPxInt()
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.tvtagtheme)
            findCachedViewById<LinearLayout>(R.id.llMoreTheme).layoutParams = lp
        }
        findCachedViewById<ImageView>(R.id.ivMoreTheme).alpha = 0.7f
    }

    /**
     * Clears the selection both in the field and in slogTheme, so the strip and the more label
     * stay in agreement.
     */
    fun resetTopic() {
        selectedTopic = UuCommon.UU_BbsTopic()
        findCachedViewById<TextView>(R.id.tvMoreTheme).setTextColor(Color.parseColor("#B3FFFFFF"))
        findCachedViewById<TextView>(R.id.tvMoreTheme).text = "更多"
        findCachedViewById<BBSMoodThemeWrapLayout>(R.id.slogTheme).updateSelectedTopic(selectedTopic)
    }

    fun setTopic(topic: UuCommon.UU_BbsTopic?) {
        // Choosing the topic that is already selected acts as a toggle and clears it. Any other
        // topic replaces the selection and updates the label and the strip.
        topic?.let {

            //已经在选择更多，再点就取消了
            if (selectedTopic == it) {
                resetTopic()
                return
            }
            selectedTopic = it
            findCachedViewById<TextView>(R.id.tvMoreTheme).text = "#" + topic.topicName
            findCachedViewById<TextView>(R.id.tvMoreTheme).setTextColor(Color.parseColor("#FFFFE749"))
            findCachedViewById<BBSMoodThemeWrapLayout>(R.id.slogTheme).updateSelectedTopic(selectedTopic)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any request that returns RESULT_OK is parsed as a
        // topic result.
        when (resultCode) {
            Activity.RESULT_OK -> setTopicFromIntent(data)
        }
    }

    /**
     * Switches from the record prompt to the result card, hiding all three variants before showing
     * only the one for vcType. The processing overlay is shown over it until voiceDone hides it.
     */
    fun showVoiceResult() {
        findCachedViewById<LinearLayout>(R.id.llReload).isGone()
        findCachedViewById<RelativeLayout>(R.id.rlVoiceResult).fadeInShowCompat()
        findCachedViewById<RelativeLayout>(R.id.rlVoiceProcess).fadeInShowCompat()
        findCachedViewById<RelativeLayout>(R.id.rlRecord).isGone()

        ViewUtils.hideAll(findCachedViewById<RelativeLayout>(R.id.rlVoiceResultDialogue),
                findCachedViewById<RelativeLayout>(R.id.rlVoiceResultMood),
                findCachedViewById<RelativeLayout>(R.id.rlVoiceResultSong)
        )

        // The card size in dp depends on vcType: 335x120 for song, 270x270 for dialogue and
        // 335x200 for mood. Any other vcType keeps the current size.
        findCachedViewById<RelativeLayout>(R.id.rlVoiceResult).layoutParams.let { lp ->
            lp as MarginLayoutParams
            SDLog.d(TAG, "getScreenWidth ${DensityUtils.getScreenWidth(this)}")
            when (voiceWrapper.vcType) {
                1 -> {
                    //宽，高
                    lp.width = 335.dpToPxInt()
                    lp.height = 120.dpToPxInt()

                }
                2 -> {
                    //宽，高
                    lp.width = 270.dpToPxInt()
                    lp.height = 270.dpToPxInt()
                }
                3 -> {
                    //宽，高
                    lp.width = 335.dpToPxInt()
                    lp.height = 200.dpToPxInt()
                }
                else -> {
                }
            }
            findCachedViewById<RelativeLayout>(R.id.rlVoiceResult).layoutParams = lp
        }
        // Starts the spinner only when it exists and is not already running, so calling this again
        // does not restart it. It reverses every 2 seconds, endlessly.
        if (null == loadingAnimator || loadingAnimator!!.isRunning.not()){
            loadingAnimator?.apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 2000
            }?.start()
        }

        // Each variant starts with its play icon unselected and loads the cover from voiceInfo.
        // The song and dialogue cards also render the parsed lyric lines and title from
        // textContent.
        when (voiceWrapper.vcType) {
            //歌曲
            1 -> {
                findCachedViewById<RelativeLayout>(R.id.rlVoiceResultSong)
                        .fadeInShowCompat()
                findCachedViewById<ImageView>(R.id.ivSongPlayState).isSelected = false
                ImageLoader.loadImage(findCachedViewById<RoundedImageView>(R.id.rivsong), getVoiceInfo().bgpUrl.getRelativeUrl())
                ImageLoader.loadImage(findCachedViewById<RoundedImageView>(R.id.rivsongavatar), UserController.getInstance().userInfo?.imgUrl)
                getVoiceInfo().let {
                    findCachedViewById<TextView>(R.id.tvVcContentSong)
                            .text = VoiceCardTextParser.parseLrcLines(it.textContent).joinToString("\n")
                    findCachedViewById<TextView>(R.id.tvVcTitleSong)
                            .text = VoiceCardTextParser.parseTitle(it.textContent) ?: ""
                }
                // The song text views are set to ignore clicks, so taps reach rlVoiceResultSong
                // and toggle playback.
                disableClicks(findCachedViewById<TextView>(R.id.tvVcContentSong),findCachedViewById<TextView>(R.id.tvVcTitleSong))
            }
            //大通唱
            2 -> {
                findCachedViewById<RelativeLayout>(R.id.rlVoiceResultDialogue).fadeInShowCompat()
                findCachedViewById<ImageView>(R.id.ivDialoguePlayState).isSelected = false
                ImageLoader.loadImage(findCachedViewById<RoundedImageView>(R.id.rivdialogue), getVoiceInfo().bgpUrl.getRelativeUrl())
                ImageLoader.loadImage(findCachedViewById<RoundedImageView>(R.id.rivdialoguebottom), getVoiceInfo().bgpUrl.getRelativeUrl())
                getVoiceInfo().let {
                    findCachedViewById<TextView>(R.id.tvVcContentDialogue)
                            .text = VoiceCardTextParser.parseLrcLines(it.textContent).joinToString("\n")
                    findCachedViewById<TextView>(R.id.tvVcTitleDialogue)
                            .text = VoiceCardTextParser.parseTitle(it.textContent) ?: ""
                }
            }
            //心情
            3 -> {
                findCachedViewById<RelativeLayout>(R.id.rlVoiceResultMood).fadeInShowCompat()
                ImageLoader.loadImage(findCachedViewById<RoundedImageView>(R.id.rivmood), getVoiceInfo().bgpUrl.getRelativeUrl())
                findCachedViewById<ImageView>(R.id.ivMoodPlayState).isSelected = false
            }
        }
    }

    /**
     * publishMutex makes publish taps run one after another instead of submitting at the same
     * time. The activity finishes only when the server returns a response; on null the user stays
     * here and can tap again. The publishing flag is set on the tap and cleared when publishVC
     * returns.
     */
    fun handlePublish() {
        if (publishing || !hasPreparedVoice || !hasPreparedTitle) return
        publishing = true
        // publishing is set before the coroutine starts, so a second tap in the gap before the
        // mutex is held is rejected by the guard above.
        doAsync {
            publishMutex.withLock {
                val rsp = publishVC(voiceWrapper)
                // Cleared whether or not the submit succeeded. After a null response the button
                // works again.
                publishing = false
                if (rsp != null) {
                    finish()
                }
            }
        }
    }

    /**
     * Final UI step after a successful upload: it removes the overlay and spinner and starts the
     * per-type decoration.
     */
    fun voiceDone() {
        findCachedViewById<RelativeLayout>(R.id.rlVoiceProcess).isGone()
        if (null!=loadingAnimator&&loadingAnimator!!.isRunning)
            loadingAnimator?.cancel()
        when (voiceWrapper.vcType) {
            //歌曲
            1 -> {
                // One full turn every 10 seconds, linear and endless. It is stored so that
                // isPlayerPause can pause it.
                ObjectAnimator.ofFloat(findCachedViewById<RoundedImageView>(R.id.rivsongavatar), "rotation", 360.0f)
                        .apply {
                            songRotateAnimator = this
                            duration = 10 * 1000
                            repeatCount = ObjectAnimator.INFINITE
                            interpolator = LinearInterpolator()
                            start()
                        }
            }
            //心情
            3 -> {
                // For mood cards the title editor stays hidden behind an endless Lottie hint (-1
                // repeat). Tapping the hint swaps in the editor, focuses it and opens the
                // keyboard.
                findCachedViewById<LimitedEditText>(R.id.etMoodTitle).isGone()
                findCachedViewById<RelativeLayout>(R.id.rlMoodCoverHint).fadeInShowCompat()
                LottieUtils.playAnimation(findCachedViewById<MyLottieAnimationView>(R.id.lottieViewMoodCoverHint), this, "square_xinqingtitle_lottie/data.json", -1)
                findCachedViewById<View>(R.id.viewMoodCoverHint).setPreventClickListener {
                    findCachedViewById<RelativeLayout>(R.id.rlMoodCoverHint).isGone()
                    findCachedViewById<LimitedEditText>(R.id.etMoodTitle).fadeInShowCompat()
                    findCachedViewById<LimitedEditText>(R.id.etMoodTitle).requestFocus()
                    KeyboardUtils.showKeyboard(this, findCachedViewById<LimitedEditText>(R.id.etMoodTitle))
                }
            }
        }

    }

    /**
     * The pipeline for a new recording: stop old playback, show the processing UI, check the mix,
     * upload both files, then mark it done and play. Each failure sets VOICE_EMPTY, whose observer
     * shows the reload row.
     */
    suspend fun handleRecordResult() {
        stopPlayer()
        // Setting PROCESS clears hasPreparedVoice, so publishing is off while files are handled.
        voiceState = VoiceState.VOICE_PROCESS
        showVoiceResult()
        val encodeVoiceResult = withIO {
            getMixVoicePath(getVoiceWrapper())
        }
        SDLog.i(TAG, "encodeVoiceResult:$encodeVoiceResult")
        // Only a mix failure shows the mix_error toast. An upload failure below returns silently.
        if (!encodeVoiceResult) {
            voiceState = VoiceState.VOICE_EMPTY
            ToastUtils.showToast(R.string.mix_error)
            return
        }
        // checkUploadMixVoice already runs its two uploads on Dispatchers.IO. withIO just keeps
        // the awaiting off the UI thread.
        val uploadResult = withIO {
            checkUploadMixVoice(getVoiceWrapper())
        }
        SDLog.i(TAG, "uploadResult:$uploadResult")
        if (!uploadResult) {
            voiceState = VoiceState.VOICE_EMPTY
            return
        }
        // The state must be DONE before startPlayer, because startPlayer plays only what
        // getMixVoicePathIfDone returns.
        voiceState = VoiceState.VOICE_DONE
        voiceDone()
        startPlayer()
        isPlayerPause = false
    }

    /**
     * Wraps KeyboardListener in an anonymous listener that adds debug logging and forwards both
     * events unchanged.
     */
    private fun initImListener() {
        val keyboardListener = KeyboardListener(this)
        keyboardHelper.attachListener(this, object : SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(height: Int) {
                SDLog.d(TAG, "keyboardIsShown true $height")
                keyboardListener.onKeyboardShown(height)
            }

            override fun onKeyboardHidden(height: Int) {
                SDLog.d(TAG, "keyboardIsShown false $height")
                keyboardListener.onKeyboardHidden(height)
            }
        })
    }

    /**
     * A new recording result is delivered here. Extras without the wrapper key are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        SDLog.i(TAG, "onNewIntent")
        intent?.let {
            if (intent.hasExtra(keyVoiceWrapper)) {
                voiceWrapper = intent.getSerializableExtra(keyVoiceWrapper) as SlogVoiceWrappper
                // voiceInfo is rebuilt from the wrapper's bytes, so it always matches the wrapper
                // that publishVC will submit.
                voiceInfo = UuCommon.UU_VoiceInfo.parseFrom(voiceWrapper.voiceInfoByteArray)
                doAsync {
                    handleRecordResult()
                }
            }

        }
    }

    fun initLottie() {
        // The view is fetched off the main thread, but playAnimation is posted through the view so
        // it runs on its UI thread.
        launchIO {
            val lottieView = findCachedViewById<MyLottieAnimationView>(R.id.lottieView)
            lottieView.post { lottieView.playAnimation() }
        }
    }

    fun fixEttopicHeight() {
        // Only on screens that are not long: the caption is capped at the slog_topic_maxHeight
        // dimension minus 20dp, and the publish button loses its bottom margin.
        if (!MetaDataController.getInstance().isLongScreen) {//短屏幕
            findCachedViewById<LimitedEditText>(R.id.ettopic).OnGlobalLayoutListener {
                val maxHeight = resources.getDimension(R.dimen.slog_topic_maxHeight).toInt() - 20.dpToPxInt()
                SDLog.d(TAG, "maxHeight $maxHeight")
                findCachedViewById<LimitedEditText>(R.id.ettopic).setMaxHeight(maxHeight)
                findCachedViewById<LimitedEditText>(R.id.ettopic).requestLayout()
                findCachedViewById<ImageView>(R.id.ivSlogpublish).layoutParams.let { lp ->
                    lp as MarginLayoutParams
                    lp.bottomMargin = 0
                    findCachedViewById<ImageView>(R.id.ivSlogpublish).layoutParams = lp
                }

            }
        }
    }

    /**
     * Works only when a finished mix exists. It toggles the player and then flips isPlayerPause,
     * which pauses or resumes the song spin.
     */
    fun togglePlayerPause() {
        getMixVoicePathIfDone()?.let {
            autoPauseResumePlayer()
            isPlayerPause = !isPlayerPause
        }
    }

    fun initSlogTheme() {
        // Requests the topic list with the arguments 1, 10 and 0. The lambda passed hides the
        // slogTheme strip. The reload row calls this again.
        BbsController.getInstance().reqGetBbsTopicListReq(1, 10, 0) {
            findCachedViewById<View>(R.id.slogTheme).isGone()
        }
    }

    /**
     * Resumes false at once unless both pcmBgm and pcmVoicePath are set; otherwise the result is
     * true only when mixVoicePath is already non-empty. The check is posted through doAsync and
     * skipped if the caller has been cancelled.
     */
    suspend fun getMixVoicePath(wrapper: SlogVoiceWrappper): Boolean = suspendCancellableCoroutine { cont ->
        SDLog.i(TAG, "pcmBgm:${wrapper.pcmBgm},pcmVoicePath:${wrapper.pcmVoicePath}")
        if (wrapper.pcmBgm.isNotEmpty() && wrapper.pcmVoicePath.isNotEmpty()) {
            doAsync {
                if (cont.isActive) {
                    cont.resume(!TextUtils.isEmpty(wrapper.mixVoicePath))
                }
            }
        } else {
            cont.resume(false)
        }
    }

    /**
     * Encodes the recorded PCM synchronously on the calling thread, then uploads the result. The
     * URL is stored in _getVoiceUrl, and the call resumes true only when a non-empty URL comes
     * back.
     */
    suspend fun uploadVoiceRawM4a(wrapper: SlogVoiceWrappper): Boolean = suspendCancellableCoroutine { cont ->
        val voicePath = if (wrapper.isNoiseSuppressReverse) wrapper.voicePathReserve else wrapper.voicePath
        val start = System.currentTimeMillis()
        PcmAacEncoder.encodeFile(wrapper.pcmVoicePath, voicePath)
        SDLog.i(TAG, "uploadVoiceRawM4a encode duration:${System.currentTimeMillis() - start}")
        // The same reserve/normal choice as above, so the file uploaded is the one just encoded.
        FileUploader().upload(if (wrapper.isNoiseSuppressReverse) wrapper.voicePathReserve else wrapper.voicePath, true) { url: String? ->
            SDLog.i(TAG, "uploadVoiceRawM4a duration:${System.currentTimeMillis() - start}")
            if (!TextUtils.isEmpty(url)) {
                wrapper._getVoiceUrl = url!!
            }
            // After cancellation the upload callback may still fire, and this check prevents
            // resuming a coroutine that is already finished.
            if (cont.isActive) {
                cont.resume(!TextUtils.isEmpty(url))
            }
        }
    }

    /**
     * Encodes the mix PCM into the AAC file at mixVoicePath and uploads that file. On success it
     * stores mixVoiceUrl and resumes true.
     */
    suspend fun uploadMixM4a(wrapper: SlogVoiceWrappper): Boolean = suspendCancellableCoroutine { cont ->
        val start = System.currentTimeMillis()
        // The PCM source path is derived from mixVoicePath by getMixPcmPath, so mixVoicePath must
        // be set before this call.
        val pcmPath = wrapper.mixVoicePath?.let { getMixPcmPath(it) }
        PcmAacEncoder.encodeFile(pcmPath!!, wrapper.mixVoicePath!!)
        SDLog.i(TAG, "uploadMixM4a encode duration:${System.currentTimeMillis() - start}")
        FileUploader().upload(wrapper.mixVoicePath!!, false) { url: String? ->
            SDLog.i(TAG, "uploadMixM4a duration:${System.currentTimeMillis() - start}")
            if (!TextUtils.isEmpty(url)) {
                wrapper.mixVoiceUrl = url!!
            }
            if (cont.isActive) {
                cont.resume(!TextUtils.isEmpty(url))
            }
        }
    }

    /**
     * Runs both uploads concurrently in lifecycleScope, so both are cancelled if the activity is
     * destroyed.
     */
    suspend fun checkUploadMixVoice(wrapper: SlogVoiceWrappper): Boolean {
        val start = System.currentTimeMillis()
        SDLog.i(TAG, "mixVoicePath:${wrapper.mixVoicePath}")
        val uploadMixM4aResult = lifecycleScope.async(Dispatchers.IO) { uploadMixM4a(wrapper) }
        val uploadVoiceRawM4aResult = lifecycleScope.async(Dispatchers.IO) { uploadVoiceRawM4a(wrapper) }
        // Boolean and evaluates both sides, so both uploads are awaited even when the first fails.
        // For example, mix true and raw false gives false.
        val result = uploadMixM4aResult.await() and uploadVoiceRawM4aResult.await()
        SDLog.i(TAG, "checkUploadMixVoice duration:${System.currentTimeMillis() - start}")
        return result
    }

    /**
     * Fills the shared voiceInfo from the wrapper's uploaded URLs and submits it. It returns the
     * server response, or null, which handlePublish treats as failure.
     */
    private suspend fun publishVC(wrapper: SlogVoiceWrappper): UuVoiceCard.UU_SubmitVoiceRsp? {
        SDLog.d(TAG, "publish")
        // URLs are submitted in relative form, as getRelativeUrl returns them.
        val mixVoiceUrlTemp = getRelativeUrl(wrapper.mixVoiceUrl)
        val voiceUrlTemp = getRelativeUrl(wrapper._getVoiceUrl)
        SDLog.i(TAG, "mixVoiceUrlTemp:$mixVoiceUrlTemp,voiceUrlTemp:$voiceUrlTemp")
        SDLog.i(TAG, "wrapperUploadData")
        // The parser writes the URLs into voiceInfo by vcType first, and the branches below then
        // overwrite particular fields.
        VoiceCardTextParser.wrapperUploadData(wrapper.vcType, getVoiceInfo(), voiceUrlTemp, mixVoiceUrlTemp)
        getVoiceInfo().voiceCreateType = 5
        // Normal song cards of type 1 override both URL fields. All other cards take their
        // background music settings from accompanyBean, with 0 volumes when it is null, and use
        // the mix as the user voice.
        if (wrapper.isNormalSong) {
            if (wrapper.vcType == 1) {
                getVoiceInfo().userRawVoiceUrl = voiceUrlTemp
                getVoiceInfo().userVoiceUrl = mixVoiceUrlTemp
                SDLog.d(TAG, "mixVoiceUrl = ${wrapper.mixVoiceUrl}")
            }
        } else {
            getVoiceInfo().bgmUrl = wrapper.accompanyBean?.bgmurl
            getVoiceInfo().bgmVolume = wrapper.accompanyBean?.musicVolume ?: 0
            getVoiceInfo().rawVolume = wrapper.accompanyBean?.recordVolume ?: 0
            getVoiceInfo().userVoiceUrl = mixVoiceUrlTemp
            SDLog.d(TAG, "accompany ${wrapper.accompanyBean}")
        }
        // In test mode both user voice URLs are blanked just before submitting.
        if (DevTestUtils.isTestMode()) {
            getVoiceInfo().userRawVoiceUrl = ""
            getVoiceInfo().userVoiceUrl = ""
        }
        val start = System.currentTimeMillis()
        // Suspends until the server responds. The third argument is fixed at 0L.
        val rsp = VoiceCardController.getInstance().awaitReqSubmitVoiceReq(getVoiceInfo(), wrapper.submitVoiceSource, 0L)
        SDLog.i(TAG, "reqSubmitVoiceReq duration:${System.currentTimeMillis() - start}")
        if (rsp != null) {
            SDLog.d(TAG, "OnVoiceCardPublishSuccess")
        }
        return rsp
    }

    /**
     * Setup order matters: the topic is read before the strip request, and loadingAnimator must
     * exist before any result arrives through onNewIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in releaseResources, so on(CancelBBSTopic) is only live
        // for this screen's lifetime.
        registerEventbus()
        setBackIcon(R.drawable.toptab_close)
        setTitle("发布SLog")

        initBBSTopic()

        // The caption allows at most 15 lines and 140 characters, and the replacement watcher
        // decides hasPreparedTitle.
        findCachedViewById<LimitedEditText>(R.id.ettopic).setMaxLines(15)
        findCachedViewById<LimitedEditText>(R.id.ettopic).maxCharacters = 140
        findCachedViewById<LimitedEditText>(R.id.ettopic).replaceTextWatcher(object : LimitedEditText.LimitedEditTextWatcher(findCachedViewById<LimitedEditText>(R.id.ettopic)) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                val lp = findCachedViewById<LimitedEditText>(R.id.ettopic).layoutParams as MarginLayoutParams
                // Text that is only whitespace counts as empty, so it does not mark the title
                // ready.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    hasPreparedTitle = false

                    // The margin is compared first so the layout is only touched on an
                    // empty/non-empty transition: 23dp with the topic icon shown, 0 with it
                    // hidden.
                    if (lp.leftMargin != 23.dpToPxInt()) {
                        lp.leftMargin = 23.dpToPxInt()
                        findCachedViewById<LimitedEditText>(R.id.ettopic).layoutParams = lp
                        findCachedViewById<ImageView>(R.id.ivtopic).fadeInShowCompat()
                        SDLog.d(TAG, "et updatelayout ivtopic.show()")
                    }
                } else {
                    hasPreparedTitle = true
                    if (lp.leftMargin != 0) {
                        lp.leftMargin = 0.dpToPxInt()
                        findCachedViewById<LimitedEditText>(R.id.ettopic).layoutParams = lp
                        findCachedViewById<ImageView>(R.id.ivtopic).isGone()
                        SDLog.d(TAG, "et updatelayout ivtopic.gone()")
                    }
                }
            }
        })


        findCachedViewById<ImageView>(R.id.ivSlogpublish).setBaseDebounceClickListener {
            handlePublish()
        }
        // Taps on the record animation within 1500ms are ignored, so only one RecordCardActivity
        // is started.
        findCachedViewById<MyLottieAnimationView>(R.id.lottieView).setPreventClickListener(1500) {
            RecordCardActivity.start(this, 0, true, 0, true)
        }

        // An empty handler, so taps on the processing overlay do nothing.
        findCachedViewById<RelativeLayout>(R.id.rlVoiceProcess)?.setPreventClickListener { }

        initSlogTheme()


        // The spinner turns 0 to 359 degrees rather than 360, so looping does not repeat the same
        // frame.
        loadingAnimator = ObjectAnimator.ofFloat(findCachedViewById<ImageView>(R.id.imgLoading), "rotation", 0f, 359f)

        // Each of the result cards, and the dialogue cover, toggles playback.
        findCachedViewById<RelativeLayout>(R.id.rlVoiceResultSong)?.setPreventClickListener { togglePlayerPause() }
        findCachedViewById<RelativeLayout>(R.id.rlVoiceResultMood)?.setPreventClickListener { togglePlayerPause() }
        findCachedViewById<RelativeLayout>(R.id.rlVoiceResultDialogue)?.setPreventClickListener { togglePlayerPause() }
        findCachedViewById<RoundedImageView>(R.id.rivdialogue)?.setPreventClickListener { togglePlayerPause() }

        // The result card starts hidden until showVoiceResult fades it in.
        findCachedViewById<RelativeLayout>(R.id.rlVoiceResult).isGone()
        initLottie()
        fixEttopicHeight()
        findCachedViewById<LimitedEditText>(R.id.etMoodTitle).setMaxLines(2)
        // The keyboard listener must be attached after the fields exist, since its handlers read
        // them through the activity.
        initImListener()

        findCachedViewById<LimitedEditText>(R.id.ettopic).setCursorVisible(false)


        findCachedViewById<LinearLayout>(R.id.llReload).setPreventClickListener {
            initSlogTheme()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 点击空白处， 隐藏键盘
        val isPreventDefault = ViewKeyboardUtils.hideOnTouchOutside(this, ev!!, arrayOf<View?>(findCachedViewById<LimitedEditText>(R.id.ettopic),
                findCachedViewById<LimitedEditText>(R.id.etMoodTitle)))
        // When the helper reports a tap outside both fields, the keyboard is hidden and the event
        // is consumed; otherwise it dispatches normally.
        return if (isPreventDefault) {
            true
        } else super.dispatchTouchEvent(ev)
    }

    /**
     * Leaving the screen pauses playback if it is playing and records that in isPlayerPause, so
     * the song spin stops too.
     */
    override fun onStop() {
        super.onStop()
        getMixVoicePathIfDone()?.let {
            if (!isPlayerPause) {
                autoPauseResumePlayer()
                isPlayerPause = !isPlayerPause
            }

        }
    }

    override fun releaseResources() {
        super.releaseResources()
        // Undoes what onCreate and the result flow started: EventBus, the player, both animators,
        // keyboards, the keyboard listener and the mood hint animation.
        unRegisterEventbus()
        stopPlayer()
        songRotateAnimator?.cancel()
        loadingAnimator?.cancel()
        findCachedViewById<LimitedEditText>(R.id.etMoodTitle)?.let{
            KeyboardUtils.hideKeyboard(this,  findCachedViewById<LimitedEditText>(R.id.etMoodTitle))
        }
        findCachedViewById<LimitedEditText>(R.id.ettopic)?.let {
            KeyboardUtils.hideKeyboard(this, findCachedViewById<LimitedEditText>(R.id.ettopic))
        }
        keyboardHelper.detachListener()
        findCachedViewById<MyLottieAnimationView>(R.id.lottieViewMoodCoverHint)?.resetLottie()
    }
}
