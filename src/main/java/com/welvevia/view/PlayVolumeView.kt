/*
 * Shows a volume slider that inflates its layout, reads a type and a label text from XML
 * attributes, and then ties its single SeekBar either to the playback mixing volume or to the
 * recording signal volume of the MusicController singleton. The attributes must be parsed before
 * applyType, because type picks which setup method runs. Every child lookup goes through
 * findCachedView.
 */
package com.welvevia.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import com.welvevia.R
import com.welvevia.controller.MusicController
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.SDLog

class PlayVolumeView(val mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    var TAG = this::class.java.simpleName
    /**
     * Defaults to 0, so a view without the attribute gets the playback slider. Values other than 0
     * or 1 leave the bar without a configured range or a listener.
     */
    var type = 0

    /**
     * Created lazily on the first findCachedView call.
     */
    private var viewCache: SparseArray<View>? = null

    init {
        // Inflation must come first because the attribute block below already looks up textDesc.
        inflate2(this, R.layout.layout_playvolume)
        attrs?.let {
            var a: TypedArray? = null
            try {
                a = mContext.obtainStyledAttributes(attrs, R.styleable.PlayVolumeView, 0, 0)
                type = a.getInt(R.styleable.PlayVolumeView_type, 0)
                (findCachedView(R.id.textDesc) as TextView).text = a.getString(R.styleable.PlayVolumeView_text) ?: ""
            } catch (e: Exception) {
                // A failure while reading attributes is only logged, so type keeps whatever value
                // it had and construction continues to applyType.
                SDLog.e(TAG, e)
            } finally {
                // The TypedArray is returned for reuse even when reading it throws.
                a?.recycle()
            }
        }
        applyType()
        onReady()
    }

    fun onExtraInit() {

    }

    fun onReady() {
    }

    // 0: playback (mixing) volume, 1: recording signal volume
    fun applyType() {
        when (type) {
            0 -> setupPlaybackVolume()
            1 -> setupRecordingVolume()
        }
    }

    fun setupRecordingVolume() {
        (findCachedView(R.id.seekbarVolume) as SeekBar).apply {
            // The recording range is 0 to 200, while the playback slider uses 0 to 70.
            max = 200
            // Progress is set before the listener is attached, so this initial value is never sent
            // back to the controller.
            progress = MusicController.getInstance().recordingVolume
        }

        (findCachedView(R.id.seekbarVolume) as SeekBar).progressDrawable.setColorFilter(Color.parseColor("#80FFFFFF"), PorterDuff.Mode.SRC_ATOP)
        (findCachedView(R.id.seekbarVolume) as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only changes made by the user's drag are forwarded; programmatic progress
                // updates are ignored.
                if (fromUser) {
                    MusicController.getInstance().adjustRecordingSignalVolume(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                SDLog.d(TAG, "initRecordingSignalVolume onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                SDLog.d(TAG, "initRecordingSignalVolume onStopTrackingTouch ${seekBar?.progress}")
            }
        })
    }

    fun setupPlaybackVolume() {
        (findCachedView(R.id.seekbarVolume) as SeekBar).apply {
            // The playback range is 0 to 70, and it starts from volumeConfig.pageSize.
            max = 70
            progress = MusicController.getInstance().volumeConfig.pageSize
        }

        (findCachedView(R.id.seekbarVolume) as SeekBar).progressDrawable.setColorFilter(Color.parseColor("#80FFFFFF"), PorterDuff.Mode.SRC_ATOP)
        (findCachedView(R.id.seekbarVolume) as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    MusicController.getInstance().adjustAudioMixingVolume(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                SDLog.d(TAG, "onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                SDLog.d(TAG, "onStopTrackingTouch ${seekBar?.progress}")
            }
        })
    }

    /**
     * Returns the child with this id, calling findViewById on the first request and serving later
     * requests for the same id from the SparseArray.
     */
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var v = viewCache!![id]
        if (v == null) {
            v = findViewById(id)
            viewCache!!.put(id, v)
        }
        return v
    }
}
