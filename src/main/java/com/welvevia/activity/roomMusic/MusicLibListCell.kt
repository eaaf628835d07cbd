/*
 * Shows the music library inside the my_play_list_cell layout, with a MusicLibAdapter on its
 * RecyclerView. On creation it starts the first library load and observes two shared singletons:
 * the current song from MyPlayListViewModel sets the highlighted row, and musicList from
 * MusicLibViewModel replaces the rows and switches between the list and an empty view. mContext is
 * cast to AppCompatActivity and BaseActivity for these observers, so the view must be created with
 * such an activity. While attached to a window it is registered on EventBus, and song id refresh
 * events rebind every row.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.setOrientation
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.my_play_list_cell.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 音乐库
 */
class MusicLibListCell(val mContext: Context, atr: AttributeSet? = null): FrameLayout(mContext, atr) {
    var myPlayListViewModel:MyPlayListViewModel? = null
    /**
     * 音乐库
     */
    val musicLibViewModel: MusicLibViewModel by lazy {
         MusicLibViewModel.getInstance()
    }

    var adapter: MusicLibAdapter? = null
    var TAG:String? = this::class.java.simpleName

    init {
        // The layout is inflated before initView, because initView reaches rview,
        // recycleViewLayoutWrap and emptyview through the synthetic view references.
        this.inflate2(R.layout.my_play_list_cell)
        initView()
        initEvents()
    }

    fun initEvents() {

    }

    fun initView() {


        myPlayListViewModel = MyPlayListViewModel.getInstance()
        adapter = MusicLibAdapter(mContext)
        rootView.rview.adapter = adapter
        rootView.rview.setOrientation()

        // The first load runs in a coroutine and does not return data here; its result only
        // reaches the adapter through the musicList observer below.
        doLaunch {
            musicLibViewModel?.initMusicLit()
        }
        //当前播放
        myPlayListViewModel?.currentMusic?.observe(mContext as AppCompatActivity, Observer { oo ->
            adapter?.selectedItem = oo
            // The whole list is rebound because the old and new highlighted rows can be anywhere
            // in it.
            adapter?.notifyDataSetChanged()
        })

        //音乐库列表
        musicLibViewModel?.musicList?.observe(mContext as BaseActivity, Observer { list ->
            adapter?.itemList = list
            // The adapter takes the observed list itself as its itemList, so later changes to that
            // list object show after the next refresh.
            adapter?.notifyDataSetChanged()
            // A null or empty list hides the list wrapper and shows the empty view instead.
            if (list.isNullOrEmpty()) {
                recycleViewLayoutWrap.isGone()
                emptyview.isVisible()
            }else {
                recycleViewLayoutWrap.isVisible()
                emptyview.isGone()
            }

        })
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with the unregister in onDetachedFromWindow, so events arrive
        // only while the view is attached.
        EventBusHelper.registerIfNeeded(this)
        adapter?.notifyDataSetChanged()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)

    }

    /**
     * Delivered on the main thread because the handler touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSongIdList(op: OP.SongIdsRefresh) {
        // The event's contents are not read; every row is simply rebound.
        adapter?.notifyDataSetChanged()
    }
}
