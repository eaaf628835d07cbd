/*
 * Renders one user card in the find-anchor list and lets its voice clip be played, its user
 * chatted with, or its user's room joined. bind fills the card's views from a UU_FindFriendInfo
 * and sets up click handlers and LiveData observers. Playback state is shared with every other
 * card through FindCompereFriendViewModel.playingVoiceId, positionLiveData and task, and through
 * the ExoPlayerWrapper singleton. Attach and detach add and remove a PlaybackListener, which
 * resets the button when a clip ends.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.FindAnchorActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.CircleProgress
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.FindCompereFriendViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView

/**
 *Description: 找主播列表item
 */
class AnchorItem : FrameLayout {

    lateinit var mContext: Context
    /**
     * Replaced with a new PlaybackListener on each attach; being lateinit, a detach before any
     * attach would throw.
     */
    lateinit var listener: AnalyticsListener
    private var animation: FrameAnimation? = null
    /**
     * Voice ids already reported for this card; it survives rebinds, so a voice is reported at
     * most once per card instance.
     */
    var playIds: MutableList<Long>
    var TAG = this.javaClass.simpleName

    /**
     * Inflates the item layout before any lookup, since findCachedView reads from the inflated
     * children.
     */
    constructor(mContext: Context, atr: AttributeSet? = null) : super(mContext, atr) {
        this.mContext = mContext
        playIds = mutableListOf()
        inflate2(R.layout.item_find_anchor)
        initViews()
        initListeners()
    }

    fun initListeners() {

    }

    fun initViews() {
    }

