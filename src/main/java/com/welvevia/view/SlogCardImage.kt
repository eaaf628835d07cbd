package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.adapter.SlogImageAdapter
import com.welvevia.base.addObserver
import com.welvevia.viewmodel.SLogViewModel

/**
 * The picture card of a post: its images in a grid (one image full width, four in two columns,
 * others in three), or each at its own proportions on the detail page.
 */
class SlogCardImage(mContext: Context, atr: AttributeSet? = null) : SlogCardBase(mContext, atr), LifecycleObserver {
    private val imageAdapter = SlogImageAdapter(mContext)
    private val imageList = RecyclerView(mContext)

    init {
        imageList.layoutManager = imageAdapter.createLayoutManager()
        imageList.adapter = imageAdapter
        addView(imageList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mContext.addObserver(this)
    }

    override fun bind(slogModel: SLogViewModel.BbsItem, el: Int) {
        super.bind(slogModel, el)
        val urls = slogModel.bbsInfo.imgUrlList.toList()
        val sizeModel = when {
            bindingPage == SlogDetailActivity::class.java.name -> SizeModel.Detail
            urls.size == 1 -> SizeModel.Single
            urls.size == 4 -> SizeModel.TwoColumn
            else -> SizeModel.ThreeColumn
        }
        imageAdapter.setDataWithSize(urls, sizeModel)
    }

    /** Runs on a tap of any of the card's pictures. */
    fun setImgClick(callback: () -> Unit) {
        imageAdapter.imageClickCallback = callback
    }

    /** Back from the picture preview: the rows are bound again, as the preview may have moved them. */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (previewing) {
            imageAdapter.notifyDataSetChanged()
        }
    }

    override fun onLoadStart() {
    }

    override fun onPlayStart() {
    }

    override fun onTimerUpDate(position: Long, totalTime: Int) {
    }

    /** How the images of a card are laid out. */
    enum class SizeModel {
        /** One image, full width, in its own proportions. */
        Single,

        /** The detail page: each image full width, in its own proportions. */
        Detail,
        TwoColumn,
        ThreeColumn;

        /**
         * Sizes the row at position: width x height is the image's own size, read from its name
         * (0 when unknown, which gives a square).
         */
        fun getItemLayoutParams(width: Int, height: Int, position: Int, params: FrameLayout.LayoutParams) {
            val gap = dpToPxInt(4)
            val fullWidth = android.content.res.Resources.getSystem().displayMetrics.widthPixels - dpToPxInt(32)
            when (this) {
                Single, Detail -> {
                    params.width = fullWidth
                    params.height = if (width > 0 && height > 0) fullWidth * height / width else fullWidth
                    params.topMargin = if (position > 0) gap else 0
                }
                TwoColumn, ThreeColumn -> {
                    val columns = if (this == TwoColumn) 2 else 3
                    val side = (fullWidth - gap * (columns - 1)) / columns
                    params.width = side
                    params.height = side
                    params.topMargin = if (position >= columns) gap else 0
                }
            }
        }
    }

    companion object {
        /** Set while the picture preview opened from a card is on screen. */
        private var previewing = false

        fun setPreviewing(previewing: Boolean) {
            this.previewing = previewing
        }

        /**
         * True once after returning from the picture preview: the list page keeps its place
         * instead of reloading.
         */
        fun shouldSkipResumeRefresh(): Boolean {
            val skip = previewing
            previewing = false
            return skip
        }
    }
}
