/*
 * Pairs a channel's main-page info with optional top and recommendation lists and two var fields
 * that can change after construction.
 */
package com.welvevia.view.homePage.entertainment.amuse

import com.rennonix.team.model.proto.nano.UuChannel

data class AmuseRoomEntity(val info: UuChannel.UU_MainPageInfo,
                           val topList: List<Int>? = null,
                           val newRecommendList: List<Int>? = null,
                           var isOnPK:Boolean = false, //是否在PK中
                           var loveMatchCount: Int? = 0)
{
}
