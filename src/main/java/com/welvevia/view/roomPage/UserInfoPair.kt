/*
 * Holds two lite user records together as one read-only pair.
 */
package com.welvevia.view.roomPage

import com.rennonix.youyou.model.proto.nano.UuCommon

class UserInfoPair(val one: UuCommon.UU_UserLiteInfoV2, val two: UuCommon.UU_UserLiteInfoV2)
