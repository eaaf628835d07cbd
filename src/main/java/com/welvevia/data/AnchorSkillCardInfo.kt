/*
 * Bundles an anchor's uid, user details, skill card, skill metadata list and label id as read-only
 * properties.
 */
package com.welvevia.data

import com.rennonix.UU.model.proto.nano.UuSkillCard
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The generated equals compares all five properties, and the list is compared by its contents.
 */
data class AnchorSkillCardInfo(val uid:Int,
                                val userInfo: UuCommon.UU_UserLiteInfo,
                                val skillCard: UuSkillCard.UU_SkillCard,
                                val skillCardMetaInfoList: List<UuSkillCard.UU_SkillMeta>,
                                val labelId: Int)
