/*
 * Shows the background music list and marks the row whose musicId equals
 * VoicePlayerManager.musicId as the playing one, with its checkbox checked, its name selected and
 * its use button visible. Each row's MusicInfo is stored as the tag of its drag content so that
 * the holder's click handlers can read it. Deletions confirmed in a holder come back through
 * notifyDelete to the callback given at construction. release stops playback and the disk spin of
 * the last created holder.
 */
package com.welvevia.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.dao.data.MusicInfo
import com.welvevia.utils.VoicePlayerManager

class MyBGMAdapter(private val musics: ArrayList<MusicInfo>, private val delCallBack: (MusicInfo) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the most recently created
     * holder, and release stops the rotation of that row alone.
     */
    private var currentHolder: MyBGMViewHolder? = null
    override fun getItemCount(): Int {
        return musics.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyBGMViewHolder
        val data = musics[position]
        holder.nameText.text = data.showName
        // Holders are recycled, so the drag state is reset on every bind to drop any state left
        // from the item shown before.
        holder.dragLayout.reset()
        if (TextUtils.isEmpty(data.officialName).not()) {
            holder.artistText.text = data.officialName
        } else {
            holder.artistText.text = holder.durationText.context.getString(R.string.string_unknown_source)
        }
        val duration = data.totalTime
        holder.durationText.text = formatDuration(duration)
        // The holder's click handlers read this tag when clicked, so it must be set again on each
        // bind for a recycled row to act on its current item.
        holder.dragContent.tag = data

        // Holders call notifyDataSetChanged after starting or stopping playback, and each rebind
        // compares against the current id again, so the marker moves to the matching row.
        val bMusicEquals = data.musicId == VoicePlayerManager.musicId
        holder.checkBox.isChecked = bMusicEquals
        holder.userBgmText.visibility = if (bMusicEquals) {
            holder.nameText.isSelected = true
            View.VISIBLE
        } else {
            holder.nameText.isSelected = false
            View.GONE
        }
    }

    // milliseconds to mm:ss
    private fun formatDuration(time: Int): String {
        // Integer division drops leftover milliseconds: 125000 gives 125 seconds, then 2 minutes
        // and 5 seconds, formatted as "02:05". Minutes have no cap, so 6000000 gives "100:00".
        val secondsTotal = time / 1000
        val minutes = secondsTotal / 60
        val seconds = secondsTotal % 60
        return "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}"
    }

    fun release() {
        currentHolder?.stopRotation()
        VoicePlayerManager.stop()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the layout params are set explicitly on the next line to
        // full width and wrapped height.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.my_item_bgm, null, false)
        root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        currentHolder = MyBGMViewHolder(this, root)
        return currentHolder!!
    }

    fun notifyDelete(data: MusicInfo) {
        delCallBack(data)
    }
}
