/*
 * Flattens an optional pinned channel and three channel lists into two parallel lists, one of
 * view-type codes and one of channels, which the RecyclerView reads by position. Callers set
 * pinnedChannel and the lists, fill onlineCounts, labelWeights and pkChannelIds, and then call
 * rebuildItems; the adapter never calls a notify method itself. onCreateViewHolder maps each code
 * to a holder subclass, and all of them inflate the same layout. UniversalViewHolder.bind fills
 * the shared fields, each subclass then sets its own corner tip, and every subclass uses the same
 * click handling: a toast when already in that channel, otherwise the listener callback and a
 * confirm dialog.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.GuildInfoAdapter
import com.welvevia.controller.ChannelController
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewholder.BaseViewHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.extensions.LayoutContainer
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap

/**
 * <p>公会推荐列表的适配器</p>
 */
class DialogRecommendAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Online count per channelId, read on every bind; a channel with no entry is shown with 0.
     */
    val onlineCounts = ConcurrentHashMap<Int, Int>()
    /**
     * Searched in order during bind to turn a classLabelId into a tag name; the first entry whose
     * labelId matches supplies the name.
     */
    val labelWeights: Vector<UuCommon.UU_LabelWeight> = Vector()
    /**
     * The setter only stores the list, so a new value is not visible until rebuildItems runs.
     */
    var guildChannels: List<UuCommon.UU_ChannelLite> = ArrayList()
        set(value) {
            field = value
        }
    var programmeChannels: List<UuCommon.UU_ChannelLite> = ArrayList()
        set(value) {
            field = value
        }
    var otherChannels: List<UuCommon.UU_ChannelLite> = ArrayList()
        set(value) {
            field = value
        }
    /**
     * Kept parallel with items: index i holds the view type for items[i]. Both are cleared and
     * refilled together, so their sizes always match.
     */
    private val viewTypes = mutableListOf<Int>()
    private val items = mutableListOf<UuCommon.UU_ChannelLite>()
    var listener: GuildInfoAdapter.OnGuildClickListener? = null
    /**
     * When non-null, rebuildItems places it first with type 13.
     */
    var pinnedChannel: UuCommon.UU_ChannelLite? = null
    /**
     * Channels that show the PK icon, checked with contains on each bind.
     */
    val pkChannelIds = mutableListOf<Int>()

    // View types: 13 pinned hot room, 10 guild, 11 programme, 12 other
    fun rebuildItems() {
        // Both lists are cleared before refilling so that stale rows don't remain. For example, a
        // pinned channel plus two guild channels and one programme channel give viewTypes [13, 10,
        // 10, 11] and a count of 4.
        viewTypes.clear()
        items.clear()
        pinnedChannel?.let {
            viewTypes += 13
            items += it
        }
        guildChannels.forEach {
            viewTypes += 10
            items += it
        }
        programmeChannels.forEach {
            viewTypes += 11
            items += it
        }
        otherChannels.forEach {
            viewTypes += 12
            items += it
        }
    }

    /**
     * Reads the list filled by rebuildItems, so a position outside it throws.
     */
    override fun getItemViewType(position: Int): Int = viewTypes[position]


    override fun getItemCount(): Int = viewTypes.size

    /**
     * This cast holds because onCreateViewHolder only creates UniversalViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<UuCommon.UU_ChannelLite>).bind(getItem(position))
    }

    private fun getItem(i: Int): UuCommon.UU_ChannelLite {
        return items[i]
    }

    /**
     * Every type uses item_recommand_info_layout, and an unknown code falls back to
     * OtherViewHolder. The types differ only in the tip image and its width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            10 -> GuildViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommand_info_layout,parent,false))
            11 -> ProgrammeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommand_info_layout,parent,false))
            12 ->OtherViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommand_info_layout,parent,false))
            13 -> HotTopOneViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommand_info_layout,parent,false))
            else ->  OtherViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommand_info_layout,parent,false))
        }
    }

    /**
     * Open so that each subclass can override bind, call super first, and then set its own
     * room_tip.
     */
    open inner class UniversalViewHolder(
            view: View
    ) : BaseViewHolder<UuCommon.UU_ChannelLite>(view), LayoutContainer {
        override val containerView: View?
            get() = this.itemView
        /**
         * Set in bind and read by the subclasses' click handlers, so a click reads the channel
         * most recently bound to this holder.
         */
        lateinit var currentItem: UuCommon.UU_ChannelLite

        /**
         * Created on the first bind that matches the current room, then reused for this holder's
         * later binds.
         */
        private var frameAnimation: FrameAnimation? = null

        /**
         * Stops the frame animation when the holder is recycled, so a reused row doesn't keep
         * animating.
         */
        override fun onRecycle() {
            super.onRecycle()
            frameAnimation?.stop()
        }

        override fun bind(item: UuCommon.UU_ChannelLite) {
            // The row for the channel the user is currently in shows an animated icon with corners
            // rounded at a 6dp radius.
            if (ChannelController.getInstance().channelId == item.channelId) {
                itemView.findViewById<ImageView>(R.id.imgOnline).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgOnline).setOutlineProvider(RoundRectOutlineProvider(DensityUtils.dip2px(context, 6f).toFloat()))
                itemView.findViewById<ImageView>(R.id.imgOnline).setClipToOutline(true)
                if (frameAnimation == null) {
                    frameAnimation = FrameAnimation(itemView.findViewById(R.id.imgOnline), FrameAnimRes.getRoomRes(), 100L, true)
                }
                frameAnimation?.start()
            } else {
                // Other rows stop any AnimationDrawable and the frame animation and hide the icon,
                // because a reused holder may previously have shown the current room.
                if (itemView.findViewById<ImageView>(R.id.imgOnline).drawable is AnimationDrawable) {
                    (itemView.findViewById<ImageView>(R.id.imgOnline).drawable as AnimationDrawable).stop()
                }
                itemView.findViewById<ImageView>(R.id.imgOnline).visibility = View.GONE
                frameAnimation?.stop()
            }
            currentItem = item
            itemView.findViewById<TextView>(R.id.txt_title).text = item.channelName
            // For example, onlineCounts[5] = 12 gives "12人在线" for channel 5, and a missing entry
            // gives "0人在线".
            itemView.findViewById<TextView>(R.id.txtOnline).text = "${onlineCounts[item.channelId] ?: 0}人在线"
            // Loads a 32×32dp image with 4dp corner radius, using bg_no_room_img as the
            // placeholder.
            ImageLoader2.loadRoundImage(context, itemView.findViewById(R.id.icon), item.channelImg, dpToPxInt(4), dpToPxInt(32), dpToPxInt(32), R.drawable.bg_no_room_img)
            // Label id 100000 always shows as "other"
            val title: String =
                    when {
                        item.classLabelId == 100000 -> "其他"
                        labelWeights.isEmpty() -> "其他"
                        else -> {
                            // Starts from the fallback so that an unmatched classLabelId still
                            // shows "其他".
                            var result = "其他"
                            for (e in labelWeights) {
                                if (e.labelId == item.classLabelId) {
                                    result = e.labelName
                                    break
                                }
                            }
                            result
                        }
                    }
            itemView.findViewById<TextView>(R.id.txt_tag).text = title
            // True when the tag is anything except "其他". A label whose name is "其他" therefore also
            // gets the tab8 background.
            val isDefaultBg = "其他" != title
            if (isDefaultBg) {
                var isShow = false
                // Label ids mapped in order to shape_lineargradient_tab1..tab7
                val value = intArrayOf(100003, 100002, 100001, 100004, 100005, 100007, 100006)
                val realName = context.packageName
                // The match index chooses the drawable by name. For example, classLabelId 100001
                // is at index 2, which gives shape_lineargradient_tab3.
                for (j in value.indices) {
                    if (value[j] == item.classLabelId) {
                        isShow = true
                        // The drawable id is found at run time by its name in the app's own
                        // package.
                        itemView.findViewById<TextView>(R.id.txt_tag).setBackgroundResource(context.resources.getIdentifier("shape_lineargradient_tab" + (j + 1), "drawable", realName))
                        break
                    }
                }
                // A named label whose id is not in the table gets tab0.
                if (!isShow) {
                    itemView.findViewById<TextView>(R.id.txt_tag).setBackgroundResource(R.drawable.shape_lineargradient_tab0)
                }
            } else {
                itemView.findViewById<TextView>(R.id.txt_tag).setBackgroundResource(R.drawable.shape_lineargradient_tab8)
            }
            // Shown or hidden on every bind, because a holder can be reused for a channel with a
            // different PK state.
            if (pkChannelIds.contains(item.channelId)) {
                itemView.findViewById<View>(R.id.ll_pk_icon).show()
            } else {
                itemView.findViewById<View>(R.id.ll_pk_icon).isGone()
            }
        }
    }

    /**
     * Shows room_tips_thisunion in the tip image.
     */
    inner class GuildViewHolder(view: View) : UniversalViewHolder(view) {
        override fun bind(item: UuCommon.UU_ChannelLite) {
            super.bind(item)
            itemView.findViewById<ImageView>(R.id.room_tip).show()
            itemView.findViewById<ImageView>(R.id.room_tip).setImageResource(R.drawable.room_tips_thisunion)
            // The width is 37.5 times hc_one_dp. For example, a dimension of 2px gives a width of
            // 75px.
            itemView.findViewById<ImageView>(R.id.room_tip).getLayoutParams().width = (AppHelper.getDimension(R.dimen.hc_one_dp) * 37.5).toInt()
        }

        /**
         * Installed once per holder. It reads currentItem and adapterPosition at click time, so it
         * follows whatever row is bound when the tap happens.
         */
        init {
            itemView.setPreventClickListener {
                if (ChannelController.getInstance().channelId == currentItem.channelId) {
                    ToastUtils.showToast("已在房间内")
                } else {
                    // The listener receives the position before the confirm dialog opens for the
                    // tapped channel.
                    listener?.onGuildClick(adapterPosition)
                    GuildChannelConfirmDialog(context, currentItem.channelId, 27).show()
                }
            }
        }
    }


    /**
     * Shows room_tips_strongfile, with a width of 51 × hc_one_dp.
     */
    inner class ProgrammeViewHolder(view: View) : UniversalViewHolder(view) {
        override fun bind(item: UuCommon.UU_ChannelLite) {
            super.bind(item)
            itemView.findViewById<ImageView>(R.id.room_tip).show()
            itemView.findViewById<ImageView>(R.id.room_tip).setImageResource(R.drawable.room_tips_strongfile)
            itemView.findViewById<ImageView>(R.id.room_tip).getLayoutParams().width = (AppHelper.getDimension(R.dimen.hc_one_dp) * 51).toInt()
        }

        init {
            itemView.setPreventClickListener {
                if (ChannelController.getInstance().channelId == currentItem.channelId) {
                    ToastUtils.showToast("已在房间内")
                } else {
                    listener?.onGuildClick(adapterPosition)
                    GuildChannelConfirmDialog(context, currentItem.channelId, 27).show()
                }
            }
        }
    }


    /**
     * Rows of this type have no tip image, so it is hidden on each bind.
     */
    inner class OtherViewHolder(view: View) : UniversalViewHolder(view) {
        override fun bind(item: UuCommon.UU_ChannelLite) {
            super.bind(item)
            itemView.findViewById<ImageView>(R.id.room_tip).isGone()
        }

        init {
            itemView.setPreventClickListener {
                if (ChannelController.getInstance().channelId == currentItem.channelId) {
                    ToastUtils.showToast("已在房间内")
                } else {
                    listener?.onGuildClick(adapterPosition)
                    GuildChannelConfirmDialog(context, currentItem.channelId, 27).show()
                }
            }
        }
    }


    /**
     * Used for the pinned channel. Shows room_tags_hot, with a width of 61 × hc_one_dp.
     */
    inner class HotTopOneViewHolder(view: View) : UniversalViewHolder(view) {

        override fun bind(item: UuCommon.UU_ChannelLite) {
            super.bind(item)
            itemView.findViewById<ImageView>(R.id.room_tip).show()
            itemView.findViewById<ImageView>(R.id.room_tip).setImageResource(R.drawable.room_tags_hot)
            itemView.findViewById<ImageView>(R.id.room_tip).getLayoutParams().width = (AppHelper.getDimension(R.dimen.hc_one_dp) * 61).toInt()
        }

        init {
            itemView.setPreventClickListener {
                if (ChannelController.getInstance().channelId == currentItem.channelId) {
                    ToastUtils.showToast("已在房间内")
                } else {
                    listener?.onGuildClick(adapterPosition)
                    GuildChannelConfirmDialog(context, currentItem.channelId, 27).show()
                }
            }
        }
    }

    companion object {
    }
}
