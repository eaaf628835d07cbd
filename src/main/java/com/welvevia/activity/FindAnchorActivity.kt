/*
 * Shows a pull-to-refresh list of cards fed by the shared FindCompereFriendViewModel, with a
 * header button that opens a type filter dialog. onCreate resets the view model's page to 0, then
 * initViews wires the RecyclerView and SmartRefreshLayout, subscribes to three LiveData streams
 * and requests the first page. Pull-to-refresh and the filter both call loadFirstPageForSex. A
 * non-empty id list on recommendedIdsLiveData triggers loadMoreFriendInfo, whose cards arrive on
 * userInfoLiveData and close the indicators, while hasMoreLiveData switches load-more on or off.
 * Most methods first offer the call to PatchProxy and return early when it reports the call
 * handled.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doLaunch
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.homePage.ClassicsFooterTT
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.view.homePage.FindAnchorAdapter
import com.welvevia.viewmodel.FindCompereFriendViewModel
import com.welvevia.widget.SelectAnchorDialog
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FindAnchorActivity : BaseGradientBgActivity() {

    /**
     * changeQuickRedirect is static and shared by every instance; while it is null, each method
     * runs its own body directly.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Starts the screen with a plain Intent carrying no extras, so the filter it opens with
         * comes from the view model's static anchorType.
         */
        fun start(context: Context) {
            // When a redirect is set and PatchProxy.proxy returns a result whose isSupported is
            // true, the call counts as handled and the body below is skipped; the same guard opens
            // the other methods.
            if (changeQuickRedirect != null) {
                val clazzArray = arrayOf(Context::class.java)
                val argsArray = arrayOf<kotlin.Any>(context)
                if (PatchProxy.proxy(
                        argsArray,
                        this,
                        changeQuickRedirect,
                        false,
                        706,
                        clazzArray,
                        Void.TYPE
                    ).isSupported
                ) return
            }
            context.startActivity(Intent(context, FindAnchorActivity::class.java))
        }
    }

    /**
     * The base layout's tvMoreBase text view, restyled here as the filter button and later used to
     * place the dialog under it.
     */
    private var moreView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val clazzArray = arrayOf(Bundle::class.java)
            val argsArray = arrayOf<kotlin.Any?>(savedInstanceState)
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    695,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setTitle(getString(R.string.find_anchor_title))
        // page is static on the view model and outlives this screen, so it is reset before
        // initViews issues the first request.
        FindCompereFriendViewModel.page = 0
        initViews()
        val string = getString(R.string.find_anchor_select)
        // Shows the base class's more-text view with the select label; onMoreClick below opens the
        // filter dialog.
        enableMoreText(true, string)
    }


    private fun initViews() {
        if (changeQuickRedirect != null) {
            val clazzArray = emptyArray<Class<*>>()
            val argsArray = emptyArray<kotlin.Any>()
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    696,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        // findViewById can return null if the layout lacks this id, hence the safe calls on
        // moreView below.
        moreView = findViewById(com.shengdao.R.id.tvMoreBase)
        ContextCompat.getDrawable(this, R.drawable.anchor_find_select)?.let {
            // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with the bounds
            // already on the drawable, so without setBounds the icon would have zero size.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            moreView?.setCompoundDrawables(it, null, null, null)
            moreView?.compoundDrawablePadding = DensityUtils.dp2px(this, 4f)

        }
        moreView?.apply {
            setBackgroundResource(R.drawable.shape_round_rect_r12d5_fill_332e44)
            setTextColor(ContextCompat.getColor(this@FindAnchorActivity, R.color.white))
            setTextSize(12f)
            (DensityUtils.dp2px(this@FindAnchorActivity, 3.5f).toFloat()).toInt().let {
                setPadding(
                    DensityUtils.dp2px(this@FindAnchorActivity, 8F),
                    it,
                    DensityUtils.dp2px(this@FindAnchorActivity, 8F), it
                )
            }
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // The cast assumes the view's parent is a ConstraintLayout; any other parent throws
            // ClassCastException here.
            this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                rightMargin = DensityUtils.dp2px(this@FindAnchorActivity, 15F)
            }
        }
        // Lets the pool keep up to 20 spare holders of view type 0.
        findViewById<RecyclerView>(R.id.recyclerView).recycledViewPool.setMaxRecycledViews(0, 20)
        // linearLayoutManager is lateinit and is first assigned here, so it must not be read
        // before initViews runs.
        linearLayoutManager = WrapContentLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).recycledViewPool.setMaxRecycledViews(0, 20)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).setRefreshHeader(
            ClassicsHeader(this)
        )
        findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).setRefreshFooter(
            ClassicsFooterTT(this, null).apply {
                // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
                this.setPrimaryColors(-0x1)
            })
        // Playback is stopped before the list is reloaded, so no player keeps running for rows
        // that are about to be replaced.
        findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).setOnRefreshListener {
            ExoPlayerWrapper.instance.stopAll()
            refreshListData(true)
        }
        findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).setOnLoadMoreListener {
            refreshListData(false)
        }
        observeViewModel()
        // The first request is sent only after the observers are attached, so its results reach
        // the callbacks below.
        refreshListData(true)
    }


    /**
     * Created when the activity is constructed, before onCreate, so initViews can attach it at
     * once.
     */
    val adapter = FindAnchorAdapter(this)
    lateinit var linearLayoutManager: LinearLayoutManager


    private fun observeViewModel() {
        if (changeQuickRedirect != null) {
            val clazzArray = emptyArray<Class<*>>()
            val argsArray = emptyArray<kotlin.Any>()
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    697,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        // Observers are bound to this activity's lifecycle and are removed when it is destroyed;
        // because the view model is shared, LiveData may at once deliver a value left from an
        // earlier visit.
        FindCompereFriendViewModel.instance.recommendedIdsLiveData.observe(this,
            object : Observer<List<Int>> {
                override fun onChanged(it: List<Int>?) {
                    if (changeQuickRedirect != null) {
                        val clazzArray = arrayOf(List::class.java)
                        val argsArray = arrayOf<kotlin.Any?>(it)
                        if (PatchProxy.proxy(
                                argsArray,
                                this,
                                changeQuickRedirect,
                                false,
                                710,
                                clazzArray,
                                Void.TYPE
                            ).isSupported
                        ) return
                    }
                    // A null or empty id list clears the rows and stops only the refresh
                    // indicator; a non-empty list asks the view model for those cards, which come
                    // back through userInfoLiveData.
                    if (it == null || it.isEmpty()) {
                        adapter.setList(arrayListOf())
                        adapter.notifyDataSetChanged()
                        findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).finishRefresh()
                    } else {
                        FindCompereFriendViewModel.instance.loadMoreFriendInfo()
                    }
                }
            })
        FindCompereFriendViewModel.instance.userInfoLiveData.observe(this,
            object : Observer<List<UuVoiceCard.UU_FindFriendInfo>> {
                override fun onChanged(cardInfo: List<UuVoiceCard.UU_FindFriendInfo>) {
                    if (changeQuickRedirect != null) {
                        val clazzArray = arrayOf(List::class.java)
                        val argsArray = arrayOf<kotlin.Any?>(cardInfo)
                        if (PatchProxy.proxy(
                                argsArray,
                                this,
                                changeQuickRedirect,
                                false,
                                711,
                                clazzArray,
                                Void.TYPE
                            ).isSupported
                        ) return
                    }
                    // This callback serves both a first page and a further page, so both
                    // indicators are finished whichever one is running.
                    findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).finishLoadMore()
                    adapter.updateList(cardInfo)
                }
            })
        FindCompereFriendViewModel.instance.hasMoreLiveData.observe(this,
            object : Observer<Boolean> {
                override fun onChanged(hasMore: Boolean?) {
                    if (changeQuickRedirect != null) {
                        val clazzArray = arrayOf(java.lang.Boolean::class.java)
                        val argsArray = arrayOf<kotlin.Any?>(hasMore)
                        if (PatchProxy.proxy(
                                argsArray,
                                this,
                                changeQuickRedirect,
                                false,
                                712,
                                clazzArray,
                                Void.TYPE
                            ).isSupported
                        ) return
                    }
                    // A null value counts as false and turns load-more off.
                    if (hasMore == true) {
                        findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).setEnableLoadMore(true)
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).setEnableLoadMore(false)
                    }
                }
            })
    }


    override fun onResume() {
        if (changeQuickRedirect != null) {
            val clazzArray = emptyArray<Class<*>>()
            val argsArray = emptyArray<kotlin.Any>()
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    698,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        super.onResume()
        // Set on every resume, so lastRequestKey is this screen's TAG again after returning from
        // any other screen.
        FindCompereFriendViewModel.lastRequestKey = TAG
    }

    private fun refreshListData(isFirst: Boolean) {
        if (changeQuickRedirect != null) {
            val clazzArray = arrayOf(java.lang.Boolean.TYPE)
            val argsArray = arrayOf<kotlin.Any>(isFirst)
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    699,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        // Stop the refresh and load-more indicators after 15 seconds.
        doLaunch {
            withContext(Dispatchers.Main) {
                delay(15 * 1000)
            }
            // Runs after the 15-second delay whether or not data has arrived, so a request with no
            // reply still leaves no spinner running; each call starts its own timer.
            findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.anchorSwipeLayout).finishLoadMore()
        }
        // true for the first load and for pull-to-refresh, which restart from the first page for
        // selectedType; false asks for the next page.
        if (isFirst) {
            FindCompereFriendViewModel.instance.loadFirstPageForSex(selectedType)
        } else {
            FindCompereFriendViewModel.instance.loadMoreFriendInfo()
        }
    }

    /**
     * Seeded from the static anchorType when the activity is built, so the last filter chosen
     * carries over to the next launch.
     */
    var selectedType = FindCompereFriendViewModel.anchorType
    override fun onMoreClick() {
        if (changeQuickRedirect != null) {
            val clazzArray = emptyArray<Class<*>>()
            val argsArray = emptyArray<kotlin.Any>()
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    700,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        super.onMoreClick()
        showSelectDialog()
    }

    /**
     * Built once and reused, so its position, listener and starting type are fixed the first time
     * it is shown.
     */
    private var selectDialog: SelectAnchorDialog? = null
    private fun showSelectDialog() {
        if (changeQuickRedirect != null) {
            val clazzArray = emptyArray<Class<*>>()
            val argsArray = emptyArray<kotlin.Any>()
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    701,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        if (selectDialog == null) {
            selectDialog = SelectAnchorDialog(this, selectedType)
            val wlp: WindowManager.LayoutParams? = selectDialog?.window?.attributes
            val location = IntArray(2)
            // location[1] becomes the screen y of moreView's top edge; if moreView is null it
            // stays 0.
            moreView?.getLocationOnScreen(location)
            // The dialog sits 145 dp from the right edge of the screen and 5 dp below moreView's
            // top; on a 1080 px wide screen where 145 dp comes to 435 px, x is 645.
            wlp?.x = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 145F)
            wlp?.y = location[1] + DensityUtils.dp2px(this, 5F)
            selectDialog?.window?.attributes = wlp
            selectDialog?.setAnchorSelectListener(object : SelectAnchorDialog.AnchorSelectListener {
                override fun onSelect(type: Int) {
                    if (changeQuickRedirect != null) {
                        val clazzArray = arrayOf(Int::class.javaPrimitiveType)
                        val argsArray = arrayOf<kotlin.Any>(type)
                        if (PatchProxy.proxy(
                                argsArray,
                                this,
                                changeQuickRedirect,
                                false,
                                709,
                                clazzArray,
                                Void.TYPE
                            ).isSupported
                        ) return
                    }
                    // The choice is stored both locally and in the static anchorType, playback
                    // stops, and the list restarts from the first page for the new type.
                    selectedType = type
                    FindCompereFriendViewModel.anchorType = type
                    ExoPlayerWrapper.instance.stopAll()
                    FindCompereFriendViewModel.instance.loadFirstPageForSex(selectedType)
                }
            })
            // With TOP gravity the y offset above is measured from the top of the screen.
            selectDialog?.window?.setGravity(Gravity.TOP)

        }
        selectDialog?.show()
    }


    /**
     * The layout must contain recyclerView and anchorSwipeLayout, which are looked up by id all
     * through this class.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_find_anchor
    }


    override fun onPause() {
        if (changeQuickRedirect != null) {
            val clazzArray = emptyArray<Class<*>>()
            val argsArray = emptyArray<kotlin.Any>()
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    702,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        super.onPause()


        // Rebinds every visible row each time the screen is paused.
        adapter.notifyDataSetChanged()
    }


    override fun onDestroy() {
        if (changeQuickRedirect != null) {
            val clazzArray = emptyArray<Class<*>>()
            val argsArray = emptyArray<kotlin.Any>()
            if (PatchProxy.proxy(
                    argsArray,
                    this,
                    changeQuickRedirect,
                    false,
                    703,
                    clazzArray,
                    Void.TYPE
                ).isSupported
            ) return
        }
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity it belongs to.
        selectDialog?.dismiss()
        super.onDestroy()
    }

}
