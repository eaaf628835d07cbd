/*
 * Hosts the music search screen. Text from the edit box reaches the shared MusicSearchViewModel
 * through SearchTextWatcher (delayed) or SearchEditorActionListener (immediate). The view model's
 * loading flag and music list LiveData decide what the list and empty view show. The adapter is
 * refreshed when results arrive, when the playlist view model's current music changes, and when an
 * OP.SongIdsRefresh event is posted on the EventBus. releaseResources cancels pending delayed
 * searches, unregisters from the bus and clears the search view model's cache.
 */
package com.welvevia.activity.roomMusic

import android.os.Bundle
import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.setOrientation
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_music_search.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicSearchActivity : BaseGradientBgActivity() {
    /**
     * Shared with SearchTextWatcher, which schedules delayed searches on it; releaseResources
     * cancels it.
     */
    val task = Task.create()
    val viewModel: MusicSearchViewModel? by lazy {
        MusicSearchViewModel.instance
    }
    private var playListViewModel: MyPlayListViewModel? = null
    var searchAdapter: MusicSearchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playListViewModel = MyPlayListViewModel.getInstance()
        EventBusHelper.registerIfNeeded(this)
        setTitle("搜索")
        searchList.setOrientation()
        searchAdapter = MusicSearchAdapter(this)
        searchList.adapter = searchAdapter

        imgClear.setOnClickListener {
            // setText also fires SearchTextWatcher, whose blank branch hides this clear button and
            // posts loading false again.
            editText.setText("")
            viewModel?.getLoading()?.postValue(false)
        }

        // The empty view shows only while loading is true with non-blank text; blank text or
        // loading false shows the list instead.
        viewModel?.getLoading()?.observe(this, Observer { loading ->
            if (editText.text.isNullOrBlank() || !loading) {
                emptyview.isGone()
                searchList.isVisible()
            } else {
                emptyview.isVisible()
                searchList.isGone()
            }
        })

        viewModel?.getMusicList()?.observe(this, Observer { list ->
            searchAdapter?.setItemList(list)
            searchAdapter?.setKeyword(viewModel?.getKeyword() ?: "")
            searchAdapter?.notifyDataSetChanged()
        })
        playListViewModel?.currentMusic?.observe(this, Observer { music ->
            searchAdapter?.setPlayingMusic(music)
            searchAdapter?.notifyDataSetChanged()
        })
        editText.setOnEditorActionListener(SearchEditorActionListener(this))
        editText.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun releaseResources() {
        super.releaseResources()
        task.cancel()
        EventBusHelper.unregisterIfNeeded(this)
        MusicSearchViewModel.instance.clearCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSongIdList(op: OP.SongIdsRefresh) {
        searchAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.activity_music_search
}
