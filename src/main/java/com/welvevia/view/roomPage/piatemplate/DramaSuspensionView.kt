/*
 * Shows the room's current drama in a floating panel: a header with the title, and a content area
 * below it that a tap on the header opens or closes. A long press on the header collapses the
 * content and lets the user drag the header up and down, between the status bar height and the
 * range given by setVerticalDragRange. The click handler, the bus handlers and external callers
 * all go through updateDrama, which writes the title and passes the info to the content view.
 * needsRefresh is a one-shot flag that is used and cleared the next time showDrama runs. The view
 * listens on UIBus only while attached to a window, and it reports show and hide timing to
 * analytics.
 */
package com.welvevia.view.roomPage.piatemplate

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.LayoutDramaSuspensionViewBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.op.DramaOptType
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import kotlin.math.roundToInt

class DramaSuspensionView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val viewBindingDelegate =
        ViewBindingDelegate { parent -> LayoutDramaSuspensionViewBinding.inflate(parent.layoutInflater, this, true) }
    private val viewBinding by viewBindingDelegate

    /**
     * Side margin in pixels, applied again each time the header or content margins are rewritten.
     */
    private val horizontalMargin = 10.dpToPxInt()
    /**
     * Only the first updateDrama call decides whether the content starts open. Later calls leave
     * the user's toggle alone.
     */
    private var firstBind = true
    private var dramaInfo: UuPiaGame.UU_DramaInfo? = null
    /**
     * Index 0 is the header's default top margin and the largest top margin a drag allows. Index 1
     * is the screen y at which the content ends. While both are zero, any dragged margin above
     * zero is clamped back to 0.
     */
    private val dragRange = intArrayOf(0, 0)
    /**
     * Set by the first drag move and never cleared here. Once it is true, setVerticalDragRange
     * stops overwriting the position the user dragged to.
     */
    private var dragging = false
    /**
     * Set by a long press. It allows ACTION_MOVE to reposition the header and is cleared on
     * ACTION_UP or ACTION_CANCEL.
     */
    private var pressed = false
    private var lastTouchY = 0f
    private var touchStartY = 0f
    private val statusBarHeight = StatusBarUtil2.getStatusBarHeight(context)
    private var needsRefresh = false

    init {
        viewBinding.lyHeader.setPreventClickListener {
            // When the content opens, it gets any pending refresh, and the flag is then cleared so
            // the reload happens only once.
            if (viewBinding.dramaContent.visibility == View.VISIBLE) {
                AnalyticsReporter.trackClickWithProperties("hide_drama")
                viewBinding.dramaContent.isGone()
                viewBinding.lyHeader.isSelected = false
            } else {
                AnalyticsReporter.trackClickWithProperties("show_drama")
                viewBinding.dramaContent.show()
                viewBinding.lyHeader.isSelected = true
                viewBinding.dramaContent.showDrama(dramaInfo, needsRefresh)
                needsRefresh = false
            }
        }

        viewBinding.ctvDramaStorage.setPreventClickListener {
            // The dialog needs a FragmentManager, so it is taken from the top activity. Nothing
            // opens if there is no unfinished AppCompatActivity.
            val activity = ActivityLifecycleUtils.instance.getTopActivity()
            if (activity != null && activity is AppCompatActivity && !activity.isFinishing) {
                AnalyticsReporter.trackClick("go_drama", 1)
                DramaStorageDialog(context).show(activity.supportFragmentManager, "DramaStorageDialog")
            }
        }

        viewBinding.lyHeader.setOnLongClickListener {
            AnalyticsReporter.trackClickWithProperties("move_drama")
            updateHeaderBackground(true)
            viewBinding.dramaContent.isGone()
            viewBinding.lyHeader.isSelected = false
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(70)
            pressed = true
            // Returning true consumes the long press, so the header's click toggle does not also
            // fire when the finger lifts.
            true
        }
        // DOWN and MOVE fall through to false, so the view's own click and long-press detection
        // still run.
        viewBinding.lyHeader.setOnTouchListener { _, event ->
            when (event.action) {
                //记录按下位置
                MotionEvent.ACTION_DOWN -> {
                    touchStartY = event.rawY
                    lastTouchY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    if (pressed) {
                        dragging = true
                        // rawY is a screen coordinate. A view-relative y would shift as the header
                        // itself moves under the finger.
                        val deltaY = event.rawY - lastTouchY
                        lastTouchY = event.rawY
                        val newMargin = viewBinding.lyHeader.layoutParams as ConstraintLayout.LayoutParams
                        newMargin.setMargins(
                            horizontalMargin,
                            (newMargin.topMargin + deltaY).let {
                                // The upper bound is dragRange[0] and the lower bound is the
                                // status bar height. Example: with a range of 900, a status bar of
                                // 60 and a margin of 880, a delta of +40 gives 920, which becomes
                                // 900. A delta of -850 gives 30, which becomes 60.
                                if (it > dragRange[0]) {
                                    1f * dragRange[0]
                                } else if (it < statusBarHeight) {
                                    1f * statusBarHeight
                                } else {
                                    it
                                }
                            }.roundToInt(),
                            horizontalMargin,
                            0
                        )
                        viewBinding.lyHeader.layoutParams = newMargin
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pressed) {
                        // After a long press the event is consumed only when the header was actually moved
                        return@setOnTouchListener (abs(event.rawY - touchStartY) > 10 && pressed).also {
                            pressed = false
                        }.also { updateHeaderBackground(false) }
                    }
                }
            }
            false
        }
    }


    fun updateHeaderBackground(pressed: Boolean) {
        if (pressed) {
            viewBinding.lyHeader.setBackgroundResource(R.drawable.shape_r8_fill_403b55)
        } else {
            viewBinding.lyHeader.setBackgroundResource(R.drawable.selector_bg_drama_suspension_header)
        }
    }

    /**
     * Works only when not dragging and only when yRange[0] changes. A change to yRange[1] alone is
     * ignored.
     */
    fun setVerticalDragRange(yRange: IntArray) {
        if (!dragging) {
            if (dragRange[0] != yRange[0]) {
                dragRange[0] = yRange[0]
                dragRange[1] = yRange[1]
                (viewBinding.lyHeader.layoutParams as ConstraintLayout.LayoutParams).run {
                    setMargins(horizontalMargin, yRange[0], horizontalMargin, 0)
                    viewBinding.lyHeader.layoutParams = this
                }
                (viewBinding.dramaContent.layoutParams as ConstraintLayout.LayoutParams).run {
                    // The bottom margin is the screen height minus yRange[1], so the content ends
                    // at yRange[1]. For example, 2400 − 2000 leaves a margin of 400.
                    setMargins(horizontalMargin, 0, horizontalMargin, DensityUtils.getScreenHeight(context) - yRange[1])
                    viewBinding.dramaContent.layoutParams = this
                }
            }
        }
    }

    /**
     * A null info clears the stored drama and shows placeholder text, but showDrama still receives
     * the null when the content is visible.
     */
    fun updateDrama(info: UuPiaGame.UU_DramaInfo?) {
        if (info != null) {
            dramaInfo = info
            viewBinding.tvTitleDrama.text = info.title
        } else {
            viewBinding.tvTitleDrama.text = "暂未选择剧本"
            dramaInfo = null
        }
        if (firstBind) {
            firstBind = false
            if (info != null) {
                viewBinding.lyHeader.isSelected = true
                viewBinding.dramaContent.show()
            } else {
                viewBinding.lyHeader.isSelected = false
                viewBinding.dramaContent.isGone()
            }
        }
        // While the content is hidden, needsRefresh stays set and is used when the header click
        // next opens it.
        if (viewBinding.dramaContent.visibility == View.VISIBLE) {
            viewBinding.dramaContent.showDrama(info, needsRefresh)
            needsRefresh = false
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The timer starts on VISIBLE and is ended only on GONE, so INVISIBLE leaves it running.
        // The callback also fires for changes on ancestor views.
        if (visibility == VISIBLE) {
            AnalyticsReporter.startTimer("drama_page")
        } else if (visibility == GONE) {
            AnalyticsReporter.endTimerWithProperties(
                "drama_page",
                mutableMapOf<String, Any>("chn_short_id" to ChannelController.getInstance().channelId)
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister call in onDetachedFromWindow, so bus events reach this view
        // only while it is attached.
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.DramaOptEvent) {
        when (op.optType) {
            DramaOptType.DRAMA_AUDIT_NO_PASS -> {
                //删除剧本
                ToastUtils.show("该剧本已被删除")
                updateDrama(null)
            }

            DramaOptType.DRAMA_DELETE -> {
                //删除剧本
                ToastUtils.show("该剧本已被删除")
                updateDrama(null)
            }

            DramaOptType.DRAMA_UPDATE -> {
                //更新剧本
                ToastUtils.show("剧本已更新")
                needsRefresh = true
                updateDrama(ChannelController.getInstance().dramaInfo)
            }

            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.IdChangeEvent) {
        ToastUtils.show("已更换剧本")
        updateDrama(ChannelController.getInstance().dramaInfo)
    }
}
