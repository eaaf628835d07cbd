package com.welvevia.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.view.roomPage.online.OnlineUserInfo

/**
 * The row of online listeners' pictures in the listen and pia rooms.
 */
class ListenOnlineAdapter : BaseQuickAdapter<OnlineUserInfo, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val size = dpToPxInt(32)
        val avatar = RoundedImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOval(true)
            layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = dpToPxInt(6) }
        }
        return createBaseViewHolder(avatar)
    }

    override fun convert(holder: BaseViewHolder, item: OnlineUserInfo) {
        ImageLoader2.display(item.userInfo.userLite?.urlImg, holder.itemView as ImageView, R.drawable.default_all_user, R.drawable.default_all_user)
    }
}
