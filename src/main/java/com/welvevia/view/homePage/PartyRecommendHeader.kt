/*
 * A header view holding a horizontal RecyclerView driven by PartyRecommendHeaderAdapter, plus two
 * tappable regions that post OP events. The constructor wires the layout manager and adapter once.
 * bindAmuseList then swaps in a new list, redraws it, and shows or hides the amuse header row to
 * match. Child views are looked up through a lazy id cache that stores each findViewById result.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper

class PartyRecommendHeader constructor(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    private var viewCache: SparseArray<View>? = null

    var TAG: String? = javaClass.simpleName

    var adapter: PartyRecommendHeaderAdapter

    init {
        inflate2(this,R.layout.party_recommend_header)

        val linearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (findCachedView(R.id.recommendHeaderRecyclerView) as RecyclerView).layoutManager = linearLayoutManager
        // mContext is set before the adapter is attached because its onCreateViewHolder reads that
        // lateinit field.
        adapter = PartyRecommendHeaderAdapter()
        adapter.mContext = mContext
        (findCachedView(R.id.recommendHeaderRecyclerView) as RecyclerView).adapter = adapter

        initData()
        initViews()
    }

    fun initViews() {

    }

    fun initData() {

    }

    fun bindAmuseList(amuseList: MutableList<UuVoiceCard.UU_RecommendJoyInfo>){
        // Assigns the caller's list itself rather than a copy, so later changes the caller makes
        // to it show up on the next redraw.
        adapter.amuseList = amuseList
        adapter.notifyDataSetChanged()
        if(amuseList.size > 0) {
            findCachedView(R.id.rl_amuse_header).visibility = View.VISIBLE
        } else {
            findCachedView(R.id.rl_amuse_header).visibility = View.GONE
        }
        // Listeners are set again on every bind; each call replaces the previous listener, so
        // repeated binds do not stack posts.
        findCachedView(R.id.rl_amuse_header).setOnClickListener {
            EventBusHelper.post(OP.MarkerTwentyOne())
        }

        findCachedView(R.id.rl_party_title).setOnClickListener {
            EventBusHelper.post(OP.MarkerTwenty())
        }
    }

    private fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }

        return view
    }

    fun onRecycle(){

    }

}
