/*
 * Shows one microphone seat and plays a looping sound animation on it while that seat's user is
 * marked as sounding. playSoundByte is a suspending call that loads the animation file and, on the
 * main thread, clears soundbyteView, shows it and starts an endless loop. On each repeat, the
 * listener checks micSeat and the time that ChannelController.micSoundMap holds for the seat's
 * uid. It clears the view once the seat is unbound or that time has passed. Child views are
 * reached through a lazy id cache.
 */
package com.welvevia.view.homePage.findCommon.room

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.LayoutSimpleMicCellBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

class SimpleMicCell : FrameLayout {

    var micSeat: UuCommon.UU_MicSeat? = null

    /**
     * Seat number of the bound micSeat, or 0 when no seat is bound.
     */
    val micPosition get() = micSeat?.seat ?: 0

    var lottieView: MyLottieAnimationView? = null

    private var viewCache: SparseArray<View?>? = null

    /**
     * Same lazy id cache as the room cards use: a null entry is searched again, and each lookup
     * result is stored for later calls.
     */
    fun findCachedView(id: Int): View? = if (viewCache == null) {
        viewCache =  SparseArray<View?>()
        findViewById<View>(id).also {
            viewCache!!.put(id, it)
        }
    } else {
        var result = viewCache!![id]
        if (result == null) {
            result = findViewById(id)
            viewCache!!.put(id, result)
        }
        result
    }

    private val className = javaClass.simpleName

    /**
     * Inflates the cell layout and attaches it to this view, so findCachedView can find its
     * children by id.
     */
    private val viewBinding by ViewBindingDelegate { inflater ->
        LayoutSimpleMicCellBinding.inflate(LayoutInflaterProvider.from(inflater), this, true)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)


    private var createdTime = System.currentTimeMillis()

    /**
     * Cancels any running animation and removes the drawable so the view shows nothing; both steps
     * go through onMainThread.
     */
    fun resetLottie(view: MyLottieAnimationView) {
        onMainThread {
            view.cancelAnimation()
            view.setImageDrawable(null)
        }
    }

    suspend fun playSoundByte(scope: CoroutineScope) {
        // Ends the call without touching the view when the loader returns null.
        val ret = LottieManager.loadFromFileManager(context, "room_xq_crimp/data.json", true) ?: return
        scope.onMainThread {
            val lottie = findCachedView(R.id.soundbyteView) as MyLottieAnimationView
            // Clears whatever the view showed before the new composition is set.
            resetLottie(lottie)
            (findCachedView(R.id.soundbyteView) as MyLottieAnimationView).apply {
                show()
                setImageAssetDelegate(ret.delegate)
                setComposition(ret.composition!!)
                // With -1 the animation loops without end, so only the repeat check below stops
                // it.
                repeatCount = -1
                playAnimation()
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                        // An unbound cell has no user to sound for, so the animation is cleared at
                        // its next loop.
                        if (micSeat == null) {
                            val lottie = findCachedView(R.id.soundbyteView) as MyLottieAnimationView
                            resetLottie(lottie)
                            return
                        }
                        micSeat?.let { seat ->
                            val time = ChannelController.getInstance().micSoundMap[seat.uid] ?: 0L
                            if (time < System.currentTimeMillis()) {
                                val lottie = findCachedView(R.id.soundbyteView) as MyLottieAnimationView
                                resetLottie(lottie)
                            }
                        }
                    }

                    // Only repeats are handled; end, cancel and start need no action.
                    override fun onAnimationEnd(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
            }
        }

    }

}
