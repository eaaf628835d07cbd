/*
 * Section header in the channel VIP list, titled by card status type. bind always gives a 10 dp
 * bottom padding and adds a 20 dp top padding only when type equals preType. Types 0 and 3 share
 * one title, 1 and 4 share another, both with an empty subtitle, and only type 2 sets a subtitle.
 */
package com.welvevia.view.channelVipPackage

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shengdao.R
import com.rennonix.happy.hclibrary.common.AppHelper

class ChannelVipHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView = itemView.findViewById(R.id.title) as TextView
    private val subTitleView = itemView.findViewById(R.id.subTitle) as TextView
    private val containerLayout = itemView.findViewById(com.welvevia.R.id.layoutViewGroup) as LinearLayout

//    0本房间，1其它房间,  2过期卡, 3, 本房间禁用中, 4, 其他房间禁用中
    fun bind(type: Int,preType:Int) {
        if (type==preType){
            containerLayout.setPadding(0,(20*AppHelper.getDimension(com.welvevia.R.dimen.hc_one_dp)).toInt(),0,(10*AppHelper.getDimension(com.welvevia.R.dimen.hc_one_dp)).toInt())

        }else{
            containerLayout.setPadding(0,0,0,(10*AppHelper.getDimension(com.welvevia.R.dimen.hc_one_dp)).toInt())
        }
        // No branch matches other type values, so the texts keep whatever an earlier bind set.
        when (type) {
            0, 3 -> {
                titleView.text = "本房间卡"
                subTitleView.text = ""
            }
            1, 4 -> {
                titleView.text = "其他房间卡"
                subTitleView.text = ""

            }
            2 -> {
                titleView.text = "过期VIP卡"
                subTitleView.text = "仅自己可见"
            }
        }

    }

}
