/*
 * Loads the recommended parties of a topic type in a coroutine. Back on the main thread, it clears
 * the adapter's old entries after a successful fresh load, redraws the list and reports the
 * outcome.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.welvevia.base.doLaunch

/**
 * The recommended-party tab of the entertainment page: a [PartyRecommendAdapter] list of the
 * recommended parties of the current topic type.
 */
class PartyRecommendPage(mContext: Context, attrs: AttributeSet?) : PartyPageBase(mContext, attrs) {

    override fun getPartyAdapter(): PartyBaseAdapter = PartyRecommendAdapter()

    override fun isReverseOrder(): Boolean = false

    override fun requestListData(integer: Int?, b: Boolean, function: ((Boolean) -> Unit)?) {
        // A null topic falls back to the page's currently selected type.
        val topicType = integer ?: currentSelectType
        context.doLaunch {
            val rsp = UuVoiceCardServer.getRecommendPartyListV2Req(topicType, isSilent = true)
            val ok = rsp.baseRsp.ret == 0
            SDLog.i(TAG, "requestListData topicType=$topicType ok=$ok")
            onMainThread {
                // Only a successful load that asked to start over (b) clears the list; a failed
                // one keeps what is already shown.
                if (ok && b) {
                    adapter.clearRecommendParties()
                }
                adapter.notifyDataSetChanged()
                // The callback gets false whenever the server's ret is non-zero.
                function?.invoke(ok)
            }
        }
    }
}
