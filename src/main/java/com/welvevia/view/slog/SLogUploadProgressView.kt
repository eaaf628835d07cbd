/*
 * A rounded image view that shows an upload's cover image under a dark overlay, with either a
 * percentage or a status label drawn on top in onDraw. Once the host lifecycle is created it
 * subscribes to EventBus events; SlogUploadStateOp events set the cover, show the view and feed
 * updateState, and result, delete and hide events hide it or switch it to a final state. The last
 * received op is shared state: the click handler and every result handler read its draft id, bbsId
 * and state. On a click, success and checking states open MainActivity, remote failure opens
 * MainActivity and posts a failure event, and local failure asks whether to retry or save as a
 * draft.
 */
package com.welvevia.view.slog

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.DraftsManager
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper.Companion.SLogUploadState
import com.welvevia.slogv2.SlogPublishChecker
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.setPreventClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as a LifecycleObserver so its EventBus subscription follows the host's lifecycle.
 */
class SLogUploadProgressView(val mContext: Context, attrs: AttributeSet?) : RoundedImageView(mContext, attrs),
    LifecycleObserver {
    private val TAG = this::class.java.simpleName

    /**
     * Assigned in init only after the styled attributes are read, so its color and size include
     * any XML overrides.
     */
    private val textPaint: Paint

    private var progress = 0f
    /**
     * Last op received from EventBus; until one arrives, the click handler falls through to its
     * empty branch and the result handlers ignore all results.
     */
    var slogUploadStateInfoOp: OP.SlogUploadStateOp? = null
    /**
     * Time of the last accepted retry, used to drop repeated retry taps.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Serves both as the text size and, in drawStateText, as the assumed width per character for
     * centering.
     */
    private var stateSize = resources.getDimension(R.dimen.slog_upload_state_default_size)
    private var textPadding = resources.getDimension(R.dimen.slog_upload_state_default_text_padding)
    private var textColor: Int = resources.getColor(R.color.white_cc)

    /**
     * Starts as UPLOADING, so the view draws "0%" before any event arrives.
     */
    private var uploadState = SLogUploadState.UPLOADING

    init {
        // The onCreate and onDestroy handlers below run only once this view is observed.
        mContext.addObserver(this)
        scaleType = ImageView.ScaleType.CENTER_CROP
        cornerRadius = resources.getDimension(R.dimen.slog_upload_state_icon_radius)

        val array = context.obtainStyledAttributes(attrs, R.styleable.SLogUploadProgressView)
        // Iterating indexCount visits only attributes set in XML, so unset ones keep the
        // dimension-resource defaults above.
        for (i in 0 until array.indexCount) {
            val attr = array.getIndex(i)
            // attribute indices within R.styleable.SLogUploadProgressView
            when (attr) {
                0 -> {
                    textColor = array.getColor(attr, resources.getColor(R.color.white_cc))
                }
                1 -> {
                    textPadding = array.getDimension(attr, textPadding)
                }
                2 -> {
                    stateSize = array.getDimension(attr, stateSize)
                }
            }
        }
        // Must come after all reads from the array, which is unusable once recycled.
        array.recycle()
        textPaint = Paint().apply {
            typeface = Typeface.DEFAULT_BOLD
            color = textColor
            textSize = stateSize
        }

        setPreventClickListener {
            // Branches on the op's state, not on uploadState; the result handlers write the same
            // value into both so that clicks and drawing agree.
            when (slogUploadStateInfoOp?.slogUploadStateInfo?.uploadState) {
                SLogUploadState.CHECKING, SLogUploadState.SUCCESS -> {
                    this.isGone()

                    mContext.startActivity(Intent(mContext, MainActivity::class.java))

                    // Posted after hiding and navigating, so listeners react once the main screen
                    // is being opened.
                    EventBusHelper.post(OP.UploadProgressClickOp())
                }
                SLogUploadState.FAILURE_LOCAL -> {
                    CustomBaseDialog.show(mContext) {
                        dialogTitle = "发布失败"
                        message = "是否重新上传"
                        positiveText = "重新上传"
                        negativeText = "存入草稿"
                        // Retry publishes the draft off the main thread; the view stays visible
                        // and is expected to get new state events.
                        positiveCallback = {
                            // ignore repeated clicks within one second
                            if (System.currentTimeMillis() - lastUpdateTime >= 1000) {
                                lastUpdateTime = System.currentTimeMillis()
                                hostContext.doIOLaunch {
                                    // Falls back to draft id 0 when no op is present.
                                    val id = slogUploadStateInfoOp?.slogUploadStateInfo?.recordDraftsInfoId ?: 0L
                                    SlogPublishChecker.publishDraft(id)
                                }
                            }
                        }
                        // Hides the view right away without waiting for the IO work that marks the
                        // draft failed and posts DraftsSavedOp.
                        negativeCallback = {
                            ToastHelper.showToast("已存入草稿")
                            hostContext.doIOLaunch {
                                slogUploadStateInfoOp?.slogUploadStateInfo?.let {
                                    DraftsManager.markPublishFailed(it.recordDraftsInfoId)
                                }
                                EventBusHelper.post(OP.DraftsSavedOp())
                            }
                            this@SLogUploadProgressView.isGone()
                        }
                    }.apply {
                        // Makes the user choose retry or draft, because back presses and outside
                        // taps cannot dismiss the dialog.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }
                }

                // A remote failure goes to the main screen and posts UploadFailureClickOp instead
                // of showing the retry dialog.
                SLogUploadState.FAILURE -> {
                    this.isGone()

                    mContext.startActivity(Intent(mContext, MainActivity::class.java))

                    EventBusHelper.post(OP.UploadFailureClickOp())
                }

                else -> {}
            }
        }
    }


    /**
     * Order matters: the cover first, then the overlay over it, then the text on top of both.
     */
    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawStateText(canvas)
    }

    private fun drawBackground(canvas: Canvas?) {
        // Fills the whole canvas, so the overlay covers the cover image completely.
        canvas?.drawColor(context.resources.getColor(R.color.color_801D1529))
    }

    private fun drawStateText(canvas: Canvas?) {
        // Final states get a fixed label; any other state shows the progress, e.g. 0.42 becomes
        // "42%".
        val stateText = when (uploadState) {
            SLogUploadState.CHECKING -> {
                resources.getString(R.string.slog_upload_state_checking)
            }
            SLogUploadState.SUCCESS -> {
                resources.getString(R.string.slog_upload_state_success)
            }
            SLogUploadState.FAILURE,
            SLogUploadState.FAILURE_LOCAL -> {
                resources.getString(R.string.slog_upload_state_failure)
            }
            else -> "${(progress * 100).toInt()}%"
        }

        fun drawOneLineText(text: String) {
            // Treats each character after the first as half stateSize wide: width 200, stateSize
            // 20 and "42%" give x = (200 - 10*2 - 20)/2 = 80, and height 200 gives baseline y =
            // (200 + 10)/2 = 105.
            var stateX = (width - stateSize / 2 * (text.length - 1) - stateSize) / 2
            var mStateY = (height + stateSize / 2) / 2
            if (uploadState == SLogUploadState.CHECKING) {
                // For CHECKING the label is centered with a full stateSize per character: 4
                // characters at size 20 in width 200 give x = (200 - 80)/2 = 60.
                stateX = ((width - stateSize * text.length) / 2)
                canvas?.drawText(text, stateX, mStateY, textPaint)
            } else {
                canvas?.drawText(text, stateX, mStateY, textPaint)
            }
        }

        var string = stateText
        if (uploadState == SLogUploadState.CHECKING) {
            string = resources.getString(R.string.slog_upload_state_checking)
        }

        if (uploadState == SLogUploadState.SUCCESS) {
            string = resources.getString(R.string.slog_upload_state_success)
        }

        if (uploadState == SLogUploadState.FAILURE_LOCAL) {
            string = resources.getString(R.string.slog_upload_state_failure)
        }

        when {
            uploadState == SLogUploadState.CHECKING -> drawOneLineText(string)
            // Final-state labels are split in half over two lines; an odd length puts the extra
            // character on the second line, e.g. 5 characters split 2 and 3.
            uploadState == SLogUploadState.SUCCESS || uploadState == SLogUploadState.FAILURE_LOCAL || uploadState == SLogUploadState.FAILURE -> {
                // Both lines share one x taken from the full length: width 200, size 20 and 4
                // characters give (200 - 40)/2 = 80.
                val stateX = (width - stateSize * string.length / 2) / 2
                val mStateY = (height - textPadding + stateSize / 2) / 2
                val stateString = string.substring(0, string.length / 2)
                canvas?.drawText(stateString, stateX, mStateY, textPaint)

                // The two baselines are textPadding apart and centered as a pair around the middle
                // of the view.
                val nextStateY = (height + textPadding + stateSize / 2) / 2
                val nextStateString = string.substring(string.length / 2, string.length)
                canvas?.drawText(nextStateString, stateX, nextStateY, textPaint)
            }
            else -> drawOneLineText(string)
        }
    }

    /**
     * Progress is capped at 1 but not floored, so the -1 passed by the result handlers is kept;
     * those states draw labels instead of progress, so it never shows.
     */
    fun updateState(state: SLogUploadState, progress: Float = 0f) {
        this.uploadState = state
        this.progress = progress
        if (this.progress > 1) {
            this.progress = 1f
        }
        // Schedules onDraw, so the new state appears on the next frame.
        invalidate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // From here until ON_DESTROY, the @Subscribe handlers below receive posted events.
        EventBusHelper.registerIfNeeded(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregisterIfNeeded(this)
    }

    /**
     * Runs on the main thread because it changes the view and loads images into it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(slogUploadStateInfoOp: OP.SlogUploadStateOp) {
        this.slogUploadStateInfoOp = slogUploadStateInfoOp

        val slogUploadStateInfo = slogUploadStateInfoOp.slogUploadStateInfo
        val cover = slogUploadStateInfo.cover
        // The view tag holds the current cover, so the image reloads only when the cover changes,
        // not on every progress update.
        if (tag == null || cover != tag) {
            tag = cover
            ImageLoader.with(this).load(cover).into(this)
            SDLog.d(TAG, "update cover")
        }
        slogUploadStateInfo.let {
            // Shows the view before updating, so a view hidden earlier reappears when a new upload
            // state arrives.
            this.show()
            updateState(it.uploadState, it.progress)
        }

    }

    /**
     * Handles the publish result for the tracked draft: success stores SUCCESS in the shared info
     * and hides the view; failure stores FAILURE and keeps it visible so a click can lead to the
     * main screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(checkSlogResult: OP.DraftsResult) {
        val recordDraftsId = checkSlogResult.recordDraftsInfo.id
        // Results for other drafts, or any result that arrives before an op is stored, are
        // ignored.
        if (recordDraftsId == slogUploadStateInfoOp?.slogUploadStateInfo?.recordDraftsInfoId) {
            if (checkSlogResult.result) {
                if (slogUploadStateInfoOp != null) {
                    val slogUploadStateInfo = slogUploadStateInfoOp?.slogUploadStateInfo
                    if (slogUploadStateInfo != null) {
                        slogUploadStateInfo.uploadState = SLogUploadState.SUCCESS
                    }
                }
                updateState(SLogUploadState.SUCCESS, -1f)
                this.isGone()
            } else {
                if (slogUploadStateInfoOp != null) {
                    val slogUploadStateInfo = slogUploadStateInfoOp?.slogUploadStateInfo
                    if (slogUploadStateInfo != null) {
                        slogUploadStateInfo.uploadState = SLogUploadState.FAILURE
                    }
                }
                updateState(SLogUploadState.FAILURE, -1f)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(checkSlogResult: OP.ComposeDraftsResult) {
        val recordDraftsId = checkSlogResult.draftsInfo.id
        if (recordDraftsId != slogUploadStateInfoOp?.slogUploadStateInfo?.recordDraftsInfoId) return
        if (checkSlogResult.result) {
            slogUploadStateInfoOp?.slogUploadStateInfo?.uploadState = SLogUploadState.SUCCESS
            updateState(SLogUploadState.SUCCESS, -1f)
            this.isGone()
        } else {
            slogUploadStateInfoOp?.slogUploadStateInfo?.uploadState = SLogUploadState.FAILURE
            updateState(SLogUploadState.FAILURE, -1f)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(hideSlogUploadProgressView: OP.HideSlogUploadProgressViewOp) {
        // Hides the view whatever upload is being tracked.
        this.isGone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(deleteDrafts: OP.DraftsIdOp) {
        val id = deleteDrafts.draftsId
        // Hides the view only when the deleted draft is the one being tracked.
        if (id == slogUploadStateInfoOp?.slogUploadStateInfo?.recordDraftsInfoId) {
            this.isGone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(deleteDrafts: OP.BbsIdOp) {
        val id = deleteDrafts.bbsId
        // Hides the view only when the id matches the tracked upload's bbsId.
        if (id == slogUploadStateInfoOp?.slogUploadStateInfo?.bbsId) {
            this.isGone()
        }
    }

}
