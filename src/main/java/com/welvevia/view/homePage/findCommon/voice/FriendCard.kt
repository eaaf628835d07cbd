package com.welvevia.view.homePage.findCommon.voice

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.flingswipe.FlingCard
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.DateUtils
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

/**
 * The voice card of the find-friend page: the voice's cover, its owner (avatar, name, gender,
 * age, city, online state, what the viewer has in common with them), a play button and the
 * super-like button. The voice plays while the card is on top; cardPosition counts how often it
 * has played through.
 */
class FriendCard(type: Int, context: Context) : FlingCard(type, context) {
    var TAG = javaClass.simpleName
    var cardInfo: UuVoiceCard.UU_RecommendCardInfo? = null
    var voiceInfo: UuCommon.UU_VoiceInfo? = null

    /** How many times the voice has played through since it started. */
    var cardPosition = 0
    var countDownTask: Task? = Task.create()
    private var userLiteInfo: UuCommon.UU_UserLiteInfo? = null
    private var onlineChannel = 0

    val rcmdId: Long
        get() = cardInfo?.rcmdId ?: 0L

    init {
        inflate2(R.layout.friend_card_view)
        findViewById<View>(R.id.imgPlay).setPreventClickListener {
            val url = voiceInfo?.userVoiceUrl ?: return@setPreventClickListener
            if (ExoPlayerWrapper.instance.isPlaying() && ExoPlayerWrapper.instance.isCurrentUrl(url)) {
                stop()
            } else {
                play()
            }
        }
        // The last super-liked voice and time live as long as the card, so repeat taps are told apart.
        val superLike = SetClickLambda(this, Ref.LongRef(), Ref.LongRef())
        findViewById<View>(R.id.iv_aka).setPreventClickListener { superLike() }
        findViewById<View>(R.id.ly_inroom_status).setPreventClickListener {
            // The room is entered only while the in-room badge shows a known channel.
            val uid = voiceInfo?.pubUid ?: return@setPreventClickListener
            if (onlineChannel != 0) {
                RoomDispatcher.enterRoom(context, onlineChannel, false, true, 36, arrayListOf(uid.toString()), false)
            }
        }
        doLaunch { loadSuperLikeLottie(context) }
    }

    override fun bind(data: Any?, position: Int, adapterView: SwipeFlingAdapterView?, top: Boolean) {
        val info = Ref.ObjectRef<Any>()
        info.element = data ?: return
        FriendCardBindLambda(info, this, data, position).invoke()
        findViewById<TextView>(R.id.tv_voice_time).text = DateUtils.formatDuration((voiceInfo?.totalTime ?: 0L).toInt())
        updateAttachedToTop(top)
    }

    fun setUserLiteInfo(info: UuCommon.UU_UserLiteInfo?) {
        userLiteInfo = info
    }

    fun resetUserReferInfo(info: UuCommon.UU_UserLiteInfo?) {
        info?.let { ResetUserReferInfoLambda(it, this).invoke() }
    }

    /** Online and in a room shows the in-room badge, online elsewhere the online badge. */
    fun refreshOnlineStatus(uid: Int) {
        val online = UserInfoStashController.instance.getUserOnlineStatusMap()[uid]
        val inRoom = findViewById<View>(R.id.ly_inroom_status)
        val status = findViewById<View>(R.id.ly_status)
        if (online == null || !online.isOnline) {
            inRoom.gone()
            status.gone()
            return
        }
        val channel = UserInfoStashController.instance.getUserOnlineChannelMap()[uid] ?: 0
        if (channel != 0 && !MetaDataController.instance.isHideChannel) {
            onlineChannel = channel
            inRoom.show()
            status.gone()
        } else {
            inRoom.gone()
            status.show()
        }
    }

    /**
     * Names what the viewer shares with the card's owner: the same city, the same decade of
     * birth. Nothing in common hides the label.
     */
    fun refreshMatchInfo(uid: Int, ageTime: String?, cityName: String, position: Int) {
        val me = UserController.instance.userInfo
        val myLite = me?.let { UserInfoStashController.instance.queryCachedUserLiteInfo(it.uid) }
        val matches = mutableListOf<String>()
        if (myLite != null && uid != myLite.uid) {
            if (cityName.isNotEmpty() && cityName == myLite.cityName && !myLite.isCityHide) {
                matches.add("同城")
            }
            val decade = DateZodiacUtil.getDecadeLabelOfDate(ageTime ?: "")
            if (decade.isNotEmpty() && decade == DateZodiacUtil.getDecadeLabelOfDate(myLite.ageTime)) {
                matches.add("同龄")
            }
        }
        SDLog.d(TAG, "refreshMatchInfo position:$position uid:$uid matches:$matches")
        val label = findViewById<TextView>(R.id.tv_match)
        if (matches.isEmpty()) {
            label.gone()
        } else {
            label.text = matches.joinToString(" · ")
            label.show()
        }
    }

    override fun updateAttachedToTop(attachedToTop: Boolean) {
        super.updateAttachedToTop(attachedToTop)
        // On top, an online owner's room is fetched again, as it may have changed.
        val info = userLiteInfo ?: return
        if (attachedToTop && UserInfoStashController.instance.getUserOnlineStatusMap()[info.uid]?.isOnline == true) {
            doLaunch { FriendCardOnAttachToTopLambda(info, this@FriendCard).invoke(this) }
        }
    }

    /** The card settled on top: the page plays it if it may. */
    fun checkAndPlay() {
        EventBusHelper.post(OP.ResumePlayEvent())
    }

    /** Resumes the voice where it was when the player still holds it, or plays it from the start. */
    fun play() {
        val voice = voiceInfo ?: return
        if (ExoPlayerWrapper.instance.isCurrentUrl(voice.userVoiceUrl)) {
            resetPlayTimer()
            ExoPlayerWrapper.instance.autoPauseResume(voice, 1, FriendCardOnResumeLambda(this))
        } else {
            ExoPlayerWrapper.instance.playVoiceInfo(voice, 0, 1, 1, PlayReadyCallback(this))
        }
    }

    fun stop() {
        ExoPlayerWrapper.instance.pausePlayer()
        VoiceCardController.instance.recordStopTime()
        stopMood()
    }

    fun onPlayStart() {
        cardPosition = 0
        findViewById<ImageView>(R.id.imgPlay).gone()
    }

    fun onPlayResume() {
        findViewById<ImageView>(R.id.imgPlay).gone()
    }

    /** Shows the voice's length next to the play button. */
    fun updatePlayTime() {
        findViewById<TextView>(R.id.tv_voice_time).text = DateUtils.formatDuration((voiceInfo?.totalTime ?: 0L).toInt())
    }

    fun resetPlayTimer() {
        countDownTask?.cancel()
        countDownTask = Task.create()
    }

    /** Playback stopped: the ticking ends and the play button comes back. */
    fun stopMood() {
        countDownTask?.cancel()
        findViewById<ImageView>(R.id.imgPlay).show()
    }

    override fun resetCard() {
        cardPosition = 0
        stopMood()
    }

    override fun getLeftView(): View? {
        return findViewById(R.id.imgLeft)
    }

    override fun getRightView(): View? {
        return findViewById(R.id.imgRight)
    }
}
