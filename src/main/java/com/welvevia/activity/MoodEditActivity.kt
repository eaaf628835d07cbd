/*
 * Lets the user edit a list of timed lyric lines, split a line at the cursor with the keyboard's
 * Next action, and merge a split-off line back by backspacing at its start. The list is read from
 * the intent, or else from LrcParser, and held in lrcBeanExs. Every row gets a leading BOM marker,
 * which acts as a sentinel for backspace at the start of a line. The adapter's bind step attaches
 * a row's text watcher and editor action only while that row has focus, and uses currentPosition
 * to decide which row gets focus after each rebind. On confirm, each original line's time span is
 * shared out among the lines split from it, the markers are stripped, and the list is returned as
 * the activity result. The play button mirrors an AudioTrackManager whose instance depends on
 * fromSlogPreview, and releaseResources clears the callbacks set here.
 */
package com.welvevia.activity

import com.welvevia.utils.StatusBarUtil2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doAsync
import com.welvevia.media.player.AudioTrackManager
import com.welvevia.op.OP
import com.welvevia.utils.LrcBean
import com.welvevia.utils.LrcParser
import com.welvevia.utils.setCursorDrawableColor
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.MoodTextWatcher
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.fadeInShow
import com.rennonix.happy.hclibrary.base.view.fadeInShowCompat
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.android.synthetic.main.activity_mood_edit.*
import kotlinx.android.synthetic.main.item_rv_moodedit.view.*
import kotlinx.coroutines.delay
import java.io.Serializable
import java.util.WeakHashMap

