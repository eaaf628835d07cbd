/*
 * A FrameLayout that publishes SLogs from draft events it receives over EventBus, building a
 * temporary preview for each. Lifecycle callbacks from the host context register the view with
 * EventBus on create and unregister it on destroy. Each handler launches a coroutine on the
 * context and inflates a 360dp square preview tagged with the draft id. It runs a publisher in a
 * withMain block, posts ReservedEventSixteen, then hides and removes that preview.
 */
package com.welvevia.slogv2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.op.OP.ComposeSlogHolder
import com.welvevia.op.OP.RecordDraftsHolder
import com.welvevia.op.OP.ReservedEventSixteen
import com.welvevia.utils.ToastUtils
import com.welvevia.view.moodAnim.PlayMoodAnimationView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mContext serves both as the lifecycle source given to addObserver and as the receiver of
 * doLaunch in both handlers.
 */
class SaveSlogView (val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), LifecycleObserver  {

    var TAG = javaClass.simpleName

    init {
        // Without this observer, onCreate never runs, and neither handler would receive events.
        mContext.addObserver(this)
        inflate2(R.layout.activity_savevideo_container)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Paired with the registration in onCreate so subscriptions stop when the host is
        // destroyed.
        EventBusHelper.unregisterIfNeeded(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.registerIfNeeded(this)
    }

    /**
     * 发布草稿对应的 SLog，失败时提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(saveSlog: ComposeSlogHolder) {
        val activity = mContext
        activity!!.doLaunch {
            val saveV = View.inflate(mContext, R.layout.activity_savevideov2, null)
            val draftId = saveSlog.draftsInfo.id
            SDLog.i(TAG, "draftId:$draftId")
            // The draft id on the tag tells apart previews that may be attached at the same time.
            saveV.tag = saveSlog.draftsInfo.id

            val mMoodAnimationView = saveV.findViewById<PlayMoodAnimationView>(R.id.llMood)

            mMoodAnimationView.gone()//隐藏表情动效

            saveV.shown()
            val previewSize = dpToPxInt(360)
            SDLog.d(TAG, "width:$previewSize")
            addView(saveV, LayoutParams(previewSize, previewSize))
            val voiceToVideoSlogEngine = SlogPublisher(saveSlog)
            // ReservedEventSixteen is posted inside this block after publish, whether publish
            // returned true or false; a toast is shown only on false.
            val publish = withMain {
                val res = voiceToVideoSlogEngine.publish(mContext)
                if(!res){
                    ToastUtils.Instance.showToast("啊哦，SLog发布失败，请稍后再试")
                }
                EventBusHelper.post(ReservedEventSixteen())
            }
            SDLog.i(TAG, "${saveSlog.draftsInfo.id} VoiceToVideoSlogEngineResult:$publish")

            // Each event adds exactly one preview and removes it here once publishing returns.
            saveV.gone()
            removeView(saveV)
        }
    }

    /**
     * 发布录制草稿对应的 SLog，按字幕类型设置遮罩与表情动效
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(saveSlog: RecordDraftsHolder) {
        val activity = mContext
        activity!!.doLaunch {
            val saveV = View.inflate(mContext, R.layout.activity_savevideov2, null)
            val draftId = saveSlog.recordDraftsInfo.id
            SDLog.i(TAG, "draftId:$draftId")
            saveV.tag = saveSlog.recordDraftsInfo.id
            // Any captionType other than 0 selects the mask, including a null previewInfo: null !=
            // 0 gives true.
            val isSelected = saveSlog.recordDraftsInfo.previewInfo?.captionType != 0
            SDLog.i(TAG, "isSelected:$isSelected")
            val imageMaskV = saveV.findViewById<View>(R.id.imageMaskV)
            imageMaskV.isSelected = isSelected

            // The mood animation stays visible only when captionType is exactly 1; a null
            // previewInfo hides it, because null != 1.
            if(saveSlog.recordDraftsInfo.previewInfo?.captionType != 1){
                SDLog.i(TAG, "llMood gone")
                val mMoodAnimationView = saveV.findViewById<PlayMoodAnimationView>(R.id.llMood)
                mMoodAnimationView.gone()
            }

            saveV.shown()
            val previewSize = dpToPxInt(360)
            SDLog.d(TAG, "width:$previewSize")
            addView(saveV, LayoutParams(previewSize, previewSize))

            val engine = SlogPublisher2(saveSlog)
            // The preview's mood view and sence layout go to the publisher. Unlike the other
            // handler, this one shows no toast and posts the event after withMain returns.
            val result = withMain {
                val mMoodAnimationView = saveV.findViewById<PlayMoodAnimationView>(R.id.llMood)
                val sence = saveV.findViewById<RelativeLayout>(R.id.sence)
                engine.publish(mContext, mMoodAnimationView, sence, null)
            }
            EventBusHelper.post(ReservedEventSixteen())
            SDLog.i(TAG, "${saveSlog.recordDraftsInfo.id} slogEngineHandleResult:$result")
            saveV.gone()
            removeView(saveV)
        }
    }
}
