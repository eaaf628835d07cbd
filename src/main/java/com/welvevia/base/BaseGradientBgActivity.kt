/*
 * Builds a screen on the activity_gradient_bg layout and fills its ctlContainer LinearLayout in a
 * fixed order: an optional background, an optional extra layout (a title bar by default), and then
 * the subclass layout from getLayoutId, which takes the remaining height. onCreate calls
 * initBaseView, and initBaseView calls initLayout2. Back, more and search views found in the
 * layout have their clicks wired to overridable hooks. The title and button helpers look views up
 * on every call and do nothing when a view is absent. findViewByIdCached keeps lookups in a
 * SparseArray that is created on first use.
 */
package com.welvevia.base

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog

abstract class BaseGradientBgActivity : BaseActivity() {
    /**
     * Created on the first findViewByIdCached call, keyed by view id.
     */
    private var viewCache2: SparseArray<View?>? = null

    /**
     * Assigned in initLayout2, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseContentView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBaseView()
    }

    /**
     * setContentView must come first, because findViewByIdCached searches the activity's content
     * and would find no ctlContainer before it.
     */
    open fun initBaseView() {
        StatusBarUtil.setStatusBarMode(this, false)

        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_gradient_bg, null, false))

        val bgRes = getContainerBackgroundRes()

        // -1 means "keep the layout's own background", which is the default from
        // getContainerBackgroundRes.
        if (bgRes != -1) {
            (findViewByIdCached(R.id.ctlContainer) as LinearLayout).setBackgroundResource(bgRes)
        }

        initLayout2()
    }

    open fun setBackIcon(resId: Int) {
        val im = findViewById<ImageView>(com.shengdao.R.id.ivBackBase)

        im?.setImageResource(resId)
    }

    fun initLayout2() {
        val llRes = getExtraLayoutRes()

        // Only a positive id is inflated, so a subclass returning 0 gets no title bar. Because
        // this view is added before baseContentView, it sits first in the container.
        if (llRes > 0) {
            val view = LayoutInflater.from(this).inflate(llRes, null, false)
            (findViewByIdCached(R.id.ctlContainer) as LinearLayout).addView(view)
        }

        // Each control is optional: ?.let skips the wiring when the inflated layouts lack that id.
        val backImgv = findViewById<View>(com.shengdao.R.id.ivBackBase)

        backImgv?.let {
            it.setPreventClickListener {
                onBackClick()
            }
        }

        val backTV = findViewById<View>(R.id.tvBackBase)

        backTV?.let {
            it.setPreventClickListener {
                onBackClick()
            }
        }

        val moreImgv = findViewById<View>(com.shengdao.R.id.ivMoreBase)

        moreImgv?.let {
            it.setPreventClickListener {
                onMoreClick()
            }
        }

        val moreTV = findViewById<View>(com.shengdao.R.id.tvMoreBase)

        moreTV?.let {
            it.setPreventClickListener {
                onMoreClick()
            }
        }

        findViewById<View>(R.id.ivSearch)?.let {
            it.setPreventClickListener {
                onSearchClick()
            }
        }

        // The view is inflated without a parent, so its root layout params are ignored and
        // replaced by param below.
        baseContentView = LayoutInflater.from(this).inflate(getLayoutId(), null, false)

        // A height of 0 with weight 1 gives the content the height the earlier children leave
        // free. This works when ctlContainer lays out vertically.
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)

        param.weight = 1f

        (findViewByIdCached(R.id.ctlContainer) as LinearLayout).addView(baseContentView, param)

    }

    open fun getContainerBackgroundRes(): Int {
        return -1
    }

    open fun getExtraLayoutRes(): Int {
        return R.layout.item_title_bar
    }

    /**
     * An empty title returns early, leaving the previous text in place. A missing view only logs a
     * warning.
     */
    fun setTitle(title: String) {
        val cTitle: CharSequence? = title

        if (TextUtils.isEmpty(cTitle)) {
            return
        }

        val titleTV = findViewById<TextView>(com.shengdao.R.id.tvTitleBase)

        titleTV?.let {
            it.text = cTitle
        } ?: SDLog.w(tagName, "The view with id 'tvTitleBase' is not exists, please check your custom title bar layout. ")
    }

    /**
     * Each call appends one more view. The non-null cast throws if llCustomTitleBase is not in the
     * layout.
     */
    fun setCustomTitle(customView: View) {
        (findViewByIdCached(R.id.llCustomTitleBase) as LinearLayout).addView(customView)

        (findViewByIdCached(R.id.llCustomTitleBase) as LinearLayout).show()
    }

    /**
     * resId 0 keeps the current image, and enable alone decides between VISIBLE and GONE.
     */
    open fun enableMenuBtn(enable: Boolean, resId: Int = 0) {
        val im = findViewById<ImageView>(com.shengdao.R.id.ivMoreBase)

        if (resId > 0) {
            im?.setImageResource(resId)
        }

        if (enable) {
            im?.visibility = View.VISIBLE
        } else {
            im?.visibility = View.GONE
        }


    }

    open fun enableSearchBtn(enable: Boolean, resId: Int) {
        val im = findViewById<ImageView>(R.id.ivSearch)

        if (resId > 0) {
            im?.setImageResource(resId)
        }

        if (enable) {
            im?.visibility = View.VISIBLE
        } else {
            im?.visibility = View.GONE
        }
    }

    /**
     * The more icon is always hidden here. The text is set even when enable is false.
     */
    open fun enableMoreText(enable: Boolean, title: String) {
        val imgV = findViewById<ImageView>(com.shengdao.R.id.ivMoreBase)
        val tv = findViewById<TextView>(com.shengdao.R.id.tvMoreBase)

        imgV?.visibility = View.GONE

        tv?.text = title

        if (enable) {
            tv?.visibility = View.VISIBLE
        } else {
            tv?.visibility = View.GONE
        }
    }

    /**
     * The default closes the activity, and both the back icon and the back text route here.
     */
    open fun onBackClick() {
        finish()
    }

    open fun onMoreClick() {

    }

    open fun onSearchClick() {

    }

    /**
     * Returns null when the title bar layout has no tvBackBase.
     */
    fun getBackTextView(): TextView? {
        return findViewById(R.id.tvBackBase)
    }

    abstract fun getLayoutId(): Int

    // Caches views by id to avoid repeated lookups
    override fun findViewByIdCached(resId: Int): View? {
        if (null == viewCache2) {
            viewCache2 = SparseArray<View?>()
        }

        // apply returns the looked-up view itself, so the first call both stores and returns it. A
        // null result is stored too, but get then yields null again, so missing ids are searched
        // on every call.
        return viewCache2!!.get(resId) ?: findViewById<View?>(resId).apply {
            viewCache2!!.put(resId, this)
        }
    }

}
