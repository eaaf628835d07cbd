/*
 * Calls loadFromUser, then loadUserHead with the given joiner uids, then updateChainHead, in that
 * order.
 */
package com.welvevia.viewholder

import com.welvevia.data.ChainVoiceLiteInfo

/**
 * 用过滤后的加入者uid列表刷新链音头像
 */
suspend fun ImChainVoiceViewHolder.updateChainVoiceStateJoinUids(filterJoinUidList: List<Int>, info: ChainVoiceLiteInfo) {
	loadFromUser()
	loadUserHead(filterJoinUidList.toIntArray())
	updateChainHead()
}
