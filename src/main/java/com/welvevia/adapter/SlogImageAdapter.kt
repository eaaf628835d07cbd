/*
 * Shows a list of image URL strings in a grid whose cell sizes and image URLs depend on a
 * SizeModel set through setDataWithSize. When an item is bound, convert computes its size, applies
 * layout params to two image views and loads the image. A click opens the network preview with the
 * whole list. createLayoutManager supplies a six-span grid whose span sizes follow the item count.
 * setDataWithSize must run before any binding, because convert dereferences sizeModel with !!.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.activity.LookImageDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.SlogCardImage
import com.welvevia.view.slog.SLogDataParser
import com.rennonix.happy.hclibrary.view.RoundedImageView
import java.lang.ref.WeakReference

/**
 * Slog图片适配类
 */
class SlogImageAdapter(val mContext: Context) : BaseQuickAdapter<String, SlogImageAdapter.ImageHolder>
    (R.layout.slog_image_item_layout) {

    /**
     * Stays null until setDataWithSize runs, so binding before that throws.
     */
    private var sizeModel: SlogCardImage.SizeModel? = null
    private val tag = "SlogImageAdapter"
    /**
     * Invoked only after the preview activity has been started from a click.
     */
    var imageClickCallback : (() -> Unit)? = null
    val spanCount = 6

    override fun convert(holder: ImageHolder, item: String) {
        // For models other than Single and Detail the array stays [0, 0].
        val imageSize = computeImageSize(this.sizeModel!!, item)

        val imageView = holder.view.findViewById<RoundedImageView>(R.id.img)
        // The same size and position are applied to both img and img_2, so the two views cover the
        // same area.
        sizeModel?.getItemLayoutParams(imageSize[0], imageSize[1], holder.adapterPosition, imageView.layoutParams as FrameLayout.LayoutParams)
        sizeModel?.getItemLayoutParams(imageSize[0], imageSize[1], holder.adapterPosition, holder.view.findViewById<RoundedImageView>(R.id.img_2).layoutParams as FrameLayout.LayoutParams)

        loadImage(imageView, item)

        imageView.setDebounceClickListener {

            loadImage(holder.view.findViewById<RoundedImageView>(R.id.img_2), item)
            // A WeakReference keeps the preview from holding the item view strongly.
            val imageView = WeakReference<View>(holder.view.findViewById<RoundedImageView>(R.id.img))
            SlogCardImage.setPreviewing(true)

            // Requires mContext to be a BaseActivity and data to be an ArrayList; otherwise the
            // casts throw.
            LookImageDetailActivity.startNetworkPreview(mContext as BaseActivity, holder.adapterPosition,
                data as ArrayList<String>, imageView)
            this.imageClickCallback?.invoke()
        }
    }

    fun loadImage(imageView: ImageView, url: String) {
        val realUrl = when (this.sizeModel) {
            // Two- and three-column grids load the scaled URL, other models the raw one, and both
            // paths then go through addHost.
            SlogCardImage.SizeModel.TwoColumn, SlogCardImage.SizeModel.ThreeColumn -> SLogDataParser.getImageScaleUrl(url)
            else -> url
        }
        ImageLoader2.loadImage(mContext, imageView, realUrl.addHost(), R.drawable.bg_282437)
    }

    fun computeImageSize(sizeModel: SlogCardImage.SizeModel, name: String): IntArray {
        val imageSize = IntArray(2)
        when(sizeModel) {
            SlogCardImage.SizeModel.Single, SlogCardImage.SizeModel.Detail -> {
                // Fills imageSize[0] and imageSize[1] from the item string.
                SLogDataParser.analyseSize(imageSize, name)
            }
            else -> {}
        }

        return imageSize
    }

    fun setDataWithSize(list: Collection<String>, sizeModel: SlogCardImage.SizeModel) {
        // Assigned before setList so that rebinding reads the new model.
        this.sizeModel = sizeModel
        setList(list)
        notifyDataSetChanged()
    }

    fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, spanCount).apply {
            spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {

                    // 单张图占满整行，四张图每行两张，其余每行三张
                    return when (this@SlogImageAdapter.itemCount) {
                        1 -> this@SlogImageAdapter.spanCount
                        // Span depends on the total count, not the position. For example, 4 items
                        // get span 3 of 6, giving a 2×2 grid, and 7 items get span 2, giving rows
                        // of three.
                        4 -> 3
                        else -> 2
                    }
                }

            }
        }
    }

    /**
     * Exposes the root view as view for the lookups in convert.
     */
    class ImageHolder(val view: View) : BaseViewHolder(view)
}
