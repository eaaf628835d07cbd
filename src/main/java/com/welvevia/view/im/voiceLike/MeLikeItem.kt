/*
 * Shows one user from the view model's voiceMeLikeMsgs list as a list row. The row has an avatar,
 * a display name that prefers a remark name, a sex icon, an age-decade label, the last operation
 * time, an optional "Say Hi" badge, a match percentage, a first label, and a play button for the
 * user's voice card. bind() fills the row from a user and a list position, reading cards and
 * messages from an ImTopViewModel scoped to the activity. Playback state is shared through that
 * model's lastUpdateTime (the voiceId recorded as playing) and elapsedTime LiveData, which every
 * bound row observes to redraw its button and progress ring. While attached to a window, the row
 * registers an ExoPlayer analytics listener that resets the button when its voice ends.
 */
package com.welvevia.view.im.voiceLike

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ReqCache.LabelCache
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.CircleProgress
import com.welvevia.viewmodel.ImTopViewModel
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class MeLikeItem : FrameLayout {

    /**
     * Created on each attach and removed on detach, so the same instance that was added can be
     * removed.
     */
    var listener: AnalyticsListener? = null
    val mContext: Context get() = context
    /**
     * The user from the latest bind. The remark observer reads it, and labelOption uses it to drop
     * label results meant for an earlier user after this row has been reused.
     */
    private var userLiteInfo: UuCommon.UU_UserLiteInfo? = null
    /**
     * Voice card of the bound user, or null when none was found. PlaybackListener compares its
     * voiceId with the recorded playing id.
     */
    var userCardInfo: UuCommon.UU_VoiceInfo? = null
    /**
     * Created lazily by getCachedView and keyed by view id.
     */
    private var viewCache: SparseArray<View>? = null
    /**
     * VoiceIds started from this row; each id is added only once.
     */
    var playIds: MutableList<Long> = ArrayList()
    /**
     * One removal callback per LiveData observer added by observeBound. bind runs and clears them
     * before observing again, so a reused row keeps only the observers for its current user.
     */
    private val boundObservers = ArrayList<() -> Unit>()
    val TAG: String = javaClass.simpleName

    /**
     * Fetched from the hosting activity, so the context must be a BaseActivity. All rows in that
     * activity share this instance and therefore share one playback state.
     */
    private val mImViewModel: ImTopViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(ImTopViewModel::class.java)
    }

    /**
     * Inflates the layout before the init hooks run, since later lookups need the inflated
     * children; attr may be null when the row is built in code.
     */
    constructor(mContext: Context, attr: AttributeSet? = null) : super(mContext, attr) {
        // mContext reads the view's own context (View has a Java field of that name)
        inflate2(R.layout.im_me_like_item)
        initEvents()
        initView()
        initDataObserve()
    }

    /**
     * The uid lambda is read on each commit rather than captured once, so the name refresh follows
     * whichever user is bound at that moment.
     */
    private fun initDataObserve() {
        UserRemarkInfoController.observeStatusCommit(context, { userLiteInfo?.uid }) {
            doLaunch {
                (getCachedView(R.id.txtName) as TextView).text = UserRemarkInfoController.getShouldUseName(userLiteInfo?.uid,
                        userLiteInfo?.nickName ?: "", 0, null)
            }
        }
    }

    /**
     * Fills the row for user. position indexes voiceMeLikeMsgs and is passed to setStrategyIndex
     * when playback starts; all work runs inside doLaunch.
     */
    fun bind(user: UuCommon.UU_UserLiteInfo, position: Int) {
        doLaunch {
            userLiteInfo = user
            userCardInfo = null
            ImageLoader2.loadImage(mContext, getCachedView(R.id.imgHead) as RoundedImageView, user.urlImg, placeHolder = R.drawable.default_all_user)
            (getCachedView(R.id.txtName) as TextView).text = user.nickName
            (getCachedView(R.id.txtName) as TextView).text = UserRemarkInfoController.getShouldUseName(user.uid,
                    user.nickName, 0, null)

            // A sex value of 2 picks the girl icon; any other value, including 0, shows the man
            // icon.
            if (user.sex == 2) {
                (getCachedView(R.id.iv_sex) as ImageView).setImageResource(R.drawable.find_card_girl)
            } else {
                (getCachedView(R.id.iv_sex) as ImageView).setImageResource(R.drawable.find_card_man)
            }
            (getCachedView(R.id.txtInfo) as TextView).text = DateZodiacUtil.getDecadeLabelOfDate(user.ageTime).toString()
            (getCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
            (getCachedView(R.id.imgPlayVoice) as ImageView).visibility = View.GONE
            // Progress and play button were hidden just above so that a reused row drops the
            // previous user's state. A null card here leaves both hidden.
            val userCard = mImViewModel.findVoiceMeLikeCard(user.uid)
            if (userCard != null) {
                userCardInfo = userCard
                // The play button appears only when the card has a non-empty voice URL.
                if (userCard.userVoiceUrl.isNullOrEmpty()) {
                    (getCachedView(R.id.imgPlayVoice) as ImageView).visibility = View.GONE
                } else {
                    (getCachedView(R.id.imgPlayVoice) as ImageView).visibility = View.VISIBLE
                }
                (getCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
                (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_play)
                (getCachedView(R.id.imgPlayVoice) as ImageView).setPreventClickListener {
                    // Starts playback unless this card's voiceId is recorded and the player is
                    // playing. For example, with recorded id 7 and the player playing, a card with
                    // voiceId 7 takes the stop branch, while a card with voiceId 9 starts playing.
                    if (mImViewModel.lastUpdateTime.value == null || mImViewModel.lastUpdateTime.value != userCard.voiceId || !ExoPlayerWrapper.instance.isPlaying()) {
                        // 当前无声音在播放，或者当前播放的不是本条声音的情况
                        (getCachedView(R.id.progress) as CircleProgress).setVioceLength(userCard.totalTime.toFloat())
                        // postValue delivers asynchronously, so other rows reset their buttons on
                        // a later main-thread pass.
                        mImViewModel.lastUpdateTime.postValue(userCard.voiceId)
                        mImViewModel.setStrategyIndex(position)

                        if (!playIds.contains(userCard.voiceId)) {
                            playIds.add(userCard.voiceId)
                        }

                        mImViewModel.playVoice(userCard, true)
                    } else {
                        // 正在播放，且本条声音正在播放的情况
                        ExoPlayerWrapper.instance.stopAll()
                        mImViewModel.loadTask?.cancel()
                        (getCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
                        (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_play)
                    }
                }
            }
            if (userCard == null) {
                (getCachedView(R.id.imgPlayVoice) as ImageView).visibility = View.GONE
                (getCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
            }

            // Removes observers registered by an earlier bind of this same row before adding new
            // ones.
            boundObservers.forEach { it() }
            boundObservers.clear()
            // Once the recorded id moves to another voice, this row shows its idle icon and hides
            // progress.
            observeBound(mImViewModel.lastUpdateTime, Observer {
                if (userCard == null || userCard.voiceId != it) {
                    (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_play)
                    (getCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
                }
            })

            // On each elapsed tick, the row shows the playing icon and progress only when its own
            // voiceId is recorded and the player is playing. A row with no card compares against
            // Long.MAX_VALUE and so resets.
            observeBound(mImViewModel.elapsedTime, Observer {
                if (mImViewModel.lastUpdateTime.value == null || mImViewModel.lastUpdateTime.value != userCard?.voiceId ?: Long.MAX_VALUE
                        || !ExoPlayerWrapper.instance.isPlaying()
                ) {
                    (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_play)
                    (getCachedView(R.id.progress) as CircleProgress).visibility = View.GONE
                } else {
                    (getCachedView(R.id.progress) as CircleProgress).setVioceLength((userCard?.totalTime ?: 0L).toFloat())
                    (getCachedView(R.id.progress) as CircleProgress).setCurrentValue(it)

                    (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_playin)
                    (getCachedView(R.id.progress) as CircleProgress).visibility = View.VISIBLE
                }
            })

            (getCachedView(R.id.imgChat) as ImageView).setPreventClickListener {
                // Both this click and the avatar click stop playback and reset the button before
                // opening another screen, so audio does not keep playing after the user leaves.
                mImViewModel.loadTask?.cancel()
                ExoPlayerWrapper.instance.stopAll()
                (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_play)
                isShown(getCachedView(R.id.imgPlayVoice) as ImageView)
                isGone(getCachedView(R.id.progress) as CircleProgress)
                NewChatActivity.start(mContext, user.uid, analysisFrom = DorratroAnalyticsConstant.OpenImPageFrom.ILike.ordinal)
            }

            (getCachedView(R.id.imgHead) as RoundedImageView).setPreventClickListener {
                mImViewModel.loadTask?.cancel()
                ExoPlayerWrapper.instance.stopAll()
                (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_play)
                isShown(getCachedView(R.id.imgPlayVoice) as ImageView)
                isGone(getCachedView(R.id.progress) as CircleProgress)
                PersonalHomePageActivity.start(mContext, user.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.ILike.ordinal)
            }
            // When position lies past voiceMeLikeMsgs, the badge, time and labels are left as they
            // were and labelOption is not called.
            if (position >= mImViewModel.voiceMeLikeMsgs.size) {
                return@doLaunch
            }
            val voiceLikeInfo = mImViewModel.voiceMeLikeMsgs[position]
            // Only opType 3 shows the badge; other values clear its text and background.
            if (voiceLikeInfo.opType == 3) {
                (getCachedView(R.id.txtSuperLike) as TextView).text = "Say Hi"
                (getCachedView(R.id.txtSuperLike) as TextView).setBackgroundResource(R.drawable.bg_super_me_like_txt)
            } else {
                (getCachedView(R.id.txtSuperLike) as TextView).text = ""
                (getCachedView(R.id.txtSuperLike) as TextView).setBackgroundResource(R.color.transparent)
            }

            (getCachedView(R.id.txtTime) as TextView).text = TimeUtils.formatRecentTime(mContext, voiceLikeInfo.lastOpTime.toLongOrNull() ?: 0L)
            // A hidden city is replaced by the unknown-location name before it feeds the match
            // score.
            val city = if (user.isCityHide) MetaDataController.instance.unkownLocationName else user.cityName

            labelOption(user.uid, user.ageTime, city)
        }
    }

    /**
     * Ties the observer to the context's lifecycle, so it also ends with the activity, and records
     * how to remove it so bind can drop it earlier.
     */
    private fun <T> observeBound(data: LiveData<T>, observer: Observer<T>) {
        data.observe(mContext as LifecycleOwner, observer)
        boundObservers.add { data.removeObserver(observer) }
    }

    fun resetPlayView() {
        (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_play)
        // Shows the play button whether or not the bound card has a voice URL.
        isShown(getCachedView(R.id.imgPlayVoice) as ImageView)
        isGone(getCachedView(R.id.progress) as CircleProgress)
    }

    /**
     * Loads labels for the other user and the current user in one request, counts shared label
     * ids, then writes the match percentage and an "AKA" line with the first label. Runs in the
     * view model's coroutine scope.
     */
    fun labelOption(uid: Int, ageTime: String, city: String) {
        mImViewModel.launch {
            val uids = ArrayList<Int>()
            uids.add(uid)

            // Without a current user, only uid is requested, selfLabels stays null, and matchNum
            // stays 0.
            val self = UserController.instance.getUserInfo()
            if (self != null) {
                uids.add(self.uid)
            }
            //获取标签信息
            val ownLabels: List<UuAccount.UU_PersonalLabelIdList> = LabelCache.loadLabels(uids.toIntArray(), false, true, 0)
                    ?: listOf()
            var matchNum = 0
            val likeLabels = arrayListOf<UuAccount.UU_PersonalLabel>()
            val likeMatch = arrayListOf<UuAccount.UU_PersonalLabel>()
            val likeUnMatch = arrayListOf<UuAccount.UU_PersonalLabel>()

            if (ownLabels.isNotEmpty()) {
                var selfLabels: UuAccount.UU_PersonalLabelIdList? = null
                var otherLabels: UuAccount.UU_PersonalLabelIdList? = null
                val selfInfo = UserController.instance.getUserInfo()
                val selfUid = selfInfo?.uid
                // Entries are assigned by uid. If uid equals the current user's uid, the first
                // branch wins and selfLabels stays null.
                ownLabels.forEach {
                    if (it.uid == uid) {
                        otherLabels = it
                    } else if (it.uid == selfUid) {
                        selfLabels = it
                    }
                }
                // Shared ids count toward matchNum even when the label metadata lookup misses.
                // Only ids found in the metadata map enter the label lists.
                otherLabels?.labelIdList?.forEach {
                    val personLabelModel = MetaDataController.instance.allPersonLabelMetaMap[it]
                    if (personLabelModel != null) {
                        likeLabels.add(personLabelModel)
                    }

                    if (selfLabels?.labelIdList?.contains(it) == true) {
                        matchNum++
                        val list = MetaDataController.instance.allPersonLabelMetaMap[it]
                        if (list != null) {
                            likeMatch.add(list)
                        }
                    } else {
                        val list = MetaDataController.instance.allPersonLabelMetaMap[it]
                        if (list != null) {
                            likeUnMatch.add(list)
                        }
                    }
                }
            }

            // Puts shared labels first, then the other known labels. For example, with other ids
            // [1,2,3] and self ids [2], the first label becomes 2; with no shared ids, it is 1.
            if (likeMatch.isEmpty()) {
                likeMatch.addAll(likeLabels)
            } else {
                // removeAll matches by equals on label objects taken from the same metadata map.
                likeLabels.removeAll(likeMatch)
                likeMatch.addAll(likeLabels)
            }

            // The label load can finish after this row was rebound to another user; results for a
            // stale uid are dropped.
            if (userLiteInfo?.uid != uid) {
                return@launch
            }
            (getCachedView(R.id.txtPercent) as TextView).text =
                    "我们匹配度：" + "${UserController.instance.getMatchScore(uid, ageTime, city, matchNum)}%"

            likeMatch.addAll(likeUnMatch)

            // Only the first list element is shown; tv_aka is hidden when no known label exists.
            if (likeMatch.isNotEmpty()) {
                (getCachedView(R.id.tv_aka) as TextView).text = "AKA ${likeMatch[0].labelDesc}"
                isShown(getCachedView(R.id.tv_aka) as TextView)
            } else {
                isHidden(getCachedView(R.id.tv_aka) as TextView)
            }
        }
    }

    /**
     * Resets the row only when the player reports ENDED and this row's card is the voice recorded
     * as playing. The callback may arrive off the main thread, so view changes are posted to it.
     */
    inner class PlaybackListener : AnalyticsListener {

        override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
            SDLog.i(TAG, "stop play check")
            SDLog.i(TAG, "playbackState:" + playbackState)
            SDLog.i(TAG, "voice id:" + userCardInfo?.voiceId)
            SDLog.i(TAG, "play  uid:" + mImViewModel.lastUpdateTime.value)
            if (playbackState == Player.STATE_ENDED && userCardInfo != null && userCardInfo?.voiceId == mImViewModel.lastUpdateTime.value) {
                onMainThread {
                    SDLog.i(TAG, "stop play")
                    (getCachedView(R.id.imgPlayVoice) as ImageView).setImageResource(R.drawable.meet_btn_play)
                    isShown(getCachedView(R.id.imgPlayVoice) as ImageView)
                    isGone(getCachedView(R.id.progress) as CircleProgress)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new listener is made on each attach; the detach below removes that same instance.
        listener = PlaybackListener()
        ExoPlayerWrapper.instance.addListener(listener!!)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The removed listener stays in the field until the next attach replaces it.
        if (listener !== null) {
            ExoPlayerWrapper.instance.removeListener(listener!!)
        }
    }

    /**
     * Empty hook called from the constructor after inflation.
     */
    fun initEvents() {

    }

    /**
     * Empty hook called from the constructor after initEvents.
     */
    fun initView() {

    }

    /**
     * 获取绑定视图
     */
    fun getCachedView(id: Int): View? {
        // The first request for an id calls findViewById and caches the result. A missing view is
        // stored as null, so get returns null and later calls search again.
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }

        return view
    }
}
