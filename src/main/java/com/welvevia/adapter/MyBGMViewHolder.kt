/*
 * Handles one row of the background music list: confirming a deletion, toggling preview playback,
 * and choosing the music to hand back to the calling activity. The adapter fills the views and
 * stores the row's MusicInfo as the tag of dragContent. Each handler reads that tag at click time,
 * so it acts on whatever item the row is bound to at that moment. Playback lives in
 * VoicePlayerManager. Toggling starts or stops it and spins the disk image, then
 * notifyDataSetChanged lets the adapter re-mark the row that matches the playing musicId.
 */
package com.welvevia.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.nineoldandroids.animation.ObjectAnimator
import com.welvevia.NavigationKeys
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.dao.data.MusicInfo
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.PlaybackListenerAdapter
import com.welvevia.utils.VoicePlayerManager
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.widget.HorizontalDragLayout
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import java.io.Serializable

class MyBGMViewHolder(val adapter: MyBGMAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameText = itemView.findViewById<TextView>(com.shengdao.R.id.textView22)
    val artistText = itemView.findViewById<TextView>(R.id.textView23)
    val durationText = itemView.findViewById<TextView>(R.id.textView24)
    val userBgmText = itemView.findViewById<TextView>(R.id.tvUserBgm)
    private val deleteIcon = itemView.findViewById<ImageView>(R.id.ivDelete)
    val dragLayout = itemView.findViewById<HorizontalDragLayout>(com.shengdao.R.id.dragLayout)
    val dragContent = itemView.findViewById<View>(com.shengdao.R.id.drag_content)
    val checkBox = itemView.findViewById<CheckBox>(R.id.checkBox)
    private val diskBg = itemView.findViewById<View>(com.shengdao.R.id.ivDiskBg)
    /**
     * Only the end angle is given here; the ten-second duration and infinite repeat are set when
     * playback starts in the click handler.
     */
    var rotateAnimator = ObjectAnimator.ofFloat(diskBg, "rotation", 360f)
        private set

    init {
        diskBg.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {

            }

            // Stops the spin once the disk view leaves the window, so a row scrolled away or
            // removed does not keep animating.
            override fun onViewDetachedFromWindow(v: View?) {
                stopRotation()
            }

        })
        deleteIcon.setPreventClickListener {
            val activity = deleteIcon.context as BaseActivity
            val messageDialog = OneMsgTwoBtnDialog(activity)
            // Read when the icon is clicked and captured by the dialog callback, so the deletion
            // targets the item bound at the time of the click.
            val data = dragContent.tag as MusicInfo?
            messageDialog.setMessage("确定将此音乐从列表中删除吗？")
                    .setCancelable(true)
                    .setNegativeText(activity.application.getString(R.string.cancel_btn))
                    .setPositiveText(activity.application.getString(R.string.sure))
                    .setOnOptionSelected {
                        // Only the positive option deletes. The DAO delete runs on a background
                        // thread, and the adapter callback fires right away without waiting for
                        // it.
                        if ("OPTION_YES" == it) {
                            if (data != null) {
                                onSubThread {
                                    AppDatabaseManager.getDatabase().getMusicInfoDao().delete(data)
                                }
                                adapter.notifyDelete(data)
                            }
                        }
                    }
                    .show()
        }

        // toggles playback of this item
        dragContent.setPreventClickListener {
            SDLog.d("find bug", checkBox.isChecked.toString())
            // The checkbox is flipped first, and its new state picks the branch: checked plays
            // this item, unchecked stops playback.
            checkBox.isChecked = !checkBox.isChecked
            if (checkBox.isChecked) {
                val data = dragContent.tag as MusicInfo?
                if (data != null) {
                    // Whatever is playing is stopped before this item starts.
                    VoicePlayerManager.stop()
                    val finalListener = object : PlaybackListenerAdapter() {
                        override fun onStart() {
                            super.onStart()
                            val activity = checkBox.context as? BaseActivity
                        }

                        override fun onStop() {
                            super.onStop()
                            val activity = checkBox.context as? BaseActivity
                            if (activity != null) {
                                // If playback stops while the hosting activity is finishing, the
                                // player is stopped again.
                                if (activity.isFinishing ?: false) {
                                    VoicePlayerManager.stop()
                                }
                            }
                        }

                        override fun onError(code: Int) {
                            ToastHelper.showToast(checkBox.context.getString(R.string.string_music_error))
                        }
                    }
                    // Local music is played from the file at resUrl together with its musicId. Any
                    // other entry is converted to a guide music info and played through playBgm.
                    if (data.localMusic == true) {
                        VoicePlayerManager.playFile(data.resUrl, data.musicId, finalListener)
                    } else {
                        val musicInfo = data.toGuideMusicInfo()
                        VoicePlayerManager.playBgm(musicInfo, finalListener)
                    }
                    diskBg.setBackgroundResource(R.drawable.music_cover_select)
                    // One full turn takes ten seconds and repeats until stopRotation or the
                    // unchecked branch cancels it.
                    rotateAnimator.setDuration(10 * 1000L)
                    rotateAnimator.setRepeatCount(Animation.INFINITE)
                    rotateAnimator.start()
                    // Rebinds every row so each one re-reads VoicePlayerManager.musicId for its
                    // checked and selected state.
                    adapter.notifyDataSetChanged()
                }
            } else {
                rotateAnimator.cancel()
                VoicePlayerManager.stop()
                // Resetting the id means the rebind that follows compares each row against 0
                // instead of the stopped track.
                VoicePlayerManager.musicId = 0
                adapter.notifyDataSetChanged()
            }
        }

        // hands the chosen music back to the calling activity
        userBgmText.setPreventClickListener {
            val data = dragContent.tag as MusicInfo?
            if (data != null) {
                VoicePlayerManager.stop()
                VoicePlayerManager.musicId = 0
                val intent = Intent()
                // The current time is written to upTime and the entry is inserted on a background
                // thread.
                data.upTime = System.currentTimeMillis()
                val activity = it.context as Activity
                onSubThread {
                    AppDatabaseManager.getDatabase().getMusicInfoDao().insert(data)
                }
                // Local music returns the Serializable song with RESULT_CANCELED. Other music
                // returns its protobuf bytes under KEY_MUSIC_INFO_BYTE_ARRAY with RESULT_OK. Both
                // branches post the value on the event bus and finish the activity.
                if (data.localMusic) {
                    val song = data.toSong()
                    EventBusHelper.post(OP.SongHolder(song))
                    intent.putExtra(NavigationKeys.song, song as Serializable)
                    activity.setResult(Activity.RESULT_CANCELED, intent)
                    activity.finish()
                } else {
                    val info = data.toGuideMusicInfo()
                    EventBusHelper.post(info)
                    intent.putExtra("KEY_MUSIC_INFO_BYTE_ARRAY", MessageNano.toByteArray(info))
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Besides cancelling, removes all listeners attached to the animator.
     */
    fun stopRotation() {
        rotateAnimator.cancel()
        rotateAnimator.removeAllListeners()
    }
}
