/*
 * A FrameLayout card that shows the publisher's avatar and the subtitles of one voice entry, and
 * controls that entry's audio through the shared ImAudioManager player. bind stores the VoiceInfo
 * and block ids, loads the avatar and fetches the subtitle text into the LrcGroup. resetAndPlay
 * and playUrl start the audio and the rotating avatar background, and updatePlayView returns the
 * card to idle. When playback finishes, the card posts OP.IdBox with its nextBlockId on UIBus.
 * While attached, it handles OP.IdHolder events and resets itself when the id differs from its own
 * blockId.
 */
package com.welvevia.view.voicecard

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.BlockRes
import com.welvevia.im.ImAudioManager
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.lrc.LrcGroup
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe

class VoiceAcceptViewV2 constructor(
    val mContext: Context,
    attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {
    var index = 0
    /**
     * Set by bind from the music or dialogue info and posted by completionCallback; stays 0 until
     * a bind supplies matching info.
     */
    private var nextBlockId: Int = 0
    /**
     * Compared against incoming OP.IdHolder ids in on(); 0 until bind supplies matching info.
     */
    private var blockId: Int = 0
    private var voiceInfo: VoiceInfo? = null
    /**
     * Copied from bind's isPlay; it chooses stop over pause in updatePlayState.
     */
    private var autoPlay = false
    /**
     * Assigned in initViews, which init calls, so it is ready before startAvatarAnimation runs.
     */
    private lateinit var avatarAnimation: Animation

    /**
     * False before bind; otherwise true only when the player's current url is this card's and
     * playback is not paused.
     */
    fun isCurrentPlaying(): Boolean {
        var result = false
        voiceInfo?.let {
            val url = it.realVoiceFileUrl
            result = ImAudioManager.isCurrentUrl(url) && !ImAudioManager.isPaused()
        }
        return result
    }

    /**
     * Both callbacks are cleared before stop(), so no earlier callback stays attached during the
     * stop; playUrl then registers this card's own completion callback.
     */
    fun resetAndPlay() {
        ImAudioManager.setErrorCallback(null)
        ImAudioManager.setCompletionCallback(null)
        ImAudioManager.stop()
        voiceInfo?.let {
            findViewById<LrcGroup>(R.id.text).isSelected = true
            playUrl(it.realVoiceFileUrl)
        }
    }

    /**
     * Example: if this card's url is current and playing, autoPlay true stops it and autoPlay
     * false pauses it. If another url is current, or playback is already paused, the player is
     * left alone.
     */
    fun updatePlayState(isMyselfClick: Boolean) {
        voiceInfo?.let {
            //目标播放音乐
            val url = it.realVoiceFileUrl
            //判断是否与上个音乐相同
            if (ImAudioManager.isCurrentUrl(url)) {
                //判断当前播放音乐是否暂停
                if (!ImAudioManager.isPaused()) {
                    //自动播放时候 点击暂停是停止，否则为暂停
                    if (autoPlay) {
                        ImAudioManager.stop()
                    } else {
                        ImAudioManager.pause()
                    }
                }
            }
            // on() passes true, giving updatePlayView(false): the subtitles are deselected and the
            // play icon is hidden. Passing false shows the play icon.
            updatePlayView(!isMyselfClick)
        }
    }

    /**
     * The completion callback is registered before playback starts.
     */
    fun playUrl(url: String) {
        ImAudioManager.setCompletionCallback(completionCallback)
        ImAudioManager.playAudio(mContext, url, "", 0, null, false)
        val playImage = findViewById<ImageView>(R.id.playImage)
        playImage.isHidden()
        startAvatarAnimation()
    }

    /**
     * The animation is reset so each start spins from the beginning. iconBg is shown again because
     * initViews and updatePlayView hide it.
     */
    fun startAvatarAnimation() {
        val playImage = findViewById<ImageView>(R.id.playImage)
        playImage.gone()
        avatarAnimation.reset()
        avatarAnimation.interpolator = LinearInterpolator()
        findViewById<View>(R.id.iconBg).show()
        findViewById<View>(R.id.iconBg).startAnimation(avatarAnimation)
    }

    /**
     * Both branches stop and hide the rotating background. The default false is what
     * completionCallback uses.
     */
    fun updatePlayView(isShow: Boolean = false) {
        if (isShow) {
            findViewById<ImageView>(R.id.playImage).show()
        } else {
            findViewById<LrcGroup>(R.id.text).isSelected = false
            findViewById<ImageView>(R.id.playImage).gone()
        }
        findViewById<View>(R.id.iconBg).clearAnimation()
        findViewById<View>(R.id.iconBg).gone()
    }

    /**
     * The avatar comes from the logged-in user's own imgUrl when that user published the entry and
     * has an image. Otherwise it is looked up by uid. voiceType 1 reads musicInfo and 2 reads
     * dialogueInfo. Any other type, or a null info, keeps the previous block ids and subtitles.
     */
    fun bind(isPlay: Boolean, voiceInfo: VoiceInfo, musicInfo: UuVoiceCard.UU_GuideMusicBlockInfo? = null, dialogueInfo: UuVoiceCard.UU_GuideDialogueBlockInfo? = null, index: Int) {
        val uid = voiceInfo.pubUid
        this.index = index
        autoPlay = isPlay
        this.voiceInfo = voiceInfo
        val userInfo = UserController.getInstance().getUserInfo()
        if (userInfo != null && uid == userInfo.uid && UserController.getInstance().getUserInfo()?.imgUrl.isNotNullOrEmpty()) {
            ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.icon), UserController.getInstance().getUserInfo()?.imgUrl!!, R.drawable.default_all_user)
        } else {
            UserInfoStashController.getInstance().getUserInfobyUid(uid) {
                if (it != null) {
                    context.doLaunch {
                        ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.icon), it.urlImg, R.drawable.default_all_user)
                    }
                }
            }
        }
        when (voiceInfo.voiceType) {
            1 -> {
                musicInfo?.let {
                    blockId = it.blockId
                    nextBlockId = it.nextBlockId
                    loadLyrics(it.resUrl, isPlay)
                }
            }
            2 -> {
                dialogueInfo?.let {
                    blockId = it.blockId
                    nextBlockId = it.nextBlockId
                    loadLyrics(it.resUrl, isPlay)
                }
            }
        }

    }

    /**
     * 加载字幕数据
     */
    private fun loadLyrics(resUrl: String, isPlay: Boolean) {
        // resUrl is parsed as JSON into BlockRes, not fetched.
        val guideVoice = GsonUtil.getGson().fromJson2(resUrl, BlockRes::class.java)
        // Example: isPlay true with a non-empty lyric_v2 picks lyric_v2; otherwise linesUrl is
        // used. If the chosen value is null, nothing is fetched.
        val lyrics = if (isPlay && !TextUtils.isEmpty(guideVoice.lyric_v2)) guideVoice.lyric_v2 else guideVoice.linesUrl
        lyrics?.let {
            // Anything starting with "http", including https, is used as is; other paths get
            // addHost.
            val url = if (it.startsWith("http")) it else addHost(it)
            OkHttpUtils.getAsync(url, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.show(R.string.network_exception)
                }

                // mContext is cast to Activity, so the card must be built with an Activity
                // context. When the activity is destroyed, the body is closed and no text is set.
                override fun onResponse(call: Call, response: Response) {
                    if ((mContext as Activity).isDestroyed) {
                        response.body()?.close()
                        return
                    }
                    val content = response.body()?.string()
                    if (content != null) {
                        findViewById<LrcGroup>(R.id.text).setLrc(content)
                    }
                }
            })
        }
    }

    /**
     * 音频播放结束 回调
     */
    private val completionCallback: (Boolean, Throwable?) -> Unit = { b, t ->
        // ImAudioManager calls this when the player finishes. It resets this card and posts
        // nextBlockId so the following block can react.
        updatePlayView()
        findViewById<LrcGroup>(R.id.text).setSelected(false)
        //在此处发送一个 事件 更新语音被哪一个点击
        UIBus.post(OP.IdBox(nextBlockId))
    }

    /**
     * Only events whose id differs from this card's blockId reset it; an equal id is ignored.
     */
    @Subscribe
    fun on(op: OP.IdHolder) {
        if (op.id!=blockId)
            updatePlayState(true)
    }

    /**
     * UIBus registration is tied to attachment, so detached cards receive no OP.IdHolder events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        // Stops the rotation when the card leaves the window.
        findViewById<View>(R.id.iconBg).clearAnimation()
    }

    fun initViews() {
        findViewById<View>(R.id.iconBg).gone()
        avatarAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim_avatar)
    }

    fun initListeners() {

    }


    /**
     * The layout is inflated before initViews, because initViews looks up iconBg in it.
     */
    init {
        inflate2(R.layout.im_accept_record_card_v2)

        initViews()
        initListeners()
    }
}
