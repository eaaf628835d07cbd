/*
 * Shows online users as small avatars in rows of template_dragon_online_user. Each row loads the
 * user's urlImg into imgHead at 16dp by 16dp, with default_all_user as the fallback image.
 */
package com.welvevia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class DragonOnlineAdapter :
    BaseQuickAdapter<OnlineUserInfo, BaseViewHolder>(R.layout.template_dragon_online_user, null) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun convert(holder: BaseViewHolder, item: OnlineUserInfo) {
        // A supported PatchProxy result means a replacement already bound the row, so the local
        // image load is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(holder, item), this,
                        changeQuickRedirect, false, 5952,
                        arrayOf<Class<*>>(BaseViewHolder::class.java, OnlineUserInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The avatar view id comes from com.shengdao.R, not from the app's own R class.
        ImageLoader2.loadImage(context, holder.getView<ImageView>(com.shengdao.R.id.imgHead), item.userInfo.userLite.urlImg,
                dpToPxInt(16), dpToPxInt(16), R.drawable.default_all_user)
    }
}
