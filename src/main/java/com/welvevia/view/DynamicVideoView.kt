/*
 * Shows the current draft's video cover inside a FrameLayout, using the DynamicEditViewModel
 * scoped to the hosting activity. Whenever the view model's edit type becomes VIDEO, the cover is
 * resized from the video's dimensions and its thumbnail is loaded. Tapping the cover opens a
 * preview of the video path. Delete releases the engine, clones the draft info, force-saves
 * through the activity and resets the edit type to DEFAULT. Child views are found through a lazily
 * created id cache.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.photopicker.activity.BGAVideoPreviewActivity
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.DynamicEditType
import com.welvevia.viewmodel.DynamicEditViewModel

class DynamicVideoView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private lateinit var viewModel: DynamicEditViewModel

    /**
     * Order matters: the layout must be inflated before any lookup, and viewModel must be set
     * before the listeners and the observer read it.
     */
    init {
        inflate2(this, R.layout.view_dynamic_video)
        initViewModel()
        initListeners()
        observeEditType()
    }

    private fun initViewModel() {
        // Throws ClassCastException unless the view sits in a ComponentActivity; using the
        // activity as owner shares one view model instance with the activity.
        val storeOwner = context as ComponentActivity
        viewModel = ViewModelProvider(storeOwner).get(DynamicEditViewModel::class.java)
    }

    private fun observeEditType() {
        observeLiveData(viewModel.editType, context) {
            if (it != DynamicEditType.VIDEO) return@observeLiveData
            bindCover()
        }
    }

    private fun initListeners() {

        val previewCoverImg = findCachedView(R.id.videoPreviewCoverImg) as RoundedImageView
        previewCoverImg.setDebounceClickListener {
            val draftInfo = viewModel.getSlogInfo() as RecordDraftsInfo
            val videoInfo = draftInfo.photoTextInfo.videoInfo
            // An empty path is passed when the draft has no video info.
            BGAVideoPreviewActivity.start(context, videoInfo?.videoPath ?: "")
        }


        val deleteBtn = findCachedView(R.id.videoDeleteBtn) as ImageView
        deleteBtn.setDebounceClickListener {
            deleteVideo()
        }
    }

    private fun bindCover() {
        val maxWidth = dpToPxInt(225)
        val maxHeight = dpToPxInt(249)
        val minHeight = dpToPxInt(126)
        val defaultSize = maxWidth
        var coverWidth = maxWidth
        var coverHeight = maxHeight
        val draftInfo = viewModel.getSlogInfo() as RecordDraftsInfo
        val videoInfo = draftInfo.photoTextInfo.videoInfo
        if (videoInfo == null) return
        // Square videos get a 225dp square cover.
        if (videoInfo.videoWidth == videoInfo.videoHeight) {
            coverWidth = defaultSize
            coverHeight = defaultSize
        } else if (videoInfo.videoWidth > videoInfo.videoHeight) {
            coverWidth = maxWidth
            // Landscape keeps the 225dp width and scales height, e.g. 1920x1080 gives about
            // 126.5dp, truncated to whole pixels; anything flatter is raised to the 126dp minimum.
            val ratio = coverWidth.toFloat() / videoInfo.videoWidth
            coverHeight = (videoInfo.videoHeight * ratio).toInt()

            if (coverHeight < minHeight) coverHeight = minHeight
        } else {
            // Portrait uses a 140dp width, e.g. 1080x1920 gives about 248.9dp, just under the
            // 249dp cap that taller ratios hit.
            coverWidth = dpToPxInt(140)
            val ratio = coverWidth.toFloat() / videoInfo.videoWidth
            coverHeight = (videoInfo.videoHeight * ratio).toInt()

            if (coverHeight > maxHeight) coverHeight = maxHeight
        }

        setCoverSize(coverWidth, coverHeight)

        ImageLoader.with(this)
            .load(videoInfo.videoThumbnail)
            .into(findCachedView(R.id.videoPreviewCoverImg) as RoundedImageView)
    }

    /**
     * Mutates the cover's existing layout params in place rather than assigning new ones.
     */
    private fun setCoverSize(width: Int, height: Int) {
        (findCachedView(R.id.videoPreviewCoverImg) as RoundedImageView).layoutParams.width = width
        (findCachedView(R.id.videoPreviewCoverImg) as RoundedImageView).layoutParams.height = height
    }

    private fun deleteVideo() {
        // Runs the steps in order inside doLaunch; the final DEFAULT value is ignored by this
        // view's own observer, which reacts only to VIDEO.
        doLaunch(context) {
            viewModel.releaseEngine()
            viewModel.cloneDraftInfo()
            (context as DynamicEditActivity).forceSaveDraft()
            viewModel.editType.value = DynamicEditType.DEFAULT
        }
    }

    private var viewCache: SparseArray<View>? = null

    // Looks up a child view by id, caching the result for later calls.
    fun findCachedView(resId: Int): View? {
        if (viewCache == null) viewCache = SparseArray()
        // A null lookup result is stored too, but get still returns null for it, so missing ids
        // are searched again on every call.
        var child = viewCache!!.get(resId)
        if (child == null) {
            child = findViewById(resId)
            viewCache!!.put(resId, child)
        }
        return child
    }
}
