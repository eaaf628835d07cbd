/*
 * Fills a party program banner: from a list of program show infos it collects their channel ids,
 * requests mic seats and online counts for those channels inside doLaunch, groups the seats by
 * channel id, and hands infos, seat map and online info to the recycle banner on the main thread.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.widget.bannerrv.MyRecyclerViewBannerBase
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuMicServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.layout_partyprogramcell.view.*
import java.util.concurrent.ConcurrentHashMap

class ProgramCell(mContext: Context, atr: AttributeSet?):FrameLayout(mContext, atr), LifecycleObserver {

    var mContext: Context = mContext

    init {
        // Inflating in init makes the synthetic recycle view available before bind runs.
        inflate2(R.layout.layout_partyprogramcell)
    }

    fun bind(infos:MutableList<UuCommon.UU_ProgrammeShowInfo>){
        // An empty list sends no requests and leaves the banner's earlier data in place.
        if (infos.isEmpty()) return
        doLaunch {
            val ids: MutableList<Int> = mutableListOf()
            val micInfoListMap = ConcurrentHashMap<Int, MutableList<UuCommon.UU_MicSeat>?>()
            for (info in infos) {
                ids.add(info.channelId)
            }
            val micseats = UuMicServer.batchGetChannelMicInfoReq(ids.toIntArray(),true)
            val channelOnLineNumListRsp = UuChannelServer.batchGetChannelOnlineReq(ids.toIntArray())
            // A channel with no seats gets no map entry; with ids [5,7] and seats in channels 5, 5
            // and 9, the map holds only 5 with two seats.
            for (channelId in ids) {
                for (seat in micseats.micSeatList) {
                    if (seat.cid == channelId) {
                        var micInfos = micInfoListMap[seat.cid]
                        if (micInfos == null) {
                            micInfoListMap[seat.cid] = mutableListOf()
                            micInfoListMap[seat.cid]?.add(seat)
                        } else {
                            // A channel id repeated in infos loops again, and this check keeps its
                            // seats from being added twice.
                            if (!micInfos.contains(seat)) {
                                micInfoListMap[seat.cid]?.add(seat)
                            }
                        }
                    }
                }
            }
            // setData changes views, so it is posted to the main thread.
            onMainThread{
                recycle.setData(infos,micInfoListMap,channelOnLineNumListRsp.onlineInfo,object :
                    MyRecyclerViewBannerBase.ItemListener {
                    override fun itemClick(v: View?, position: Int) {

                    }
                })
            }
        }
    }
}
