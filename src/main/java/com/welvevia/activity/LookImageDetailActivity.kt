/*
 * Shows a swipeable full-screen gallery of image paths or URLs. Callers open it through one of the
 * companion starters, whose extras feed loadIntentExtras, and that method must run before initView
 * because the pager, title and indicator all read photoList and currentPosition.
 * ImageDetailAdapter builds one ImageDetailFragment per path. Page swipes write currentPosition,
 * and its observer refreshes the index text and dots. Back, close and drag gestures return the
 * shown position as the result and finish with a shared-element transition. Delete reports the
 * index to Flutter or UIBus, and download saves the current image through Glide.
 */
package com.welvevia.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.photopicker.util.BGABrowserPhotoViewAttacher
import cn.bingoogolapple.photopicker.widget.BGAImageView
import com.bumptech.glide.request.transition.Transition as GlideTransition
import com.bumptech.glide.request.target.CustomTarget
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.fragment.ImageDetailFragment
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListenerWithToast
import com.welvevia.view.DragViewPager
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.controller.MediaController
import com.welvevia.FlutterBoostHelper
import permissions.dispatcher.PermissionUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class LookImageDetailActivity : BaseGradientBgActivity() {
    companion object {
        /**
         * Opens a single resource string. Because PHOTO_RES sets hasPhotoRes, the index text and
         * delete button stay hidden, and JUST_PREVIEW shows the download button.
         */
        fun startPreview(activity: Activity, photoRes: String) {
            activity.startActivity(
                Intent(activity, LookImageDetailActivity::class.java).apply {
                    putExtra("PHOTO_RES", photoRes)
                    putExtra("JUST_PREVIEW", true)
                }
            )
        }

        /**
         * The holder view and the name "TRANSITION_NAME" drive the shared-element animation.
         * setPrimaryItem gives the shown page's photoImg the same name, so the animation can match
         * it on both entry and return.
         */
        fun startNetworkPreview(
            activity: Activity,
            position: Int,
            picUrls: ArrayList<String>,
            holder: WeakReference<View>
        ) {
            activity.startActivity(
                Intent(activity, LookImageDetailActivity::class.java).apply {
                    putExtra("PHOTO_LIST", picUrls)
                    putExtra("CURRENT_POSITION", position)
                    putExtra("JUST_PREVIEW", true)
                    putExtra("IS_NETWORK_IMAGE", true)
                },
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    holder.get(),
                    "TRANSITION_NAME"
                ).toBundle()
            )
        }

        /**
         * Leaves out JUST_PREVIEW, so updateTitle shows the delete button. IS_NETWORK_IMAGE falls
         * back to false in loadIntentExtras.
         */
        fun startWithCover(
            activity: Activity,
            position: Int,
            picUrls: ArrayList<String>,
            holder: WeakReference<View>,
            withCover: Boolean
        ) {
            activity.startActivity(
                Intent(activity, LookImageDetailActivity::class.java).apply {
                    putExtra("PHOTO_LIST", picUrls)
                    putExtra("CURRENT_POSITION", position)
                    putExtra("PHOTO_WITH_COVER", withCover)
                },
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    holder.get(),
                    "TRANSITION_NAME"
                ).toBundle()
            )
        }

        /**
         * Starts without a shared element. FROM_TYPE picks dot indicators for FromType.Ablumn or
         * the "n/total" text otherwise, and FromType.EditInfo sends deletes to Flutter.
         */
        fun startWithFromType(
            activity: Activity,
            position: Int,
            picUrls: ArrayList<String>,
            fromType: Int,
            justPreview: Boolean,
            isNetWork: Boolean
        ) {
            activity.startActivity(
                Intent(activity, LookImageDetailActivity::class.java).apply {
                    putExtra("PHOTO_LIST", picUrls)
                    putExtra("CURRENT_POSITION", position)
                    putExtra("JUST_PREVIEW", justPreview)
                    putExtra("IS_NETWORK_IMAGE", isNetWork)
                    putExtra("FROM_TYPE", fromType)
                }
            )
        }
    }

    private var withCover = false
    private var hasPhotoRes = false
    private var isNetworkImage = false
    private var justPreview = false
    private var fromType = 0
    /**
     * Created on first use by findViewByIdCached, mapping a view id to the view it found.
     */
    private var viewCache26: SparseArray<View>? = null

    /**
     * Starts at 0 and is overwritten from the intent. The pager listener writes it and the
     * observer reads it back, so it is the single source for the shown page.
     */
    private val currentPosition: MutableLiveData<Int> = MutableLiveData(0)
    private val photoList: ArrayList<String> = ArrayList()

    private val imageAdapter: ImageDetailAdapter by lazy {
        ImageDetailAdapter(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The shared-element enter animation waits until startPostponedEnterTransition is called
        // for this window.
        postponeEnterTransition()
        window.sharedElementEnterTransition.duration = 200
        window.sharedElementExitTransition.duration = 200
        loadIntentExtras()
        initView()
        initListeners()
        observeCurrentPosition()
    }

    /**
     * When both extras are present, the PHOTO_RES entry is appended after the PHOTO_LIST entries.
     * A missing FROM_TYPE becomes FromType.UnKnow (0).
     */
    private fun loadIntentExtras() {
        withCover = intent.getBooleanExtra("PHOTO_WITH_COVER", false)
        isNetworkImage = intent.getBooleanExtra("IS_NETWORK_IMAGE", false)
        justPreview = intent.getBooleanExtra("JUST_PREVIEW", false)
        fromType = intent.getIntExtra("FROM_TYPE", FromType.UnKnow.value)

        currentPosition.value = intent.getIntExtra("CURRENT_POSITION", 0)

        intent.getStringArrayListExtra("PHOTO_LIST")?.let {
            photoList.addAll(it)
        }

        intent.getStringExtra("PHOTO_RES")?.let {
            photoList.add(it)
            hasPhotoRes = true
        }
    }

    /**
     * The lambdas given to the DragViewPager read imageAdapter at call time, so they always follow
     * the page that setPrimaryItem last marked as primary. setCurrentItem jumps without animation
     * to the start position.
     */
    private fun initView() {
        updateTitle()

        if (justPreview) {
            isShown(findViewByIdCached(R.id.downBtn) as ImageView)
        }

        (findViewByIdCached(R.id.viewpager) as DragViewPager).apply {
            adapter = imageAdapter
            setCurrentItem(currentPosition.value!!, false)

            setCurrentShowView {
                imageAdapter.currentView?.findViewById<BGAImageView>(R.id.photoImg)
            }

            setPictureScaleCheck {
                imageAdapter.currentInfo?.isOriginalScale() ?: false
            }

            setBackCallback {
                onBackClick()
            }
        }
        // Album mode shows dots only when there is more than one photo. For example, three photos
        // opened at position 1 give three dots with the second one selected, and the "n/total"
        // text is hidden.
        if (fromType == FromType.Ablumn.value) {
            if (photoList.size > 1) {
                isShown(findViewByIdCached(R.id.giftindicator) as LinearLayout)
            } else {
                isGone(findViewByIdCached(R.id.giftindicator) as LinearLayout)
            }
            isGone(findViewByIdCached(R.id.indexTxt) as TextView)
            buildIndicator(
                findViewByIdCached(R.id.giftindicator) as LinearLayout,
                photoList.size,
                currentPosition.value ?: 0
            )
        } else {
            isGone(findViewByIdCached(R.id.giftindicator) as LinearLayout)
            isShown(findViewByIdCached(R.id.indexTxt) as TextView)
        }
    }

    override fun onResume() {
        super.onResume()
        window.decorView.isFocusable = true
    }

    /**
     * The observer runs updateTitle for every new position value while the activity is started,
     * including the value set from the intent.
     */
    private fun observeCurrentPosition() {
        observeLiveData(currentPosition, this) {
            updateTitle()
        }
    }

    private fun initListeners() {
        // For EditInfo the index goes to Flutter as the "deletePhoto" event. Otherwise it is
        // posted as OP.IndexEvent. In both branches the activity then finishes without setting a
        // result.
        findViewById<View>(com.shengdao.R.id.deleteBtn).setPreventClickListenerWithToast {
            if (fromType == FromType.EditInfo.value) {
                FlutterBoostHelper.sendEventToFlutter(
                    "deletePhoto",
                    HashMap<String, Any>().apply {
                        put("index", currentPosition.value!!)
                    }
                )
            } else {
                UIBus.post(OP.IndexEvent(currentPosition.value!!))
            }
            finish()
        }

        findViewById<View>(com.shengdao.R.id.closeBtn).setPreventClickListenerWithToast {
            onBackClick()
        }

        findViewById<View>(com.shengdao.R.id.downBtn).setPreventClickListenerWithToast {
            if (!PermissionUtils.hasSelfPermissions(
                    this,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                // The dialog text explains why the storage permission is needed, and
                // onRequestPermissionsResult dismisses it once the user answers.
                showPermissionDialog("用于保存文件至相册。")
            }

            saveImageWithPermissionCheck()
        }

        // Keeps the download button above the navigation bar
        window.decorView.setOnApplyWindowInsetsListener { _, insets ->
            val navigationBarHeight = try {
                // getIdentifier returns 0 when the system dimen is absent, and
                // getDimensionPixelSize then throws, so the catch falls back to a height of 0.
                val resourceId =
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                resources.getDimensionPixelSize(resourceId)
            } catch (e: Throwable) {
                0
            }

            // A bar counts as present only when the bottom inset equals that height exactly. For
            // example, with a height and inset of 126px the button gets a 126px bottom margin and
            // a 20dp right margin, while an inset of 0 leaves the layout untouched.
            val hasNavigationBar =
                insets != null && insets.systemWindowInsetBottom == navigationBarHeight
            val bottomInsets = insets?.systemWindowInsetBottom ?: 0
            if (hasNavigationBar && bottomInsets <= navigationBarHeight) {
                (findViewByIdCached(R.id.downBtn) as ImageView).run {
                    (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                        0,
                        0,
                        dpToPxInt(20),
                        navigationBarHeight
                    )
                }
            }

            insets
        }

        (findViewByIdCached(R.id.viewpager) as DragViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Writing the LiveData here is what triggers updateTitle through
            // observeCurrentPosition.
            override fun onPageSelected(position: Int) {
                currentPosition.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Adds one dot per photo, with a gap equal to the dot size after every dot except the last.
     * When size is 0 the range 0..-1 is empty and no dots are added.
     */
    private fun buildIndicator(linearLayout: LinearLayout, size: Int, position: Int) {
        linearLayout.removeAllViews()
        for (index in 0..(size - 1)) {
            View(this).apply {
                if (index == position) {
                    isSelected = true
                }
                setBackgroundResource(R.drawable.gift_indicator_cicle_bg)
                val widthHeight = this@LookImageDetailActivity.resources.getDimensionPixelSize(R.dimen.gift_indicator_w)
                val params = LinearLayout.LayoutParams(widthHeight, widthHeight)
                if (index != size - 1) {
                    params.rightMargin = this@LookImageDetailActivity.resources.getDimensionPixelSize(R.dimen.gift_indicator_w)
                }
                linearLayout.addView(this, params)
            }
        }
    }

    /**
     * Marks exactly one child as selected and clears all the others. A position outside the child
     * range leaves every dot unselected.
     */
    private fun selectIndicator(linearLayout: LinearLayout, position: Int) {
        for (index in 0..(linearLayout.childCount - 1)) {
            linearLayout.getChildAt(index).isSelected = index == position
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Closes the explanation dialog, then passes the grant results to the two-argument overload
     * that handles the storage request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Loads the current path as a bitmap and writes it to MediaController.getSaveDir(). The
     * loading dialog is hidden on both success and failure.
     */
    fun saveImage() {
        val position = currentPosition.value ?: 0
        if (position < 0 || photoList.size <= 0) return
        showLoadingDialog()
        val path = photoList[position]
        ImageLoader.with(this)
            .asBitmap()
            .load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: GlideTransition<in Bitmap>?) {
                    hideLoading()
                    // When the last '/' is past index 0, the name is the millisecond timestamp
                    // plus "_slog_img" plus the final segment, so "/pics/a/b.png" becomes
                    // "<millis>_slog_imgb.png". "b.png" or "/b.png" become
                    // "<millis>_slog_img_.jpg".
                    val imageFile = File(
                        MediaController.getSaveDir(),
                        if (path.lastIndexOf('/') > 0) {
                            System.currentTimeMillis().toString() + "_slog_img" + path.substring(path.lastIndexOf('/') + 1)
                        } else {
                            "${System.currentTimeMillis()}_slog_img_.jpg"
                        }
                    )
                    ImageUtils.saveAndScanBitmap(activity, bitmap, imageFile.absolutePath)
                    ToastUtils.Instance.show(R.string.save_img)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideLoading()
                    ToastHelper.showToast("保存失败")
                }

                // The bitmap is used only inside onResourceReady, so there is nothing to release
                // when the target is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Outcome handler for a refused storage request: it closes the explanation dialog and shows a
     * toast.
     */
    fun showStoragePermissionDenied() {
        dismissPermissionDialog()
        ToastHelper.showToast("没有存储权限")
    }

    /**
     * Shows the same toast as showStoragePermissionDenied after closing the dialog.
     */
    fun showStoragePermissionMissing() {
        dismissPermissionDialog()
        ToastHelper.showToast("没有存储权限")
    }

    /**
     * Runs on every position change. The index text is 1-based, so position 2 of 5 shows "3/5".
     * The delete button appears only when the view is neither a preview nor a single resource.
     */
    private fun updateTitle() {
        isGone(findViewByIdCached(R.id.ctTitle) as ConstraintLayout)
        if (!hasPhotoRes) {
            (findViewByIdCached(R.id.indexTxt) as TextView).text =
                "${currentPosition.value!! + 1}/${photoList.size}"
        }
        setBackIcon(R.drawable.toptab_back)

        if (!justPreview && !hasPhotoRes) {
            isShown(findViewByIdCached(R.id.deleteBtn) as TextView)
        }

        if (fromType == FromType.Ablumn.value) {
            selectIndicator(findViewByIdCached(R.id.giftindicator) as LinearLayout, currentPosition.value!!)
        }
    }

    /**
     * Returns the position being shown as RESULT_OK so the opener can sync to it.
     * finishAfterTransition plays the shared-element return when one was set up.
     */
    override fun onBackClick() {
        val intent = Intent().apply {
            putExtra("CURRENT_POSITION", currentPosition.value!!)
        }

        setResult(Activity.RESULT_OK, intent)

        finishAfterTransition()
    }

    /**
     * Sends the hardware back key through onBackClick so it sets the same result and transition as
     * the close button and drag-back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int = R.layout.activity_look_image_detail

    /**
     * Looks up each id in the layout once and answers later calls from viewCache26.
     */
    override fun findViewByIdCached(id: Int): View? {
        if (viewCache26 == null) {
            viewCache26 = SparseArray()
        }
        var view = viewCache26!!.get(id)
        if (view == null) {
            view = findViewById<View>(id)
            viewCache26!!.put(id, view)
        }
        return view
    }

    /**
     * These values are compared against the raw FROM_TYPE int, so callers must pass the matching
     * value (0, 1 or 3).
     */
    enum class FromType(val value: Int) {
        UnKnow(0),
        Ablumn(1),
        EditInfo(3)
    }

    /**
     * An inner class, so page count and fragment arguments come straight from the activity's
     * photoList and flags.
     */
    inner class ImageDetailAdapter(
        fm: FragmentManager,
    ) : FragmentStatePagerAdapter(
        fm
    ) {
        override fun getItem(position: Int): Fragment =
            createFragment(position)

        override fun getCount(): Int {
            return photoList.size
        }

        /**
         * IS_CURRENT_PAGE is true only for the fragment whose index equals currentPosition when
         * that fragment is created.
         */
        fun createFragment(i: Int): ImageDetailFragment =
            ImageDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("PICTURE_URL", photoList[i])
                    val current = currentPosition.value
                    putBoolean("IS_CURRENT_PAGE", current != null && i == current)
                    putBoolean("IS_NETWORK_IMAGE", isNetworkImage)
                    putBoolean("WITH_COVER", withCover)
                }
                setBackCallback {
                    this@LookImageDetailActivity.onBackClick()
                }
            }

        /**
         * Updated only in setPrimaryItem. It stays null until the pager picks a primary page, or
         * when that fragment has no view yet.
         */
        var currentView: View? = null
            private set

        var currentInfo: BGABrowserPhotoViewAttacher? = null
            private set

        /**
         * Clears "TRANSITION_NAME" from the previous page's image before setting it on the new
         * one. Only one view ever carries the name, so the return animation targets the page being
         * shown.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            currentView?.findViewById<BGAImageView>(R.id.photoImg)?.also {
                it.transitionName = ""
            }
            (`object` as ImageDetailFragment).let {
                currentView = it.view

                currentView?.findViewById<BGAImageView>(R.id.photoImg)?.also {
                    it.transitionName = "TRANSITION_NAME"
                }

                currentInfo = it.getImageInfo()
            }
        }
    }

}
