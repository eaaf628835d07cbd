/*
 * Runs once a party starts playing. It logs the milliseconds since sTime under the adapter's tag,
 * then, on the main thread, sets the adapter's partyType to the party's channel id and refreshes
 * every row.
 */
package com.welvevia.view.homePage

import android.util.Log
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onMainThread

class PlaySuccessCallback(
        private val adapter: PartyBaseAdapter,
        private val sTime: Long,
        private val info: UuVoiceCard.UU_RecommendPartyInfo) : () -> Unit {

    override fun invoke() {
        Log.d(adapter.tag, "to play success dTime ${System.currentTimeMillis() - sTime}")
        onMainThread(adapter) {
            adapter.partyType = info.channelLite.channelId
            adapter.notifyDataSetChanged()
        }
    }
}
