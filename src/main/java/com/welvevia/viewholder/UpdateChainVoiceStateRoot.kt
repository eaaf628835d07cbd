/*
 * Same sequence as the joiner variant, but loadUserHead receives a one-element array holding only
 * info.rootUid.
 */
package com.welvevia.viewholder

import com.welvevia.data.ChainVoiceLiteInfo

/**
 * 只用根用户uid刷新链音头像
 */
suspend fun ImChainVoiceViewHolder.updateChainVoiceStateRoot(info: ChainVoiceLiteInfo) {
	val displayHeaderList = arrayListOf<Int>()
	loadFromUser()
	// On an empty list, inserting at index 0 just appends.
	displayHeaderList.add(0, info.rootUid)
	loadUserHead(displayHeaderList.toIntArray())
	updateChainHead()
}
