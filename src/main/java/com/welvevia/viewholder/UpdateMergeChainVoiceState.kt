/*
 * Fetches the source chain's details and loads heads for the root plus up to three other
 * participants. Nothing is loaded when ret is non-zero or the list is empty.
 */
package com.welvevia.viewholder

import com.welvevia.controller.ImController
import com.welvevia.data.ChainVoiceLiteInfo

/**
 * 按来源链音的详情刷新头像：根用户排在最前，另取最多3个其他参与者
 */
suspend fun ImChainVoiceViewHolder.updateMergeChainVoiceState(info: ChainVoiceLiteInfo){
	val ls = longArrayOf(info.fromChainId)
	val rsp = ImController.instance.batchGetChainVoiceReq(ls)
	if (rsp.baseRsp.ret == 0 && !rsp.chainDataList.isNullOrEmpty()){
		val chainVoiceDetailData = rsp.chainDataList[0]
		val displayHeaderList = arrayListOf<Int>()
		if (chainVoiceDetailData.chainList?.isNotEmpty() == true) {
			// Reverses the response's list in place so the scan keeps the latest distinct uids.
			chainVoiceDetailData.chainList.reverse()
			chainVoiceDetailData.chainList.forEach { chainData ->
				if (displayHeaderList.size < 3 && !displayHeaderList.contains(chainData.uid) && chainData.uid != info.rootUid){
					displayHeaderList += chainData.uid
				}
			}
			// Example: uids A,B,C,D,E with root R give E,D,C, then C,D,E, and finally R,C,D,E.
			displayHeaderList.reverse()
		}
		displayHeaderList.add(0, info.rootUid)
		loadUserHead(displayHeaderList.toIntArray())
	}
}
