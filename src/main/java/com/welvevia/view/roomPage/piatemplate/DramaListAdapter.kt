/*
 * Binds drama entries to item_drama rows, showing title, preview, the first cover image, content
 * length and the author's nickname and avatar. The author is fetched asynchronously through
 * UserInfoStashController per bound row, and the result is dropped if the holder has been rebound
 * since. The row's choose button and "already chosen" marker depend on ChannelController: only
 * channel managers see them. Which of the two shows depends on whether the row's dramaId matches
 * the controller's current drama. A tap on the choose button is passed to the optional listener
 * with the item most recently bound to that holder.
 */
package com.welvevia.view.roomPage.piatemplate

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvevia.R
import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuPiaGame

class DramaListAdapter(private val listener: OnDramaSelectListener?) : BaseQuickAdapter<UuPiaGame.UU_DramaInfo, BaseViewHolderEx<UuPiaGame.UU_DramaInfo>>(R.layout.item_drama) {

    interface OnDramaSelectListener {
        fun onDramaSelected(info: UuPiaGame.UU_DramaInfo)
    }

    /**
     * The click listener is attached once per holder and reads holder.data only when tapped. It
     * therefore reports whatever convert last bound, and does nothing if the listener is null or
     * nothing has been bound yet.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolderEx<UuPiaGame.UU_DramaInfo>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        viewHolder.getView<View>(com.shengdao.R.id.tv_choose).setPreventClickListener {
            listener?.let { listener ->
                viewHolder.data?.let(listener::onDramaSelected)
            }
        }
    }

    override fun convert(holder: BaseViewHolderEx<UuPiaGame.UU_DramaInfo>, item: UuPiaGame.UU_DramaInfo) {
        holder.setText(com.shengdao.R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.preview)
        holder.data = item

        // imgUrls is treated as a comma-separated list and only the first entry is loaded. For
        // example, "a.jpg,b.jpg" loads "a.jpg" with the host added. An empty string hides the
        // image view instead.
        if (item.imgUrls.isEmpty()) {
            holder.setGone(R.id.riv_img, true)
        } else {
            item.imgUrls.split(",").let {
                ImageLoader2.loadImage(
                    context,
                    holder.getView<ImageView>(R.id.riv_img),
                    it[0].addHost(),
                    R.drawable.default_img
                )
                // The image view is made visible again here because a recycled holder may have had
                // it hidden for an earlier item with no images.
                holder.setVisible(R.id.riv_img, true)
            }
        }

        holder.setText(R.id.tv_content_len,"${item.contentLen}字")

        // The nickname and avatar are cleared first, so a null lookup leaves them empty, and an
        // answer for a row that has since been rebound is ignored.
        holder.setText(com.shengdao.R.id.tv_nickname, "")
        holder.getView<ImageView>(com.shengdao.R.id.riv_avatar).setImageResource(R.drawable.default_all_user)
        UserInfoStashController.instance.getUserInfobyUid(item.uid) {
            if (holder.data !== item) return@getUserInfobyUid
            it?.let {
                holder.setText(com.shengdao.R.id.tv_nickname, it.nickName)
                ImageLoader2.loadImage(
                    this@DramaListAdapter.context,
                    holder.getView<ImageView>(com.shengdao.R.id.riv_avatar),
                    it.urlImg.addHost(),
                    R.drawable.default_all_user
                )
            }
        }

        // For managers, selected is true when the channel's current dramaId equals this row's.
        // That row then shows ly_choose_already instead of tv_choose. With no current drama, every
        // row shows tv_choose.
        ChannelController.instance.let { channelController ->
            if (channelController.isChannelManager) {
                val selected = channelController.dramaInfo?.dramaId == item.dramaId
                holder.setGone(R.id.ly_choose_already, !selected)
                holder.setGone(com.shengdao.R.id.tv_choose, selected)
            } else {
                holder.setGone(com.shengdao.R.id.tv_choose, true)
                holder.setGone(R.id.ly_choose_already, true)
            }
        }
    }

    /**
     * Every position reports the same view type, so all rows share one layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return 1
    }
}
