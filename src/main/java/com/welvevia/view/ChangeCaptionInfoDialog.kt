/*
 * Shows a bottom dialog holding a horizontal list with one text view per caption-type name and the
 * current type highlighted. The selected index lives in captionType, which the adapter reads on
 * every bind. A tap writes the new index there and rebinds the whole list so the old and new items
 * swap styles. It then calls onCaptionTypeSelected.
 */
package com.welvevia.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.welvevia.R

/**
 * The caption-style panel of the slog preview: one entry a caption type (the names of
 * R.array.captionTypeTxts, index 0 being "no caption"). Picking one marks it and hands its index
 * to [onCaptionTypeSelected].
 */
class ChangeCaptionInfoDialog(
    context: Context,
    private var captionType: Int,
    private val onCaptionTypeSelected: (captionType: Int) -> Unit
) : BaseAnalysisDialog(context, R.style.Bottom_top_dialog_style) {

    /**
     * Read once. List positions are indexes into this array, so an item shows as selected only
     * when captionType is one of them.
     */
    private val names: Array<String> = context.resources.getStringArray(R.array.captionTypeTxts)

    init {
        window?.setGravity(Gravity.BOTTOM)
        inflateWithMargin(R.layout.dialog_change_caption_info, 0f)
        findViewById<RecyclerView>(R.id.captionInfoTypeRV).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = TypeAdapter()
        }
    }

    /**
     * Dismisses only while showing, so calling it on a closed dialog does nothing.
     */
    fun release() {
        if (isShowing) {
            dismiss()
        }
    }

    private inner class TypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setPadding(12.dpToPxInt(), 8.dpToPxInt(), 12.dpToPxInt(), 8.dpToPxInt())
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.text = names[position]
            // isSelected and the text colour both follow captionType, so the full rebind after a
            // tap restyles every item.
            text.isSelected = position == captionType
            text.setTextColor(if (position == captionType) 0xFFFF65B2.toInt() else 0xFFFFFFFF.toInt())
            text.setOnClickListener {
                // The position is read at tap time rather than captured from the bind, since the
                // holder may have been rebound since. NO_POSITION means the item has no current
                // place in the adapter.
                val index = holder.adapterPosition
                // Tapping the type already selected does nothing, so the callback fires only on a
                // real change.
                if (index == RecyclerView.NO_POSITION || index == captionType) return@setOnClickListener
                captionType = index
                notifyDataSetChanged()
                onCaptionTypeSelected(index)
            }
        }

        override fun getItemCount(): Int = names.size
    }
}
