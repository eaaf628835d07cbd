/*
 * Shows one background-music row in a RecyclerView list and handles its two click targets. Tapping
 * the row container toggles its checkbox. Checking stops any current playback, plays the row's
 * music through VoicePlayerManager and spins the disk image; unchecking stops both. Tapping the
 * user label saves the music to the local database, posts it on the event bus and returns it to
 * the calling activity as the result. Detaching the disk image calls release to stop the
 * animation.
 */
package com.welvevia.adapter

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.nineoldandroids.animation.ObjectAnimator
import com.dorratro.base.extensions.endsWithComma
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.dao.data.MusicInfo
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.PlaybackListenerAdapter
import com.welvevia.utils.VoicePlayerManager
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class BGMViewHolder(val adapter: BGMAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(com.shengdao.R.id.textView22)
    val artistView: TextView = view.findViewById(R.id.textView23)
    val durationView: TextView = view.findViewById(R.id.textView24)
    val userBgmView: TextView = view.findViewById(R.id.tvUserBgm)
    val bgmContainer: View = view.findViewById(R.id.ctlBgmContainer)
    val checkBox: CheckBox = view.findViewById(R.id.checkBox)
    private val diskBgView: View = view.findViewById(com.shengdao.R.id.ivDiskBg)
    /**
     * Each run turns the disk image to 360 degrees. The ten-second duration and endless repeat are
     * set only when playback starts, so one full turn then takes 10 seconds.
     */
    val rotateAnimator: ObjectAnimator = ObjectAnimator.ofFloat(diskBgView, "rotation", 360f)

    init {
        diskBgView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {}
            // Stopping the spin when the disk view leaves the window keeps an off-screen row from
            // running its endless animation.
            override fun onViewDetachedFromWindow(v: View?) {
                release()
            }
        })

        bgmContainer.setPreventClickListener {
            SDLog.d("find bug", checkBox.isChecked.toString())
            // The box is flipped first, so the check below reads the new state: tapping an
            // unchecked row starts playback and tapping a checked one stops it.
            checkBox.isChecked = !checkBox.isChecked
            if (checkBox.isChecked) {
                // The row's music comes from the container's tag; with no tag the box still flips
                // but nothing plays.
                val musicInfo = bgmContainer.tag as UuVoiceCard.UU_GuideMusicInfo?
                if (musicInfo != null) {
                    VoicePlayerManager.stop()
                    VoicePlayerManager.playBgm(musicInfo, object : PlaybackListenerAdapter() {
                        override fun onStart() {
                            super.onStart()
                            val isActive =checkBox.context is BaseActivity

                        }

                        // Playback is stopped again if the hosting BaseActivity is already
                        // finishing when a stop is reported.
                        override fun onStop() {
                            super.onStop()
                            val context = checkBox.context
                            if (context is BaseActivity) {
                                if (context.isFinishing) {
                                    VoicePlayerManager.stop()
                                }
                            }
                        }

                        override fun onError(i: Int) {
                            ToastHelper.showToast(checkBox.context.getString(R.string.string_music_error))
                        }

                    })
                    diskBgView.setBackgroundResource(R.drawable.music_cover_select)
                    rotateAnimator.run {
                        setDuration(10000L)
                        setRepeatCount(ValueAnimator.INFINITE)
                        start()
                    }
                    // Asks the adapter to rebind every row after the selection and playback
                    // change.
                    adapter.notifyDataSetChanged()
                }

            } else {
                // Unchecking cancels the spin, drops the animator listeners, stops playback and
                // sets VoicePlayerManager.musicId to 0 before rebinding all rows.
                rotateAnimator.cancel()
                rotateAnimator.removeAllListeners()

                VoicePlayerManager.stop()
                VoicePlayerManager.musicId = 0
                adapter.notifyDataSetChanged()
            }
        }

        userBgmView.setPreventClickListener {
            val musicInfo = bgmContainer.tag as UuVoiceCard.UU_GuideMusicInfo?
            if (musicInfo != null) {
                VoicePlayerManager.stop()
                VoicePlayerManager.musicId = 0
                // Tag ids are joined with commas and the trailing comma is trimmed, so ids 3 and 7
                // become "3,7," and then "3,7".
                var tagList = ""
                musicInfo.baseInfo?.tagIdList?.apply {
                    for (i in indices) {
                        tagList += "${this[i]},"
                    }
                }
                if (tagList.endsWithComma()) tagList = tagList.substring(0, tagList.length - 1)
                // The proto's base info is copied into a MusicInfo row for the database, with the
                // performers formatted into one string.
                val music = MusicInfo(musicInfo.baseInfo.musicId.toLong(),
                        musicInfo.baseInfo.showName,
                        musicInfo.baseInfo.from,
                        PerformerNameFormatter.format(musicInfo.baseInfo.performerList),
                        musicInfo.baseInfo.headImgUrl,//海报图片
                        musicInfo.baseInfo.status,
                        musicInfo.baseInfo.extraShow,
                        musicInfo.baseInfo.resUrl,
                        musicInfo.baseInfo.blockNum,
                        musicInfo.baseInfo.upUserName,
                        musicInfo.baseInfo.upTime,
                        musicInfo.baseInfo.totalTime,
                        musicInfo.baseInfo.musicOffset,
                        tagIdList = tagList)
                // The insert is handed to onSubThread, while the result is built and the activity
                // finished right after.
                onSubThread { AppDatabaseManager.getDatabase().getMusicInfoDao().insert(music) }
                val intent = Intent()
                EventBusHelper.post(musicInfo)
                // The music is handed back as serialized proto bytes under
                // KEY_MUSIC_INFO_BYTE_ARRAY. The view's context must be an Activity, which returns
                // RESULT_OK and closes.
                intent.putExtra("KEY_MUSIC_INFO_BYTE_ARRAY", MessageNano.toByteArray(musicInfo))
                (it.context as Activity).apply {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Cancels the disk spin and removes the animator listeners; it runs whenever the disk view is
     * detached.
     */
    fun release(){
        SDLog.d("BGMAdapter","release")
        rotateAnimator.cancel()
        rotateAnimator.removeAllListeners()
    }
}
