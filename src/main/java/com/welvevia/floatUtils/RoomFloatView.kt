/*
 * Implements a floating room bubble that shows a room image, the user's mic state, a pause
 * overlay, an invite tip, a sweet badge and a looping mood animation. Callers push state through
 * the setters and apply methods, which store the self* flags and then redraw through onMainThread.
 * applyResumeState works the mic icon out again from those same flags. Every view lookup goes
 * through findViewCached, which keeps each id's result in a SparseArray. While the view is
 * attached to a window it is registered with EventBusHelper, so its two subscribers add to the
 * channel's like-uid list and toggle the sweet badge.
 */
package com.welvevia.floatUtils

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.loverblindbox.LoverBlindRoomActivity
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.loadDrawable
import com.welvevia.view.moodAnim.MoodAnimatorListener
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each method below first calls PatchProxy.proxy with a distinct integer and the argument types,
 * and returns at once when the returned result reports isSupported, using its result where the
 * method has one.
 */
class RoomFloatView(val mContext: Context, atr: AttributeSet? = null) : FloatBaseView(mContext, atr) {
    /**
     * Created lazily on the first lookup, so the init block can use findViewCached even though
     * this starts as null.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * These flags are public vars, and assigning them directly skips the redraw that the matching
     * setters trigger.
     */
    var selfOnMic = false
    var selfOpenMic = false
    var selfMute = false
    var selfMuteAll = false
    /**
     * Time in milliseconds of the last accepted tap on the room image. Because it starts at 0, the
     * first tap always passes the 3000 ms check.
     */
    var lastClickTime:Long =0L

