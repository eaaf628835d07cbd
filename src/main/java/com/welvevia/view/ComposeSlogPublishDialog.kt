/*
 * Runs a bottom dialog that collects a cover image and an optional background track for a
 * recording, then hands both to a Callback2 on publish. Cover and music choices come back from
 * other screens as EventBus events, which update coverUrl, bgmInfo and the views. The dialog
 * registers with EventBus and adds an AudioTrackManager listener at construction, and removes both
 * on dismiss. Publishing from inside a floating room first asks the user to leave it.
 */
package com.welvevia.view

import com.welvevia.controller.ChannelController
import android.app.Activity
import android.content.Context
import android.view.Gravity
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.activity.BGMActivity
import com.welvevia.activity.SlogThumbnailSelectActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.VoiceCardController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.media.player.AudioTrackManager
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.dialog_compose_slog_publish.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComposeSlogPublishDialog(private val mContext: Context, private val title: String, private val duration: Long, private val callback: Callback2?)
    : BaseAnalysisDialog(mContext, R.style.Bottom_top_dialog_style) {

    private val TAG = ComposeSlogPublishDialog::class.java.simpleName
    /**
     * Null until loadRandomCover or a crop event sets it; an empty string when the random picture
     * request yields no URL.
     */
    private var coverUrl: String? = null
    /**
     * Null until applyMusic runs; clearing music stores a BgmInfo with no song rather than null.
     */
    private var bgmInfo: SlogInfoWrapper.BgmInfo? = null
    private var canChangeBgm = true

    init {
        // Registration happens at construction so results from the thumbnail and BGM screens
        // arrive; releasePlayer undoes it on dismiss.
        EventBusHelper.registerIfNeeded(this)
        val win = window
        win?.setGravity(Gravity.BOTTOM)
        win?.setDimAmount(0.25f)

        // The layout must be inflated before any synthetic view reference below is touched.
        inflateWithMargin(R.layout.dialog_compose_slog_publish, 0f)

        musicSelectorLL.setPreventClickListener {
            openBgmSelector()
        }
        // Assigns the lateinit playerListener, which releasePlayer later reads, so this call must
        // stay in init.
        initPlayer()
        bindClickListeners()
        setCanceledOnTouchOutside(false)
    }

    private fun bindClickListeners() {
        coverImg.setDebounceClickListener {
            SlogThumbnailSelectActivity.start(getHostContext())
        }
        closeBtn.setDebounceClickListener {
            dismiss()
        }
        musicSelectorLL.setDebounceClickListener {
            (getHostContext() as Activity).let { context ->
                BGMActivity.start(context, 1004, 2)
            }
        }
        musicOperateBtn.setDebounceClickListener {
            applyMusic(null, null)
        }
        publishBtn.setDebounceClickListener {
            // When in a floating room, publishing is deferred to the tip dialog, which publishes
            // only after leaving the room.
            if (FloatRoomEngine.isInRoom()) {
                showComposeTipDialog()
            } else {
                notifyCallback()
            }
        }
    }

    private fun notifyCallback() {
        callback?.onSelected(coverUrl, bgmInfo)
    }

    private fun showComposeTipDialog() {
        OneMsgTwoBtnDialog(mContext as BaseActivity)
            .setMessage(context.getString(R.string.cant_compose_in_room))
            .setNegativeText(context.getString(R.string.exit_room_and_compose))
            .setPositiveText(context.getString(R.string.compose_later))
            .setOnOptionSelected {
                // Only the "OPTION_NO" result quits the channel, releases the floating room and
                // then publishes; any other result just closes the tip.
                if (it == "OPTION_NO") {
                    ChannelController.getInstance().quitChannel()
                    FloatRoomEngine.release(true)
                    notifyCallback()
                }
            }.show()
    }

    private fun openBgmSelector() {
        if (canChangeBgm) {
            (mContext as Activity).let { context ->
                BGMActivity.start(context, 1004, 2)
            }
        } else {
            ToastUtils.showToast("录音时已添加BGM，不可替换哦~")
        }

    }

    interface Callback2 {
        fun onSelected(url: String?, info: SlogInfoWrapper.BgmInfo?)
    }

    /**
     * Each call adds a fresh listener to the shared AudioTrackManager, so calling it again without
     * releasePlayer leaves the earlier listener registered.
     */
    fun initPlayer() {
        playerListener = object : AudioTrackManager.AudioTrackListenerAdapter() {
            override fun onPositionChanged(p0: Long) {
                SDLog.d(TAG, "onPlayStart")
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onStop(p0: Boolean) {
                SDLog.d(TAG, "onStop")
            }
        }

        tvTitle.text = title
        showMusicName("")
        // The duration is truncated to Int before formatting; formatDuration treats it as
        // milliseconds.
        tvTotalTime.text = formatDuration(duration.toInt())
        AudioTrackManager.getInstance().addListener(playerListener);
    }

    override fun show() {
        super.show()
        // A new random cover is requested on every show, overwriting any cover chosen earlier.
        loadRandomCover()
    }

    private fun loadRandomCover() {
        doLaunch(mContext) {
            val info = VoiceCardController.getInstance().reqGetRandomGuidePictureReq(SlogInfoWrapper.vcType)
            var rsPath = info?.picUrl?.let {
                addHost(it)
            }
            if (rsPath == null) {
                rsPath = ""
            }
            // Stored before loading so publish sends the same URL the image view shows.
            coverUrl = rsPath
            ImageLoader2.loadRoundCornerImage(getHostContext(),
                coverImg,
                url = rsPath,
                corner = dpToPxInt(10),
                w = dpToPxInt(70),
                h = dpToPxInt(70),
                scaleTypeRes = R.drawable.album_xinqing_tc_add)
        }
    }

    fun releasePlayer() {
        EventBusHelper.unregisterIfNeeded(this)
        AudioTrackManager.getInstance().removeListener(playerListener)
    }

    /**
     * Unregistering here means events posted after dismiss no longer update this dialog.
     */
    override fun dismiss() {
        super.dismiss()
        releasePlayer()
    }

    fun getHostContext() = mContext

    /**
     * 播放音乐监听器
     */
    private lateinit var playerListener: AudioTrackManager.AudioTrackListener

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread, and the image load
     * runs there.
     */
    @Subscribe
    fun onUpdateSlogCrop(op: OP.UpdateSlogCrop) {
        coverUrl = op.url
        ImageLoader2.loadRoundCornerImage(mContext,
            coverImg,
            url = op.url,
            corner = dpToPxInt(10),
            w = dpToPxInt(70),
            h = dpToPxInt(70),
            scaleTypeRes = R.drawable.album_xinqing_tc_add)
    }

    fun showMusicName(name: String) {
        // An empty name shows the add-music hint and blanks the operate button; otherwise the
        // button reads delete.
        if (name.isNotNullOrEmpty()) {
            SDLog.d(TAG, "text:" + name)
            musicNameTxt.text = name

            musicOperateBtn.text = context.getString(R.string.delete)
        } else {
            musicNameTxt.text = context.getString(R.string.slog_add_bgm_tip)
            musicOperateBtn.text = ""
        }
    }

    /**
     * The input is divided by 1000 into whole seconds, and minutes and seconds are padded to two
     * digits after a fixed label. For example, 75000 becomes 01:15, 65000 becomes 01:05, 42000
     * becomes 00:42 and 9000 becomes 00:09.
     */
    private fun formatDuration(dur: Int): String {
        val time: String
        val duration = dur / 1000
        if (duration >= 10) {
            if (duration >= 60) {
                val minutes = (duration / 60).toString().padStart(2, '0')
                val secondsInt = duration % 60
                val seconds = if (secondsInt >= 10) secondsInt.toString() else "0" + secondsInt
                time = "总时长：$minutes:$seconds"
            } else {
                time = "总时长：00:$duration"
            }
        } else {
            time = "总时长：00:0$duration"
        }
        return time
    }

    /**
     * A null info marks the choice as local and takes the name from the song; otherwise the name
     * comes from the guide music's showName. Passing both as null, as the operate button does,
     * yields a local entry with no song and an empty name.
     */
    fun applyMusic(info: UuVoiceCard.UU_GuideMusicInfo?, bm: OP.SongHolder?) {
        val bgmInfo = SlogInfoWrapper.BgmInfo()
        bgmInfo.islocal = info == null
        bgmInfo.randomMusicInfo = info
        bgmInfo.song = bm?.song
        val text = if (bgmInfo.islocal) (bgmInfo.song?.song ?: "") else (info?.baseInfo?.showName ?: "")
        SDLog.d(TAG, "text:" + text)
        showMusicName(text)
        this.bgmInfo = bgmInfo
    }

    /**
     * Main-thread delivery is required because applyMusic updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(bm: OP.SongHolder) {
        applyMusic(null, bm)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicChecked(info: UuVoiceCard.UU_GuideMusicInfo) {
        applyMusic(info, null)
    }
}
