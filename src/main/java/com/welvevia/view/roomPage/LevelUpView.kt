package com.welvevia.view.roomPage

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The level-up notice of the room page: shows the level reached for 3 s over the room, then
 * hides and tells the caller. A tap hides it at once.
 */
class LevelUpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val levelText = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 28f
        gravity = Gravity.CENTER
    }

    private val hideTask: Task = Task.create("levelUpViewHide")

    private var result: ((Any?) -> Unit)? = null

    init {
        addView(levelText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { close() }
    }

    /** expType 1 is the user's wealth level, anything else the anchor's charm level. */
    fun show(info: UuCommon.LevelUpInfo, result: (Any?) -> Unit) {
        this.result = result
        levelText.text = "Lv.${info.toLevel}"
        visible()
        hideTask.cancel()
        hideTask.schedule(3000, Task.Action {
            close()
            Task.Result.Stop
        })
    }

    private fun close() {
        hideTask.cancel()
        gone()
        val callback = result
        result = null
        callback?.invoke(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideTask.cancel()
    }
}
