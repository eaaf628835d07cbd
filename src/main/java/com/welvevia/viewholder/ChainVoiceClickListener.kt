/*
 * Handles a tap on a chain-voice item by reading the holder's message and its lite info, then
 * choosing the selection page by allowType. Type 1 opens the page at once with no uid list. Type 2
 * shows loading, fetches the chain's details in a coroutine, and passes its allowed uids. Any
 * other type does nothing.
 */
package com.welvevia.viewholder

import android.view.View
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading

internal class ChainVoiceClickListener(private val holder: ImChainVoiceViewHolder): (View)->Unit {
	override fun invoke(view: View) {
		// Returns silently when the holder has no message or the message lacks chain-voice info.
		val msg = holder.getMsg()?:return
		val info = msg.chainVoiceLiteInfo?:return
		when(info.allowType){
			1->{//任何人可以
				holder.openSelectUserPage(1,null)
			}
			2->{//限制人
				showLoading(holder.itemView.context)
				val ls = longArrayOf(info.chainId.toLong())
				holder.itemView.doLaunch{
					val rsp = ImController.instance.batchGetChainVoiceReq(ls)
					// Loading closes before the result is checked, so a non-zero ret also clears
					// it.
					hideLoading(holder.itemView.context)
					if (rsp.baseRsp.ret == 0 && !rsp.chainDataList.isNullOrEmpty()){
						// Only one id was requested, so only the first entry is used.
						val chainVoiceDetailData = rsp.chainDataList[0]
						holder.openSelectUserPage(2,chainVoiceDetailData.allowUidList)
					}
				}
			}
		}
	}

}
