/*
 * A chat input bar that inflates its own layout, wires the emoji toggle, image button, send button
 * and barrage switch, and passes what the user produces to listeners set by the host. Text goes
 * through sendMessage, which rejects blank input and stops for phone verification before it clears
 * the field and calls onTextSent with a barrage flag. The expression panel and soft keyboard take
 * turns, and the emoji button's selected state records which one is open. Panel visibility changes
 * are reported to OnExpressionVisibilityChangeListener. Attributes are read before initView runs,
 * because initView applies showIndicator and maxInput.
 */
package com.welvevia.im.ui

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.R
import com.welvevia.activity.ImGroupChainVoiceActivity
import com.welvevia.adapter.CustomExpressionAdapter
import com.welvevia.adapter.EmojiExpressionAdapter
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showEx
import com.welvevia.view.ExpressionInputView
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.task.Task
import com.dorratro.base.extensions.hide

/**
 * The context must be a FragmentActivity, because initView casts it to one to register this view
 * as a lifecycle observer, and any other context makes that cast throw.
 */
class ChatInputView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle), LifecycleObserver,
        CustomExpressionAdapter.ExpressionClickListener,
        EmojiExpressionAdapter.EmojiExpressionListener {

    //发图片
    private var onSendImgListener: OnSendImgListener? = null
    //允许发送图文
    var canSendImg = false
        /**
         * Changes only through setSendImgRule, which also swaps the image button's icon to match.
         */
        private set

    // 是否显示表情面板的指示器和发送按钮
    private var showIndicator = false

    /** 是否允许管理员发言 */
    var canAdminSend = false

    private var onSendListener: OnSendListener? = null
    /**
     * Becomes true on the first setExpressionViewHeight call, so later calls leave the panel
     * height alone.
     */
    private var expressionHeightSet = false
    private var onExpressionVisibilityChangeListener: OnExpressionVisibilityChangeListener? = null
    /**
     * Wall-clock milliseconds of the last time showExpression ran. It stays 0 until the panel is
     * first shown.
     */
    var lastShowTime = 0L
    /**
     * General length limit for the edit field. Int.MAX_VALUE leaves length effectively unbounded,
     * and this limit is restored whenever the barrage switch is turned off.
     */
    private var maxInput = Int.MAX_VALUE

    /**
     * Built on first use, after the layout is inflated, so findViewById can find the field. The
     * true flag makes it a full editor connection, so key events sent through it edit the field's
     * text.
     */
    private val textFieldInputConnectionLazy = lazy {
        BaseInputConnection(findViewById(R.id.inputEdit), true)
    }
    /**
     * Shared task that re-shows the expression panel 100 ms after a toggle opens it.
     */
    var delayTask: Task =Task.create()


    /**
     * Without attrs, showIndicator stays false and maxInput stays Int.MAX_VALUE. With attrs, the
     * defaults inside readAttributes apply instead.
     */
    init {
        if (attrs != null) {
            readAttributes(attrs, defStyle)
        }
        View.inflate(context, R.layout.chat_input_layout, this)
        initView()
    }

    /**
     * 读取自定义属性：下标0为是否显示指示器，下标1为最大输入长度
     */
    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Indices 0 and 1 follow the attribute order in the ChatInputView styleable. A missing
        // attribute falls back to true or Int.MAX_VALUE, and recycle comes only after both reads.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatInputView,
                defStyle, 0)
        showIndicator = typedArray.getBoolean(0, true)
        maxInput = typedArray.getInt(1, Int.MAX_VALUE)
        typedArray.recycle()

    }

    /**
     * Listeners set here call back into the private helpers below. The empty click listener on the
     * whole view keeps taps from reaching views underneath it.
     */
    private fun initView() {
        (context as FragmentActivity).lifecycle.addObserver(this)
        findViewById<ImageView>(R.id.room_emoji).setOnClickListener {
            toggleExpressionPanel()
        }

        findViewById<ImageView>(R.id.room_img).setOnClickListener {
            sendImage()
        }
        findViewById<Button>(R.id.sendBtn).setPreventClickListener {
            sendMessage()
        }



        findViewById<ExpressionInputView>(R.id.expressionView).setOnEmojiExpressionClickListener(this)
        findViewById<ExpressionInputView>(R.id.expressionView).setOnCustomExpressionClickListener(this)
        findViewById<ExpressionInputView>(R.id.expressionView).setIsShowIndicator(showIndicator)
        findViewById<ExpressionInputView>(R.id.expressionView).setIsShowSendBtn(showIndicator)

        //默认设置一个高度
        findViewById<ExpressionInputView>(R.id.expressionView).layoutParams.height = MetaDataController.getInstance().softInputHeight
        // 拦截点击，不向下层传递
        setOnClickListener { }

        //设置输入框的最大输入长度
        findViewById<EditText>(R.id.inputEdit).filters = arrayOf(InputFilter.LengthFilter(maxInput))

        //弹幕切换
        findViewById<LinearLayout>(R.id.ly_danmu_switch).setPreventClickListener {
            // The switch's selected state is the barrage flag that sendMessage reads, so flipping
            // it here also decides how the next message is sent.
            findViewById<LinearLayout>(R.id.ly_danmu_switch).isSelected = !findViewById<LinearLayout>(R.id.ly_danmu_switch).isSelected
            if (findViewById<LinearLayout>(R.id.ly_danmu_switch).isSelected) {
                findViewById<View>(R.id.v_space_danmu_switch).visible()
                findViewById<EditText>(R.id.inputEdit).hint = "弹幕字数上限20字…"
                //限制输入字数为20字
                findViewById<EditText>(R.id.inputEdit).filters = arrayOf(InputFilter.LengthFilter(20))
                //如果现有字数超过20字，截取掉多余20字的输入
                if (findViewById<EditText>(R.id.inputEdit).text?.length ?: 0 > 20) {
                    // Text already in the field is cut to its first 20 characters, so 25 typed
                    // characters leave 20.
                    findViewById<EditText>(R.id.inputEdit).setText(findViewById<EditText>(R.id.inputEdit).text.toString().subSequence(0, 20))
                }
            } else {
                findViewById<View>(R.id.v_space_danmu_switch).hide()
                findViewById<EditText>(R.id.inputEdit).hint = "请输入信息…"
                // Turning barrage off restores the general limit, but characters removed by the
                // 20-character cut do not come back.
                findViewById<EditText>(R.id.inputEdit).filters = arrayOf(InputFilter.LengthFilter(maxInput))
            }
        }
    }




    /**
     * 设置表情面板的高度，只在第一次调用时生效
     */
    fun setExpressionViewHeight(height: Int) {
        // The default height taken from softInputHeight in initView stays until this first call
        // replaces it.
        if (!expressionHeightSet) {
            expressionHeightSet = true
            findViewById<ExpressionInputView>(R.id.expressionView).layoutParams.height = height
        }
    }

    //发图片
    private fun sendImage() {
        // When images are not allowed, only a tip is shown and the listener is never called.
        if (canSendImg) {
            onSendImgListener?.onImageSent()
        } else {
            ToastUtils.show(R.string.channel_send_img_tips)
        }
    }

    fun setMaxInput(maxInput: Int) {
        this.maxInput = maxInput
        findViewById<EditText>(R.id.inputEdit).filters = arrayOf(InputFilter.LengthFilter(this.maxInput))
    }

    //设置是否允许发图文的规则
    fun setSendImgRule(canSendImg: Boolean) {
        context?.doLaunch {
            // The flag and the icon are updated together inside the block passed to doLaunch.
            this@ChatInputView.canSendImg = canSendImg
            if (this@ChatInputView.canSendImg) {
                findViewById<ImageView>(R.id.room_img).setImageResource(R.drawable.room_icon_photo)
            } else {
                findViewById<ImageView>(R.id.room_img).setImageResource(R.drawable.room_icon_photo_jin)
            }
        }
    }

    /**
     * 切换表情面板
     *
     * @return 是否显示表情面板
     */
    private fun toggleExpressionPanel(): Boolean {
        // A selected emoji button means the panel is open, so this branch switches back to the
        // keyboard.
        if (findViewById<ImageView>(R.id.room_emoji).isSelected) {
            findViewById<ImageView>(R.id.room_emoji).isSelected = false
            findViewById<EditText>(R.id.inputEdit).requestFocus()
            findViewById<EditText>(R.id.inputEdit).performClick()
            // The panel is hidden and the selection cleared before the keyboard is asked to
            // appear.
            hideSoftInputResetView()
            KeyboardUtils.showSoftInput2(findViewById<EditText>(R.id.inputEdit), context)
        } else {
            // The panel is visible while the button is unselected, so the keyboard is requested
            // without hiding the panel.
            if (findViewById<ExpressionInputView>(R.id.expressionView).visibility == View.VISIBLE) {
                findViewById<EditText>(R.id.inputEdit).requestFocus()
                findViewById<EditText>(R.id.inputEdit).performClick()
                KeyboardUtils.showSoftInput2(findViewById<EditText>(R.id.inputEdit), context)
            } else {
                showExpression()
                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.inputEdit), context, false)
                findViewById<ImageView>(R.id.room_emoji).isSelected = true
            }

            // The delayed action is scheduled after both inner branches. Returning Stop makes it
            // run once, 100 ms later.
            delayTask.schedule(100, object : Task.Action {
                override fun exec(): Task.Result {
                    showExpression()
                    findViewById<ImageView>(R.id.room_emoji).isSelected = true
                    return Task.Result.Stop
                }
            })
        }

        // Reports whether the emoji button is selected at the moment of return. The click listener
        // in initView ignores this value.
        return findViewById<ImageView>(R.id.room_emoji).isSelected
    }

    private fun showExpression() {
        onMainThread {
            findViewById<ExpressionInputView>(R.id.expressionView).visibility = View.VISIBLE
            onExpressionVisibilityChangeListener?.onVisibilityChanged(true)
            // Recorded inside the main-thread block, so the time reflects when the panel actually
            // became visible.
            lastShowTime = System.currentTimeMillis()
        }
    }

    private fun hideExpression() {
        onMainThread {
            findViewById<ExpressionInputView>(R.id.expressionView).visibility = View.GONE
            onExpressionVisibilityChangeListener?.onVisibilityChanged(false)
        }
    }

    /**
     * Unlike closeExpressionPanel, this leaves the keyboard alone. The host can call it when the
     * keyboard appears.
     */
    fun hideSoftInputResetView() {
        onMainThread {
            findViewById<ImageView>(R.id.room_emoji).isSelected = false
            findViewById<ExpressionInputView>(R.id.expressionView).visibility = View.GONE
            onExpressionVisibilityChangeListener?.onVisibilityChanged(false)
        }
    }

    fun showKeyboard() {
        // Focus is taken first so the keyboard toggle targets the edit field.
        findViewById<EditText>(R.id.inputEdit).requestFocus()
        KeyboardUtils.toggleSoftInput2(context)
    }

    /**
     * Hides both the panel and the keyboard and clears the emoji selection, leaving neither open.
     */
    fun closeExpressionPanel() {
        hideExpression()
        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.inputEdit), context, false)

        findViewById<ImageView>(R.id.room_emoji).isSelected = false
    }

    private fun sendMessage() {
        // Trimming makes whitespace-only input count as empty, so "  " becomes "" and only the
        // toast appears.
        val msg = findViewById<EditText>(R.id.inputEdit).text.toString().trim()
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(context, R.string.send_msg_empty_tips, Toast.LENGTH_SHORT).showEx()
            return
        }
        //检测是否需要手机号认证
        if (UserController.getInstance().isNeedPhoneCertification(3)) {
            // Accepts the activity itself or one wrapped in a ContextThemeWrapper. If neither
            // matches, no certification prompt is shown, but sending still stops and the typed
            // text is kept.
            val activity = if (context is FragmentActivity) {
                context as FragmentActivity
            } else if (context is ContextThemeWrapper && (context as ContextThemeWrapper).baseContext is FragmentActivity) {
                (context as ContextThemeWrapper).baseContext as FragmentActivity
            } else {
                null
            }
            activity?.let {
                UserController.getInstance().showPhoneCertification(it)
            }
            return
        }

        // The field is cleared before the callback. The text is already held in msg.
        findViewById<EditText>(R.id.inputEdit).setText("")

        // isDanmu is true only when the user has the barrage privilege and the switch is selected.
        onSendListener?.onTextSent(msg, ChannelController.getInstance().checkDanmuPrivilege() && findViewById<LinearLayout>(R.id.ly_danmu_switch).isSelected)

    }

    fun setText(text: String) {
        findViewById<EditText>(R.id.inputEdit).setText(text)
    }

    /**
     * Deletion goes through a DEL key event on the input connection, so it acts at the cursor the
     * same way a keyboard backspace does.
     */
    override fun onCustomExpressionClick(item: String, isDelete: Boolean) {
        if (!isDelete) {
            findViewById<EditText>(R.id.inputEdit).append(item)
        } else {
            getTextFieldInputConnection().sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
    }


    fun setOnSendListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }

    fun setOnSendImgListener(onSendImgListener: OnSendImgListener) {
        this.onSendImgListener = onSendImgListener
    }

    override fun onExpressionClick(info: UuMic.UU_EmotionInfo) {
        // An emotion is sent immediately on click rather than placed in the field, and the panel
        // closes afterwards.
        onSendListener?.onEmotionSent(info)
        closeExpressionPanel()
    }

    fun setOnExpressionVisibilityChangeListener(listener: OnExpressionVisibilityChangeListener) {
        onExpressionVisibilityChangeListener = listener
    }

    fun showInputView() {
        // Barrage privilege is checked again each time the bar is shown, so the switch follows the
        // current channel state.
        if (ChannelController.getInstance().checkDanmuPrivilege()) {//判断有无弹幕权限
            findViewById<Group>(R.id.group_danmu_switch).visible()
        } else {
            findViewById<Group>(R.id.group_danmu_switch).hide()
        }
        this.visibility = View.VISIBLE
    }

    fun hideInputView() {
        this.visibility = View.GONE
    }

    private fun getTextFieldInputConnection(): BaseInputConnection {
        return textFieldInputConnectionLazy.value
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    interface OnSendListener {
        /**
         * isDanmu carries the combined privilege-and-switch check made in sendMessage.
         */
        fun onTextSent(text: CharSequence, isDanmu: Boolean)
        fun onEmotionSent(emotion: UuMic.UU_EmotionInfo)
    }

    interface OnSendImgListener {
        fun onImageSent()
    }

    interface OnExpressionVisibilityChangeListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * 打开当前群的连麦语音页
     */
    private inner class GroupVoiceLauncher(private val view: ChatInputView) : () -> Unit {

        override fun invoke() {
            // Group uid and name are read from ImController when invoked, not when the launcher is
            // created.
            ImGroupChainVoiceActivity.launch(view.context, null, ImController.getInstance().groupUid, ImController.getInstance().groupName)
        }
    }

    private inner class SendImageAction(private val view: ChatInputView) : () -> Unit {
        override fun invoke() {
            // Runs through sendImage, so the canSendImg check and its tip still apply.
            view.sendImage()
        }
    }
}
