/*
 * A list cell that shows one voice post, plays it on tap and keeps its controls in step with
 * playback state shared through PersonVoiceAdapter. bind fills the views and wires the click
 * handlers and two LiveData observers. The progress LiveData carries the id of the voice being
 * played and the position LiveData carries playback progress; each cell compares them with its own
 * voiceId to switch between an info layout and a playing layout. While attached, a
 * PlaybackListener on the shared ExoPlayerWrapper reacts to the end of the current clip, and an
 * EventBus subscription tied to the host's lifecycle resets the cell on a broadcast event. Most
 * methods and listeners first ask PatchProxy whether a patch handles the call.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.activity.PersonMakeFriendVoiceListActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.base.addObserver
import com.welvevia.base.wrapTag
import com.welvevia.bean.VoiceCardContent
import com.welvevia.controller.UserController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonVoiceCell constructor(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr), LifecycleObserver {
    /**
     * Created lazily by findCachedView; it maps a view id to the child found for it, so a
     * successful lookup walks the hierarchy only once.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * Set to a fresh PlaybackListener on every attach and removed on detach; because it is
     * lateinit, a detach before any attach would throw.
     */
    lateinit var listener: AnalyticsListener
    /**
     * The voice from the last bind; it is null until then, and the click handlers and observers
     * check it before acting.
     */
    var mInfo: UuCommon.UU_VoiceInfo? = null
    var position = -1
    /**
     * The host context: init adds this cell as its lifecycle observer, and bind casts it to
     * PersonalHomePageActivity to use as the LiveData owner.
     */
    private var mContext: Context = mContext
    fun getMContext(): Context {
        return this.mContext
    }

    /**
     * Only the stored field changes; registrations already made in init and bind stay with the old
     * context.
     */
    fun setMContext(mContext: Context) {
        // If PatchProxy reports the call as supported, a patch has handled it and the body below
        // is skipped; the same guard opens most methods and listeners here.
        if (PatchProxy.proxy(arrayOf<Any>(mContext), this, changeQuickRedirect, false, 25873, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        this.mContext = mContext
    }

    init {
        // The layout must be inflated before any findCachedView call. addObserver ties
        // onCreate/onDestroy to mContext's lifecycle.
        inflate2(R.layout.layout_person_voice_item)
        mContext.addObserver(this)
    }

    /**
     * Fills the cell for one voice and wires its handlers; a recycled cell can be bound again, and
     * mInfo and position are then overwritten.
     */
    fun bind(info: UuCommon.UU_VoiceInfo, i: Int, userLiteInfo: UuCommon.UU_UserLiteInfo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(info, Integer.valueOf(i), userLiteInfo), this, changeQuickRedirect, false, 25861, arrayOf<Class<*>>(UuCommon.UU_VoiceInfo::class.java, Integer.TYPE, UuCommon.UU_UserLiteInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        position = i
        mInfo = info
        ImageLoader.with(this).load(info.bgpUrl?.addHost()).into(findCachedView(R.id.imgBg) as RoundedImageView)
        // Resets to the info layout first, so a recycled cell that was playing no longer shows the
        // progress ring.
        showInfoControls()
        // Malformed JSON in textContent makes Gson throw, and a null result fails the non-null
        // declaration, so in either case bind stops before the labels and handlers are set.
        var cardContent: VoiceCardContent = Gson().fromJson<VoiceCardContent>(info!!.textContent, VoiceCardContent::class.java)
        (findCachedView(R.id.songName) as TextView?)?.apply {
            setText(cardContent.title.wrapTag(info!!.voiceType))
        }
        (findCachedView(R.id.ivplaying) as ImageView).setImageResource(R.drawable.anchor_find_pouse)

//        声卡标识仅对发布者本人显示
        if (info.isCard) {
            var pubUid: Int = info.pubUid
            var userInfo: UuRegister.UU_UserInfo? = UserController.getInstance().getUserInfo()
            if (userInfo != null && pubUid == userInfo.uid) {
                (findCachedView(R.id.soundcard) as TextView?)!!.setVisibility(View.VISIBLE)
            } else {
                (findCachedView(R.id.soundcard) as TextView?)!!.setVisibility(View.GONE)
            }

        } else {
            (findCachedView(R.id.soundcard) as TextView?)!!.setVisibility(View.GONE)
        }

        // A tap on the cell stops playback only when this voice is both the id held in the
        // progress LiveData and actually playing; in every other case it starts this voice.
        setPreventClickListener(this, {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 25876, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            val playingIdLive = PersonVoiceAdapter.getProgressLiveData().value
            val voiceId = info?.voiceId ?: Long.MAX_VALUE
            // Example: the LiveData holds 42, this voiceId is 42 and the player is playing, so the
            // else branch stops it; if the LiveData holds 41, or the player is idle, this voice is
            // started.
            if (playingIdLive == null || playingIdLive != voiceId || !ExoPlayerWrapper.instance.isPlaying()) {
                stopPlayback()
            } else {
                ExoPlayerWrapper.instance.stopAll()
                val task = PersonVoiceAdapter.getTask()
                task?.cancel()
                showInfoControls()
                (findCachedView(R.id.ivplaying) as ImageView).setImageResource(R.drawable.anchor_find_pouse)
            }
        })
        // Runs after the title is set, so for voiceType 3 the song name is replaced by a date
        // label.
        setTypeLabel(info)
        // The cast makes bind throw if the cell is hosted by any other context; the activity's
        // lifecycle decides how long both observers stay attached.
        PersonVoiceAdapter.getProgressLiveData().observe((mContext as PersonalHomePageActivity), playingObserver)
        PersonVoiceAdapter.getPositionLiveData().observe((mContext as PersonalHomePageActivity), progressObserver)
        // The toSing button and the scale icon both stop the shared player and restore the info
        // layout before opening another page.
        setPreventClickListener((findCachedView(R.id.toSing) as TextView), {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 25877, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            openAcceptPage()
        })
        (findCachedView(R.id.scale) as ImageView).setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 25878, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            if (mInfo != null) {
                ExoPlayerWrapper.instance.stopAll()
                showInfoControls()
                // Passes the viewed user's uid, or 0 when userLiteInfo is null.
                PersonMakeFriendVoiceListActivity.start(context, VoiceInfo(mInfo!!), userLiteInfo?.uid ?: 0)
            }
        }
    }

    /**
     * Without this call, both observers stay registered until the owning activity's lifecycle
     * removes them.
     */
    fun unbindObservers() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25862, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        PersonVoiceAdapter.getProgressLiveData().removeObserver(playingObserver)
        PersonVoiceAdapter.getPositionLiveData().removeObserver(progressObserver)
    }

    /**
     * Observes the id of the voice now playing. Any cell whose voiceId differs falls back to the
     * info layout, so starting one voice resets the other cells.
     */
    private val playingObserver = Observer<Long> {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 25882, arrayOf<Class<*>>(java.lang.Long::class.java), Void.TYPE).isSupported) {
            return@Observer
        }
        if ((mInfo?.voiceId ?: Int.MAX_VALUE) != it) {
            (findCachedView(R.id.ivplaying) as ImageView).setImageResource(R.drawable.anchor_find_pouse)
            showInfoControls()
        }
    }

    /**
     * Runs on each position update, but redraws the ring only while this cell's voice is the
     * current id and the player is playing; otherwise it shows the info layout.
     */
    private val progressObserver = Observer<Long> {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 25881, arrayOf<Class<*>>(java.lang.Long::class.java), Void.TYPE).isSupported) {
            return@Observer
        }
        val value = PersonVoiceAdapter.getProgressLiveData().value
        val voiceId = mInfo?.voiceId ?: Long.MAX_VALUE
        if (value == null || value != voiceId || !ExoPlayerWrapper.instance.isPlaying()) {
            (findCachedView(R.id.ivplaying) as ImageView).setImageResource(R.drawable.anchor_find_pouse)
            showInfoControls()
        } else {

            (findCachedView(R.id.progress) as CircleProgress).setVioceLength((mInfo?.totalTime ?: 0).toFloat())
            (findCachedView(R.id.progress) as CircleProgress).setCurrentValue(it.toFloat())
            (findCachedView(R.id.ivplaying) as ImageView).setImageResource(R.drawable.anchor_find_play)
        }
    }

    /**
     * Starts playback of this cell's voice. It clears the playing id in SLogViewModel, posts
     * OP.MarkerSeven, publishes this voiceId as the current id, hands mInfo to
     * PersonVoiceAdapter.playVoice and switches to the playing layout.
     */
    fun stopPlayback() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25863, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        SLogViewModel.getInstance().setPlayingId(0)
        EventBusHelper.post(OP.MarkerSeven())
        (findCachedView(R.id.progress) as CircleProgress).setVioceLength((mInfo?.totalTime ?: 0).toFloat())
        // postValue delivers later on the main thread, so observers see the new id only after
        // playVoice and showPlayingControls have run.
        PersonVoiceAdapter.getProgressLiveData().postValue(mInfo?.voiceId ?: Long.MAX_VALUE)
        mInfo?.let { PersonVoiceAdapter.playVoice(it) }
        showPlayingControls()
    }

    /**
     * Does nothing before bind sets mInfo; otherwise it stops the player, restores the info layout
     * and opens VoiceAcceptActivity with a VoiceInfo built from mInfo.
     */
    private fun openAcceptPage() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25864, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        if (mInfo != null) {
            ExoPlayerWrapper.instance.stopAll()
            showInfoControls()
            VoiceAcceptActivity.start(context, VoiceInfo(mInfo!!), false, 1010)
        }
    }

    private fun showPlayingControls() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25865, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        (findCachedView(R.id.ivplaying) as ImageView).visibility = View.VISIBLE
        (findCachedView(R.id.progress) as CircleProgress).visibility = View.VISIBLE
        (findCachedView(R.id.scale) as ImageView).visibility = View.VISIBLE
        // Example: a viewer with uid 7 on a voiceType 1 post by uid 9 gets the toSing button. The
        // publisher, or anyone on a voiceType 3 post, gets no change, so toSing keeps its earlier
        // visibility.
        if (mInfo?.pubUid != UserController.getInstance().getUserInfo()?.uid) {
            if (mInfo == null || mInfo!!.voiceType != 3) {
                (findCachedView(R.id.toSing) as TextView).visibility = View.VISIBLE
            }
        }
        (findCachedView(R.id.songName) as TextView).visibility = View.GONE
        (findCachedView(R.id.type) as TextView).visibility = View.GONE
        (findCachedView(R.id.imgPlayBg) as RoundedImageView).setBackgroundResource(R.drawable.shape_666c13a5_e8510da4_8dp)

        (findCachedView(R.id.soundcard) as TextView).setVisibility(View.GONE)

    }

    /**
     * Reverses showPlayingControls and applies the publisher-only sound card rule again, because
     * the playing layout always hides that label.
     */
    private fun showInfoControls() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25866, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        (findCachedView(R.id.ivplaying) as ImageView).visibility = View.GONE
        (findCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
        (findCachedView(R.id.scale) as ImageView).visibility = View.GONE
        (findCachedView(R.id.toSing) as TextView).visibility = View.GONE
        (findCachedView(R.id.songName) as TextView).visibility = View.VISIBLE
        (findCachedView(R.id.type) as TextView).visibility = View.VISIBLE

//        声卡标识仅对发布者本人显示
        if (mInfo?.isCard == true) {
            var pubUid: Int? = mInfo?.pubUid
            var userInfo: UuRegister.UU_UserInfo? = UserController.getInstance().getUserInfo()
            // With no logged-in user, the null uid never equals the publisher id, so the label
            // stays hidden.
            if (pubUid == userInfo?.uid) {
                (findCachedView(R.id.soundcard) as TextView).setVisibility(View.VISIBLE)
            } else {
                (findCachedView(R.id.soundcard) as TextView).setVisibility(View.GONE)
            }
        } else {
            (findCachedView(R.id.soundcard) as TextView).setVisibility(View.GONE)
        }
        (findCachedView(R.id.imgPlayBg) as RoundedImageView).setBackgroundResource(R.drawable.shape_0033081a_cc060d2a_8dp)
    }

    // 按声音类型设置类型标签
    fun setTypeLabel(info: UuCommon.UU_VoiceInfo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 25867, arrayOf<Class<*>>(UuCommon.UU_VoiceInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        when (info?.voiceType) {
            1 -> {
                (findCachedView(R.id.type) as TextView).setText(context.getString(R.string.string_have_a_sing))
                (findCachedView(R.id.toSing) as TextView).setText("接唱")
            }
            2 -> {
                (findCachedView(R.id.type) as TextView).setText(context.getString(R.string.record_dialogue))
                (findCachedView(R.id.toSing) as TextView).setText("接词")
            }
            3 -> {

                (findCachedView(R.id.type) as TextView).setText(context.getString(R.string.mood));
                // pubTime is in seconds; converting it to Long before multiplying keeps the
                // millisecond value from overflowing an Int.
                val date = Date(info!!.pubTime.toLong() * 1000)
                val instance = Calendar.getInstance()
                instance.setTime(date)
                // Calendar.MONTH is zero-based and the default time zone applies, so a time
                // falling on 5 March gives 2 + 1 and the text 3月5日.
                val times =
                        (instance.get(Calendar.MONTH) + 1).toString() + "月" + instance.get(Calendar.DAY_OF_MONTH) + "日"

                (findCachedView(R.id.songName) as TextView).setText("《" + times + context.getString(R.string.mood) + "》");
            }
        }
    }

    /**
     * Stops the shared player and publishes Long.MAX_VALUE as the current id, so each cell whose
     * voiceId differs resets through playingObserver; this cell also resets at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gonview(op: OP.ReservedEventNine) {
        if (PatchProxy.proxy(arrayOf<Any>(op), this, changeQuickRedirect, false, 25868, arrayOf<Class<*>>(OP.ReservedEventNine::class.java), Void.TYPE).isSupported) {
            return
        }
        ExoPlayerWrapper.instance.stopAll()
        PersonVoiceAdapter.getProgressLiveData().postValue(Long.MAX_VALUE)
        showInfoControls()
    }

    /**
     * EventBus registration follows the host lifecycle rather than attach and detach, so detached
     * cells of a live host still receive ReservedEventNine.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25869, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25870, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        EventBusHelper.unregister(this)
    }

    /**
     * Each attach adds a new listener to the shared player and detach removes that same instance,
     * so the two calls must stay paired.
     */
    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25871, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        listener = PlaybackListener()
        val player = ExoPlayerWrapper.instance
        player.addListener(listener)
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 25872, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        val player = ExoPlayerWrapper.instance
        player.removeListener(listener)
    }

    /**
     * A null result is stored as well, but SparseArray.get then returns null again, so a missing
     * id is looked up on every call; hits stay valid because init inflates the layout once.
     */
    fun findCachedView(i: Int): View? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(i)), this, changeQuickRedirect, false, 25874, arrayOf<Class<*>>(Integer.TYPE), View::class.java)
        if (proxy.isSupported) {
            return proxy.result as View
        }
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var findViewById = viewCache!!.get(i)
        if (findViewById == null) {
            findViewById = findViewById(i)
            viewCache!!.put(i, findViewById)
        }
        return findViewById
    }

    companion object {
        /**
         * Null unless a patch is installed; every PatchProxy guard in this class, including the
         * listener's, reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * Every attached cell holds one of these, but it acts only when the player reports state 4 and
     * this cell's voiceId is the current id; it then calls stopPlayback inside onMainThread, which
     * hands the same voice to playVoice again.
     */
    inner class PlaybackListener : AnalyticsListener {
        override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(eventTime, java.lang.Byte.valueOf((if (playWhenReady) 1 else 0).toByte()), Integer.valueOf(playbackState)), this, changeQuickRedirect, false, 25879, arrayOf<Class<*>>(AnalyticsListener.EventTime::class.java, java.lang.Boolean.TYPE, java.lang.Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            // 4: 当前声音播放结束
            if (playbackState == 4 && (mInfo?.voiceId ?: Int.MAX_VALUE) == PersonVoiceAdapter.getProgressLiveData().value) {
                onMainThread {
                    stopPlayback()
                }
            }
        }
    }

}
