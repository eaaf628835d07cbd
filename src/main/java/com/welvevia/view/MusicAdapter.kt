/*
 * Shows guide music entries as disk rows with a checkbox and tracks one selected entry. A click
 * stores the tapped entry, reports it through the callback and rebinds every row. Binding checks
 * the selected row and spins its disk with one shared animator, while other rows are reset.
 * Turning play off stops the spin, and binding then shows no row as selected.
 */
package com.welvevia.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.nineoldandroids.animation.ObjectAnimator
import com.shengdao.R as ShengdaoR
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideMusicInfo

class MusicAdapter(private val topics: List<UU_GuideMusicInfo>, private val useSlogStyle: Boolean, private val onItemClickCallback: (UU_GuideMusicInfo) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Starts on the first entry, or null when the list is empty.
     */
    var selectedMusic: UU_GuideMusicInfo? = topics.getOrNull(0)
    /**
     * Only one animator exists, so at most one disk spins at a time.
     */
    private var animator: ObjectAnimator? = null
    private var enabled: Boolean = true

    fun setPlayEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            animator?.cancel()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bgm_pre, null)
        if (useSlogStyle) {
            view.findViewById<ImageView>(R.id.ivDiskBg).setImageResource(R.drawable.music_coverbg_slog)
        }
        view.setPreventClickListener {
            val item = it.tag as UU_GuideMusicInfo
            // Tapping the already selected entry does nothing while enabled. While disabled, it
            // fires the callback again.
            if (item != selectedMusic || !enabled) {
                selectedMusic = item
                onItemClickCallback(selectedMusic!!)
                // A full rebind is needed because both the old and the new selected rows change.
                notifyDataSetChanged()
            }
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val musicItem = topics[position]
        val name = holder.itemView.findViewById<TextView>(R.id.showNameTv)
        val diskBg = holder.itemView.findViewById<ImageView>(ShengdaoR.id.ivDiskBg)
        val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkBox)
        // The click listener reads this tag to find which entry the row shows.
        holder.itemView.tag = musicItem
        name.text = musicItem.baseInfo?.showName ?: ""
        if (musicItem == selectedMusic && enabled) {
            checkBox.isChecked = true
            diskBg.setBackgroundResource(R.drawable.music_cover_select)
            if (useSlogStyle) {
                diskBg.setBackgroundResource(R.drawable.music_cover_select_slog)
            }
            // Cancel first so a rebind cannot leave a second, orphaned rotation running.
            animator?.cancel()
            // This is one full turn per 10000 ms, and a repeat count of -1 repeats it forever.
            animator = ObjectAnimator.ofFloat(diskBg, "rotation", 360f)
            animator?.setDuration(10000L)
            animator?.setRepeatCount(-1)
            animator?.start()
        } else {
            // Only cancel if this recycled view owns the animator, so the selected row keeps
            // spinning.
            if (animator?.target == diskBg) {
                animator?.cancel()
            }
            diskBg.rotation = 0f
            checkBox.isChecked = false
            diskBg.background = null
        }
    }

    /**
     * 取消动画
     */
    fun cancelAnimation() {
        animator?.cancel()
    }
}
