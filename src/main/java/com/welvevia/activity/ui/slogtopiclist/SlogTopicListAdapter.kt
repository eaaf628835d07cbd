/*
 * Shows a replaceable list of forum topics through a data-bound item layout, styled from outside
 * through public properties. setTopics swaps the list and asks for a full rebind. getItemViewType
 * marks position topics.size as type 2, and buildViewHolder turns any non-zero type into a
 * ListFooterCell holder. bindViewHolder fills only positions inside the list, and apart from the
 * two RecyclerView entry points each method first defers to PatchProxy.proxy when it reports the
 * call as supported.
 */
package com.welvevia.activity.ui.slogtopiclist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.activity.SlogTopicMainActivity
import com.welvevia.controller.StatController
import com.welvevia.databinding.SlogTopicListItemLayoutV2Binding
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.homePage.ListFooterCell
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogTopicListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var topics: List<UuCommon.UU_BbsTopic> = emptyList()//list数据
    /**是否显示热度*/
    var showPopularity = false
    /**
     * These styling values are read in bindViewHolder, so a change reaches only items bound after
     * it.
     */
    var textColor = Color.parseColor("#FF453A5C")
    var textSize = 15f
    var marginStart = dpToPxInt(15)
    var placeholderRes = R.drawable.shape_bg_ffeeeef9_corner_4
    /**话题卡片统计页面*/
    var statPage: Int = 1600
    /**打开到SlogTopicMainActivity所属类型*/
    val openType: Int = 2

    /**联动footer view*/
    private var footerCell: ListFooterCell? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * The new list is kept by reference, and notifyDataSetChanged rebinds every visible item with
     * no item-level diff.
     */
    fun setTopics(newList: List<UuCommon.UU_BbsTopic>) {
        if (PatchProxy.proxy(arrayOf<Any?>(newList), this, changeQuickRedirect, false, 5564,
                arrayOf<Class<*>?>(
                    List::class.java
                ), Void.TYPE).isSupported
        ) {
            return
        }
        this.topics = newList
        notifyDataSetChanged()
    }

    class SlogTopicListViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * Set only for viewType 0 holders; footer holders leave it uninitialized, and reading it
         * there throws UninitializedPropertyAccessException.
         */
        lateinit var itemBinding: SlogTopicListItemLayoutV2Binding
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5567, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return this.topics.size
    }

    override fun getItemViewType(position: Int): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(position), this, changeQuickRedirect, false, 5568, arrayOf<Class<*>?>(
                Int::class.javaPrimitiveType
            ), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // Position topics.size is the footer slot (type 2), and every other position is a topic
        // row (type 0).
        return if(position == topics.size) 2 else 0
    }

    fun buildViewHolder(parent: ViewGroup, viewType: Int): SlogTopicListViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 5566,
            arrayOf<Class<*>?>(
                ViewGroup::class.java,
                Int::class.javaPrimitiveType), SlogTopicListViewHolder::class.java)
        if (result.isSupported) {
            return result.result as SlogTopicListViewHolder
        }
        // Type 0 inflates without attaching to parent, since RecyclerView adds the view itself,
        // and keeps the binding on the holder for bindViewHolder.
        return if(viewType == 0) {
            val binding = DataBindingUtil.inflate<SlogTopicListItemLayoutV2Binding>(
                LayoutInflater.from(parent.context),
                R.layout.slog_topic_list_item_layout_v2,
                parent,
                false
            )
            val holder = SlogTopicListViewHolder(binding.root)
            holder.itemBinding = binding
            holder
        }else{
            //系统占位item
            footerCell = ListFooterCell(parent.context)
            footerCell?.findViewById<TextView>(R.id.tipsView)?.setTextColor(Color.BLACK)
            SlogTopicListViewHolder(footerCell!!)
        }
    }

    fun bindViewHolder(holder: SlogTopicListViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 5569,
                arrayOf<Class<*>?>(
                    SlogTopicListViewHolder::class.java,
                    Int::class.javaPrimitiveType), Void.TYPE).isSupported
        ) {
            return
        }
        // Positions at or beyond topics.size get no binding, which keeps itemBinding unread on
        // footer holders.
        if(position < topics.size) {
            val topic = topics[position]
            holder.itemBinding.setTopic(topic)
            //Glide报错不影响主流程 catch住
            try {
                val imgView = holder.itemView.findViewById<ImageView>(R.id.topicThumbnail)
                ImageLoaderUtils.loadImageWithPlaceholder(
                    imgView,
                    topic.topicImg,
                    placeholderRes
                )
            } catch (e: Exception) {
                LogUtil2.logError(e.toString())
            }
            val itemView = holder.itemView
            val itemTopic = itemView.findViewById<TextView>(R.id.tv_topic)
            itemTopic?.setTextColor(textColor)
            itemView.findViewById<TextView>(R.id.tv_topic)?.setTextSize(textSize)
            (itemView.findViewById<TextView>(R.id.tv_topic)?.layoutParams as ViewGroup.MarginLayoutParams?)?.setMarginStart(marginStart)
            // When showPopularity is false the template text is left as it was. Otherwise 250000
            // gives "25.00w热度", and a count below 100000 such as 4200 gives "4200热度".
            if (showPopularity) {
                val template = itemView.findViewById<TextView>(R.id.template)
                var hottext = if (topic.popularity >= 100000) {
                    String.format(
                        "%.2f",
                        topic.popularity.toDouble() / 10000f
                    ) + "w热度"
                } else {
                    topic.popularity.toString() + "热度"
                }
                template.text = hottext
            }
            //切换到指定话题页面
            itemView.setDebounceClickListener {
                SlogTopicMainActivity.start(
                    holder.itemView.context,
                    topic,
                    openType
                )

                StatController.getInstance().reportJoinBbsTopicPage(
                    topic.topicId,
                    statPage
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return buildViewHolder(parent, viewType)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because buildViewHolder only returns SlogTopicListViewHolder instances.
        return bindViewHolder(holder as SlogTopicListViewHolder, position)
    }
}
