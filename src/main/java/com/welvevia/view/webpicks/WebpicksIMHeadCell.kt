/*
 * A FrameLayout head cell that slides three stacked user icons apart and offers a per-id view
 * cache that the helper classes in this package use. The icon animation runs when an observed
 * lifecycle resumes and when an OP.EmptyMarker event arrives on the event bus. The bus is
 * registered only while the cell is attached to a window. The click handlers read mContext and
 * topicPreviewRsp, which only this class can set.
 */
package com.welvevia.view.webpicks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.R
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import org.greenrobot.eventbus.Subscribe

class WebpicksIMHeadCell protected constructor(): FrameLayout(null),
    LifecycleObserver {

    var TAG:String?=null

    /**
     * The topic click handler reads this preview data to store its current topic id.
     */
    internal var topicPreviewRsp: UuVoiceCard.UU_GetCulledTopicPreviewRsp?=null
        private set

    var showHeadCell=false
        private set

    /**
     * The click handlers cast this to Activity or Context, so it has to be set before they run.
     */
    var mContext:Context?=null
        private set


    /**
     * Only the two translationX animators are played. The second icon moves 19 hc_one_dp units
     * over 600 ms, and the third moves 38 units over 900 ms.
     */
    private fun playIconAnimation() {
        val animatorSet = AnimatorSet()

        val animation =
            ObjectAnimator.ofFloat(
                findCachedView(R.id.firstIcon) as RoundedImageView?,
                "alpha",
                0.5F, 1.0F
            )
        animation.duration = 300

        val animation2 =
            ObjectAnimator.ofFloat(
                findCachedView(R.id.secondIcon) as RoundedImageView?,
                "translationX",
                0F, 0F + AppHelper.getDimension(R.dimen.hc_one_dp) * 19
            )
        animation2.duration = 600

        val animation4 =
            ObjectAnimator.ofFloat(
                findCachedView(R.id.secondIcon) as RoundedImageView?,
                "alpha",
                0.5F, 1.0F
            )
        animation4.duration = 600

        val animation6 =
            ObjectAnimator.ofFloat(
                findCachedView(R.id.thirdIcon) as RoundedImageView?,
                "translationX",
                0F, 0F + AppHelper.getDimension(R.dimen.hc_one_dp) * 38
            )
        animation6.duration = 900

        val animation8 =
            ObjectAnimator.ofFloat(
                findCachedView(R.id.thirdIcon) as RoundedImageView?,
                "alpha",
                0.5F, 1.0F
            )
        animation8.duration = 900
        // Both slides start together, so the third icon, travelling twice as far over a longer
        // duration, finishes last.
        animatorSet.playTogether(
            animation2,
            animation6
        )
        animatorSet.start()


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        playIconAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach means bus events reach the cell only while
        // it is in a window.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun onPlayWebpicksIMAnimation(op: OP.EmptyMarker) {
        playIconAnimation()
    }

    // views looked up by id are kept so each one is only searched once
    private var viewCache: SparseArray<View>? = null
    /**
     * Null lookups are stored too, but SparseArray.get returns null for them, so a missing id is
     * searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var v = viewCache!!.get(id)
        if (v == null) {
            v = findViewById(id)
            viewCache!!.put(id, v)
        }
        return v
    }
}
