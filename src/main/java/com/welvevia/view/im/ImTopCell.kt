package com.welvevia.view.im

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.R
import com.welvevia.activity.VoiceLikeActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.utils.setPreventClickListener
import kotlinx.coroutines.Job

/**
 * The top cell of the IM page: the preview of the user's operation messages (how many liked its voice), loaded
 * again each time the page resumes (a load still running when it pauses is dropped); a tap reads them and opens
 * who liked it.
 */
class ImTopCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LifecycleObserver {

    init {
        inflate2(R.layout.im_top_cell)
        setPreventClickListener {
            doLaunch {
                ImController.instance.readOpMsgList(VOICE_LIKE_LIST)
                VoiceLikeActivity.start(context)
            }
        }
    }

    private var loading: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        loading = doLaunch {
            val rsp = ImController.instance.getImTopCellInfo()
            if (rsp.baseRsp.ret == 0) {
                findViewById<TextView>(R.id.txtLikeMeCount).text = "${rsp.voiceLikePreview.totalCountNum}人喜欢了你的声音"
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        loading?.cancel()
    }

    companion object {
        /** The operation-message list of who liked the user's voice. */
        const val VOICE_LIKE_LIST = 1
    }
}
