/*
 * Shows the room's music playlist as a framed list bound to the shared MyPlayListViewModel
 * instance. The constructor inflates the layout and then runs initView, which gives the recycler a
 * MyPlayListAdapter and observes the view model's musicList and currentMusic. Each list update
 * refills the adapter and switches between the list wrapper and the empty view, and each
 * playing-item update marks the playing row. The hosting context must be an AppCompatActivity
 * because it is cast to one and used as the observers' lifecycle owner. While attached to a window
 * the cell receives event-bus events, and detaching also clears the MusicController callbacks.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MicController
import com.welvevia.controller.MusicController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.setOrientation
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.EmptyRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPlayListCell : FrameLayout {

    /**
     * Set in the constructor to the runtime class's simple name, so a subclass gets its own name
     * here.
     */
    var TAG: String
    var myPlayListViewModel: MyPlayListViewModel? = null
    val mContext: Context
        get() = context
    var adapter: MyPlayListAdapter? = null
    /**
     * Created on the first findCachedView call and keyed by view id.
     */
    private var viewCache: SparseArray<View>? = null

    constructor(mContext: Context, atr: AttributeSet? = null) : super(mContext, atr) {
        this.TAG = this.javaClass.simpleName

        // Inflation must come before initView, because initView looks up children by id and casts
        // each one to a non-null type, which throws if the lookup returns null.
        inflate2(this, R.layout.my_play_list_cell)

        initView()
        initData()
    }

    fun initData() {


    }


    fun initView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5076, arrayOf(), Void.TYPE).isSupported) {
            return
        }



        // The report text is always hidden when the cell is built.
        isGone(findCachedView(R.id.reportText) as TextView)
        this.myPlayListViewModel = MyPlayListViewModel.getInstance()
        adapter = MyPlayListAdapter(mContext)



        (findCachedView(R.id.rview) as EmptyRecyclerView).setOrientation()
        (findCachedView(R.id.rview) as EmptyRecyclerView).adapter = adapter

        // Observers are tied to the activity's lifecycle, not the view's, so they keep running
        // after the cell is detached until the activity is destroyed.
        myPlayListViewModel?.musicList?.observe(mContext as AppCompatActivity, Observer { list ->

            adapter?.setItemList(list)
            adapter?.notifyDataSetChanged()

            // Show the empty view when there is nothing to list
            if ((list == null || list.isEmpty())) {
                // A null or empty list hides the list wrapper and shows the empty view, and a
                // non-empty list reverses this.
                isGone(findCachedView(R.id.recycleViewLayoutWrap) as LinearLayout)
                isShown(findCachedView(R.id.emptyview) as LinearLayout)
            } else {
                isShown(findCachedView(R.id.recycleViewLayoutWrap) as LinearLayout)
                isGone(findCachedView(R.id.emptyview) as LinearLayout)
            }

        })

        // Passes the current item to the adapter and redraws every row, so the playing mark moves
        // from the old row to the new one.
        myPlayListViewModel?.currentMusic?.observe(mContext as AppCompatActivity, Observer { playingItem ->
            adapter?.setPlayingMusic(playingItem)
            adapter?.notifyDataSetChanged()
        })

        // checkMusicLegal runs inside the block given to doLaunch; if the view model is null, the
        // call is skipped.
        doLaunch {
            myPlayListViewModel?.checkMusicLegal()
        }
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5077, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // Registering only while attached means events reach this cell only while it is in a
        // window.
        EventBusHelper.register(this)

    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5078, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
        // Detaching clears callbacks on the MusicController instance as well as unregistering from
        // the event bus.
        MusicController.getInstance().clearCallbacks()

    }


    @Subscribe
    fun on(clickPlayMusicItem: OP.ClickPlayMusicItem) {
        if (PatchProxy.proxy(arrayOf(clickPlayMusicItem), this, changeQuickRedirect, false, 5079, arrayOf(OP.ClickPlayMusicItem::class.java), Void.TYPE).isSupported) {
            return
        }


    }

    @Subscribe
    fun on(updateMicView: OP.UpdateMicView) {
        if (PatchProxy.proxy(arrayOf(updateMicView), this, changeQuickRedirect, false, 5080, arrayOf(OP.UpdateMicView::class.java), Void.TYPE).isSupported) {
            return
        }
        // This subscriber uses EventBus's default posting thread mode, so the mic check is moved
        // onto the main thread here.
        onMainThread {
            if (MicController.getInstance().isNotPc()) {
                MicController.getInstance().isInMic()
            }
        }
    }

    /**
     * MAIN thread mode lets the handler refresh the adapter directly after a download result,
     * redrawing all rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnDownloadMusicFinish(op: OP.MusicDownloadResult) {
        if (PatchProxy.proxy(arrayOf(op), this, changeQuickRedirect, false, 5081, arrayOf(OP.MusicDownloadResult::class.java), Void.TYPE).isSupported) {
            return
        }
        adapter?.notifyDataSetChanged()
    }

    // Looks up a child view by id and caches it for later lookups.
    fun findCachedView(i: Int): View? {
        val patchResult = PatchProxy.proxy(arrayOf(i), this, changeQuickRedirect, false, 5082, arrayOf(Integer.TYPE), View::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as View?
        }
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view: View? = viewCache!!.get(i)
        // A missing id is stored as null and reads back as null, so findViewById runs again for
        // that id on every call.
        if (view == null) {
            view = findViewById(i)
            viewCache!!.put(i, view)
        }
        return view

    }


    /**
     * The static patch hook that every PatchProxy call in this class checks.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