    var userInfo: UuVoiceCard.UU_FindFriendInfo? = null
    private var viewCache: SparseArray<View>? = null
    private var voiceIdObserver: Observer<Long>? = null
    private var positionObserver: Observer<Long>? = null
    /**
     * Looks up a child once and reuses it from a lazily built SparseArray. A missing id caches
     * null, which reads back as absent, so that id is searched again on every call.
     */
    private fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view: View? = viewCache!!.get(viewId)
        if (view == null) {
            view = findViewById<View>(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }

    /**
     * Can be called again on a reused card. It resets the play UI and swaps its observers, and it
     * needs mContext to be a FindAnchorActivity because both observers are bound to that
     * lifecycle.
     */
    fun bind(userInfo: UuVoiceCard.UU_FindFriendInfo) {
        this.userInfo = userInfo
        ImageLoaderUtils.loadImageWithPlaceholder(
                findCachedView(R.id.iv_avatar) as RoundedImageView,
                userInfo.userLiteInfo?.urlImg ?: "", R.drawable.default_all_user)
        userInfo.userLiteInfo?.let {
            // 性别
            if (it.sex == 2) {
                (findCachedView(R.id.iv_sex) as ImageView).setImageResource(R.mipmap.meet_list_girl)
            } else {
                (findCachedView(R.id.iv_sex) as ImageView).setImageResource(R.mipmap.meet_list_boy)
            }
            // 星座
            val zodiacStr: String = DateZodiacUtil.formatAge(it.ageTime)
            // An empty formatted age hides the label rather than showing a blank chip.
            if (zodiacStr.isNullOrEmpty()) {
                (findCachedView(R.id.tv_onstellation) as TextView).isGone()
            } else {
                (findCachedView(R.id.tv_onstellation) as TextView).text = zodiacStr
                (findCachedView(R.id.tv_onstellation) as TextView).visibility = View.VISIBLE
            }
            // 昵称
            (findCachedView(R.id.tv_name) as TextView).text = it.nickName
        }
        // 设置标签
        if (userInfo.cardInfo == null) {
            (findCachedView(R.id.iv_voice_tag) as TextView).visibility = View.GONE
        } else {
            val cardInfo = userInfo.cardInfo
            SDLog.d(TAG, "roomId: ${userInfo.tagId}---${cardInfo.voiceTone}-------${cardInfo.voiceTone}----------${userInfo.tagId}-----------${userInfo.userLiteInfo?.nickName}")
            // The tag shows only when both the tone and the tag id are positive; either one at
            // zero or below hides it.
            if (cardInfo.voiceTone <= 0 || userInfo.tagId <= 0) {
                (findCachedView(R.id.iv_voice_tag) as TextView).visibility = View.GONE
            } else {
                // The background is chosen per tagId, with voicetag_bg0 when the lookup yields
                // null; the text is the tone number itself.
                val playBgColor = SLogViewModel.getVoiceTagBackground(userInfo.tagId)
                        ?: R.drawable.voicetag_bg0
                (findCachedView(R.id.iv_voice_tag) as TextView).setBackgroundResource(playBgColor)
                (findCachedView(R.id.iv_voice_tag) as TextView).text = cardInfo.voiceTone.toString()
                (findCachedView(R.id.iv_voice_tag) as TextView).visibility = View.VISIBLE
            }
        }
        // The play button appears only when there is a clip URL. The lines below always start the
        // card idle, with progress hidden and the play icon shown, so a reused card shows no stale
        // playback.
        if (userInfo.cardInfo?.userVoiceUrl.isNullOrEmpty()) {
            (findCachedView(R.id.iv_playing) as ImageView).visibility = View.GONE
        } else {
            (findCachedView(R.id.iv_playing) as ImageView).visibility = View.VISIBLE
        }
        (findCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
        (findCachedView(R.id.iv_playing) as ImageView).setImageResource(R.drawable.meet_btn_play)
        (findCachedView(R.id.iv_playing) as ImageView).setPreventClickListener {
            //点击播放语音
            val currentVoiceId: Long? = FindCompereFriendViewModel.playingVoiceId.value
            // With no card info, Long.MAX_VALUE stands in so the check below cannot match a real
            // playing id.
            val tempVoiceId: Long = userInfo?.cardInfo?.voiceId ?: Long.MAX_VALUE
            // Acts as a toggle. If this card's voice is the current id and the player is running,
            // the click stops playback; otherwise it starts this voice.
            if (!(currentVoiceId != null && currentVoiceId == tempVoiceId && ExoPlayerWrapper.instance.isPlaying())) {
                (findCachedView(R.id.progress) as CircleProgress).setVioceLength((userInfo?.cardInfo?.totalTime
                        ?: 0L).toFloat())
                // postValue updates asynchronously, so other cards' voiceIdObservers see the new
                // id later and reset their own buttons.
                FindCompereFriendViewModel.playingVoiceId.postValue(userInfo?.cardInfo?.voiceId ?: Long.MAX_VALUE)
                userInfo?.cardInfo?.voiceId?.let {
                    // Reports a play click only the first time this voice id plays on this card.
                    if (!playIds.contains(userInfo!!.cardInfo.voiceId)) {
                        playIds.add(userInfo!!.cardInfo.voiceId)
                        AnalyticsReporter.trackClick("find_anchor_play_voice", userInfo?.userLiteInfo?.uid?.toLong(), (userInfo?.cardInfo
                                ?: null)!!.voiceId)
                    }
                }
                // Playback goes through the view model; progress and icon updates come back
                // through positionObserver.
                FindCompereFriendViewModel.instance.playVoice(userInfo!!)
            } else {
                // Stop path: halts the shared player, cancels the view model's task and resets
                // this card's button.
                ExoPlayerWrapper.instance.stopAll()
                FindCompereFriendViewModel.task?.cancel()
                (findCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
                (findCachedView(R.id.iv_playing) as ImageView).setImageResource(R.drawable.meet_btn_play)
            }
        }
        SDLog.i(TAG, "数据uid和本地UID:${userInfo.userLiteInfo?.uid}-----------:${UserController.getInstance().userInfo?.uid}")
        // The chat button is hidden on the viewer's own card; if both uids are null, they compare
        // equal and it is hidden too.
        if (userInfo.userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
            (findCachedView(R.id.iv_chat) as ImageView).visibility = View.GONE
        } else {
            (findCachedView(R.id.iv_chat) as ImageView).visibility = View.VISIBLE
        }
        (findCachedView(R.id.iv_chat) as ImageView).setPreventClickListener {
            // Stops any playing clip before leaving for the chat screen.
            FindCompereFriendViewModel.task?.cancel()
            ExoPlayerWrapper.instance.stopAll()
            userInfo?.cardInfo?.let {
                AnalyticsReporter.trackClick("find_anchor_to_im", userInfo!!.userLiteInfo?.uid?.toLong(), it.voiceId)
            }
            // Forces non-null userLiteInfo here, unlike the null-safe reads elsewhere in bind.
            NewChatActivity.start(mContext,
                    userInfo!!.userLiteInfo.uid,
                    analysisFrom = DorratroAnalyticsConstant.OpenImPageFrom.StarAnchor.ordinal)
        }
        val roomId = userInfo.channelId
        // The online dot needs onlineStatusInfo to be present and isOnline to be true.
        if (userInfo.onlineStatusInfo != null && userInfo.onlineStatusInfo.isOnline) {
            (findCachedView(R.id.iv_online) as ImageView).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.iv_online) as ImageView).visibility = View.GONE
        }
        // A channelId of 0 or Int.MAX_VALUE means no room. The status area is hidden, its image
        // cleared and any running frame animation stopped.
        if (roomId == Int.MAX_VALUE || roomId == 0) {
            (findCachedView(R.id.cnt_status) as ConstraintLayout).visibility = View.GONE
            (findCachedView(R.id.iv_status) as ImageView).setImageDrawable(null)
            animation?.stop()
        } else {
            (findCachedView(R.id.cnt_status) as ConstraintLayout).visibility = View.VISIBLE
            // The animation is created once per card on its status image and reused on later
            // binds.
            if (animation == null) {
                animation = FrameAnimation(findCachedView(R.id.iv_status) as ImageView, FrameAnimRes.getRoomRes(),
                        100, true)
            }
            animation?.start()
        }

        (findCachedView(R.id.cnt_joinroom) as ConstraintLayout).setPreventClickListener {
            // 点击进入房间
            if (roomId == Int.MAX_VALUE || roomId == 0) {
                // The same no-room values make the join tap do nothing.
                return@setPreventClickListener
            }
            val list = ArrayList<String>()
            userInfo?.let {
                it.userLiteInfo?.uid?.toString()?.let { uid -> list.add(uid) }
            }
            // Opens the room with this user's uid in the list, then stops shared playback and
            // resets this card's play UI.
            RoomDispatcher.startRoom(mContext, roomId, false, true, 11, list)
            ExoPlayerWrapper.instance.stopAll()
            (findCachedView(R.id.iv_playing) as ImageView).setImageResource(R.drawable.meet_btn_play)
            FindCompereFriendViewModel.task?.cancel()
            (findCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
        }
        // Removes the observer from the previous bind first; otherwise a recycled card would keep
        // stale observers that capture old user data.
        voiceIdObserver?.let { FindCompereFriendViewModel.playingVoiceId.removeObserver(it) }
        voiceIdObserver = Observer<Long> {
            // With no card, the fallback is an Int, and an Int never equals the posted Long. Such
            // a card therefore resets on every id change; with a real id such as 42, it resets
            // only when another id is posted.
            val tempVoiceId: Number = userInfo?.cardInfo?.voiceId ?: Int.MAX_VALUE
            //刷新播放UI
            if (tempVoiceId != it) {
                (findCachedView(R.id.iv_playing) as ImageView).setImageResource(R.drawable.meet_btn_play)
                (findCachedView(R.id.progress) as CircleProgress).visibility = View.GONE

            }
        }
        // Observers live until the activity is destroyed or the next bind removes them.
        FindCompereFriendViewModel.playingVoiceId.observe(mContext as FindAnchorActivity, voiceIdObserver!!)
        positionObserver?.let { FindCompereFriendViewModel.positionLiveData.removeObserver(it) }
        positionObserver = Observer<Long> {
            //刷新播放UI
            val currentVoiceId: Long? = FindCompereFriendViewModel.playingVoiceId.value
            val tempVoiceId: Long = userInfo?.cardInfo?.voiceId ?: Long.MAX_VALUE
            // Progress is shown only on the card whose voice is the current id while the player is
            // running; every other card is reset. For example, with 42 playing, the card with
            // voiceId 42 sets its max to totalTime and its value to the posted position.
            if (currentVoiceId == null || currentVoiceId != tempVoiceId || !ExoPlayerWrapper.instance.isPlaying()) {
                (findCachedView(R.id.iv_playing) as ImageView).setImageResource(R.drawable.meet_btn_play)
                (findCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
            } else {
                (findCachedView(R.id.progress) as CircleProgress).setVioceLength((userInfo?.cardInfo?.totalTime
                        ?: 0L).toFloat())
                (findCachedView(R.id.progress) as CircleProgress).setCurrentValue(it!!.toFloat())
                (findCachedView(R.id.iv_playing) as ImageView).setImageResource(R.drawable.meet_btn_playin)
                (findCachedView(R.id.progress) as CircleProgress).visibility = View.VISIBLE
                SDLog.i(TAG, "${this}-----${it}----${userInfo?.cardInfo?.voiceId}---")
            }
        }
        FindCompereFriendViewModel.positionLiveData.observe(mContext as FindAnchorActivity, positionObserver!!)
    }

    /**
     * Listens to the shared player only while on screen; the listener holds this card to reach its
     * views.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener = PlaybackListener(this)
        ExoPlayerWrapper.instance.addListener(listener)
    }

    /**
     * Unregisters the same listener instance that was added on attach and stops the room
     * animation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ExoPlayerWrapper.instance.removeListener(listener)
        animation?.stop()
    }

    // 播放结束时重置当前item的播放按钮
    internal class PlaybackListener(private val item: AnchorItem) : AnalyticsListener {
        /**
         * Only the ended state matters here. Other state changes are left to the observers in
         * bind.
         */
        override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                val voiceId: Number = item.userInfo?.cardInfo?.voiceId
                        ?: Int.MAX_VALUE
                // The reset runs on the main thread because views are touched. With no card, the
                // Int fallback never equals the Long value, so nothing is reset.
                if (voiceId == FindCompereFriendViewModel.playingVoiceId.value) {
                    onMainThread {
                        (item.findCachedView(R.id.iv_playing) as ImageView).setImageResource(R.drawable.meet_btn_play)
                        (item.findCachedView(R.id.progress) as CircleProgress).isGone()
                    }
                }
            }
        }
    }

}
