/*
 * Builds a comment input bar from a layout: an edit field with @ mentions, one button that swaps
 * between the soft keyboard and an expression panel, and a send button. Attributes are read before
 * the layout is inflated. initView then wires the clicks and posts a later main-thread message
 * that attaches a keyboard watcher, which sizes the panel to the keyboard's height. Sent text and
 * mention IDs leave through OnSendListener, and panel and keyboard changes are reported through
 * the other listener interfaces. Most methods first ask PatchProxy, through the shared
 * changeQuickRedirect field, whether a patch handles the call, and return early if so.
 */
package com.welvevia.slogComment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.BaseInputConnection
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import cn.dreamtobe.kpswitch.IPanelHeightTarget
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.adapter.CustomExpressionAdapter
import com.welvevia.adapter.EmojiExpressionAdapter
import com.welvevia.controller.UserController
import com.welvevia.utils.BlacklistManager
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showEx
import com.welvevia.view.ExpressionInputView
import com.welvevia.widget.MentionEditText
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * The expression panel calls back into this view through the two adapter listener interfaces:
 * onCustomExpressionClick edits the field and onExpressionClick sends at once.
 */
class SlogInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver,
    CustomExpressionAdapter.ExpressionClickListener,
    EmojiExpressionAdapter.EmojiExpressionListener {

    /**
     * The chat_visible attribute defaults to true, but this stays false when the view is built
     * without attributes. initView uses it to show or hide the panel's indicator and send button.
     */
    private var chatInputVisible: Boolean = false
    /**
     * Integer.MAX_VALUE means no limit: initView only applies a length limit to the edit field
     * when this value differs.
     */
    private var maxInput = Integer.MAX_VALUE
    private var inputText = ""
    private var sendListener: SlogInputView.OnSendListener? = null
    /**
     * Set when the runnable posted in initView attaches the keyboard watcher. onDetachedFromWindow
     * hands it back to KeyboardUtil.detach and then clears it.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // 表情面板显示状态的回调
    private var expressionVisibilityListener: SlogInputView.OnExpressionVisibilityListener? = null

    private var keyBoardShowListener: SlogInputView.OnKeyBoardShowListener? = null
    // 输入框触摸事件回调
    @set:JvmName("assignOnEditViewTouchListener")
    var onEditViewTouchListener: ((MotionEvent?) -> Unit)? = null

    /**
     * Wall-clock milliseconds of the last time showExpression made the panel visible; it is public
     * so callers can read it.
     */
    var lastShowTime = 0L

    /**
     * Lazy, so the edit field is looked up on first use, after init has inflated the layout. An
     * eager initializer would run before inflate, when the field is not yet in the view.
     */
    private val textFieldInputConnection: BaseInputConnection by lazy {
        BaseInputConnection(findViewById<MentionEditText>(R.id.slog_inputEdit), true)
    }

    var delayTask: Task? = Task.create()

    /**
     * readAttributes must run before initView, because initView reads maxInput and
     * chatInputVisible to set up the edit field and the panel.
     */
    init {
        if (attrs != null) {
            readAttributes(attrs, defStyleAttr)
        }

        inflate(context, R.layout.slog_comment_input_view, this)
        initView()
    }

    private fun readAttributes(attrs: AttributeSet, defStyle: Int) {
        // When a patch is installed for this method, PatchProxy reports isSupported and the body
        // below is skipped. The same guard opens most methods in this class.
        if (PatchProxy.proxy(arrayOf(attrs, defStyle), this, changeQuickRedirect, false, 21085, arrayOf(AttributeSet::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ChatInputView, defStyle, 0
        )

        chatInputVisible = typedArray.getBoolean(R.styleable.ChatInputView_chat_visible, true)
        maxInput =
            typedArray.getInt(R.styleable.ChatInputView_input_max_length, Integer.MAX_VALUE)
        // The typed array is recycled only after both values have been copied into fields.
        typedArray.recycle()
    }

    /**
     * 初始化View 表情并加载好输入框
     */
    private fun initView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21086, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        findViewById<ImageView>(R.id.room_emoji).setOnClickListener {
            toggleExpression()
        }

        // 设置@按钮点击事件
        findViewById<ImageView>(R.id.slog_at).setOnClickListener {
            val editText = findViewById<MentionEditText>(R.id.slog_inputEdit)
            editText.insertAtSymbol()
        }

        // For example, with input_max_length set to 50, maxInput is 50 and the limit is applied
        // here. Without the attribute, the edit field keeps its own default.
        if (maxInput != Integer.MAX_VALUE) {
            findViewById<MentionEditText>(R.id.slog_inputEdit).setMaxInputLength(maxInput)
        }

        findViewById<TextView>(R.id.sendBtn).also { textView ->
            textView.setPreventClickListener {
                sendMessage()
            }
        }
        findViewById<ExpressionInputView>(R.id.expressionView).apply {
            this.setOnEmojiExpressionClickListener(this@SlogInputView)
            this.setOnCustomExpressionClickListener(this@SlogInputView)
            // 设置表情面板中的指示器和发送按钮
            this.setIsShowIndicator(chatInputVisible)
            this.setIsShowSendBtn(chatInputVisible)
        }
        // Posted to the main looper, so the attach runs on a later message, after construction.
        // The context must be an Activity itself, or the cast throws.
        Handler(Looper.getMainLooper()).post {
            val activity = context as Activity
            val panel = findViewById<ExpressionInputView>(R.id.expressionView)
            globalLayoutListener = KeyboardUtil.attach(
                activity,
                // The expression panel takes the keyboard's height, so switching between the two
                // does not move the input.
                object : IPanelHeightTarget {
                    override fun refreshHeight(panelHeight: Int) {
                        // Returns quietly if the panel has no layout params yet. Layout is
                        // requested only when the height actually changes, so repeated reports of
                        // the same keyboard height cost no extra layout pass.
                        val params = panel.layoutParams ?: return
                        if (params.height != panelHeight) {
                            params.height = panelHeight
                            panel.requestLayout()
                        }
                    }

                    override fun getHeight(): Int = panel.height

                    override fun onKeyboardShowing(showing: Boolean) {}
                },
                object : KeyboardUtil.OnKeyboardShowingListener {
                    override fun onKeyboardShowing(isKeyboardShowing: Boolean) {
                        val emojiBtn = findViewById<ImageView>(R.id.room_emoji)
                        val expressionView = findViewById<ExpressionInputView>(R.id.expressionView)
                        
                        // 当键盘弹出时，把表情按钮设置成未选中状态
                        emojiBtn.isSelected = expressionView.visibility != View.GONE
                        // Every show and hide report is forwarded to the external listener, if one
                        // is set.
                        keyBoardShowListener?.onKeyboardShown(isKeyboardShowing)
                    }
                }
            )
        }

        // 空监听，拦截点击事件
        setOnClickListener { }

        // 设置EditText的触摸监听器，抬起时隐藏表情面板
        findViewById<MentionEditText>(R.id.slog_inputEdit).setOnTouchListener { view, event ->
            onEditViewTouchListener?.invoke(event)

            if (null != event && 1 == event.action) {
                resetExpressionState()
            }
            // Returning false leaves the event unconsumed, so the edit field still handles the
            // touch itself after the listener and the panel reset.
            false
        }
    }

    /**
     * 应用黑色主题（只设置背景色）
     */
    fun applyDarkTheme() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21087, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.input_root)
            .setBackgroundColor(AppHelper.getColor(R.color.common_dark_bg))
        findViewById<MentionEditText>(R.id.slog_inputEdit).setBackgroundResource(R.drawable.slog_detail_edit_bg)
    }

    /**
     * 应用黑色主题（背景色+全部图标换色）
     */
    fun applyDarkThemeWithIcons() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21088, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // 设置背景色
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.input_root)
            .setBackgroundColor(AppHelper.getColor(R.color.common_dark_bg))
        findViewById<MentionEditText>(R.id.slog_inputEdit).setBackgroundResource(R.drawable.slog_detail_edit_bg)
        // 设置 @ 按钮图标
        findViewById<ImageView>(R.id.slog_at).setImageResource(R.drawable.slog_icon_at)
        // 设置表情按钮图标
        findViewById<ImageView>(R.id.room_emoji).setImageResource(R.drawable.square_icon_emoji)
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21089, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // super runs first; after it, the keyboard watcher is detached from the same Activity it
        // was attached to.
        super.onDetachedFromWindow()
        // 释放键盘监听
        val activity = context as Activity
        KeyboardUtil.detach(
            activity,
            globalLayoutListener
        )
        // Cleared so that a later detach does not pass the old listener again.
        globalLayoutListener = null
    }

    /**
     * Unlike initView, this applies any value to the edit field, including Integer.MAX_VALUE.
     */
    fun setMaxInput(max: Int) {
        if (PatchProxy.proxy(arrayOf(max), this, changeQuickRedirect, false, 21090, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Both the stored value and the edit field's limit are updated. The attribute value read
        // in readAttributes is applied to the edit field in initView.
        maxInput = max
        findViewById<MentionEditText>(R.id.slog_inputEdit).setMaxInputLength(max)
    }

    private fun toggleExpression() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21091, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val emojiVb = findViewById<ExpressionInputView>(R.id.expressionView)
        
        // Only VISIBLE takes this branch; a panel that is INVISIBLE or GONE is treated as closed
        // and gets opened.
        if (emojiVb.visibility == View.VISIBLE) {
            // 当表情面板显示时，切换到键盘
            hideExpression()
            findViewById<MentionEditText>(R.id.slog_inputEdit).requestFocus()
            findViewById<MentionEditText>(R.id.slog_inputEdit).performClick()
            KeyboardUtils.showSoftInput2(findViewById<MentionEditText>(R.id.slog_inputEdit), context)
            val emojiBtn = findViewById<ImageView>(R.id.room_emoji)
            emojiBtn.isSelected = false
        } else {
            // 当表情面板未显示时，切换到表情面板
            expressionVisibilityListener?.onExpressionVisibilityChanged(true)
            KeyboardUtils.hideSoftInput(findViewById<MentionEditText>(R.id.slog_inputEdit), context, false)

            // 延迟显示表情面板
            findViewById<MentionEditText>(R.id.slog_inputEdit).postDelayed({
                showExpression()
                val emojiBtn = findViewById<ImageView>(R.id.room_emoji)
                emojiBtn.isSelected = true
            }, 300)
        }
    }

    private fun showExpression() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21092, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Visibility and the timestamp are set inside the same onMainThread block, so lastShowTime
        // marks when the panel was made visible.
        onMainThread {
            findViewById<ExpressionInputView>(R.id.expressionView).visibility = View.VISIBLE
            SDLog.d("SlogInputView", "showExpression")
            lastShowTime = System.currentTimeMillis()
        }
    }

    private fun hideExpression() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21093, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        onMainThread {
            findViewById<ExpressionInputView>(R.id.expressionView).visibility = View.GONE
            SDLog.d("SlogInputView", "hideExpression")
            // 通知表情面板隐藏
            expressionVisibilityListener?.onExpressionVisibilityChanged(false)
        }
    }

    /**
     * 外部调用：聚焦输入框并显示键盘
     */
    fun focusInputAndShowKeyboard() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21094, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Only focus is requested on the field. Unlike toggleExpression, which calls
        // showSoftInput2 with the field, this then calls toggleSoftInput2 with only the context.
        findViewById<MentionEditText>(R.id.slog_inputEdit).apply {
            requestFocus()
        }
        KeyboardUtils.toggleSoftInput2(context)
    }

    /**
     * 外部调用：触发表情按钮点击
     */
    fun clickEmojiButton() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21095, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // performClick runs the listener set in initView, so this is toggleExpression reached
        // through the button's normal click path.
        findViewById<ImageView>(R.id.room_emoji).performClick()
    }

    /**
     * 外部调用：触发@按钮点击
     */
    fun clickAtButton() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21096, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Goes through the button's click listener, which calls insertAtSymbol on the edit field.
        findViewById<ImageView>(R.id.slog_at).performClick()
    }

    /**
     * 外部调用：显示键盘并隐藏表情面板
     */
    fun showKeyboardAndHideExpression() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21097, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        hideExpression()
        KeyboardUtils.hideSoftInput(findViewById<MentionEditText>(R.id.slog_inputEdit), context, true)
        val emojiBtn = findViewById<ImageView>(R.id.room_emoji)
        emojiBtn.isSelected = false
    }

    /**
     * The property setter is renamed with JvmName, because its default JVM name would clash with
     * this function's signature.
     */
    fun setOnEditViewTouchListener(listener: ((MotionEvent?) -> Unit)?) {
        onEditViewTouchListener = listener
    }

    /** Puts the keyboard and the expression panel away. */
    fun closeInput() = showKeyboardAndHideExpression()

    /** Focuses the input and brings the keyboard up. */
    fun openInput() = focusInputAndShowKeyboard()

    /** The input is being written in: the button offers the expressions. */
    fun setEditState() = setEmojiIcon()

    /** Nothing is being written: no panel, the button offers the expressions. */
    fun setIdleState() {
        // Same body as onKeyboardShown: the panel is hidden, the button is deselected and the
        // emoji icon is restored.
        resetExpressionState()
        setEmojiIcon()
    }

    /** The keyboard came up: the expression panel goes and the button offers the expressions. */
    fun onKeyboardShown() {
        resetExpressionState()
        setEmojiIcon()
    }

    /** The expression panel came up: the button offers the keyboard. */
    fun onPanelShown() = setKeyboardIcon()

    /**
     * 外部调用：重置表情面板状态
     */
    fun resetExpressionState() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21098, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Hides the panel and deselects the button but leaves the icon as it is; setEmojiIcon
        // changes the icon separately.
        hideExpression()
        val emojiBtn = findViewById<ImageView>(R.id.room_emoji)
        emojiBtn.isSelected = false
    }

    /**
     * 设置表情按钮为表情图标
     */
    fun setEmojiIcon() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21099, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        findViewById<ImageView>(R.id.room_emoji).setImageResource(R.drawable.square_icon_emoji)
    }

    /**
     * 设置表情按钮为键盘图标
     */
    fun setKeyboardIcon() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21100, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        findViewById<ImageView>(R.id.room_emoji).setImageResource(R.drawable.square_icon_keyboard)
    }

    /**
     * 发送消息
     */
    private fun sendMessage() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21101, arrayOf(), Void.TYPE).isSupported) {
            return
        }

        // Sending stops here when certification is needed, and the text stays in the field. The
        // certification screen opens only if a FragmentActivity can be found, either directly or
        // as the base context of a ContextThemeWrapper.
        UserController.getInstance().let {
            if (it.isNeedPhoneCertification(2)) {
                val activity: FragmentActivity? = when (context) {
                    is FragmentActivity -> context as FragmentActivity
                    is android.view.ContextThemeWrapper -> {
                        val baseContext = (context as android.view.ContextThemeWrapper).baseContext
                        if (baseContext is FragmentActivity) baseContext else null
                    }
                    else -> null
                }
                activity?.let { fragmentActivity ->
                    it.showPhoneCertification(fragmentActivity)
                }
                return
            }
        }

        // Read before getTextAndReset, so moodComment is the trimmed raw text of the field, while
        // text is whatever getTextAndReset returns. A null UID list becomes an empty one.
        val moodComment = findViewById<MentionEditText>(R.id.slog_inputEdit).text.toString().trim()
        val metionUids: List<Int> = findViewById<MentionEditText>(R.id.slog_inputEdit).getMetionUids() ?: arrayListOf() // 返回被@用户的 UID 列表
        val text: CharSequence = findViewById<MentionEditText>(R.id.slog_inputEdit).getTextAndReset() // 处理后的文本内容
        // Emptiness is judged on the value returned by getTextAndReset, not on the trimmed text.
        // When it is empty, a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, R.string.send_msg_empty_tips, Toast.LENGTH_SHORT).showEx()
            return
        }

        BlacklistManager.reset()
        // The field is cleared after the listener call, whether or not a listener is set.
        sendListener?.onSend(text, moodComment, metionUids)
        findViewById<MentionEditText>(R.id.slog_inputEdit).setText("")
    }

    override fun onCustomExpressionClick(text: String, isDelete: Boolean) {
        if (PatchProxy.proxy(arrayOf(text, isDelete), this, changeQuickRedirect, false, 21102, arrayOf(String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        if (!isDelete) {
            // selectionStart is -1 when the field has no selection, and then the expression text
            // is dropped. Otherwise it goes in at the cursor: at index 3 in "abcd", the result is
            // "abc" + text + "d".
            val index = findViewById<MentionEditText>(R.id.slog_inputEdit).selectionStart
            if (index >= 0) {
                findViewById<MentionEditText>(R.id.slog_inputEdit).editableText.insert(index, text)
            }
        } else {
            // For delete, a DEL key-down is sent through the input connection bound to the edit
            // field, so the field handles it as a key event.
            textFieldInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
    }

    fun setOnSendListener(l: SlogInputView.OnSendListener) {
        if (PatchProxy.proxy(arrayOf(l), this, changeQuickRedirect, false, 21103, arrayOf(SlogInputView.OnSendListener::class.java), Void.TYPE).isSupported) {
            return
        }
        sendListener = l
    }

    /**
     * onSend carries text from the send button. onEmojiExpressionSelected carries expressions
     * picked in the panel, which are sent without any text.
     */
    interface OnSendListener {
        /**
         * 发送文本
         */
        fun onSend(content: CharSequence, moodComment: CharSequence, mentionUids: List<Int>)

        /**
         * 发送表情
         */
        fun onEmojiExpressionSelected(emotionInfo: UuMic.UU_EmotionInfo)
    }

    interface OnKeyBoardShowListener {
        fun onKeyboardShown(isShowing: Boolean)
    }

    /**
     * The expression is sent straight away, with no text from the field; then the panel is closed
     * and the button deselected.
     */
    override fun onExpressionClick(expressionModel: UuMic.UU_EmotionInfo) {
        if (PatchProxy.proxy(arrayOf(expressionModel), this, changeQuickRedirect, false, 21104, arrayOf(UuMic.UU_EmotionInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // 直接发送表情
        sendListener?.onEmojiExpressionSelected(expressionModel)
        // 发送后显示键盘并隐藏表情面板
        showKeyboardAndHideExpression()
    }

    interface OnExpressionVisibilityListener {
        fun onExpressionVisibilityChanged(isVisible: Boolean)
    }

    fun setOnExpressionVisibilityChangeListener(l: SlogInputView.OnExpressionVisibilityListener) {
        if (PatchProxy.proxy(arrayOf(l), this, changeQuickRedirect, false, 21105, arrayOf(SlogInputView.OnExpressionVisibilityListener::class.java), Void.TYPE).isSupported) {
            return
        }
        expressionVisibilityListener = l
    }

    fun setOnKeyBoardShowListener(listener: SlogInputView.OnKeyBoardShowListener) {
        if (PatchProxy.proxy(arrayOf(listener), this, changeQuickRedirect, false, 21106, arrayOf(SlogInputView.OnKeyBoardShowListener::class.java), Void.TYPE).isSupported) {
            return
        }
        keyBoardShowListener = listener
    }

    /**
     * 检查表情面板是否显示
     * @return true表示表情面板显示，false表示隐藏
     */
    fun isExpressionVisible(): Boolean {
        // On a patched call, the patch's result is cast to Boolean and returned as the answer.
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21107, arrayOf(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val emojiVb = findViewById<ExpressionInputView>(R.id.expressionView)
        // Only VISIBLE counts, so a panel that is INVISIBLE reports false.
        return emojiVb.visibility == View.VISIBLE
    }

    companion object {
        /**
         * A JvmField, so it is exposed as a static field that every PatchProxy.proxy call in this
         * class reads. It starts as null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
