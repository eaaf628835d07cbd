/*
 * Drives a horizontal tab strip of topic types that stays in step with a ViewPager, with a
 * synthetic hot entry at index 0. The selected index lives in a LiveData observed against the
 * hosting activity, and each change fetches that topic's posts once if the view model has nothing
 * cached for it. A tab click sets the index and calls positionListener, which linkViewPager wires
 * to move the pager. Page changes come back through selectPosition, and the unchanged-index check
 * stops the loop. setTopicTypes casts the pager's adapter, so linkViewPager must run first.
 */
package com.welvevia.activity.ui.slogtopiclist

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welvevia.R
import com.welvevia.adapter.TopicPagerAdapter
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 说说话题标签栏，每一个标签对应一个主题（topic）。
 * 选中的标签样式：#FF2428AC
 * 非选中的标签样式：#FFFFFFFF
 * @see com.welvevia.adapter.TopicPagerAdapter
 */
class SlogTopicTabAdapter(mContext: Context, val viewModel: SlogTopicListViewModel) :
    RecyclerView.Adapter<SlogTopicTabAdapter.Holder>() {
    private var topicTypes: MutableList<UuCommon.UU_BbsTopicType> = ArrayList()
    val tag = "SlogTopicTabAdapter"
    /**
     * The hot entry uses id Int.MAX_VALUE. The observer recognises it only by that id together
     * with its exact name.
     */
    private val hotType = UuCommon.UU_BbsTopicType().also {
        it.topicTypeId = Int.MAX_VALUE
        it.topicTypeName = "热门"
    }
    /**
     * 已标记过的viewHolder缓存集合，防止position值改变时而无法更新selection状态。
     */
    private val holders = arrayListOf<Holder>()

    /**
     * 存储当前选中的position。
     */
    private val selectedPosition = MutableLiveData(0)

    var positionListener: ((index: Int) -> Unit)? = null
        private set

    init {
        topicTypes.add(0, hotType)
        // The context must be a FragmentActivity or this cast throws. The observer also fires for
        // the initial value 0, so the hot tab is fetched once the activity is started.
        selectedPosition.observe(mContext as FragmentActivity, Observer {
            val checkType = topicTypes[it]
            Log.i(tag, "checkType = ${checkType.topicTypeName}.id[${checkType.topicTypeId}]")
            if (checkType.topicTypeId == Int.MAX_VALUE && checkType.topicTypeName == "热门") {
                //为热门标签页
                if (viewModel.getHotSlogLiveData().value.isNullOrEmpty()) {
                    // The fetch runs only when no hot data is loaded yet, and the empty callback
                    // discards its results.
                    viewModel.launch {
                        viewModel.requestHotSlogList { _, _ -> }
                    }
                }
            } else {
                //不是热门标签页
                if (viewModel.getTopicCacheMap()[checkType.topicTypeId].isNullOrEmpty()) {
                    //如果本地没有缓存，就去拉取一次最新的。没有数据时才去拉取。
                    viewModel.launch {
                        // Each topic is fetched only when its id has no cached entries, so
                        // revisiting a tab does not refetch it.
                        viewModel.requestSlogListByTopicType(checkType) { _, _ -> }
                    }
                }
            }
        })
    }

    fun getTopicTypes(): MutableList<UuCommon.UU_BbsTopicType> = topicTypes

    fun setRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
    }

    /**
     * The caller's list is kept by reference and mutated: the hot entry is inserted at its front
     * unless contains finds it already present.
     */
    fun setTopicTypes(list: MutableList<UuCommon.UU_BbsTopicType>) {
        topicTypes = list
        if (list.contains(hotType)) {
            //重复的值处理。 说明有热门标签了
        } else {
            //没有热门标签
            topicTypes.add(0, hotType)
        }
        (viewPager?.adapter as TopicPagerAdapter).setTopics(topicTypes)
        // The limit equals the tab count, so every page stays alive. For example, five topics plus
        // hot gives a limit of 6.
        viewPager?.offscreenPageLimit = itemCount
        viewPager?.adapter?.notifyDataSetChanged()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The RecyclerView is learned lazily from the parent unless setRecyclerView was called
        // earlier.
        if (mRecyclerView == null) {
            //还没有ReyclerView，就去看看是不是传的RecyclerView。是则直接赋值，不是则抛异常说明。
            if (parent is RecyclerView) {
                setRecyclerView(parent)
            } else {
                throw (IllegalArgumentException("container must be <out RecyclerView>"))
            }
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.topic_tab_item_layout, parent, false)
        val tabHolder = Holder(view)
        // Every created holder is kept so highlighting can be corrected across all of them,
        // whatever position they are bound to now.
        holders.add(tabHolder)
        view.setOnClickListener {
            // This compares against the holder's tabPosition from its latest bind, not the
            // position at creation.
            if (selectedPosition.value == null || selectedPosition.value != tabHolder.tabPosition) {
                selectedPosition.value = tabHolder.tabPosition
                // The new value is stored before clearing, so clearStaleSelection keeps only the
                // tapped position highlighted.
                clearStaleSelection()
                tabHolder.setSelectedState(true)
                positionListener?.invoke(tabHolder.tabPosition)
            }
        }
        return tabHolder
    }

    override fun getItemCount(): Int {
        return topicTypes.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = topicTypes[position].topicTypeName
        holder.tabPosition = position
        holder.setSelectedState(position == selectedPosition.value)

        // Inner tabs get a 10dp start margin. The first tab gets 15dp start and the last gets 15dp
        // end. With a single tab, only the position-0 branch matches, so its end margin stays 0.
        var left = (10 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        var right = 0
        when (position) {
            0 -> left = (15 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            itemCount - 1 -> right = (15 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        }
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMarginStart(left)
        layoutParams.setMarginEnd(right)
    }

    private fun clearStaleSelection() {
        for (tabHolder in holders) {
            // Only holders still flagged selected but bound to another position are reset. This
            // relies on the isSelected flag set by setSelectedState.
            if (tabHolder.textView.isSelected && selectedPosition.value != tabHolder.tabPosition) {
                tabHolder.setSelectedState(false)
            }
        }
    }

    fun selectPosition(position: Int) {
        // Returning on an unchanged index ends the round trip from a click through setCurrentItem
        // and onPageSelected.
        if (selectedPosition.value == position) {
            return
        }
        mRecyclerView?.smoothScrollToPosition(position)
        selectedPosition.value = position
        // Only holders currently bound to the position are highlighted. Tabs not yet bound pick up
        // their state in onBindViewHolder.
        holders.filter {
            position == it.tabPosition
        }.forEach {
            clearStaleSelection()
            it.setSelectedState(true)
        }
    }

    private var viewPager: ViewPager? = null
    private var mRecyclerView: RecyclerView? = null

    fun linkViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        setupPagerAdapter(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                selectPosition(position)
            }
        })

        // Tab clicks move the pager with a smooth-scroll animation.
        this.positionListener = { index ->
            viewPager.setCurrentItem(index, true)
        }
    }

    /**
     * 1、初始化topics。设置viewpager的adapter
     * 2、设置offscreenPageLimit大小就是toics的个数
     */
    private fun setupPagerAdapter(viewPager: ViewPager) {
        viewPager.offscreenPageLimit = itemCount
        viewPager.adapter = TopicPagerAdapter(topicTypes)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The value is -1 until the holder is first bound.
         */
        var tabPosition: Int = -1
        val textView: TextView = view as TextView

        fun setSelectedState(isSelected: Boolean) {
            if (isSelected) {
                textView.setTextColor(Color.parseColor("#FF2428AC"))
            } else {
                textView.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
            textView.isSelected = isSelected
        }
    }

}
