/*
 * Builds a background-music picker list. When tag labels exist, the first row is a wrapping label
 * layout whose clicks go to onItemClickCallback, and every later row is one track from musics.
 * Track rows show title, performer, duration and whether the track matches VoicePlayerManager's
 * current musicId. The last created track holder is kept so release can tear it down with the
 * player.
 */
package com.welvevia.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.VoicePlayerManager
import com.welvevia.view.HotLabelWrapLayout2
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class BGMAdapter(
    private val labels: ArrayList<UuVoiceCard.UU_GuideTagInfo>,
    private val musics: ArrayList<UuVoiceCard.UU_GuideMusicInfo>,
    private val initialPosition: Int,
    private val onItemClickCallback: (UuVoiceCard.UU_GuideTagInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {

    }

    /**
     * Only the most recently created track holder is kept; each new one made in onCreateViewHolder
     * replaces it.
     */
    private var currentHolder: BGMViewHolder? = null


    private var selectedPosition = 0

    /**
     * Passed to the label row only on its next bind; nothing here triggers that rebind.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount(): Int {
        // One extra row for the label layout only when labels exist, e.g. 2 labels and 5 tracks
        // give 6 rows.
        return if (labels.isEmpty()) musics.size else (musics.size + 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as MusicLabelViewHolder).labelLayout.setLabels(labels, false, selectedPosition)
        } else {
            val musicViewHolder = holder as BGMViewHolder
            // The label row takes position 0 when there are labels
            val index = position - if (labels.isEmpty()) 0 else 1
            val data = musics[index]
            musicViewHolder.titleView.text = data.baseInfo.showName

            val artist =
                PerformerNameFormatter.format(data.baseInfo.performerList)

            // TextUtils.isEmpty treats null and empty alike, so both fall back to the
            // unknown-source string.
            if (!TextUtils.isEmpty(artist)) {
                musicViewHolder.artistView.text = artist
            } else {
                musicViewHolder.artistView.text =
                        holder.durationView.context.getString(R.string.string_unknown_source)
            }

            musicViewHolder.durationView.text = formatDuration(data.baseInfo.totalTime)



            musicViewHolder.bgmContainer.tag = data

            // A match checks the box, selects the title and shows userBgmView; every other row is
            // reset because holders are reused.
            val isPlaying =
                    data.baseInfo.musicId.toLong() == VoicePlayerManager.musicId
            musicViewHolder.checkBox.isChecked = isPlaying
            musicViewHolder.userBgmView.visibility =
                    if (isPlaying) {
                        musicViewHolder.titleView.isSelected = true
                        View.VISIBLE
                    } else {
                        musicViewHolder.titleView.isSelected = false
                        View.GONE
                    }

        }

    }

    /**
     * totalTime is read as milliseconds and truncated to whole seconds, then each part is padded
     * to two digits: 125500 gives 125 s, minute 2, second 5, "02:05".
     */
    private fun formatDuration(totalTime: Int): String {
        val totalSeconds = (totalTime / 1000)
        val minute = totalSeconds / 60
        val second = totalSeconds % 60
        return "${if (minute < 10) "0$minute" else minute.toString()}:${if (second < 10) "0$second" else second.toString()}"
    }

    /**
     * Releases only the last created track holder, then stops the shared player.
     */
    fun release() {
        currentHolder?.release()
        VoicePlayerManager.stop()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val labelLayout = HotLabelWrapLayout2(parent.context)
            labelLayout.apply {
                setMaxLines(3)
                setItemClickCallback(onItemClickCallback)
            }
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.apply {
                marginStart = DensityUtils.dp2px(parent.context, 15f)
                marginEnd = DensityUtils.dp2px(parent.context, 15f)
                bottomMargin = DensityUtils.dp2px(parent.context, 8f)
            }

            labelLayout.layoutParams = layoutParams
            MusicLabelViewHolder(labelLayout)
        } else {
            // Inflated without a parent, so layout params are set by hand to full width and
            // wrapped height.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_bgm, null, false)
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.layoutParams = layoutParams
            currentHolder = BGMViewHolder(this, itemView)
            currentHolder!!
        }

    }

    /**
     * Type 0 is the label row, only at position 0 and only when labels exist; all else is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (labels.isNotEmpty() && position == 0) 0 else 1
    }
}
