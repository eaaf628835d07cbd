/*
 * Shows a full-width dialog pinned to the top of the screen that lists a love wall in a sectioned
 * RecyclerView, with one section for the top-ranked entries and one for the latest entries. The
 * constructor inflates the layout, onCreate sets up the window and attaches the adapter, and
 * loadSections does the rest. loadSections adds both sections, binds the view model's match-wall
 * LiveData to the latest section, runs a doLaunch block that fetches the top list and the avatar
 * URLs, and then shows the dialog. The observer is kept as a start/stop pair, so onStart and
 * onStop attach and detach it as the dialog becomes visible or hidden.
 */
package com.welvevia.blinddate

import android.view.ViewGroup
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflateWithSize
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hcservice.server.UuGameServer
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

/**
 * mContext must be an AppCompatActivity, because loadSections casts it to AppCompatActivity to get
 * the view model and to LifecycleOwner to own the observer.
 */
class LoveWallDialog(mContext: Context) : Dialog(mContext,R.style.top_notify_dialog_style) {
    private var viewModel:LoveDateViewModel? = null
    private val hostContext:Context
    private var tag = javaClass.simpleName
    /**
     * These hold the ids that sectionedAdapter.addSection returns for the two sections, and they
     * stay empty until loadSections runs.
     */
    private var topSectionId = ""
    private var lastestSectionId = ""
    private var sectionedAdapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
    /**
     * bindWall captures these closures: start registers the observer and stop removes it. Both
     * stay null until bindWall runs, so until then onStart and onStop do nothing.
     */
    private var wallObserverStart: (() -> Unit)? = null
    private var wallObserverStop: (() -> Unit)? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        hostContext = mContext
        inflateWithSize(R.layout.achievement_wall_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun getHostContext(): Context {
        return hostContext
    }

    fun getViewModel(): LoveDateViewModel? {
        return viewModel
    }

    /**
     * Any earlier binding is stopped first, so a repeated call does not leave the old observer
     * attached. The new pair is then stored and started at once, so the observer is registered
     * even if the dialog has already started.
     */
    private fun <T> bindWall(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) {
        wallObserverStop?.invoke()
        wallObserverStart = { liveData.observe(owner, observer) }
        wallObserverStop = { liveData.removeObserver(observer) }
        wallObserverStart?.invoke()
    }

    override fun onStart() {
        super.onStart()
        wallObserverStart?.invoke()
    }

    override fun onStop() {
        super.onStop()
        wallObserverStop?.invoke()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports the call as supported, the body is skipped, which leaves the
        // window, the back button and the list unset.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 7536, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        configureWindow()
        findViewById<ImageView>(R.id.imgBack).setPreventClickListener {
            dismiss()
        }
        // A vertical list holds the same sectionedAdapter instance that loadSections later fills
        // with sections.
        var llm: LinearLayoutManager? = LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.wallRecycleview).layoutManager = llm
        findViewById<RecyclerView>(R.id.wallRecycleview).adapter = sectionedAdapter
    }

    fun configureWindow() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7537, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Top gravity, a transparent ColorDrawable background and translucent status and
        // navigation bars let the layout draw behind the system bars.
        getWindow()?.setGravity(Gravity.TOP)
        getWindow()?.setBackgroundDrawable(ColorDrawable())
        getWindow()?.setLayout(-1, MetaDataController.getInstance().screenHeight)
        getWindow()?.setWindowAnimations(R.style.dialogWindowAnimRight)
        getWindow()?.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        getWindow()?.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // On API 28 and above, the height set above is replaced by the screen height plus 24
        // converted through dpToPxInt. Short-edge cutout mode and the layout-fullscreen flags then
        // let the content extend into the display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow()?.setLayout(-1, DisplayUtils.getScreenHeight(MainApplication.instance.applicationContext) + 24.dpToPxInt())
            getWindow()?.attributes?.let {
                it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // attributes is assigned back so that the window applies the changed cutout mode.
                getWindow()?.attributes = it
            }
            getWindow()?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    fun loadSections(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 7538, arrayOf<Class<*>?>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        // Both sections share one SectionParameters object and differ only by the value passed to
        // setType: 0 for the top section and 1 for the latest section.
        val section_head = SectionParameters.builder()
                .itemResourceId(R.layout.love_wall_item_top_cell)
                .headerResourceId(R.layout.love_wall_header_cell)
                .footerResourceId(R.layout.love_wall_footer_cell)
                .build()
        val wallSection = WallSection(context, section_head)

        wallSection.setType(0)
        topSectionId = sectionedAdapter.addSection(wallSection)
        val wallLastestSection = WallSection(context, section_head)
        wallLastestSection.setType(1)
        lastestSectionId = sectionedAdapter.addSection(wallLastestSection)

        // The cast throws ClassCastException if the host context is not an AppCompatActivity. The
        // view model is scoped to that activity, so other users of the same activity's
        // ViewModelProvider share it.
        viewModel = ViewModelProvider(getHostContext() as AppCompatActivity).get(LoveDateViewModel::class.java)

        // Observation follows the activity's lifecycle and is removed while this dialog is stopped.
        viewModel?.matchWallLiveData?.let { liveData -> bindWall(liveData, getHostContext() as LifecycleOwner, Observer {
            // A null list from the LiveData empties the latest section instead of keeping its old
            // items.
            wallLastestSection.setItems(it ?: arrayListOf())
            sectionedAdapter.notifyDataSetChanged()
        }) }
        context.doLaunch {
            // Any result posted to matchWallLiveData reaches the latest section through the
            // observer bound above.
            viewModel?.loadMoreLoveWall(true)
            UuGameServer.getLoveDateMatchWallTopReq().let {
                // A non-zero ret in baseRsp counts as failure: the top section is emptied and the
                // header group is left as it was.
                if (it.baseRsp.ret != 0) {
                    wallSection.setItems(arrayListOf())
                    sectionedAdapter.notifyDataSetChanged()

                } else {
                    // User info for the top-N entries is requested, and then the entries are
                    // shown. The total-count group appears only when totalMatchNum is above zero:
                    // 0 hides it, while 5 shows it with 5 after the label.
                    viewModel?.requestUserInfoByIds(it.topN.toList())
                    wallSection.setItems(it.topN.toList())
                    if (it.totalMatchNum > 0) {
                        findViewById<Group>(R.id.topGroup).visible()
                        findViewById<TextView>(R.id.txtTotalMatch).text = "已牵手：${it.totalMatchNum}"
                    } else findViewById<Group>(R.id.topGroup).gone()
                    sectionedAdapter.notifyDataSetChanged()
                }
            }
            // Avatar URLs from the view model fill a horizontal strip. If getAvatarUrls returns
            // null, the strip gets no adapter.
            viewModel?.getAvatarUrls()?.let {
                LoveWallHeadAdapter().apply {
                    setContext(getHostContext())
                    setItems(it)
                }.also {
                    val llm = LinearLayoutManager(getHostContext(), LinearLayoutManager.HORIZONTAL, false)
                    llm.stackFromEnd = false
                    findViewById<RecyclerView>(R.id.horizontalRecycleView).layoutManager = llm
                    findViewById<RecyclerView>(R.id.horizontalRecycleView).adapter = it
                }
            }
        }
        // loadSections shows the dialog itself, so callers open the dialog through this method
        // instead of calling show separately.
        super.show()
    }
}