    init {
        inflate2(this, R.layout.room_float_view)
        initViews()
        initListeners()
        // The listener returns true for every touch on imgRoom, so the image never forwards its
        // touches to any other handler.
        findViewCached(R.id.imgRoom).setOnTouchListener (object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val result = PatchProxy.proxy(arrayOf(v, event), this,
                        changeQuickRedirect, false, 15100,
                        arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), java.lang.Boolean.TYPE)
                if(result.isSupported) {
                    return result.result as kotlin.Boolean
                }
                // clicks within 3 seconds of the last accepted one are ignored
                if(!onTouchEvent(event) && System.currentTimeMillis()-lastClickTime>3000){
                    // While LoverBlindRoomActivity exists, the tap shows a toast and is consumed.
                    // lastClickTime is not updated, so the next tap is checked against the
                    // previous accepted time.
                    if(ActivityLifecycleUtils.instance.isActivityExist(LoverBlindRoomActivity::class.java)){
                        ToastHelper.showToast("连麦中不能进入房间")
                        return true
                    }

                    lastClickTime = System.currentTimeMillis()
                    // An accepted tap only notifies FloatViewController's hide callbacks; this
                    // view does not change any of its own state.
                    FloatViewController.dispatchHideCallbacks()
                }
                return true
            }
        })
        // Runs after inflation so the pause overlay, mic icon and invite tip start hidden until a
        // setter or apply method shows them.
        hideStatusViews()
    }
    fun hideStatusViews() {
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15082,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        findViewCached(R.id.pauseBg).isGone()
        findViewCached(R.id.imgPause).isGone()
        findViewCached(R.id.imgOnMic).isGone()
        findViewCached(R.id.txtHadInvite).isGone()
    }

    /**
     * Redraws both mic views from the flags. selfMuteAll has no effect here and only controls the
     * rotation.
     */
    fun updateMicStatus() {
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15083, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        onMainThread(this) {
            if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15108,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@onMainThread
            }
            // imgStatus depends only on whether the user is on the mic, and it is set even when
            // the mic icon is hidden.
            if (selfOnMic) {
                (findViewCached(R.id.imgStatus) as ImageView)
                    .setImageDrawable(AppHelper.getDrawable(R.drawable.hangup_bg2))
            } else {
                (findViewCached(R.id.imgStatus) as ImageView)
                    .setImageDrawable(AppHelper.getDrawable(R.drawable.hangup_bg1))
            }
            // There are three cases: on the mic with it open and not muted shows micon, on the mic
            // otherwise shows micoff, and off the mic hides the icon. Example: selfOnMic=true,
            // selfOpenMic=true, selfMute=true gives micoff.
            if (selfOnMic && selfOpenMic && !selfMute) {
                (findViewCached(R.id.imgOnMic) as ImageView)
                    .setImageDrawable(AppHelper.getDrawable(R.drawable.hangup_micon))
                findViewCached(R.id.imgOnMic).show()
            } else if (selfOnMic) {
                (findViewCached(R.id.imgOnMic) as ImageView)
                    .setImageDrawable(AppHelper.getDrawable(R.drawable.hangup_micoff))
                findViewCached(R.id.imgOnMic).show()
            } else {
                findViewCached(R.id.imgOnMic).isGone()
            }
        }
    }

    /**
     * Each of these setters stores its flag and then calls updateMicStatus, so every change
     * redraws both mic views.
     */
    fun setOnMic(isOnMic: Boolean) {
        if(PatchProxy.proxy(arrayOf<Any?>((if (isOnMic) 1 else 0).toByte()), this, changeQuickRedirect, false, 15084,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        selfOnMic = isOnMic
        updateMicStatus()
    }

    fun setOpenMic(isOpenMic: Boolean) {
        if(PatchProxy.proxy(arrayOf<Any?>((if (isOpenMic) 1 else 0).toByte()), this, changeQuickRedirect, false, 15085,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        selfOpenMic = isOpenMic
        updateMicStatus()
    }

    fun setMute(isMute: Boolean) {
        if(PatchProxy.proxy(arrayOf<Any?>((if (isMute) 1 else 0).toByte()), this, changeQuickRedirect, false, 15086,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        selfMute = isMute
        updateMicStatus()
    }

    /**
     * Mute-all stops the body's rotation and turning it off restarts the 10-second rotate
     * animation. This setter does not touch the mic views.
     */
    fun setMuteAll(isMuteAll: Boolean) {
        if(PatchProxy.proxy(arrayOf<Any?>((if (isMuteAll) 1 else 0).toByte()), this, changeQuickRedirect, false, 15087,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        selfMuteAll = isMuteAll
        onMainThread(this) {
            if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15105, arrayOf<Class<*>>(),
                    Void.TYPE).isSupported) {
                return@onMainThread
            }
            if (selfMuteAll) {
                (findViewCached(R.id.bodyLayout) as ConstraintLayout).clearAnimation()
            } else {
                val operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim_10_second)
                operatingAnim.interpolator = LinearInterpolator()
                (findViewCached(R.id.bodyLayout) as ConstraintLayout).startAnimation(operatingAnim)
            }
        }
    }

    /**
     * Shows the pause overlay and stops the rotation whatever selfMuteAll is. The mic icon is left
     * as it was.
     */
    fun applyPauseState() {
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15088, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        onMainThread(this) {
            if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15103,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@onMainThread
            }

            findViewCached(R.id.pauseBg).show()
            findViewCached(R.id.imgPause).show()
            (findViewCached(R.id.bodyLayout) as ConstraintLayout).clearAnimation()
        }
    }

    /**
     * Hides the pause overlay and redraws the mic icon from the flags with the same three cases as
     * updateMicStatus, but imgStatus is not refreshed.
     */
    fun applyResumeState() {
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15089, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        onMainThread(this) {
            if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15104,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@onMainThread
            }

            findViewCached(R.id.pauseBg).isGone()
            findViewCached(R.id.imgPause).isGone()

            if (selfOnMic) {
                (findViewCached(R.id.imgOnMic) as ImageView)
                    .setImageDrawable(AppHelper.getDrawable(
                        if (selfOpenMic && !selfMute) R.drawable.hangup_micon else R.drawable.hangup_micoff))
                findViewCached(R.id.imgOnMic).show()
            } else {
                findViewCached(R.id.imgOnMic).isGone()
            }
            // The rotation restarts only when mute-all is off, so a pause followed by a resume
            // keeps a muted-all bubble still.
            if (!selfMuteAll) {
                val operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim_10_second)
                operatingAnim.interpolator = LinearInterpolator()
                (findViewCached(R.id.bodyLayout) as ConstraintLayout).startAnimation(operatingAnim)
            }
        }
    }

    /**
     * showTips and hideTips only toggle txtHadInvite, and hideStatusViews also hides it.
     */
    fun showTips(){
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15090, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        onMainThread(this) {
            if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15107,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@onMainThread
            }
            findViewCached(R.id.txtHadInvite).show()
        }
    }

    fun hideTips(){
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15091, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        onMainThread(this) {
            if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15101,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@onMainThread
            }
            findViewCached(R.id.txtHadInvite).isGone()
        }
    }

    /**
     * Unlike the other updaters, this one runs on the caller's thread with no onMainThread
     * wrapper.
     */
    fun playMoodAnim(play: Boolean, lottieName: String?, callback: ((MyLottieAnimationView, Animator?)->Unit)?) {
        if(PatchProxy.proxy(arrayOf<Any?>((if (play) 1 else 0).toByte(), lottieName, callback), this, changeQuickRedirect, false, 15092, arrayOf<Class<*>>(java.lang.Boolean.TYPE, String::class.java, Function2::class.java),
                Void.TYPE).isSupported) {
            return
        }
        if (play) {
            // A null lottieName is passed on as an empty string.
            LottieUtils.playAnimation(findViewCached(R.id.myLottie) as MyLottieAnimationView, mContext, lottieName ?: "", -1)
            (findViewCached(R.id.myLottie) as MyLottieAnimationView).addAnimatorListener(object : MoodAnimatorListener(){
                override fun onAnimationRepeat(animation: Animator) {
                    if(PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 15102,
                            arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    callback?.invoke((findViewCached(R.id.myLottie) as MyLottieAnimationView),animation)
                }
            })
        } else {
            // On stop, the callback is invoked once with a null animator, which lets callers tell
            // a stop apart from a repeat.
            LottieUtils.clearAnimation(findViewCached(R.id.myLottie) as MyLottieAnimationView)
            callback?.invoke((findViewCached(R.id.myLottie) as MyLottieAnimationView),null)
        }
    }

    fun setUserImg(url: String) {
        if(PatchProxy.proxy(arrayOf(url), this, changeQuickRedirect, false, 15093, arrayOf<Class<*>>(String::class.java),
                Void.TYPE).isSupported) {
            return
        }
        onMainThread(this) {
            if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15106,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@onMainThread
            }
            // Loads url into imgRoom and falls back to default_img if loading fails.
            ImageLoader.with(findViewCached(R.id.imgRoom) as RoundedImageView).loadDrawable(url)
                .error(AppHelper.getDrawable(R.drawable.default_img))
                .into(findViewCached(R.id.imgRoom) as RoundedImageView)
        }
    }

    fun initViews() {

    }

    fun initListeners(){

    }

    /**
     * Returns the child view for id i and calls findViewById only on the first request for each
     * id. Later calls return the stored view from the SparseArray.
     */
    private fun findViewCached(i: Int): View {
        val result = PatchProxy.proxy(arrayOf<Any?>(i), this, changeQuickRedirect, false, 15098,
                arrayOf<Class<*>>(Integer.TYPE), View::class.java)
        if(result.isSupported) {
            return result.result as android.view.View
        }
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!!.get(i)
        if (view == null) {
            view = this.findViewById(i)
            viewCache!!.put(i, view)
        }
        return view
    }

    /**
     * Registering on attach and unregistering on detach limits both subscribers to the time the
     * bubble is in a window.
     */
    override fun onAttachedToWindow() {
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15094, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15095, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }
    @Subscribe
    fun onSetUserLikeOprPush(push: UuPush.UU_SetUserLikeOprPush) {
        if(PatchProxy.proxy(arrayOf(push), this, changeQuickRedirect, false, 15096,
                arrayOf<Class<*>>(UuPush.UU_SetUserLikeOprPush::class.java), Void.TYPE).isSupported) {
            return
        }
        // The uid is recorded only when opr is 0, a channel id above 0 is set, and the stored flag
        // under showMutualLikeTipsKey plus the uid is not true. Example: for uid 42 the flag is
        // looked up under the key followed by 42.
        if(push.opr != 0) return
        if(ChannelController.getInstance().channelId<=0) return
        if(SharedPreferencesUtils.sharedPreferencesUtils.getBoolean(SpUtils.showMutualLikeTipsKey + push.uid, false))return
        ChannelController.getInstance().likeUidList.add(push.uid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSweetPush(push: OP.StatusEvent){
        if(PatchProxy.proxy(arrayOf(push), this, changeQuickRedirect, false, 15097,
                arrayOf<Class<*>>(OP.StatusEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only status 1 shows the badge, and any other value hides it.
        if(push.status == 1){
            (findViewCached(R.id.sweet_iv) as TextView).visibility = View.VISIBLE
        }else{
            (findViewCached(R.id.sweet_iv) as TextView).visibility = View.GONE
        }
    }

    companion object {
        /**
         * Static field read by every PatchProxy guard in this class, including those inside the
         * listener and the lambdas.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
