/*
 * Shows the list of uploaded songs in a RecyclerView and marks which ones are already in the
 * user's play list. Construction inflates the layout, then wires an adapter and two LiveData
 * observers bound to the host BaseActivity's lifecycle. The upload-list observer toggles the empty
 * view and sets isReady from the current play list. The play-list observer recomputes the same
 * isReady flags on the adapter's items. Views are looked up once and cached by id.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.setOrientation

class HaveUploadMusicPage  @JvmOverloads constructor(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = this::class.java.simpleName

    private var viewCache: SparseArray<View>? = null
    val haveUploadMusicViewModel: HaveUploadMusicViewModel by lazy {
        HaveUploadMusicViewModel.instance
    }
    val myPlayListViewModel: MyPlayListViewModel by lazy {
        MyPlayListViewModel.getInstance()
    }

    lateinit var adapter: HaveUploadMusicAdapter

    /**
     * Inflation must come first, because setupViews looks up the RecyclerView and empty view by
     * id.
     */
    init {
        inflate2(this, R.layout.have_upload_music_cell)
        setupViews()
    }

    fun setupViews() {
        adapter = HaveUploadMusicAdapter(mContext)
        getCachedView<RecyclerView>(R.id.rview)!!.adapter = adapter
        getCachedView<RecyclerView>(R.id.rview)!!.setOrientation()

        // The context must be a BaseActivity or this cast throws. If the play list is null or
        // empty, each item keeps whatever isReady value it already had.
        haveUploadMusicViewModel.haveUploadMusicList.observe(mContext as BaseActivity, Observer {
            if (it.isNotEmpty()) {
                val items = myPlayListViewModel.musicList.value?.map { item-> item.songId }

                if (items != null && items.isNotEmpty()) {
                    for (info in it) {
                        info.isReady = items.contains(info.songId)
                    }
                }

                getCachedView<LinearLayout>(R.id.emptyview)!!.isGone()
            } else {
                getCachedView<LinearLayout>(R.id.emptyview)!!.show()
            }

            adapter.updateDatas(it)
        })

        myPlayListViewModel.musicList.observe(mContext as BaseActivity, Observer {
            // 我的播放列表 变化, 更新是否准备
            val ts = it.map { item -> item.songId }

            // Nothing is refreshed when the play list becomes empty, so stale isReady flags
            // remain.
            if (ts.isNotEmpty() && adapter.datas.isNotEmpty()) {
                for (info in adapter.datas) {
                    info.isReady = ts.contains(info.songId)
                }

                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Returns null when no view has that id, and a wrong T fails only at the caller's use.
     */
    fun <T : View> getCachedView(resId: Int): T? {
        var view: View? = null
        var viewCache: SparseArray<View>?
        if (this.viewCache.also { viewCache = it } == null) {
            viewCache = SparseArray()
            this.viewCache = viewCache
            view = findViewById<View>(resId)
            viewCache!!.put(resId, view)
        } else {
            view = viewCache!!.get(resId)
            if (view == null) {
                view = findViewById<View>(resId)
                viewCache!!.put(resId, view)
            }
        }
        return view as T?
    }
}
