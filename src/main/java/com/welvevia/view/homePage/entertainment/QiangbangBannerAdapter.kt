/*
 * Supplies rows to a vertical auto-scrolling banner from programme entry records. Each row shows
 * the record's channel image and its theme text.
 */
package com.welvevia.view.homePage.entertainment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.shengdao.R as ShengdaoR
import com.welvevia.R
import com.welvevia.utils.ImageLoader
import com.welvevia.widget.autoscorllView.AutoScrollAdapter
import com.welvevia.widget.autoscorllView.VerticalBannerView
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.youyou.model.proto.nano.UuCommon

class QiangbangBannerAdapter(datas: MutableList<UuCommon.UU_ProgrammeEnterInfo>) : AutoScrollAdapter(datas) {
    override fun createView(parent: VerticalBannerView?): View {
        // Inflating with a null parent means the root view's layout params from the XML are not
        // applied.
        return LayoutInflater.from(parent?.context).inflate(R.layout.amuse_qiangbang_item, null, )
    }

    override fun bindView(view: View?, info: UuCommon.UU_ProgrammeEnterInfo) {
        val data = info
        val imgHead = view?.findViewById<View>(ShengdaoR.id.imgHead) as ImageView
        val tvTheme = view!!.findViewById<View>(R.id.tvTheme) as TextView
        val context = imgHead.context
        // The image request is skipped when the hosting activity is finishing, but the theme text
        // is still set.
        if (context != null && !context.isActivityFinishing()) {
            ImageLoader.with(imgHead).load(data.channelImg).error(R.drawable.default_img_roomcover).into(imgHead)
        }
        tvTheme.text = data.theme
    }
}
