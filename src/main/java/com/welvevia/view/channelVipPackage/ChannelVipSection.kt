/*
 * Builds one section of a sectioned RecyclerView list: a header bound to totalCount and vipCount,
 * one card per entry of vipUsers laid out in rows of two, and a load-more footer bound to
 * footVisible and onMoreClick. The caller sets the list, counts and footer flag, then has the
 * adapter rebind, because none of these setters notify anything. Every override first calls
 * PatchProxy with the shared companion changeQuickRedirect. When that reports the call as
 * supported, the method returns at once, with the proxy result where one is needed, and skips its
 * own body.
 */
package com.welvevia.view.channelVipPackage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.youyou.model.proto.nano.UuCommon
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * 房间内VIP套餐Section
 */
class ChannelVipSection(
    private val context: Context,
    sectionParameters: SectionParameters,
    private val onMoreClick: (() -> (Unit))? = null
) : Section(sectionParameters) {

    /**
     * 加载更多是否显示
     */
    private var footVisible = false

    /**
     * 嘉宾数量
     */
    var totalCount = 0

    /**
     * vip数量
     */
    var vipCount = 0

    /**
     * vip用户列表
     */
    var vipUsers: List<UuCommon.UU_ChannelVipUser> = ArrayList()
        set(value) {
            // When PatchProxy reports this call as supported, the setter returns before assigning,
            // so the old list stays in place. Otherwise the new list replaces it without any
            // adapter notification.
            if (PatchProxy.proxy(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    28330,
                    arrayOf(List::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * 设置是否显示加载更多
     */
    fun setFootVisible(visible: Boolean) {
        // Only stores the flag. It takes effect when the footer and the cards are next bound, and
        // it also decides whether the last row of cards gets the bottom flag.
        footVisible = visible
    }

    /**
     * The item count is the list size, so an empty list yields no card rows.
     */
    override fun getContentItemsTotal(): Int {
        val patch = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            28331,
            arrayOf(),
            Int::class.javaPrimitiveType
        )
        if (patch.isSupported) {
            return patch.result as Int
        }
        return vipUsers.size
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                28332,
                arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Skips positions beyond the current list, which can happen if the list was replaced
        // without a rebind, and skips holders of any other type.
        if (vipUsers.size > position && holder is ChannelVipCardViewHolder) {
            // An even size is rounded down to its last index so that maxPos falls in the final
            // row. For 5 users maxPos is 5, and 5/2 is 2, so only position 4 is bottom. For 4
            // users maxPos is 3, and 3/2 is 1, so positions 2 and 3 are bottom.
            val maxPos = if (vipUsers.size % 2 == 0) vipUsers.size - 1 else vipUsers.size
            val isBottom = (maxPos / 2) == position / 2
            // The second argument is true for even positions. The bottom flag is passed only while
            // the footer is hidden.
            holder.bind(
                vipUsers[position],
                position % 2 == 0,
                totalCount,
                !footVisible && isBottom,
                position
            )
        }
    }

    /**
     * Ignores payloads and rebinds the header in full from totalCount and vipCount, the same as
     * the single-argument overload.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>?) {
        if (PatchProxy.proxy(
                arrayOf(holder, payloads),
                this,
                changeQuickRedirect,
                false,
                28333,
                arrayOf(RecyclerView.ViewHolder::class.java, MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (holder is ChannelVipHeadViewHolder) {
            holder.bind(totalCount, vipCount)
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                28334,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (holder is ChannelVipHeadViewHolder) {
            holder.bind(totalCount, vipCount)
        }
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                28335,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (holder is ChannelVipFootViewHolder) {
            // Both footer overloads hand the current flag and the optional callback to the holder,
            // so a null onMoreClick is passed through as is.
            holder.bindLoadMore(footVisible, onMoreClick)
        }
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>?) {
        if (PatchProxy.proxy(
                arrayOf(holder, payloads),
                this,
                changeQuickRedirect,
                false,
                28336,
                arrayOf(RecyclerView.ViewHolder::class.java, MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (holder is ChannelVipFootViewHolder) {
            holder.bindLoadMore(footVisible, onMoreClick)
        }
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        val patch =
            PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                28337,
                arrayOf(View::class.java),
                RecyclerView.ViewHolder::class.java
            )
        if (patch.isSupported) {
            return patch.result as RecyclerView.ViewHolder
        }
        // view!! throws NullPointerException if a null view is passed in. The header and footer
        // factories below behave the same way.
        return ChannelVipCardViewHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        val patch =
            PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                28338,
                arrayOf(View::class.java),
                RecyclerView.ViewHolder::class.java
            )
        if (patch.isSupported) {
            return patch.result as RecyclerView.ViewHolder
        }
        return ChannelVipHeadViewHolder(view!!)
    }

    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        val patch =
            PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                28339,
                arrayOf(View::class.java),
                RecyclerView.ViewHolder::class.java
            )
        if (patch.isSupported) {
            return patch.result as RecyclerView.ViewHolder
        }
        return ChannelVipFootViewHolder(view!!)
    }

    /**
     * A single static field read by every PatchProxy call in this class, so it is shared by all
     * instances.
     */
    companion object {
        /**
         * Robust标志位
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
