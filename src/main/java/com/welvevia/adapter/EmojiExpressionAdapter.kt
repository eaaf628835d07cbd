/*
 * Fills a grid of cells built in code: one text cell per emoji from setEmojis, plus one extra cell
 * at the end that acts as the delete key. The last position always maps to the delete view type,
 * whatever the list holds. Taps go through the listener given to setListener. Each click reads
 * that listener when it fires, so it can be swapped or cleared after binding.
 */
package com.welvevia.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.welvevia.R

/**
 * The emoji page of the expression panel: one cell per emoji, then a delete key. A tap hands the
 * emoji (or the delete key) to the [EmojiExpressionListener].
 */
class EmojiExpressionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface EmojiExpressionListener {
        fun onCustomExpressionClick(text: String, isDelete: Boolean)
    }

    private val emojis = ArrayList<String>()
    private var listener: EmojiExpressionListener? = null

    fun setEmojis(list: List<String>) {
        emojis.clear()
        emojis.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: EmojiExpressionListener?) {
        this.listener = listener
    }

    /**
     * One more than the emoji count keeps the delete key last; with no emojis the page shows the
     * delete key alone.
     */
    override fun getItemCount(): Int = emojis.size + 1

    override fun getItemViewType(position: Int): Int = if (position == emojis.size) TYPE_DELETE else TYPE_EMOJI

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = dpToPxInt(44)
        val view = if (viewType == TYPE_DELETE) {
            ImageView(parent.context).apply {
                setImageResource(R.drawable.slog_edittext_input_delete)
                scaleType = ImageView.ScaleType.CENTER
            }
        } else {
            TextView(parent.context).apply {
                gravity = Gravity.CENTER
                textSize = 26f
            }
        }
        // Each cell is 44 dp high and as wide as its column, so the grid's span count decides how
        // many emojis fit a row.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == emojis.size) {
            // The delete key passes an empty text; only the isDelete flag marks it.
            holder.itemView.setOnClickListener { listener?.onCustomExpressionClick("", true) }
        } else {
            // Any position but the last gets TYPE_EMOJI, whose view is a TextView, so the cast
            // below holds.
            val emoji = emojis[position]
            (holder.itemView as TextView).text = emoji
            holder.itemView.setOnClickListener { listener?.onCustomExpressionClick(emoji, false) }
        }
    }

    companion object {
        private const val TYPE_EMOJI = 0
        private const val TYPE_DELETE = 1
    }
}
