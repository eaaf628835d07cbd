/*
 * Shows each picture type as a row, built in code: a title and a strip of its pictures. Each
 * picture row is cleared and refilled on every bind. A tap on a picture is passed on only when the
 * row's context is a BaseActivity.
 */
package com.welvevia.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.welvevia.base.BaseActivity
import com.welvevia.slogv2.SlogThumbnailSelector
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener

/**
 * The cover-picture choice of a slog: one row a picture type (its name, a hot mark, and its
 * pictures side by side). A tap on a picture hands it to the page, which downloads and crops it.
 */
class SlogThumbnailSelectItemAdapter(private val items: List<Item>) :
    RecyclerView.Adapter<SlogThumbnailSelectItemAdapter.ViewHolder>() {

    /**
     * One picture type. Its pictures are shown left to right in list order.
     */
    data class Item(
        val isHot: Boolean,
        val id: Int,
        val name: String,
        val pictures: List<UuVoiceCard.UU_GuidePictureInfo>
    )

    /**
     * Holds the views built in onCreateViewHolder, so binding needs no view lookups.
     */
    class ViewHolder(val row: LinearLayout, val title: TextView, val pictureRow: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        /**
         * The title is padded 16 dp on the sides, 12 dp above and 8 dp below.
         */
        val title = TextView(context).apply {
            setPadding(16.dpToPxInt(), 12.dpToPxInt(), 16.dpToPxInt(), 8.dpToPxInt())
        }
        val pictureRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(12.dpToPxInt(), 0, 12.dpToPxInt(), 0)
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(title)
            addView(pictureRow)
        }
        return ViewHolder(row, title, pictureRow)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // For a hot type, the hot mark is added after the name and a space.
        holder.title.text = if (item.isHot) "${item.name} \uD83D\uDD25" else item.name
        // Holders are recycled, so the previous row's pictures must go, or they would pile up
        // after the new ones.
        holder.pictureRow.removeAllViews()
        for (picture in item.pictures) {
            val image = ImageView(holder.row.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // A zero width with weight 1 splits the strip evenly: three pictures each get a
                // third of the width, less 8 dp of margin. The height is fixed at 100 dp.
                layoutParams = LinearLayout.LayoutParams(0, 100.dpToPxInt(), 1f).apply {
                    leftMargin = 4.dpToPxInt()
                    rightMargin = 4.dpToPxInt()
                }
            }
            ImageLoaderUtils.loadImage(image, picture.picUrl.addHost())
            image.setPreventClickListener {
                val activity = holder.row.context
                // Taps from any other kind of context do nothing.
                if (activity is BaseActivity) {
                    // run gives the call the selector as its scope, with the activity as the
                    // receiver.
                    selector.run { activity.onSlogThumbnailSelected(picture) }
                }
            }
            holder.pictureRow.addView(image)
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /**
         * A single stateless selector object, shared by every adapter.
         */
        private val selector = object : SlogThumbnailSelector {}
    }
}
