/*
 * Fills each banner row with a recommended channel's cover image, name and theme. createView
 * inflates the row layout from the banner's context. bindView finds three views in that row and
 * copies the entry's channelImg, channelName and theme into them.
 */
package com.welvevia.widget.autoscorllView

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.youyou.model.proto.nano.UuCommon

class RecommendBannerAdapter(datas: MutableList<UuCommon.UU_ProgrammeEnterInfo>) : AutoScrollAdapter(datas) {
    override fun createView(view: VerticalBannerView?): View {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(view), this,
            changeQuickRedirect, false, 39676,
            arrayOf<Class<*>>(VerticalBannerView::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View
        }
        // Inflated without a parent, so the root element's layout attributes are not turned into
        // layout params at this point.
        return LayoutInflater.from(view?.context).inflate(R.layout.amuse_guild_recommend_item, null)
    }

    override fun bindView(view: View?, info: UuCommon.UU_ProgrammeEnterInfo) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, info),
                this,
                changeQuickRedirect,
                false,
                39677,
                arrayOf<Class<*>>(
                    View::class.java,
                    UuCommon.UU_ProgrammeEnterInfo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The row must not be null, and the ids come from the com.shengdao R class, so the
        // inflated layout has to contain imgHead, title and message.
        view!!.let {
            val ivTitleIcon: ImageView = it.findViewById<ImageView>(com.shengdao.R.id.imgHead)
            val tvGuildName: TextView = it.findViewById(com.shengdao.R.id.title)
            val tvGuildDes: TextView = it.findViewById(com.shengdao.R.id.message)
            // The image loads only when the context's activity is reported as not finishing; a
            // null context or a finishing activity skips the load and keeps the old image, while
            // both texts are still updated. A failed load shows default_img_roomcover.
            if (ivTitleIcon.context?.isActivityFinishing() == false) {
                loadDrawable(ImageLoader.with(ivTitleIcon),info.channelImg)
                    .error(R.drawable.default_img_roomcover)
                    .into(ivTitleIcon)
            }
            tvGuildName.text = info.channelName
            tvGuildDes.text = info.theme
        }
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
