/*
 * Feeds a list of guild channels, where each guild row shows the channel's title, online count,
 * rounded icon and a label tag chosen from labels and a fixed id-to-drawable table. One
 * FrameAnimation and the image view it plays on are held at adapter level. So at most one row at a
 * time shows the animated online marker, for the channel ChannelController reports as current.
 * Both bind and onRecycle stop the animation when their row owns it. A tap on a row sends the
 * position to the optional listener and then opens a confirm dialog, unless that row is already
 * the current channel.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ImageLoaderUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.GuildChannelConfirmDialog
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewholder.BaseViewHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.extensions.LayoutContainer

/**
 * onlineMap is read only inside bind, so a newly assigned map shows only on rows bound after the
 * change. labels may be null, which leaves every tag at its default.
 */
class GuildInfoAdapter(val mContext: Context, var onlineMap: Map<Int, Int>, val labels: Array<UuCommon.UU_LabelWeight>?) : BaseAdapter<UuCommon.UU_ChannelLite>() {

    private var GUILD_VIEW_TYPE = 0
    private val EMPTY_VIEW_TYPE = 1
    /**
     * These two fields are shared across all holders and must change together, because holders
     * compare their own imgOnline against animationView to decide whether they own the running
     * animation.
     */
    private var animation: FrameAnimation? = null
    private var animationView: ImageView? = null
    private var listener: OnGuildClickListener? = null

    /** The room taps go to [listener] (null stops them). */
    fun setListener(listener: OnGuildClickListener?) {
        this.listener = listener
    }

    /**
     * Picks the guild row layout for GUILD_VIEW_TYPE and the empty layout for any other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UuCommon.UU_ChannelLite> {
        var holder: BaseViewHolder<UuCommon.UU_ChannelLite>
        if (viewType == GUILD_VIEW_TYPE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guild_info_layout, parent, false)
            holder = GuildViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_guild_layout, parent, false)
            holder = EmptyViewHolder(view)
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on the adapter's total item count, not on the position.
        return if (itemCount > 0) GUILD_VIEW_TYPE else EMPTY_VIEW_TYPE
    }

    inner class EmptyViewHolder(itemView: View) : BaseViewHolder<UuCommon.UU_ChannelLite>(itemView), LayoutContainer {

        override val containerView: View?
            get() = itemView

        override fun bind(item: UuCommon.UU_ChannelLite) {
        }

    }


    inner class GuildViewHolder(itemView: View) : BaseViewHolder<UuCommon.UU_ChannelLite>(itemView), LayoutContainer {

        lateinit var currentItem: UuCommon.UU_ChannelLite
        override val containerView: View?
            get() = itemView

        init {
            // The handler reads currentItem, which bind sets, so a tap acts on the item this
            // holder most recently showed.
            itemView.setPreventClickListener {
                if (ChannelController.getInstance().channelId == currentItem.channelId) {
                    ToastUtils.Instance.showToast("已在房间内")
                } else {
                    // The listener is told first. A null listener skips only this notification,
                    // and the dialog still opens.
                    listener?.onGuildClick(adapterPosition)
                    GuildChannelConfirmDialog(mContext, currentItem.channelId).show()
                }
            }
        }

        override fun bind(item: UuCommon.UU_ChannelLite) {
            // animation is a single field shared by every holder, so binding a row stops it only
            // when it runs on this row's image view.
            val imgOnline = itemView.findViewById<ImageView>(R.id.imgOnline)
            if (animationView === imgOnline) animation?.stop()
            if (ChannelController.getInstance().channelId == item.channelId) {
                itemView.findViewById<ImageView>(R.id.imgOnline).visibility = View.VISIBLE
                if (animation == null || animationView !== imgOnline) {
                    // Built on a bind that matches the current channel, and rebuilt whenever
                    // that channel is bound to a different row's image view.
                    animation?.stop()
                    animation = FrameAnimation(imgOnline, FrameAnimRes.getRoomRes(), 100, true)
                    animationView = imgOnline
                }
                // Runs on every matching bind, including when the existing animation is reused on
                // the same view after being stopped above.
                animation?.start()
            } else {
                itemView.findViewById<ImageView>(R.id.imgOnline).visibility = View.GONE
            }
            currentItem = item
            itemView.findViewById<TextView>(R.id.txt_title).text = item.channelName
            // A channel id missing from onlineMap shows a count of 0.
            itemView.findViewById<TextView>(R.id.txtOnline).text = "${onlineMap[item.channelId] ?: 0}人在线"
            ImageLoaderUtils.loadImageWithTransform(itemView.findViewById(R.id.icon), item.channelImg, RoundedCorners(dpToPxInt(4)), R.drawable.bg_no_room_img)
            // The default stays when classLabelId is 100000, when labels is null or empty, or when
            // no labelId matches. Otherwise the first matching label's name is used.
            var tagName = "其他"
            if (item.classLabelId != 100000 && labels != null && labels.isNotEmpty()) {
                for (label in labels) {
                    if (label.labelId == item.classLabelId) {
                        tagName = label.labelName
                        break
                    }
                }
            }
            itemView.findViewById<TextView>(R.id.txt_tag).text = tagName
            if ("其他" != tagName) { //添加标签颜色
                val labelId = item.classLabelId
                // The index of a match picks the drawable. For example, labelId 100001 sits at
                // index 2, which gives the name shape_lineargradient_tab3.
                val backgrounds = arrayOf(100003, 100002, 100001, 100004, 100005, 100007, 100006)
                val packageName = mContext.packageName
                var isAddLable = false
                for (i in backgrounds.indices) {
                    if (backgrounds[i] == labelId) {
                        // The drawable is looked up by name at runtime, so indexes 0 to 6 map to
                        // tab1 through tab7.
                        val bg = mContext.resources.getIdentifier("shape_lineargradient_tab" + (i + 1), "drawable", packageName)
                        itemView.findViewById<TextView>(R.id.txt_tag).setBackgroundResource(bg)
                        isAddLable = true
                        break
                    }
                }
                // A label that matched by name but has no entry in the table gets tab0.
                if (!isAddLable) {
                    itemView.findViewById<TextView>(R.id.txt_tag).setBackgroundResource(R.drawable.shape_lineargradient_tab0)
                }
            } else {
                // The default tag always gets tab8, which also resets a recycled view's earlier
                // background.
                itemView.findViewById<TextView>(R.id.txt_tag).setBackgroundResource(R.drawable.shape_lineargradient_tab8)
            }
        }

        override fun onRecycle() {
            super.onRecycle()
            // Recycling the guild row that shows the shared animation stops it.
            if (animationView === itemView.findViewById<ImageView>(R.id.imgOnline)) animation?.stop()
        }
    }

    /**
     * Receives the holder's adapterPosition at tap time.
     */
    interface OnGuildClickListener {
        fun onGuildClick(position: Int)
    }


}
