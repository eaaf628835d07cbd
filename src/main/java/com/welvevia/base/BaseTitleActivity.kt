/*
 * Assembles the screen from activity_base_title: it finds lyRoot and flContent, inserts a title
 * bar at the top of lyRoot, places the subclass view from createContentView inside flContent, sets
 * the content and then calls dismiss2. When reset returns true, the title bar is wrapped under a
 * StatusBarView, and the window is drawn under a transparent status bar. The title bar's left and
 * right slots are filled from createLeftBarView and getRightBarView, and their clicks go to
 * onTitleBarLeftClick and onTitleBarRightClick. findViewByIdCached keeps lookups in a lazily
 * created SparseArray.
 */
package com.welvevia.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.view.StatusBarView

abstract class BaseTitleActivity : BaseActivity() {

    /**
     * Readable from outside but assigned only in onCreate, and null before it.
     */
    var rootView: ViewGroup? = null
        private set

    private var contentRoot: ViewGroup? = null

    private var contentFrame: FrameLayout? = null

    private var titleBar: View? = null

    private var rightBarLayout: LinearLayout? = null

    private var leftBarLayout: LinearLayout? = null

    private var viewCache9: SparseArray<View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(this)
        val rootView = layoutInflater.inflate(R.layout.activity_base_title, null, false)
        // The cast requires the layout's root to be a ViewGroup, or it throws.
        this.rootView = rootView as ViewGroup

        this.contentRoot = rootView.findViewById<ViewGroup>(R.id.lyRoot)
        this.contentFrame = rootView.findViewById<FrameLayout>(R.id.flContent)
        this.titleBar = inflateTitleBar(layoutInflater, this.contentRoot)
        if (this.titleBar != null) {

            if (this.reset()) {
                // On API 21 and up, content is laid out under the status bar. On older versions,
                // the wrapper below is still added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    window.statusBarColor = Color.TRANSPARENT // Transparent status bar
                }

                // The wrapper stacks StatusBarView above the title bar. The title bar's height is
                // fixed to title_height.
                val statusBarWrapper = LinearLayout(this)
                statusBarWrapper.orientation = LinearLayout.VERTICAL

                var statusBar = StatusBarView(this)
                statusBarWrapper.addView(statusBar)
                var titleBarParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.title_height)
                )
                statusBarWrapper.addView(this.titleBar, titleBarParams)
                // Index 0 places the wrapper before flContent. (-1, -2) means match width, wrap
                // height.
                this.contentRoot!!.addView(statusBarWrapper, 0, FrameLayout.LayoutParams(-1, -2))
            } else {
                // Without reset, the title bar alone goes first, keeping the height from its own
                // layout params.
                this.contentRoot!!.addView(this.titleBar, 0)
            }
        }

        var contentView = this.createContentView()
        // -1, -1 are MATCH_PARENT for width and height, so the content fills flContent.
        this.contentFrame!!.addView(contentView, -1, -1)

        setContentView(this.rootView)
        this.dismiss2()

    }


    open fun inflateTitleBar(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing the container with attachToRoot false gives the view params fitting that
        // container, while onCreate does the adding.
        val titleView = inflater.inflate(this.getTitleBarLayoutRes(), container, false)
        this.initTitleBarWidgets(titleView)
        return titleView
    }

    open fun initTitleBarWidgets(barRootView: View) {
        // A null or empty title leaves whatever text the layout defines.
        val title: String? = this.getTitle2()
        if (title != null && title.length > 0) {
            val tvTitle = barRootView.findViewById<View>(R.id.tv_base_title_bar_title) as TextView
            tvTitle.text = this.getTitle2()
        }

        // Assigned even when there is no right view. It is null if the layout lacks the id.
        this.rightBarLayout = barRootView.findViewById<View>(R.id.ly_base_title_bar_right) as LinearLayout?
        val leftView = this.createLeftBarView()
        // A null left view leaves the left slot untouched and leftBarLayout null. The click
        // listener sits on the whole slot, not on the added view.
        if (leftView != null) {
            val lyLeft = barRootView.findViewById<View>(R.id.ly_base_title_bar_left) as LinearLayout?
            this.leftBarLayout = lyLeft
            if (lyLeft != null) {
                lyLeft.addView(leftView)
                lyLeft.visibility = View.VISIBLE
                lyLeft.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        this@BaseTitleActivity.onTitleBarLeftClick(view)
                    }

                })
            }
        }
        // The default getRightBarView returns null, so the right slot keeps its layout state.
        var rightView = this.getRightBarView()
        if (rightView != null) {
            val lyRight = barRootView.findViewById<View>(R.id.ly_base_title_bar_right) as LinearLayout?
            this.rightBarLayout = lyRight
            if (lyRight != null) {
                lyRight.addView(rightView)
                lyRight.setVisibility(View.VISIBLE)
                lyRight.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        this@BaseTitleActivity.onTitleBarRightClick(view)
                    }

                })
            }
        }
    }

    /**
     * Unlike initTitleBarWidgets, this applies empty strings too. It does nothing if the title bar
     * lacks that TextView.
     */
    fun setTitle(title: String) {
        val titleView = this.titleBar?.findViewById<View>(R.id.tv_base_title_bar_title)
        if (titleView is TextView) {
            titleView.text = title
        }

    }

    /**
     * By default the left slot behaves like the system back press.
     */
    open fun onTitleBarLeftClick(view: View?) {
        this.onBackPressed()
    }

    open fun onTitleBarRightClick(view: View?) {
    }

    open fun getTitleBarLayoutRes(): Int {
        return R.layout.layout_base_title_bar
    }

    open fun getRightBarView(): View? {
        return null
    }

    /**
     * The back icon takes its own width and the full height of the left slot.
     */
    open fun createLeftBarView(): View? {
        val backBtn = ImageView(this)
        backBtn.setImageResource(R.drawable.toptab_back)
        backBtn.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return backBtn
    }

    abstract fun getTitle2(): String?

    abstract fun createContentView(): View

    // Called once the content view has been set
    open fun dismiss2() {

    }

    // Whether the title bar is placed below a transparent status bar
    open fun reset(): Boolean {
        return false
    }


    /**
     * A separate cache from the ones in the other base activities, filled the same way: null
     * results are stored but looked up again.
     */
    override fun findViewByIdCached(resId: Int): View? {
        if (null == viewCache9) {
            viewCache9 = SparseArray<View?>()
        }

        return viewCache9!!.get(resId) ?: findViewById<View?>(resId).apply {
            viewCache9!!.put(resId, this)
        }
    }

}
