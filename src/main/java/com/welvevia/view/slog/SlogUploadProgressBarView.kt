/*
 * Draws a horizontal bar that fills in proportion to a slog upload's progress, and turns taps on
 * the bar into retry, save-as-draft or navigation actions. The constructor attaches the view to
 * the context's lifecycle, which registers it with EventBus on create and unregisters it on
 * destroy. Main-thread subscribers store the latest SlogUploadStateOp, set the progress and show
 * or hide the bar. Later result, delete and hide events act only when their draft or bbs id
 * matches that stored op, and the click handler branches on the stored op's upload state.
 */
package com.welvevia.view.slog

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.DraftsManager
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper.Companion.SLogUploadState
import com.welvevia.slogv2.SlogPublishChecker
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Slog上传进度条view
 */
class SlogUploadProgressBarView(val mContext: Context, attrs: AttributeSet?) : View(mContext, attrs),
    LifecycleObserver {
    private val tag = SlogUploadProgressBarView::class.java.simpleName
    // 进度条画笔
    private val paint = Paint()
    // Slog上传状态
    private var uploadState = SLogUploadState.UPLOADING
    /**
     * Latest state event, or null before any arrives. The click handler and every id-matching
     * subscriber read it, and the result handlers write its uploadState, so the next tap follows
     * the outcome.
     */
    var slogUploadStateInfoOp: OP.SlogUploadStateOp? = null
    /**
     * Fraction of the width to fill. Values at or below 0 draw nothing, and updateState caps
     * values above 1.
     */
    private var progress = 0F
    init {
        mContext.addObserver(this)
        setBackgroundColor(AppHelper.getColor(R.color.white_33))
        paint.color = AppHelper.getColor(R.color.color_FCD880)
        paint.style = Paint.Style.FILL
        hide()
        setPreventClickListener {
            // Elvis binds before the when, so a tap before any state event does nothing. States
            // other than the four named ones are ignored too.
            when (slogUploadStateInfoOp?.slogUploadStateInfo?.uploadState ?: return@setPreventClickListener) {
                SLogUploadState.FAILURE_LOCAL -> {
                    val dialog = CustomBaseDialog.show(mContext) {
                        dialogTitle = "发布失败"
                        message = "是否重新上传"
                        positiveText = "重新上传"
                        negativeText = "存入草稿"
                        positiveCallback = {
                            // 1秒内只处理一次点击
                            if (System.currentTimeMillis() - lastRefreshTime >= 1000) {
                                lastRefreshTime = System.currentTimeMillis()
                                hostContext.doIOLaunch {
                                    // 重试
                                    val draftId = slogUploadStateInfoOp?.slogUploadStateInfo?.recordDraftsInfoId ?: 0L
                                    SlogPublishChecker.publishDraft(draftId)
                                }
                            }
                        }
                        // Marks the draft as failed and posts SlogDraftSavedOp off the main
                        // thread, but hides the bar right away without waiting for that work.
                        negativeCallback = {
                            ToastHelper.showToast("已存入草稿")
                            hostContext.doIOLaunch {
                                slogUploadStateInfoOp?.slogUploadStateInfo?.let {
                                    DraftsManager.markPublishFailed(it.recordDraftsInfoId)
                                }
                                EventBusHelper.post(OP.SlogDraftSavedOp())
                            }
                            this@SlogUploadProgressBarView.hide()
                        }

                    }
                    // The dialog cannot be dismissed by back or an outside touch, so the user must
                    // choose retry or draft.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                }
                // A tap on the finished bar hides it, opens MainActivity and posts a click event.
                // FAILURE below does the same with a different event.
                SLogUploadState.CHECKING, SLogUploadState.SUCCESS -> {
                    hide()
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    EventBusHelper.post(OP.SlogUploadDoneClickOp())
                }
                SLogUploadState.FAILURE -> {
                    hide()
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    EventBusHelper.post(OP.SlogUploadFailedClickOp())
                }
                else -> {
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawProgress(canvas)
    }

    private fun drawProgress(canvas: Canvas?) {
        if (progress > 0) {
            // Fills from the left edge. For example, a width of 400 and a progress of 0.5 gives a
            // rect from 0 to 200 at full height.
            canvas?.drawRect(0F, 0F, measuredWidth * progress, measuredHeight.toFloat(), paint)
        }
    }

    private fun show() {
        visible()
    }

    private fun hide() {
        isHidden()
    }

    /**
     * Stores the state and clamped progress, then invalidates so onDraw repaints. A progress of
     * 1.3 becomes 1, and a negative value is kept as is.
     */
    private fun updateState(state: SLogUploadState, xProgress: Float) {
        uploadState = state
        progress = xProgress
        if (progress > 1F) {
            progress = 1F
        }
        invalidate()
    }

    private var lastRefreshTime = 0L

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        //注册EventBus
        EventBusHelper.registerIfNeeded(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        //注销EventBus
        EventBusHelper.unregisterIfNeeded(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(slogUploadStateInfoOp: OP.SlogUploadStateOp) {
        this.slogUploadStateInfoOp = slogUploadStateInfoOp
        val info = slogUploadStateInfoOp.slogUploadStateInfo
        // Each event replaces the stored op before the state is checked. CHECKING only hides the
        // bar, and every other state shows it with the event's progress.
        when (info.uploadState) {
            SLogUploadState.CHECKING -> {
                hide()
                // Logs whether the top activity's simple class name equals this view's context
                // class name.
                Log.i(tag, "topActivity: ${ActivityLifecycleUtils.instance.getTopActivity()::class.java.simpleName}\n" +
                        "currentPage: ${mContext::class.java.simpleName}\n" +
                        "isCurrentPage=${ActivityLifecycleUtils.instance.getTopActivity()::class.java.simpleName == mContext::class.java.simpleName}")
            }
            else -> {
                show()
                updateState(info.uploadState, info.progress)
            }
        }
    }

    /**
     * 请求结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(checkSlogResult: OP.DraftsResult) {
        val draftsId = checkSlogResult.recordDraftsInfo.id

        // Elvis binds tighter than ==, so with no stored info the method returns. Otherwise only a
        // result for the same draft id is applied.
        if (draftsId == slogUploadStateInfoOp?.slogUploadStateInfo?.recordDraftsInfoId ?: return) {
            if (checkSlogResult.result) {
                slogUploadStateInfoOp?.slogUploadStateInfo?.uploadState = SLogUploadState.SUCCESS
                // Passing -1 leaves the bar empty, because drawProgress skips values at or below
                // 0.
                updateState(SLogUploadState.SUCCESS, -1.0f)
                hide()
            } else {
                slogUploadStateInfoOp?.slogUploadStateInfo?.uploadState = SLogUploadState.FAILURE
                // On failure the bar stays shown but empty, so a tap reaches the FAILURE branch of
                // the click handler.
                updateState(SLogUploadState.FAILURE, -1.0f)
            }
        }
    }

    /**
     * 请求结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(checkSlogResult: OP.ComposeDraftsResult) {
        val draftsId = checkSlogResult.draftsInfo.id

        // Matches the compose draft id the same way as the DraftsResult handler.
        if (draftsId == slogUploadStateInfoOp?.slogUploadStateInfo?.recordDraftsInfoId ?: return) {
            if (checkSlogResult.result) {
                slogUploadStateInfoOp?.slogUploadStateInfo?.uploadState = SLogUploadState.SUCCESS
                updateState(SLogUploadState.SUCCESS, -1.0f)
                hide()
            } else {
                slogUploadStateInfoOp?.slogUploadStateInfo?.uploadState = SLogUploadState.FAILURE
                updateState(SLogUploadState.FAILURE, -1.0f)
                // Unlike DraftsResult, a failed compose result also hides the bar.
                hide()
            }
        }
    }

    /**
     * 隐藏上传进度条
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(hideSlogUploadProgressView: OP.HideSlogUploadProgressViewOp) {
        hide()
    }

    /**
     * 删除草稿
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(deleteDrafts: OP.DraftsIdOp) {
        val draftsId = deleteDrafts.draftsId

        // Hides only when the deleted draft is the one being tracked.
        if (draftsId == slogUploadStateInfoOp?.slogUploadStateInfo?.recordDraftsInfoId ?: return) {
            hide()
        }
    }

    /**
     * 圈子删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(deleteDrafts: OP.BbsIdOp) {
        val draftsInfo = deleteDrafts.bbsId

        // Compares against the stored bbsId rather than the draft id, and returns if no state was
        // ever received.
        if (draftsInfo == slogUploadStateInfoOp?.slogUploadStateInfo?.bbsId ?: return) {
            hide()
        }
    }

}
