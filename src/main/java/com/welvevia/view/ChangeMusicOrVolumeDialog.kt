/*
 * A bottom dialog that sends each user action to both the listener and the callback. Each public
 * constructor passes null for one of them, so only one is ever set. It registers on the event bus
 * in init, and release unregisters it. Songs picked on the BGM page arrive as bus events, either a
 * local SongHolder or a guide-music info. Each is wrapped in a BgmInfo and passed on unless the
 * BGM is locked. The updatingFilter flag tells user taps on the filter switch from changes made in
 * code.
 */
package com.welvevia.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.R
import com.welvevia.activity.BGMActivity
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The background-music and volume panel of the slog pages: the BGM (picked on the BGM page), a
 * switch that filters the BGM out of the voice track (not offered when [headSet] is true, since
 * a headset keeps the BGM out of the voice), and the music and voice volume bars. Changes go to
 * the page's [OnChangeListener] or [Callback].
 */
class ChangeMusicOrVolumeDialog private constructor(
    private val mContext: Context,
    private val previewInfo: SlogInfoWrapper.PreviewInfo?,
    private val listener: OnChangeListener?,
    private val callback: Callback?,
    private var headSet: Boolean,
    private var bgmEnabled: Boolean
) : BaseAnalysisDialog(mContext, R.style.Bottom_top_dialog_style) {

    interface OnChangeListener {
        fun onBgmChanged(bgmInfo: SlogInfoWrapper.BgmInfo)
        fun onResetVolume()
        fun onSeekBarVolume(progress: Int)
        fun onSeekBarMusic(progress: Int)
        fun onSetFilterBgm(isFilter: Boolean)
    }

    interface Callback {
        fun onBgmSelected(item: SlogInfoWrapper.BgmInfo)
        fun onSetFilterBgm(isFilter: Boolean)
        fun onResetVolume()
        fun onSeekBarVolume(progress: Int)
        fun onSeekBarMusic(progress: Int)
    }

    /**
     * This form always starts with the BGM enabled.
     */
    constructor(context: Context, previewInfo: SlogInfoWrapper.PreviewInfo?, listener: OnChangeListener, headSet: Boolean) :
            this(context, previewInfo, listener, null, headSet, true)

    constructor(context: Context, previewInfo: SlogInfoWrapper.PreviewInfo?, callback: Callback, headSet: Boolean = false, bgmEnabled: Boolean = true) :
            this(context, previewInfo, null, callback, headSet, bgmEnabled)

    /** A line about the recording user shown on top of the panel; empty hides it. */
    var userInfoText: String? = null
        set(value) {
            // The initial null does not run this setter, so the view is looked up only on later
            // assignments, after init has inflated the layout.
            field = value
            findViewById<TextView>(R.id.musicVolumeUserInfo).apply {
                text = value
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    private val filterBox: CheckBox
    /**
     * True only while setFilterBgm changes the box, so the change listener does not echo that
     * change back to the page.
     */
    private var updatingFilter = false

    init {
        window?.setGravity(Gravity.BOTTOM)
        inflateWithMargin(R.layout.dialog_music_volume, 0f)
        // Paired with release. Until release runs, the subscribers below keep receiving picked
        // songs.
        EventBusHelper.registerIfNeeded(this)
        filterBox = findViewById(R.id.musicVolumeFilterBgm)
        filterBox.setOnCheckedChangeListener { _, checked ->
            if (!updatingFilter) {
                listener?.onSetFilterBgm(checked)
                callback?.onSetFilterBgm(checked)
            }
        }
        findViewById<View>(R.id.musicVolumeBgmLayout).setPreventClickListener {
            // When enabled, the BGM page opens only if the context is an Activity. The picked song
            // reaches this dialog through the bus subscribers below.
            if (bgmEnabled) {
                (mContext as? Activity)?.let { BGMActivity.start(it, BGM_REQUEST_CODE, BGM_USE_TYPE) }
            } else {
                ToastUtils.showToast(mContext.getString(R.string.viewtop_bgm_locked))
            }
        }
        findViewById<IndicatorSeekBar>(R.id.seekBarMusic).setOnSeekBarChangeListener(VolumeListener { progress ->
            listener?.onSeekBarMusic(progress)
            callback?.onSeekBarMusic(progress)
        })
        findViewById<IndicatorSeekBar>(R.id.seekBarVolume).setOnSeekBarChangeListener(VolumeListener { progress ->
            listener?.onSeekBarVolume(progress)
            callback?.onSeekBarVolume(progress)
        })
        // Set quietly from the preview info, or false when there is none. The headset state then
        // decides whether the box is shown at all.
        setFilterBgm(previewInfo?.filterBgm ?: false)
        updateHeadSetState(headSet)
    }

    override fun show() {
        super.show()
        // The bars are set from the player each time, since the volumes may have changed.
        listener?.onResetVolume()
        callback?.onResetVolume()
    }

    /** Sets the switch without telling the page (the page already holds this state). */
    fun setFilterBgm(isFilter: Boolean) {
        // CompoundButton calls its listener synchronously when the checked state changes, so
        // raising the flag around this one assignment suppresses exactly that call.
        updatingFilter = true
        filterBox.isChecked = isFilter
        updatingFilter = false
    }

    fun setBgmName(name: String?) {
        findViewById<TextView>(R.id.musicVolumeBgmName).text =
            if (name.isNullOrEmpty()) mContext.getString(R.string.slog_add_bgm_tip) else name
    }

    /** The BGM can be changed only before anything is recorded. */
    fun setBgmEnabled(enabled: Boolean) {
        bgmEnabled = enabled
        // Half alpha only marks the locked state. The tap handler checks bgmEnabled itself and
        // shows a toast instead of opening the picker.
        findViewById<View>(R.id.musicVolumeBgmLayout).alpha = if (enabled) 1f else 0.5f
    }

    fun updateHeadSetState(headSet: Boolean) {
        this.headSet = headSet
        // Only visibility changes here; the checked state and the page's filter setting stay as
        // they were.
        filterBox.visibility = if (headSet) View.GONE else View.VISIBLE
    }

    fun release() {
        EventBusHelper.unregisterIfNeeded(this)
        // Unregistering comes first, so no picked song is applied to a dialog that is being let
        // go.
        if (isShowing) {
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalSongPicked(holder: OP.SongHolder) {
        val bgmInfo = SlogInfoWrapper.BgmInfo()
        bgmInfo.islocal = true
        bgmInfo.song = holder.song
        applyBgm(bgmInfo, holder.song.song)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideMusicPicked(info: UuVoiceCard.UU_GuideMusicInfo) {
        val bgmInfo = SlogInfoWrapper.BgmInfo()
        bgmInfo.islocal = false
        bgmInfo.randomMusicInfo = info
        applyBgm(bgmInfo, info.baseInfo?.showName)
    }

    private fun applyBgm(bgmInfo: SlogInfoWrapper.BgmInfo, name: String?) {
        // A song picked while the BGM is locked is ignored entirely: neither the shown name nor
        // the page changes.
        if (!bgmEnabled) return
        setBgmName(name)
        listener?.onBgmChanged(bgmInfo)
        callback?.onBgmSelected(bgmInfo)
    }

    private class VolumeListener(private val onChange: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only user drags are reported, so progress set from code, as after onResetVolume, is
            // not sent back to the page.
            if (fromUser) onChange(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    companion object {
        private const val BGM_REQUEST_CODE = 1004
        private const val BGM_USE_TYPE = 2
    }
}
