/*
 * Shows a full-screen dialog with a poster of the awards from the current magic cube record,
 * scaled to fit the screen width, and a row of share buttons. onCreateView picks one of two
 * layouts and poster sizes by testing whether the scaled poster fits, and initView applies the
 * scale and wires the buttons. initData then loads the awards in the background and hands them to
 * the grid on the main thread. Each share button goes through sharePost, which reuses posterBitmap
 * while it is not recycled and otherwise renders the poster view into a new one. sendPost then
 * saves the image, passes it to an external app, or uploads it for in-app sharing.
 */
package com.welvevia.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.adapter.CubeGiftAdapter2
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MediaController
import com.welvevia.controller.UserController
import com.welvevia.cube.MagicCubeManager
import com.welvevia.data.ImMsgImg
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.log.UploadManager
import com.welvevia.qq.ShareCallback
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.NetworkUtil
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.getRelativeUrl
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.RoomCubeViewModel
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.coroutines.delay
import java.io.File

class RoomCubeAwardShareDialogFragment : BaseDialogFragment() {

    private lateinit var rootView: View
    private lateinit var containerMain: LinearLayout
    private lateinit var rvPoster: ScrollView
    private lateinit var containerPoster: LinearLayout
    private lateinit var containerPost: LinearLayout
    private lateinit var glAward: GridView
    private lateinit var containerShare: View
    /**
     * Rendered poster image, which can also be supplied through setPosterBitmap. This fragment
     * recycles whatever is stored here in onDestroyView.
     */
    private var posterBitmap: Bitmap? = null

    /**
     * True when the second layout and the 250×445 dp poster are used. The value is also passed to
     * the grid adapter.
     */
    private var useCompactLayout = false

    /**
     * These defaults are what isSmallScreen reads on a fresh instance, because onCreateView calls
     * it before assigning the final size.
     */
    private var posterWidthDp = 375
    private var posterHeightDp = 667

    private lateinit var adapter: CubeGiftAdapter2

    private val viewModel: RoomCubeViewModel by lazy {
        ViewModelProvider(this).get(RoomCubeViewModel::class.java)
    }

    fun setPosterBitmap(bitmap: Bitmap?) {
        posterBitmap = bitmap
    }

    /**
     * Lookup cache for findView, emptied in onDestroyView.
     */
    private var viewCache104: SparseArray<View>? = null

