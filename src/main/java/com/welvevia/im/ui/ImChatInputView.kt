/*
 * Chat input bar: a text field with a send button, a voice mode with hold-to-record, an expression
 * panel that takes turns with the soft keyboard, and photo, chain-voice and invite buttons. The
 * host context must be a FragmentActivity, because the view adds itself as that activity's
 * lifecycle observer; on stop it discards any recording, and on destroy it detaches its keyboard
 * listeners. Sent text, voice and expressions go to an OnSendListener. While isGroupDismiss is
 * set, photo, chain, invite and voice taps go to OnBanStatusListener instead. A recording starts
 * when the listener calls startRecording and ends in finishVoiceRecord, which runs on touch-up or
 * from the dialog's finish callback.
 */
package com.welvevia.im.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.BaseInputConnection
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.activity.ImGroupChainVoiceActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.adapter.CustomExpressionAdapter
import com.welvevia.adapter.EmojiExpressionAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.im.ImAudioManager
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.utils.AppUtils
import com.welvevia.utils.NetworkUtil
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showEx
import com.welvevia.view.ExpressionInputView
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2.logInfo
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.android.synthetic.main.im_chat_input_layout.view.*

class ImChatInputView : FrameLayout, LifecycleObserver,
    CustomExpressionAdapter.ExpressionClickListener,
    EmojiExpressionAdapter.EmojiExpressionListener,
    ImRecordDialog.RecordListener {

    // ─── Group 1: Primary UI Properties ───

    private var inputLocked = false
    private var chatType = 0
    private var targetName = ""
    // Read from attributes before inflation, then applied as a LengthFilter in initView and again
    // in setMaxInput.
    private var maxInputLength: Int = Int.MAX_VALUE
    private var recordDialog: ImRecordDialog? = null

    // ─── Group 2: Expression Panel State ───

    private var expressionView: ExpressionInputView? = null
    private var expressionVisibilityListener: OnExpressionVisibilityChangeListener? = null
    // Mirrors the keyboard-showing flag that KeyboardUtil reports. isExpressionShowing treats it
    // like a visible panel.
    private var expressionKeepOpen = false
    // True on tablets. It stops the panel from being hidden with INVISIBLE when the keyboard takes
    // over.
    private var expressionHideBlocked = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // ─── Group 3: Voice Recording State ───

    private var voicePending = false
    private var touchStartY = 0f
    private var lastVoiceTime = 0L
    // Vertical slide distance, in pixels, that switches between the cancel state and the record
    // state.
    private val touchSlop = DisplayUtils.dipToPx(context, 50f)
    private var showIndicator = false

    // ─── Group 4: Group Chat State ───

    var isGroupDismiss = false

    // ─── Group 5: Callbacks ───

    private var sendListener: OnSendListener? = null
    private var banStatusListener: OnBanStatusListener? = null

    // ─── Group 6: Input Connection ───

    private var cachedInput: CharSequence = ""
    // Lazy because inputEdit only exists after the layout is inflated in init. Property
    // initializers run before the constructor body.
    private val textFieldInputConnection: BaseInputConnection by lazy {
        BaseInputConnection(inputEdit, true)
    }

    // ─── Constructors ───

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes are read before inflation so that initView can apply maxInputLength and,
        // later, showIndicator.
        init(attrs, defStyleAttr)
    }

    // ─── Initialization ───

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            readAttributes(attrs, defStyleAttr)
        }
        inflate(context, R.layout.im_chat_input_layout, this)
        initView()
    }

    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ChatInputView,
            defStyleAttr,
            0
        )

        // Index 0 defaults to true and index 1 defaults to no limit when the attribute is absent.
        showIndicator =  typedArray.getBoolean(0, true)
        maxInputLength = typedArray.getInt(1, Int.MAX_VALUE)
        typedArray.recycle()
    }

    fun setChatTarget(type: Int, name: String) {
        chatType = type
        targetName = name

        // For this chat type, the chain button is disabled and three icons are replaced.
        if (chatType == 2) {
            btnCamera.setImageResource(R.drawable.message_icon_jielong_jin)
            btnCamera.isEnabled = false
            emoji.setBackgroundResource(R.drawable.message_icon_song_jin)
            btnInvide.setImageResource(R.drawable.message_icon_roomicon_jin)
        }
    }

    // Returns whether media sending is allowed for the current chat type. When showToast is false
    // the check is silent, as updatePhotoIcon uses it.
    private fun checkVoiceAllowed(showToast: Boolean = true): Boolean {
        if (inputLocked) {
            return true
        }

        // The preference key is PrefKeys.talkEach with chatType appended, so each chat type has
        // its own flag.
        val isAllowed = SharedPreferencesUtils.sharedPreferencesUtils.getBooleanPreference(
            PrefKeys.talkEach + chatType
        )

        if (!isAllowed) {
            if (showToast) {
                ToastUtils.showToast("")
            }
        }

        return isAllowed
    }

    // ─── View Initialization ───

    private fun initView() {
        // Photo button
        btnPhoto.setDebounceClickListener {
            run {
                // Guards run in order: dismissed group, then WeChat binding, then the per-type
                // permission. Only a tap that passes all three requests the image picker.
                if (isGroupDismiss) {
                    banStatusListener?.onBanned()
                } else if (isWxBindRequired()) {
                    logInfo("")
                } else {
                    if (checkVoiceAllowed()) {
                        sendListener?.onSendImageClick(false)
                    }
                }
            }
        }

        // Camera/chain button
        btnCamera.setDebounceClickListener {
            run {
                if (isGroupDismiss) {
                    banStatusListener?.onBanned()
                } else {
                    AnalyticsReporter.trackClick("VoiceSoli", 1L)
                    // In a group chat the group's uid and name come from ImController; otherwise
                    // chatType is passed and the call is flagged as coming from a single chat.
                    if (ActivityLifecycleUtils.instance.getTopActivity() is GroupChatActivity) {
                        ImGroupChainVoiceActivity.launch(
                            context,
                            null,
                            ImController.INSTANCE.groupUid,
                            ImController.INSTANCE.groupName
                        )
                    } else {
                        ImGroupChainVoiceActivity.launch(context, null, chatType, "", fromSingleChat = true)
                    }
                }
            }
        }

        // Send button
        txtSend.setPreventClickListener {
            sendText()
        }

        // Invite button
        if (MetaDataController.instance.getIsHideChannel()) {
            // The invite button is hidden and gets no click listener at all.
            btnInvide.isGone()
        } else {
            btnInvide.setPreventClickListener {
                if (isGroupDismiss) {
                    banStatusListener?.onBanned()
                } else if (chatType != 0 && chatType != 2) {
                    InvideFriendConfirmDialog(context, chatType, targetName, "").show()
                }
            }
        }


        (context as FragmentActivity).lifecycle.addObserver(this)
        // The touch listener always returns false, so the click listener below still receives
        // taps.
        voiceBtn.setOnTouchListener(voiceTouchListener)
        voiceBtn.setPreventClickListener {
            if (isGroupDismiss) {
                banStatusListener?.onBanned()
            } else {
                onVoiceTap()
            }
        }


        // An empty listener that consumes clicks on the input body.
        inputBodyLayout.setOnClickListener { }

        inputEdit.requestFocus()
        // Applies the attribute limit. With no attribute, Int.MAX_VALUE leaves input effectively
        // unbounded.
        inputEdit.filters = arrayOf(InputFilter.LengthFilter(maxInputLength))


        btnEmoji.setDebounceClickListener {
            switchToEmojiMode()
        }

        btnImgRight.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                switchToEmojiMode()
            }
        })

        inputEdit.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Enter sends on key-down and consumes it. Key-up and every other key fall through
                // to normal handling.
                return if (KeyEvent.KEYCODE_ENTER == keyCode) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        logInfo("setOnKeyListener KEYCODE_ENTER")
                        sendText()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        })

        // Tablet-specific behavior
        expressionHideBlocked =
            AppUtils.isTablet(getContext()) || AppUtils.isTablet()

        // Off tablets, tapping the text field makes the panel INVISIBLE so the keyboard can take
        // its place.
        if (!expressionHideBlocked) {
            inputEdit.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    hideExpressionDelayed()
                }
            })
        }

        cbPlayState.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!inputLocked) {
                    // Checked means voice mode: the emoji button and panel are hidden, the
                    // keyboard is closed, and the typed text is stashed. Unchecked restores the
                    // text and reopens the keyboard unless the panel is visible.
                    if (isChecked) {
                        btnEmoji.isGone()
                        switchToVoiceMode()
                        hideExpressionPanel()
                        KeyboardUtils.hideSoftInput(inputEdit, getContext())
                        emoji.isSelected = false
                    } else {
                        updateInputVisibility(true)
                        btnEmoji.show()
                        if (expressionView == null || expressionView?.visibility != View.VISIBLE) {
                            KeyboardUtils.showSoftInput2(inputEdit, getContext())
                            hideExpressionDelayed()
                        }
                    }
                }
            }
        })

        updateInputVisibility()

        val context = getContext()
        if (context is NewChatActivity || context is GroupChatActivity) {
            // Only these two activities get soft-keyboard callbacks. Elsewhere the panel does not
            // react to the keyboard appearing or disappearing.
            KeyboardUtils.registerSoftInputListener(
                context as Activity,
                object : KeyboardUtils.SoftInputManager.SoftInputListener {
                    override fun onSoftHide() {
                        // INVISIBLE marks a panel that gave way to the keyboard. When the keyboard
                        // then hides, the panel is fully removed with GONE.
                        if (expressionView != null && expressionView?.visibility == View.INVISIBLE) {
                            hideExpressionPanel()
                        }
                    }

                    override fun onSoftShow(height: Int) {
                        if (expressionView != null && expressionView?.visibility == View.VISIBLE) {
                            hideExpressionDelayed()
                        }
                    }
                }
            )
        } else {
            SDLog.i(this, "ImChatInputView‘s context isn't NewChatActivity")
        }

        updatePhotoIcon()
    }

    // ─── Mode Switch: Emoji / Text Input ───

    private fun switchToEmojiMode() {
        // The panel is shown before the keyboard is hidden. resetInputState then leaves voice
        // mode.
        emoji.isSelected = true
        showExpressionPanel()
        KeyboardUtils.hideSoftInput(inputEdit, getContext(), false)
        resetInputState()
    }

    // ─── Ban / WeChat Bind Guards ───

    private fun isWxBindRequired(): Boolean {
        // Locked input checks binding with type 1, normal input with type 0. System uids and
        // contexts that are not a BaseActivity never require binding.
        val bindType = if (inputLocked) 1 else 0
        return !ImController.INSTANCE.isSysUid(chatType) &&
                getContext() is BaseActivity &&
                MetaDataController.instance.checkBindWx(getContext() as BaseActivity, bindType)
    }

    // ─── Voice Mode / Voice Recording ───

    private fun onVoiceTap() {
        if (isWxBindRequired()) {
            logInfo("")
        } else if (isExpressionShowing()) {
            sendText()
        } else {
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                ToastUtils.showResToast(R.string.im_send_voice_tips)
            } else {
                ToastUtils.showResToast(R.string.network_disable_tips)
            }
        }
    }

    private fun switchToVoiceMode() {
        voiceBtn.show()
        txtSend.isGone()
        inputEdit.isHidden()
        // The text is cached before clearing, so updateInputVisibility(true) can put it back when
        // leaving voice mode.
        cachedInput = inputEdit.text.toString()
        inputEdit.setText("")
    }

    // Always switches to the text layout. Only isTextMode = true restores the cached text.
    private fun updateInputVisibility(isTextMode: Boolean = false) {
        inputEdit.show()
        txtSend.show()
        voiceBtn.isGone()

        if (isTextMode) {
            // setText runs through the length filter, so a shorter limit can truncate the text.
            // setSelection past the new end would then throw, and the catch logs that instead.
            try {
                inputEdit.setText(cachedInput)
                inputEdit.setSelection(cachedInput.length)
            } catch (e: Throwable) {
                logInfo("showInputLay " + e.message)
            }
        }
    }

    // Called by the send listener after its permission checks. It stops playback, records the
    // start y for slide tracking, shows the dialog, and marks the recording as sendable.
    fun startRecording(rawY: Float) {
        ImAudioManager.stop()
        touchStartY = rawY
        val fragmentActivity = getContext() as FragmentActivity
        recordDialog = ImRecordDialog.show(fragmentActivity, this)
        voicePending = true
    }

    // Hold to record; sliding up past touchSlop cancels, sliding back down resumes
    private val voiceTouchListener = object : OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // Each guard returns before the action switch, so a blocked gesture never starts or
            // finishes a recording.
            if (!ImController.INSTANCE.isSysUid(chatType)) {
                if (MetaDataController.instance.checkBindWx(0)) {
                    return false
                }
            }

            // Returns true while a float room is live, which consumes the touch so no click
            // follows either.
            if (FloatRoomEngine.isLivingOutOfRoom()) {
                ToastHelper.showResToast(R.string.tips_floatroom_limit_record)
                return true
            }

            if (isExpressionShowing() || !NetworkUtil.isNetworkAvailable(getContext())) {
                return false
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    voiceBtn.background =
                        AppHelper.getDrawable(R.drawable.shape_round_rect_r19d5_fill_29253a)
                    lastVoiceTime = System.currentTimeMillis()
                    sendListener?.onStartRecord(event.y)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves before the dialog exists are ignored, for example when the listener
                    // has not yet called startRecording.
                    if (recordDialog == null) {
                        return false
                    } else {
                        val moveDistance = event.y - touchStartY
                        if (moveDistance < -touchSlop) {
                            recordDialog?.showCancelState()
                            voicePending = false
                            touchStartY = event.y
                            return false
                        } else if (moveDistance <= touchSlop) {
                            return false
                        } else {
                            recordDialog?.showRecordState()
                            touchStartY = event.y
                            voicePending = true
                            // A timed-out dialog is finished and sent as soon as the finger slides
                            // back into the record zone.
                            if (recordDialog?.isTimedOut() == true) {
                                ToastUtils.showResToast(R.string.record_too_long_auto_send_tips)
                                finishVoiceRecord()
                            }
                            return false
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    voiceBtn.background =
                        AppHelper.getDrawable(R.drawable.shape_round_rect_r19d5_fill_3f3b54)
                    // A release within 500 ms of touch-down counts as a tap, so the recording is
                    // discarded rather than sent.
                    if (System.currentTimeMillis() - lastVoiceTime < 500) {
                        voicePending = false
                    }
                    val start = SystemClock.elapsedRealtime()
                    finishVoiceRecord()
                    SDLog.d("sendVoice", "use time " + (SystemClock.elapsedRealtime() - start) + "")
                }

                else -> {}
            }
            return false
        }
    }

    // Does nothing without a dialog. Otherwise it dismisses, stops and then sends or deletes, and
    // in every case clears the dialog and pending flag.
    private fun finishVoiceRecord() {
        val dialog = recordDialog
        if (dialog != null) {

            // The dialog is dismissed only while it still has a fragment manager.
            if (dialog.fragmentManager != null) {
                dialog.dismiss()
            }

            dialog.stopRecord()

            if (voicePending) {
                // Recordings under one second are rejected with a toast and their file is deleted
                // in a coroutine. A cancelled recording is deleted the same way.
                if (dialog.getRecordSeconds() >= 1) {
                    // A missing path is passed on as an empty string.
                    sendListener?.onSendVoice(dialog.getRecordPath() ?: "", dialog.getRecordSeconds())
                } else {
                    ToastUtils.showResToast(R.string.im_record_too_short_tip)
                    doLaunch(this) {
                        dialog.deleteRecordFile()
                    }
                }
            } else {
                doLaunch(this) {
                    dialog.deleteRecordFile()
                }
            }

            recordDialog = null
            voicePending = false
        }
    }

    private fun isExpressionShowing(): Boolean {
        // True while the keyboard flag from KeyboardUtil is set or the panel is VISIBLE. An
        // INVISIBLE or GONE panel does not count.
        return expressionKeepOpen ||
                expressionView != null && expressionView?.visibility == View.VISIBLE
    }

    private fun resetInputState() {
        updateInputVisibility()
        // Unchecking the toggle fires its listener, which also restores the cached text. Locked
        // input skips this step.
        if (!inputLocked) {
            cbPlayState.isChecked = false
        }
    }

    // ─── Expression Panel ───

    fun setExpressionInputView(view: ExpressionInputView) {
        expressionView = view
        bindExpressionCallbacks()
    }

    fun getExpressionInputView(): ExpressionInputView? {
        return expressionView
    }

    // Routes emoji and custom-expression clicks to this view and the panel's send button to
    // sendText.
    private fun bindExpressionCallbacks() {
        expressionView?.setOnEmojiExpressionClickListener(this)
        expressionView?.setOnCustomExpressionClickListener(this)
        expressionView?.setOnSendBtnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                sendText()
            }
        })

        expressionView?.setIsShowIndicator(showIndicator)

        // The KeyboardUtil attach is posted to the main looper, so it runs after this call
        // returns. Its listener is kept so onDestroy can detach it.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                globalLayoutListener = KeyboardUtil.attach(
                    getContext() as Activity,
                    expressionView,
                    object : KeyboardUtil.OnKeyboardShowingListener {
                        override fun onKeyboardShowing(isShowing: Boolean) {
                            expressionKeepOpen = isShowing
                            // The emoji button is selected only while the panel is not GONE and
                            // the keyboard is not showing.
                            emoji.isSelected =
                                (expressionView == null ||
                                        expressionView?.visibility != View.GONE) &&
                                        !isShowing

                            if (isShowing) {
                                resetInputState()
                            } else if (expressionView != null) {
                                expressionView?.visibility
                            }
                        }
                    }
                )
            }
        })
    }

    fun setMaxInput(maxLength: Int) {
        maxInputLength = maxLength
        // Replaces the filters array, so any other filters on inputEdit are dropped.
        inputEdit.filters = arrayOf(InputFilter.LengthFilter(maxInputLength))
    }

    // Switches to a text-only layout. It hides voice, invite and emoji controls, shows the emoji
    // and at buttons, and widens the right padding to 80 dp.
    fun lockInput() {
        inputLocked = true
        updateInputVisibility(true)
        inputEdit.requestFocus()

        inputEdit.setPadding(
            dpToPxInt(14),
            dpToPxInt(5),
            dpToPxInt(80),
            dpToPxInt(5)
        )

        btnEmoji.show()
        cbPlayState.visibility = GONE
        voiceBtn.visibility = GONE
        btnInvide.visibility = GONE
        emoji.visibility = GONE
        btnImgAt.show()
        // Refreshed because inputLocked now makes the permission check pass, which selects the
        // normal photo icon.
        updatePhotoIcon()
    }

    private fun showExpressionPanel() {
        if (expressionView != null) {
            expressionView?.visibility = View.VISIBLE
        }

        // The listener is notified even when no panel has been set.
        expressionVisibilityListener?.onVisibilityChanged(true)
        resetInputState()
    }

    private fun hideExpressionPanel() {
        if (expressionView != null) {
            expressionView?.visibility = View.GONE
        }

        expressionVisibilityListener?.onVisibilityChanged(false)
    }

    private fun hideExpressionDelayed() {
        // On tablets this does nothing, including the listener call.
        if (!expressionHideBlocked) {
            if (expressionView != null) {
                expressionView?.visibility = View.INVISIBLE
            }

            expressionVisibilityListener?.onVisibilityChanged(false)
        }
    }

    fun openKeyboard() {
        hideExpressionDelayed()
        inputEdit.requestFocus()
        KeyboardUtils.toggleSoftInput2(getContext())
    }

    // Despite the name, this closes both the panel and the keyboard.
    fun hideInputPanel() = showKeyboardInput()

    /** The chat's emoji button: opens the expression panel, or the keyboard when it is open. */
    fun toggleExpressionPanel() {
        if (isExpressionShowing()) {
            openKeyboard()
        } else {
            switchToEmojiMode()
        }
    }

    // Hides the panel with GONE, unlike hideExpressionDelayed, so the soft-hide callback will not
    // act on it again.
    fun showKeyboardInput() {
        hideExpressionPanel()
        KeyboardUtils.hideSoftInput(inputEdit, getContext(), false)
        emoji.isSelected = false
    }

    private fun sendText() {
        if (isWxBindRequired()) {
            logInfo("")
            showKeyboardInput()
        } else {
            // Content is trimmed. Mention uids are read before getTextAndReset, whose result is
            // passed as the mention names.
            val content = inputEdit.text
                .toString()
                .trim()

            val atUids = inputEdit.metionUids
            val atNames = inputEdit.getTextAndReset()

            // Empty or whitespace-only text shows a toast and leaves the field as it is.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(
                    getContext(),
                    R.string.send_msg_empty_tips,
                    Toast.LENGTH_SHORT
                ).showEx()
            } else {
                inputEdit.setText("")
                sendListener?.onSendText(content, atNames, atUids)
            }
        }
    }

    // ─── Callbacks: External Listeners ───

    fun setOnSendListener(listener: OnSendListener) {
        sendListener = listener
    }

    fun updatePhotoIcon() {
        // Runs on the main thread so it can be called after a permission change from any thread.
        onMainThread(this) {
            if (checkVoiceAllowed(false)) {
                btnPhoto.setImageResource(R.drawable.message_icon_photo)
            } else {
                btnPhoto.setImageResource(R.drawable.message_icon_photo_jin)
            }
        }
    }

    // ─── Callbacks: ImRecordDialog ───

    override fun onRecordFinished() {
        // Called by the dialog when recording ends on its own. A cancelled recording is left for
        // touch-up or onStop to clean up.
        if (voicePending) {
            finishVoiceRecord()
        }
    }

    // ─── Interfaces ───

    interface OnSendListener {
        fun onSendText(content: CharSequence, mentionNames: CharSequence?, mentionUids: List<Int>?)
        fun onSendVoice(path: String, seconds: Int)
        /** Touch-down on the voice button at raw y: the listener checks permissions, then calls startRecording. */
        fun onStartRecord(y: Float) {}
        fun onRecordVolume(volume: Float) {}
        fun onSendExpression(emotion: UuMic.UU_EmotionInfo)
        fun onSendImageClick(isCamera: Boolean)
    }

    interface OnBanStatusListener {
        fun onBanned()
    }

    interface OnExpressionVisibilityChangeListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    // Non-delete clicks append the emoji text. A delete sends only a DEL key-down through the
    // input connection, which removes text the same way backspace does.
    override fun onCustomExpressionClick(emoji: String, isDelete: Boolean) {
        if (!isDelete) {
            inputEdit.append(emoji)
        } else {
            textFieldInputConnection.sendKeyEvent(
                KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL
                )
            )
        }
    }

    override fun onExpressionClick(emotion: UuMic.UU_EmotionInfo) {
        sendListener?.onSendExpression(emotion)
    }

    fun setOnExpressionVisibilityChangeListener(listener: OnExpressionVisibilityChangeListener) {
        expressionVisibilityListener = listener
    }

    fun setOnBanStatusListener(listener: OnBanStatusListener) {
        banStatusListener = listener
    }

    // ─── Lifecycle Cleanup ───

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Runs when the activity stops mid-recording: the file is always deleted and never sent.
        // The dialog is dismissed allowing state loss because the activity may already have saved
        // its state.
        recordDialog?.let {
            it.stopRecord()
            it.deleteRecordFile()
            it.dismissAllowingStateLoss()
            recordDialog = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Detaches the layout listener stored by bindExpressionCallbacks. It is still null if no
        // expression view was ever set.
        KeyboardUtil.detach(
            getContext() as Activity,
            globalLayoutListener
        )

        KeyboardUtils.resetSoftInputListener2()
    }
}
