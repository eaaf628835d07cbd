/*
 * Shows a bottom-anchored, full-width dialog for adjusting voice volume and background-music level
 * before publishing, and for picking a track from a horizontal list. Each change is forwarded to a
 * PrePublishDlgListener. onDialogCreated binds the views and wires both seek bars, then takes one
 * of two paths: a volume-only layout, or the music path through initMusicViews and initMusicList.
 * show() registers the dialog on UIBus, so onMusicChecked can receive tracks and place them at the
 * head of the shared musicList; onCancel unregisters it.
 */
package com.welvevia.view

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratro.base.extensions.isVisible
import com.tencent.mars.comm.PlatformComm
import com.welvevia.R
import com.welvevia.activity.BGMActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.setonProgressChanged
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

/**
 * volumeEnabled chooses the volume-only layout, and defaultMusicLocked is read only in that
 * branch. defaultMusicOn sets whether the checkbox is visible and whether the adapter may play.
 * defaultMusicUnchecked sets the checkbox's starting state.
 */
class PrePublishDlg(
    private val activity: BaseActivity,
    private val guideMusicInfo: UuVoiceCard.UU_GuideMusicInfo?,
    private val selectedIndex: Int,
    private var musicList: MutableList<UuVoiceCard.UU_GuideMusicInfo>?,
    private val volumeEnabled: Boolean,
    private val defaultMusicLocked: Boolean,
    private val defaultMusicOn: Boolean,
    private val defaultMusicUnchecked: Boolean,
    private val recommendEnabled: Boolean,
    private val showRecommend: Boolean,
    private val callback: PrePublishDlgListener?
) : CommonDialog(activity) {
    private var titleView: TextView? = null
    private var musicCheckBox: CheckBox? = null
    /**
     * Exposed read-only so the owner can read the current progress; only onDialogCreated assigns
     * it.
     */
    var volumeSeekBar: IndicatorSeekBar? = null
        private set
    private var volumeLayout: View? = null
    var musicSeekBar: IndicatorSeekBar? = null
        private set
    private var musicAdapter: MusicAdapter? = null
    /**
     * Becomes true once a UIBus track has been inserted at index 0, so the next delivered track
     * replaces that slot instead of stacking.
     */
    private var musicSelected: Boolean = false

    /**
     * Fires after the views are bound, after every list tap and after every UIBus track, so
     * onFinish can run many times per dialog.
     */
    private fun notifyCallbackDone() {
        run { callback?.onFinish() }
    }

    override fun onDialogCreated() {
        titleView = findViewById(com.shengdao.R.id.tvTitle)
        volumeSeekBar = findViewById(com.shengdao.R.id.seekBarVolume)
        musicSeekBar = findViewById(com.shengdao.R.id.seekBarMusic)
        volumeLayout = findViewById(R.id.layVolume)
        notifyCallbackDone()

        volumeSeekBar?.setonProgressChanged { _, progress, _ ->
            callback?.onVolumeChanged(progress)
        }

        musicSeekBar?.setonProgressChanged { _, progress, _ ->
            callback?.onMusicProgressChanged(progress)
        }

        // In volume mode the music tab is hidden and weightSum 1 lets the volume tab fill the
        // group. initMusicViews never runs here, so musicCheckBox and musicAdapter stay null and
        // onMusicChecked only changes the list, title and seek bar.
        if (volumeEnabled) {
            volumeLayout?.visibility = View.VISIBLE
            findViewById<View>(R.id.btnMusic)?.isGone()
            findViewById<RadioButton>(R.id.btnVolume)?.isChecked = true
            val radioGroup = findViewById<RadioGroup>(com.shengdao.R.id.radioGroup)
            radioGroup?.weightSum = 1f
            // A locked default leaves the music bar disabled, fixed at 50 and dimmed to 30%
            // opacity.
            if (defaultMusicLocked) {
                musicSeekBar?.isEnabled = false
                musicSeekBar?.setValue(50)
                musicSeekBar?.alpha = 0.3f
            }
        } else {
            initMusicViews()
        }
        
    }

    private fun initMusicViews() {
        musicCheckBox = findViewById(com.shengdao.R.id.cbMusic)
        val titleText = findViewById<TextView>(R.id.tvTitleLeft)
        musicSeekBar?.setonProgressChanged { _, progress, _ ->
            callback?.onMusicProgressChanged(progress)
        }
        // The volume panel is shown only while the volume tab is checked.
        findViewById<RadioGroup>(com.shengdao.R.id.radioGroup)?.setOnCheckedChangeListener {
                _, checkedId ->
            if (checkedId == R.id.btnVolume) {
                volumeLayout?.visibility = View.VISIBLE
            } else {
                volumeLayout?.visibility = View.GONE
            }
        }


        // The checkbox controls the seek bar, whether the adapter plays, the header style and the
        // callback. The adapter is refreshed so its rows redraw with the new play state.
        musicCheckBox?.setOnCheckedChangeListener { _, enable ->
            musicSeekBar?.isEnabled = enable
            musicAdapter?.setPlayEnabled(enable)
            run { callback?.onMusicEnabledChanged(enable) }
            if (enable) {
                titleText?.setTextColor(android.graphics.Color.WHITE)
                titleText?.setText(R.string.using)
                titleView?.visibility = View.VISIBLE
                musicSeekBar?.alpha = 1f
            } else {
                titleText?.setTextColor(ContextCompat.getColor(PlatformComm.context, R.color.white_66))
                titleText?.setText(R.string.music_recommend)
                titleView?.visibility = View.GONE
                musicSeekBar?.alpha = 0.3f
            }
            musicAdapter?.notifyDataSetChanged()
        }

        guideMusicInfo?.let { titleView?.text = it.baseInfo.showName }

        findViewById<View>(R.id.musicLib)
            ?.setPreventClickListener {
                // Opens the music library with request code 1004 and the current selectedIndex.
                BGMActivity.start(activity, 1004, selectedIndex, null, false)
            }
        initMusicList()
    }

    @Subscribe
    fun onMusicChecked(info: UuVoiceCard.UU_GuideMusicInfo) {
        LogUtil2.logInfo("UIBus musicList onMusicChecked = ${info.baseInfo.showName}")

        // initMusicList does nothing while musicList is null, so the first track creates the list
        // and the adapter before the insert. For example, with [A,B], delivering X gives [X,A,B];
        // delivering Y next removes X and gives [Y,A,B].
        if (musicList == null) {
            musicList = arrayListOf()
            initMusicList()
        } else  {
            if (musicSelected) {
                musicList?.removeAt(0)

            }
        }
        musicSelected = true
        musicList?.add(0, info)
        musicAdapter?.selectedMusic = info
        // View changes are posted to the main thread because the event may be delivered on another
        // thread.
        onMainThread {
            titleView?.text = info.baseInfo.showName
            musicCheckBox?.isChecked = true
            musicAdapter?.setPlayEnabled(true)
            musicAdapter?.notifyDataSetChanged()
            notifyCallbackDone()
            musicSeekBar?.isEnabled = true
            musicSeekBar?.alpha = 1f
        }
    }

    private fun initMusicList() {
        musicList?.let {
            val musicRecyclerView = findViewById<RecyclerView>(R.id.musicRecyclerView)
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            musicRecyclerView?.layoutManager = linearLayoutManager
            // A tap checks and shows the checkbox before the test below, so the seek bar is
            // enabled only if the checkbox ends up both visible and checked.
            musicAdapter = MusicAdapter(it, showRecommend) {info ->
                titleView?.text = info.baseInfo.showName
                musicAdapter?.setPlayEnabled(true)
                musicCheckBox?.isChecked = true
                musicCheckBox?.show()
                callback?.onMusicSelected(info)
                notifyCallbackDone()
                if (musicCheckBox?.isVisible() == true && musicCheckBox?.isChecked == true) {
                    musicSeekBar?.isEnabled = true
                    musicSeekBar?.alpha = 1f
                } else {
                    musicSeekBar?.isEnabled = false
                    musicSeekBar?.alpha = 0.3f
                }
            }
            if (defaultMusicOn) {
                musicCheckBox?.show()
            } else {
                musicCheckBox?.isGone()
            }

            // The checked state is set independently of visibility. Because the listener is
            // already attached, a change here also calls onMusicEnabledChanged.
            musicCheckBox?.isChecked = !defaultMusicUnchecked
            musicAdapter?.setPlayEnabled(defaultMusicOn)
            musicRecyclerView?.setAdapter(musicAdapter)

            // With default music off, the bar starts disabled at 50 and dimmed, mirroring the
            // locked case.
            if (!defaultMusicOn) {
                musicSeekBar?.let {
                    it.isEnabled = false
                    it.setValue(50)
                    it.alpha = 0.3f
                }
            }
        }
    }

    /**
     * Undoes the registration made in show(), so events stop reaching a cancelled dialog.
     */
    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        LogUtil2.logInfo("UIBus.unregister(this)")
        UIBus.unregister(this)
    }

    /**
     * A null titleView means onDialogCreated has not run, so the base show() builds the dialog.
     * Later calls reuse the existing dialog, and the isRegistered check prevents registering
     * twice.
     */
    override fun show() {
        if (titleView == null) {
            super.show()
        } else {
            dialog?.show()
        }
        if (!UIBus.isRegistered(this)) {
            LogUtil2.logInfo("UIBus.register(this)")
            UIBus.register(this)
        }
    }

    /**
     * Only cancels the adapter's running animation.
     */
    fun refreshMusicAdapter() {
        musicAdapter?.cancelAnimation()
    }

    override fun getAnimationStyle(): Int = 22

    override fun getLayoutId(): Int = R.layout.dlg_pre_publish

    /**
     * A dim amount of 0 leaves the screen behind the dialog undarkened.
     */
    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * These callbacks are the dialog's only outputs. Progress values come straight from the seek
     * bars.
     */
    interface PrePublishDlgListener {
        fun onFinish()
        fun onVolumeChanged(progress: Int)
        fun onMusicSelected(music: UuVoiceCard.UU_GuideMusicInfo)
        fun onMusicEnabledChanged(enable: Boolean)
        fun onMusicProgressChanged(progress: Int)
    }
}