    companion object {
        /**
         * The side padding is doubled to 125 dp and then converted to px, so the poster's visible
         * width is the screen width minus 125 dp.
         */
        private const val sidePaddingDp = 62.5
        private const val headerOffsetDp = 45

        fun show(activity: FragmentActivity) {
            RoomCubeAwardShareDialogFragment().show(activity.supportFragmentManager, "RoomCubeAwardShareDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it is
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.shareDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 判断是否为小屏手机
        useCompactLayout = isSmallScreen()
        // Both layouts must contain every ID looked up below, because the casts and lateinit
        // fields assume they are found.
        if (!useCompactLayout) {
            posterWidthDp = 375
            posterHeightDp = 667
            rootView = inflater.inflate(R.layout.dialog_room_cube_award_share, container, false)
        } else {
            posterWidthDp = 250
            posterHeightDp = 445
            rootView = inflater.inflate(R.layout.dialog_room_cube_award_share2, container, false)
        }

        containerMain = rootView.findViewById(R.id.container) as LinearLayout
        rvPoster = rootView.findViewById(R.id.rv_poster) as ScrollView
        containerPost = rootView.findViewById(R.id.containerPost) as LinearLayout
        containerPoster = rootView.findViewById<LinearLayout>(R.id.containerPoster)
        glAward = rootView.findViewById<GridView>(R.id.gl_award)
        containerShare = rootView.findViewById<View>(R.id.containerShare)
        initView()

        return rootView
    }

    /**
     * This runs after onCreateView, so the adapter already exists when the award list is
     * delivered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists by then. The size is the screen size
        // in px, giving a full-screen overlay.
        dialog?.window?.setLayout(
            DensityUtils.getScreenWidth(requireContext()),
            DensityUtils.getScreenHeight(requireContext())
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycling here means a later sharePost call would see a recycled bitmap and render a new
        // one.
        posterBitmap?.recycle()
        clearViewCache()
    }

    private fun initView() {
        // A transparent selector hides the grid's press highlight on the poster.
        glAward.selector = ColorDrawable(Color.TRANSPARENT)
        // This must run after onCreateView has set posterWidthDp and posterHeightDp.
        adjustPosterLayout()

        adapter = CubeGiftAdapter2(context, useCompactLayout)
        glAward.adapter = adapter

        // Taps on the background, the scroll area or the poster frame all close the dialog.
        containerMain.setOnClickListener { dismiss() }

        rvPoster.setOnClickListener { dismiss() }

        containerPost.setOnClickListener {
            dismiss()
        }

        rootView.findViewById<View>(R.id.ll_share_save).setDebounceClickListener {
            sharePost(ShareType.SHARE_TYPE_SAVE_TO_DISK)
        }
        rootView.findViewById<View>(R.id.ll_share_wx).setDebounceClickListener {
            sharePost(ShareType.SHARE_TYPE_WX_FRIEND)
        }
        rootView.findViewById<View>(R.id.ll_share_wx_circle).setDebounceClickListener {
            sharePost(ShareType.SHARE_TYPE_WX_CIRCLE)
        }
        // The QQ friend button is hidden, so no button here calls sharePost with
        // SHARE_TYPE_QQ_FRIEND.
        rootView.findViewById<LinearLayout>(R.id.ll_share_qq).gone()
        rootView.findViewById<View>(R.id.ll_share_qzone).setDebounceClickListener {
            sharePost(ShareType.SHARE_TYPE_QQ_ZONE)
        }
        rootView.findViewById<View>(R.id.ll_share_im).setDebounceClickListener {
            sharePost(ShareType.SHARE_TYPE_INNER)
        }
    }

    private fun initData() {
        viewModel.launchBackground {
            loadCurrentCubeAwardList()
        }
    }

    private fun adjustPosterLayout() {
        val scale = getPosterScale()
        // Scaling happens around the view's centre but keeps its full layout box, so the visible
        // poster shrinks by height×(1−scale), half at the top and half at the bottom. Subtracting
        // that half from the header offset pulls neighbouring views into the gap. For a 667 dp
        // poster at scale 0.8, the margin is 45 − 66.7 ≈ −21.7 dp, computed in px and truncated
        // toward zero.
        val margin = (headerOffsetDp.dpToPxInt() - posterHeightDp.dpToPxInt() * (1 - scale) / 2).toInt()

        val params = LinearLayout.LayoutParams(posterWidthDp.dpToPxInt(), posterHeightDp.dpToPxInt()).apply {
            setMargins(0, margin, 0, margin)
        }
        containerPoster.scaleX = scale
        containerPoster.scaleY = scale
        containerPoster.layoutParams = params
    }

    private fun loadCurrentCubeAwardList() {
        // If there is no record or the JSON parses to null, the method returns and the grid stays
        // empty.
        val record = MagicCubeManager.getOrCreateRecord() ?: return
        val token = object : TypeToken<List<UuCommon.UU_MagicGiftAwardInfo>>() {}.type
        val awardListJson = Gson().fromJson<List<UuCommon.UU_MagicGiftAwardInfo>>(record.giftIdListStr, token) ?: return

        val awardList = ArrayList<CubeGiftAdapter2.CubeGiftInfo>()
        // Entries with the same relatedId and relatedType are merged by adding genNum into count.
        // The first entry's other fields are the ones kept.
        for (award in awardListJson) {
            val existing = awardList.firstOrNull {
                it.relatedId == award.relatedId && it.relatedType == award.relatedType
            }
            if (existing != null) {
                existing.count = existing.count + award.genNum
            } else {
                awardList.add(
                    CubeGiftAdapter2.CubeGiftInfo(
                        award.awardId,
                        award.name,
                        award.iconUrl.addHost(),
                        award.genNum,
                        award.price,
                        award.relatedId,
                        award.relatedType
                    )
                )
            }
        }
        onMainThread {
            // 1 to 3 awards go in a single row, 4 go in a 2×2 grid, and 5 or more use 4 columns.
            // With 0 awards the column count is left unchanged.
            if (awardList.size in 1..3) {
                glAward.numColumns = awardList.size
            } else if (awardList.size == 4) {
                glAward.numColumns = 2
            } else if (awardList.size >= 5) {
                glAward.numColumns = 4
            }
            // At most 8 awards are shown, chosen by highest giftValue. With 10 awards the grid has
            // 4 columns and shows the top 8 in two rows.
            val showCount = if (awardList.size < 8) awardList.size else 8
            val sorted = awardList.sortedByDescending { it.giftValue }
            val displayList = sorted.subList(0, showCount)
            adapter.updateItems(displayList)
        }
    }

    // 分享
    fun sharePost(shareType: ShareType) {
        // Reading into a local lets the null and isRecycled checks apply to a stable value.
        val cachedBitmap = posterBitmap
        if (cachedBitmap == null || cachedBitmap.isRecycled) {
            makePostImage { bitmap ->
                setPosterBitmap(bitmap)
                sendPost(shareType, bitmap)
            }
        } else {
            sendPost(shareType, cachedBitmap)
        }
    }

    private fun sendPost(type: ShareType, bitmap: Bitmap) {
        when (type) {
            ShareType.SHARE_TYPE_WX_FRIEND -> {
                ShareUtil.instance.shareImage(bitmap, ShareUtil.instance.getWxFriendScene())
            }
            ShareType.SHARE_TYPE_WX_CIRCLE -> {
                ShareUtil.instance.shareImage(bitmap, ShareUtil.instance.getWxCircleScene())
            }
            ShareType.SHARE_TYPE_QQ_ZONE,
            ShareType.SHARE_TYPE_QQ_FRIEND -> {
                // Both QQ targets need a host activity and a saved file. A null path means saving
                // failed, and nothing further happens.
                activity?.let { safeActivity ->
                    savePosterImage(bitmap) { path ->
                        if (path == null) return@savePosterImage
                        if (type == ShareType.SHARE_TYPE_QQ_FRIEND) {
                            ShareUtil.instance.shareToQq(safeActivity, path, object : ShareCallback {
                                override fun onComplete(response: Any?) {
                                }

                                override fun onCancel() {
                                }
                            })
                        } else {
                            ShareUtil.instance.shareToQzone(safeActivity, path, object : ShareCallback {
                                override fun onComplete(response: Any?) {
                                }

                                override fun onCancel() {
                                }
                            })
                        }
                    }
                }
            }
            ShareType.SHARE_TYPE_SAVE_TO_DISK -> {
                savePosterImage(bitmap) { path ->
                    if (path != null) {
                        ToastUtils.show("保存成功")
                    } else {
                        ToastUtils.show("保存失败")
                    }
                }
            }
            // In-app sharing needs the image on disk first, because it is compressed and uploaded
            // from its path.
            ShareType.SHARE_TYPE_INNER -> {
                savePosterImage(bitmap) { path ->
                    if (path != null) {
                        uploadShareImage(path)
                    }
                }
            }
            else -> {
                // Any other ShareType only shows a message.
                ToastUtils.show("暂不支持此类型的分享")
            }
        }
    }

    /**
     * The host activity must be a BaseActivity or the cast throws. If the fragment is detached,
     * nothing happens and the callback never runs.
     */
    fun makePostImage(callback: (Bitmap) -> Unit) {
        activity?.let { act ->
            (act as BaseActivity).doIOLaunch {
                // The poster is scrolled to the bottom, and the 200 ms delay gives the scroll time
                // to settle before the view is drawn.
                onMainThread { rvPoster.fullScroll(ScrollView.FOCUS_DOWN) }
                delay(200L)
                onMainThread {
                    // The bitmap matches containerPoster's layout width and height, so it is the
                    // full unscaled poster size in px, not the shrunken on-screen size.
                    val bitmap = drawViewToBitmap(containerPoster)
                    callback(bitmap)
                }
            }
        }
    }

    fun savePosterImage(bitmap: Bitmap, callback: (String?) -> Unit) {
        activity?.let { act ->
            (act as BaseActivity).doIOLaunch {
                // A uid of 0 is used when there is no user info. The timestamp gives each save its
                // own file name.
                val userId = UserController.getInstance().getUserInfo()?.uid ?: 0
                val saveFile = File(MediaController.getCacheDir(), "cube_award_post_${System.currentTimeMillis()}_$userId.jpg")
                // The callbacks treat a null result as a failed save.
                val result = ImageUtils.saveAndScanBitmap(AppHelper.getContext(), bitmap, saveFile.absolutePath)
                // The callback is posted back to the main thread because the callers show toasts
                // and open dialogs.
                onMainThread { callback(result) }
            }
        }
    }

    fun uploadShareImage(imagePath: String) {
        context?.let { ctx ->
            ImgCompressUtil.compress(ctx.applicationContext, listOf(imagePath), ImageUploadCallback(imagePath))
        }
    }

    private inner class ImageUploadCallback(
        private val imagePath: String
    ) : ImgCompressUtil.OnCompressListener {
        override fun onSuccess(compressedImages: List<File>) {
            // first() throws if the compressor reports success with an empty list.
            val compressPath = compressedImages.first().path
            val decodeOptions = ImageUtils.createDecodeOptions()
            val uploadManager = UploadManager.getInstance()
            val sampleSize = uploadManager.calculateSampleSize(decodeOptions, compressPath)
            // The width and height are read from decodeOptions after calculateSampleSize has been
            // called with them.
            val imgInfo = ImMsgImg(compressPath, decodeOptions.outWidth, decodeOptions.outHeight)
            // Without a network there is only a toast and no upload.
            if (NetworkUtil.isNetworkAvailable(context)) {
                UploadManager.getInstance().uploadImImg(compressPath, sampleSize) {
                    if (it.isNullOrEmpty()) {
                        ToastUtils.show("图片上传失败")
                    } else {
                        // The uploaded URL is stored as a path relative to
                        // HcConstants.imChatBigDir before the in-app share list opens. If the
                        // activity is not a BaseActivity, no dialog opens.
                        imgInfo.img = getRelativeUrl(it, HcConstants.imChatBigDir)
                        (activity as? BaseActivity)?.let { act ->
                            ShareListViewDialog(act, imageShareInfo = imgInfo).show()
                        }
                    }
                }
            } else {
                ToastUtils.show(R.string.network_disable_tips)
            }
        }
    }

    /**
     * Computes the ratio of the available width to the poster width. On a 360 dp wide screen with
     * the 375 dp poster, that is (360 − 125) / 375 ≈ 0.627.
     */
    private fun getPosterScale(): Float {
        val scrWidth = DensityUtils.getScreenWidth(requireContext())
        val contentWidth = scrWidth - (sidePaddingDp * 2).toInt().dpToPxInt()
        val width = posterWidthDp.dpToPxInt()
        return contentWidth.toFloat() / width.toFloat()
    }

    /**
     * Uses the full height loss, unlike the half used in adjustPosterLayout. At 360 dp wide, 45 −
     * 667 × 0.373 ≈ −204 dp, which is below 0, so the compact layout is chosen.
     */
    private fun isSmallScreen(): Boolean {
        val scale = getPosterScale()
        val margin = (headerOffsetDp.dpToPxInt() - posterHeightDp.dpToPxInt() * (1 - scale)).toInt()
        return margin < 0
    }

    /**
     * Bitmap.createBitmap throws when the width or height is 0, so the view must already be laid
     * out when this is called.
     */
    private fun drawViewToBitmap(root: ViewGroup): Bitmap {
        val w = root.width
        val h = root.height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        return bitmap
    }

    /**
     * The cache is created lazily and only stores views that were found. Misses are looked up
     * again on each call, and the result is null once the fragment's view is gone.
     */
    override fun findView(viewIdRes: Int): View? {
        if (viewCache104 == null) {
            viewCache104 = SparseArray()
        }
        var cacheView = viewCache104?.get(viewIdRes)
        if (cacheView == null) {
            cacheView = view?.findViewById(viewIdRes)
            if (cacheView != null) {
                viewCache104?.put(viewIdRes, cacheView)
            }
        }
        return cacheView
    }

    override fun clearViewCache() {
        viewCache104?.clear()
    }
}