class MoodEditActivity : BaseActivity() {
    companion object {
        /**
         * Placed at the start of every row's text while editing. If a split-off row's text loses
         * it, the user has backspaced at the row start, and afterTextChanged merges that row into
         * the one above; it is removed again before the result is returned.
         */
        val BOM_MARK = "\uFEFF" // BOM 字节序标记
        val LRC_BEANS_KEY = "KEY_LRCBEANS"
        val FROM_SLOG_PREVIEW_KEY = "key_from_slog_preview"
        /**
         * The caller gets the edited list back in onActivityResult under this requestCode. The
         * list goes into the intent as an ArrayList of Serializable LrcBeanEx.
         */
        fun start(activity: Activity, requestCode: Int, lrcBeanExs: ArrayList<LrcBeanEx>, fromSlogPreview: Boolean) {
            val intent = Intent(activity, MoodEditActivity::class.java)
            intent.putExtra(LRC_BEANS_KEY, lrcBeanExs)
            intent.putExtra(FROM_SLOG_PREVIEW_KEY, fromSlogPreview)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setImmerseStatusBar(window)
        setContentView(R.layout.activity_mood_edit)

        //应用暗色皮肤
        applyDarkTheme()

        initRecyclerView()

        // The icon shows the playing state only when the manager is playing and its primary track
        // is music.
        if (!getAudioTrackManager().playing|| !getAudioTrackManager().primaryIsMusic) {
            ivPlayState.isSelected = false
        } else {
            ivPlayState.isSelected = true
        }
        getAudioTrackManager().playStateCallback = { isPlaying ->
            ivPlayState.isSelected = isPlaying
        }
        // With no braces, the condition covers only addListener, so startCallback is set in every
        // case.
        if(fromSlogPreview)
        getAudioTrackManager().addListener(audioListener)
        getAudioTrackManager().startCallback = {
            ivPlayState.isSelected = true
        }
        ivPlayState.setDebounceClickListener {
            EventBusHelper.post(OP.TogglePlayState())
        }
        ivClose.setDebounceClickListener {
            onBackPressed()
        }
        ivOk.setDebounceClickListener {
            adapter?.notifyDataSetChanged()
            val intent = Intent()
            // Rows not marked deletable are the original lines; deletable rows are the ones
            // created by splitting.
            val data = lrcBeanExs.filter {
                !it.deletable
            }.map {
                it.lrcBean
            }
            val mapList = mutableListOf<Int>()

            // 每个原有歌词行在当前列表中的位置
            data.forEachIndexed { index: Int, lrcBean: LrcBean ->
                run breaking@ {
                    lrcBeanExs.forEachIndexed { i: Int, lrcBeanEx: LrcBeanEx ->
                        if (lrcBeanEx.deletable == false && lrcBeanEx.lrcBean === lrcBean) {
                            mapList.add(i)
                            return@breaking
                        }
                    }
                }
            }

            // 原有歌词行的时长平均分配给它和其后拆分出的新行
            for (i in 0 until mapList.size) {
                if (i < mapList.size - 1) {
                    val from = mapList[i]
                    val to = mapList[i + 1] - 1
                    val start = lrcBeanExs[from].lrcBean.start
                    val duration = lrcBeanExs[from].lrcBean.end - start
                    val count = to - from + 1
                    val step = duration / count
                    for (j in 0 until count) {
                        val lrcBean = lrcBeanExs[from + j].lrcBean
                        lrcBean.start = j * step + start
                        lrcBean.end = lrcBean.start + step
                    }
                }
            }
            // This handles the group after the final original line, but only when split-off rows
            // follow it; otherwise the last original keeps its own times.
            if (lrcBeanExs.isNotEmpty() && lrcBeanExs.last().deletable) {
                val from = mapList.last()
                val to = lrcBeanExs.size - 1
                val start = lrcBeanExs[from].lrcBean.start
                val duration = lrcBeanExs[from].lrcBean.end - start
                val count = to - from + 1
                val step = duration / count
                for (j in 0 until count) {
                    val lrcBean = lrcBeanExs[from + j].lrcBean
                    lrcBean.start = j * step + start
                    lrcBean.end = lrcBean.start + step
                }
            }

            // Strips the editing sentinel so returned lyrics hold only the user's text.
            lrcBeanExs.forEach {
                if (it.lrcBean.lrc.contains(BOM_MARK)) {
                    it.lrcBean.lrc = it.lrcBean.lrc.replace(BOM_MARK, "")
                }
            }
            // The rows are copied into an ArrayList so the extra is written as a Serializable
            // list.
            val result = ArrayList<LrcBeanEx>()
            result.addAll(lrcBeanExs)
            intent.putExtra(RecordCardActivity.lrcBeansKey, result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * 应用暗色皮肤
     */
    private fun applyDarkTheme() {
        // Dark styling applies only when opened from the card preview; otherwise the layout's own
        // look is kept.
        if(fromSlogPreview) {
            moodDialogRL.setPaddingRelative(0, DisplayUtils.dipToPx(60f), 0, 0)
            ivClose.setImageResource(R.drawable.slog_edittext_close)
            ivOk.setImageResource(R.drawable.slog_edittext_ok)
            ivPlayState.setImageResource(R.drawable.selector_voice_play_pause_moodedit_dark)
            moodDialogLL.background =
                    resources.getDrawable(R.drawable.shape_bg_moodedit_dark)
            moodDialogTitleTxt.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Called on every bind, so recycled row views get the preview styling again.
     */
    private fun applyItemDarkTheme(itemView: View) {
        if(fromSlogPreview) {
            itemView.lineView.background = resources.getDrawable(R.color.color_FF523854)
            itemView.tvDelete.setImageResource(R.drawable.slog_edittext_input_delete)
            itemView.rlouter.background =
                    resources.getDrawable(R.drawable.selector_bg_item_moodlrc_dark)
            val etContent = itemView.etContent
            etContent.textSize = 15f
            etContent.setTextColor(etContent.resources.getColor(R.color.white_cc))
            etContent.setCursorDrawableColor(R.drawable.shape_cursor_dynamic_publish_dark)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Clears the manager's callbacks and listener, which capture this activity's views, so the
     * manager doesn't keep updating them after the activity is done.
     */
    override fun releaseResources() {
        super.releaseResources()
        getAudioTrackManager().playStateCallback = null
        getAudioTrackManager().startCallback = null
        getAudioTrackManager().removeListener(audioListener)
    }

    /**
     * Registered only when fromSlogPreview is true; it resets the play icon when playback stops.
     */
    private val audioListener = object : AudioTrackManager.AudioTrackListenerAdapter() {
        override fun onStop(stopped: Boolean) {
            doAsync {
                ivPlayState.isSelected = false
            }
        }
    }

    var adapter: BaseDataAdapter<LrcBeanEx>? = null
    /**
     * The row index that should have focus on the next bind. It is set on focus, split, merge and
     * delete, and is read when rows are rebound.
     */
    var currentPosition: Int = 0
    /**
     * Keyed by the EditText so that rebinding a reused view can remove the previous row's watcher
     * first. Weak keys don't keep detached views alive.
     */
    private val textWatchers = WeakHashMap<View, TextWatcher>()

    /**
     * 卡片编辑页面从卡片预览页面过来
     */
    val fromSlogPreview by lazy {
        intent.getBooleanExtra(FROM_SLOG_PREVIEW_KEY, false)
    }

    /**
     * Every edit mutates this list and then calls notifyDataSetChanged, and the confirm handler
     * reads it back.
     */
    val lrcBeanExs by lazy {
        if (intent.hasExtra(LRC_BEANS_KEY)) {
            intent.getSerializableExtra(LRC_BEANS_KEY) as MutableList<LrcBeanEx>
        } else {
            LrcParser.getLrcItems().toMutableList()
        }
    }

    private fun initRecyclerView() {
        // Adds the sentinel at most once per row, so entering the screen again doesn't double it.
        lrcBeanExs.forEach {
            if (!it.lrcBean.lrc.contains(BOM_MARK)) {
                it.lrcBean.lrc = BOM_MARK + it.lrcBean.lrc
            }
        }
        adapter = BaseDataAdapter.AdapterBuilder<LrcBeanEx>()
                .setData(lrcBeanExs)
                .setLayout(R.layout.item_rv_moodedit)
                .setHasStableIds(false)
                .onBind { view, ex, position ->
                    applyItemDarkTheme(view)
                    // Tags the EditText with the row's LrcBeanEx.
                    view.etContent.tag = ex
                    // Original rows show the delete button and divider and are drawn selected;
                    // split-off rows hide both.
                    if (ex.deletable) {
                        view.tvDelete.gone()
                        view.rlouter.isSelected = false
                        view.lineView.gone()
                    } else {
                        view.tvDelete.fadeInShow()
                        view.rlouter.isSelected = true
                        view.lineView.fadeInShowCompat()
                    }
                    view.tvDelete.setPreventClickListener {
                        // Removes the row at the bound position and moves focus to the row before
                        // it, clamped at 0. After 100 ms the list scrolls one row above that,
                        // again clamped at 0.
                        lrcBeanExs.removeAt(position)
                        currentPosition = position - 1
                        if (currentPosition < 0) currentPosition = 0
                        adapter?.notifyDataSetChanged()
                        doAsync {
                            delay(100)
                            rviewMoodEdit.smoothScrollToPosition(
                                    (currentPosition - 1).takeIf { it >= 0 } ?: 0)
                        }
                    }

                    // A single line with the Next action makes Enter go to editorActionListener
                    // instead of inserting a newline.
                    view.etContent.imeOptions = EditorInfo.IME_ACTION_NEXT
                    view.etContent.maxLines = 1
                    view.etContent.setSingleLine(true)
                    // The old watcher must come off before setText; otherwise the new text would
                    // be written through the previous row's watcher.
                    textWatchers.remove(view.etContent)?.let { view.etContent.removeTextChangedListener(it) }
                    view.etContent.setText(ex.lrcBean.lrc)
                    // Limits each row to 13 chars, counting the sentinel.
                    view.etContent.filters = arrayOf(MaxLengthFilter(13))
                    view.etContent.setAutoResetSelection(ex.deletable)
                    val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
                        SDLog.d(TAG, "onEditorAction position:$position,actionId:$actionId")
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            val selectionStart = view.etContent.selectionStart
                            val txt = view.etContent.text.toString()
                            // 光标前面的文本
                            val _1 = txt.substring(0, selectionStart)
                            // 光标后面的文本
                            val _2 = txt.substring(selectionStart, txt.length)
                            // Splitting at the very end of the last row would create an empty
                            // trailing row, so only a hint is shown.
                            if (lrcBeanExs.size - 1 == position && selectionStart == txt.length) {
                                ToastHelper.showResToast(R.string.tips_moodedit_lastline)
                            } else if (lrcBeanExs[position].lrcBean.start == lrcBeanExs[position].lrcBean.end) {
                                ToastHelper.showResToast(R.string.tips_moodedit_disable)
                            } else {
                                // 新建一行歌词
                                val newExLrc = LrcBeanEx()
                                newExLrc.lrcBean.lrc = BOM_MARK + _2
                                newExLrc.deletable = true
                                // The new row copies the line's type, index and rate. Its start
                                // and end are set only when the user confirms.
                                newExLrc.type = lrcBeanExs[position].type
                                newExLrc.lrcBean.index = lrcBeanExs[position].lrcBean.index
                                newExLrc.lrcBean.rate = lrcBeanExs[position].lrcBean.rate

                                // 当前行只保留光标前面的文本
                                ex.lrcBean.lrc = _1
                                lrcBeanExs.add(position + 1, newExLrc)
                                currentPosition = position + 1
                                SDLog.d(TAG, "currentPosition:$currentPosition selectionStart:$selectionStart last:$_1 next:$_2 length:${txt.length}")
                                adapter?.notifyDataSetChanged()
                                doAsync {
                                    delay(100)
                                    val next = currentPosition + 1
                                    rviewMoodEdit.smoothScrollToPosition(
                                            if (next > lrcBeanExs.size - 1) lrcBeanExs.size - 1 else next)
                                }
                            }
                            // Returning true consumes the action, so focus doesn't jump to the
                            // next field by itself.
                            true
                        } else false
                    }
                    val textWatcher = object : MoodTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            val lrcStr = s?.toString() ?: ""
                            SDLog.d(TAG, "afterTextChanged $lrcStr")
                            // An original row can't be emptied: its text is reset to just the
                            // sentinel, the list is rebound to show that, and a hint is shown.
                            if (!ex.deletable) {
                                if (TextUtils.isEmpty(lrcStr)) {
                                    ex.lrcBean.lrc = BOM_MARK
                                    // RecyclerView throws if it is notified while computing
                                    // layout, so in that case the refresh is posted to run
                                    // afterwards.
                                    if (rviewMoodEdit.isComputingLayout) {
                                        rviewMoodEdit.post {
                                            adapter?.notifyDataSetChanged()
                                        }
                                    } else {
                                        adapter?.notifyDataSetChanged()
                                    }
                                    ToastHelper.showResToast(R.string.tips_moodedit_undeletable)
                                } else {
                                    ex.lrcBean.lrc = lrcStr
                                }
                            } else {
                                // BOM 被删掉，说明在行首退格，需要与上一行合并
                                val isDelete = !lrcStr.contains(BOM_MARK)
                                SDLog.d(TAG, "afterTextChanged:$lrcStr,toMerge:$isDelete")
                                if (isDelete) {
                                    // The remaining text, which has no sentinel, is appended to
                                    // the previous row, this row is removed, and focus moves up.
                                    // Position 0 is clamped so it merges into itself.
                                    currentPosition = position - 1
                                    if (currentPosition < 0) currentPosition = 0
                                    // Guards against a position that is stale after earlier
                                    // removals in the same frame.
                                    if (position < lrcBeanExs.size && currentPosition < lrcBeanExs.size) {
                                        lrcBeanExs[currentPosition].lrcBean.apply {
                                            lrc += lrcStr
                                        }
                                        lrcBeanExs.removeAt(position)
                                        if (rviewMoodEdit.isComputingLayout) {
                                            rviewMoodEdit.post {
                                                adapter?.notifyDataSetChanged()
                                            }

                                        } else {
                                            adapter?.notifyDataSetChanged()
                                        }
                                    }
                                } else {
                                    ex.lrcBean.lrc = lrcStr
                                }
                            }

                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            SDLog.d(TAG, "beforeTextChanged position:$position start:$start,after:$after,count:$count")

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            SDLog.d(TAG, "onTextChanged position:$position start:$start,before:$before,count:$count")
                        }
                    }
                    // The watcher is attached only while the row has focus. This keeps setText
                    // during binding, and changes to unfocused rows, from reaching it.
                    textWatchers[view.etContent] = textWatcher
                    if (view.etContent.hasFocus()) {
                        view.etContent.addTextChangedListener(textWatcher)
                        view.etContent.setOnEditorActionListener(editorActionListener)
                    }
                    view.etContent.setOnFocusChangeListener { v, hasFocus ->
                        SDLog.i(TAG, "setOnFocusChangeListener position:$position,hasFocus:$hasFocus")
                        if (hasFocus) {
                            currentPosition = position
                            view.etContent.addTextChangedListener(textWatcher)
                            // Puts the cursor at the end of the row's text when the row gains
                            // focus.
                            view.etContent.setSelection(view.etContent.text?.length ?: 0)
                            view.etContent.setOnEditorActionListener(editorActionListener)
                        } else {
                            view.etContent.setOnEditorActionListener(null)
                            view.etContent.removeTextChangedListener(textWatcher)
                        }
                    }
                    // After a rebind, focus returns to the row chosen by the last split, merge,
                    // delete or focus change.
                    if (currentPosition == position) {
                        view.etContent.requestFocus()
                    } else {
                        view.etContent.clearFocus()
                    }
                }
                .build()
        rviewMoodEdit.layoutManager = WrapContentLinearLayoutManager(this@MoodEditActivity)
        rviewMoodEdit.adapter = adapter
        // With no view cache, rows scrolled back into view are bound again, so their focus and
        // watcher setup runs again.
        rviewMoodEdit.setItemViewCacheSize(0)
    }

    /**
     * emoji 在java中，unicode中的字符可能会长按一个 char，可能是两个char，
     * 此处filter假定，unicode中的一个字符占据一个char
     */
    inner class MaxLengthFilter(private val maxLength: Int) : InputFilter {
        /**
         * keepOriginal is the room left: maxLength minus the current length minus the chars being
         * replaced. Example: with 10 chars present, nothing selected and a 5-char paste,
         * keepOriginal is 3, so only the first 3 chars are kept. Lengths count chars;
         * codePointCount is only logged.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // 还可以输入的字数
            val keepOriginal = maxLength - (dest.length - (dend - dstart))
            val codePointCount = source.toString().codePointCount(0, source.toString().length)
            SDLog.d(TAG, "filter keep:$keepOriginal source:$source,start:$start,end:$end,dest:$dest,dstart:$dstart,dend:$dend length:$codePointCount")
            val sourceNeedKeep = end - start
            if (keepOriginal < sourceNeedKeep) {
                ToastHelper.showResToast(R.string.tips_moodedit_maxlength)
            }
            // 处理handle问题
            return when {
                // When exactly one char of room is left and the source ends at index 2, the
                // insertion is rejected entirely rather than keeping one of the two chars, so a
                // surrogate pair is never cut in half.
                keepOriginal == 1 && end == 2 -> {
                    //  handle(2) -> (1 : 保留)  +  (1 : 被过滤)
                    SDLog.i(TAG, "handle")
                    ""
                }
                keepOriginal <= 0 -> ""
                // Returning null tells the framework to accept the source unchanged.
                keepOriginal >= sourceNeedKeep -> null
                else -> source.subSequence(start, start + keepOriginal)
            }
        }

    }

    /**
     *  从卡片预览页进入时使用 AudioTrackManager.getSecondInstance()，否则使用 AudioTrackManager.getInstance()
     */
    fun getAudioTrackManager(): AudioTrackManager {
        return if (fromSlogPreview) {
            AudioTrackManager.getSecondInstance()
        } else {
            AudioTrackManager.getInstance()
        }
    }

    /**
     * One editable row: the lyric line, plus a deletable flag that marks rows created by
     * splitting. It is Serializable so that lists of rows can travel in intents.
     */
    class LrcBeanEx : Serializable {
        var deletable = false
            set(value) {
                field = value
            }
        var type = 0
            set(value) {
                field = value
            }
        var lrcBean = LrcBean()
            set(value) {
                field = value
            }

        companion object {
            /**
             * Unwraps the rows into their LrcBean objects, keeping their order.
             */
            fun toLrcBeanList(lrcBeanExs: List<LrcBeanEx>): List<LrcBean> {
                return lrcBeanExs.map {
                    it.lrcBean
                }
            }
        }
    }
}
