/*
 * Shows a chat list from the shared ImIndexPageViewModel items LiveData, mapping each item to its
 * ChatInfo for a ChatInfoAdapter that is created when the first list arrives. bind stores the
 * owner and the filter values, then starts observing. The view also follows its context's
 * lifecycle: it registers the time receiver on start, drops it on stop and removes its observer on
 * destroy. Each incoming list replaces the adapter's contents and shows or hides the empty text.
 */
package com.welvevia.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvevia.R
import com.welvevia.adapter.ChatInfoAdapter
import com.welvevia.data.ChatInfo
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.android.synthetic.main.im_page_view.view.*

class IMPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private var adapter: ChatInfoAdapter? = null
    private var source = 0
    private var from: String = ""
    var observer: Observer<List<ImIndexPageViewModel.ChatListItem>>? = null
    // LifecycleOwner the list data is observed with
    private var lifecycleContext: Any? = null

    // refreshes the list every minute so the shown times stay current
    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            if (Intent.ACTION_TIME_TICK == intent.action || Intent.ACTION_TIME_CHANGED == intent.action) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    init {
        this.inflate2(R.layout.im_page_view)
        // Lifecycle callbacks, and with them the time receiver, only run when the hosting context
        // is a LifecycleOwner.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    // Has no effect until the first list arrives, since the adapter is only created in updateList.
    fun setFinishCallback(callback: ((pos: Int) -> Unit)?) {
        adapter?.setPositionCallback(callback)
    }


    private fun registerTimeReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        context.registerReceiver(timeReceiver, filter)
    }

    private fun unregisterTimeReceiver() {
        context.unregisterReceiver(timeReceiver)
    }

    private fun observeData() {
        if (observer == null) {
            // Built once and reused, so the same instance can later be removed in onDestroy.
            observer = Observer { items ->
                items?.run {
                    updateList(map { it.chatInfo })
                }
            }
        }

        observer?.let {
            // lifecycleContext comes from bind and must be a LifecycleOwner, otherwise this cast
            // throws.
            ImIndexPageViewModel.getInstance().itemsLiveData.observe(lifecycleContext as LifecycleOwner, it)
        }
        // Fills the list from the current value at once rather than waiting for the owner to
        // become active.
        ImIndexPageViewModel.getInstance().itemsLiveData.value?.let {
            updateList(it.map {
                it.chatInfo
            })
        }
    }

    private fun updateList(list: List<ChatInfo>?) {
        // The first call creates the adapter and wires up the RecyclerView; later calls clear it
        // so the new list replaces the old one.
        adapter?.run {
            clearData()
        } ?: run {
            adapter = ChatInfoAdapter()
            adapter!!.init(context, from, source)
            chatListView.adapter = adapter
            chatListView.layoutManager = LinearLayoutManager(context)
        }
        // A null or empty list shows the empty text, so an empty result after three chats clears
        // all rows and shows it.
        list?.run {
            if (isEmpty()) {
                showEmpty()
            } else {
                hideEmpty()
                adapter!!.addData(list)
            }
        } ?: run {
            showEmpty()
        }
    }


    fun bind(context: Context?, from: String, source: Int) {
        this.from = from
        this.source = source
        this.lifecycleContext = context
        observeData()
        // Passes the new from and source to an adapter that already exists, since updateList only
        // applies them on creation.
        adapter?.run {
            init(context, from, source)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        registerTimeReceiver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        adapter?.notifyDataSetChanged()
        LogUtil2.logInfo("onResume  getImIndexPageTabPreview")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        unregisterTimeReceiver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        observer?.run {
            ImIndexPageViewModel.getInstance().itemsLiveData.removeObserver(this)
            // Cleared so that a later bind builds a fresh observer.
            observer = null
        }
    }

    private fun showEmpty() {
        onMainThread {
            emptyText.show()
        }
    }

    private fun hideEmpty() {
        emptyText.visibility = View.GONE
    }
}
