/*
 * Pairs two channels, each with an id, a battle value and nullable channel details.
 */
package com.welvevia.data

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Every field has a default, so a no-argument instance can be built and then filled in.
 */
data class AmusePKBannerModel(
        var firstChannelId: Int = 0,
        var firstChannelBattleValue: Int = 0,
        var firstChannelInfo: UuCommon.UU_ChannelLite? = null,
        var secondChannelId: Int = 0,
        var secondChannelBattleValue: Int = 0,
        var secondChannelInfo: UuCommon.UU_ChannelLite? = null)
