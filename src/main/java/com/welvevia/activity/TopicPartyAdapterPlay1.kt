/*
 * Runs as a completion callback: it logs the milliseconds elapsed since sTime, then inside
 * onMainThread sets the party's channel id as the adapter's selectedPosition and redraws every
 * row.
 */
package com.welvevia.activity

import android.util.Log
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendPartyInfo
import com.rennonix.happy.hclibrary.base.view.onMainThread

class TopicPartyAdapterPlay1(private val adapter: TopicPartyAdapter, private val sTime: Long, private val info: UU_RecommendPartyInfo) : () -> Unit {
    override fun invoke() {
        val dTime = System.currentTimeMillis() - sTime
        Log.d(adapter.tag, "to play success dTime $dTime")
        adapter.onMainThread {
            adapter.selectedPosition = info.channelLite.channelId
            adapter.notifyDataSetChanged()
        }
    }
}
