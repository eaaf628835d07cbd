package com.welvevia.lottie

import com.welvevia.bean.GiftWrapper
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon

/***
 *类说明: 动画提取类
 */
data class EffectWrap(
    val giftOp: UuGift.UU_SendGiftOp? = null,//全房间动画
    val inf: UuPush.UU_LoveDateMatchOkInf? = null,//selfBuff动画
    val giftInf: UuPush.UU_SendGiftInf? = null,//普通礼物
    val firework: OP.FireworkRecord? = null,//全屏放烟花动画
    val levelInfo: UuCommon.LevelUpInfo? = null,//升级动画
    val multipleSendGiftRsp: UuGift.UU_MultipleSendGiftRsp? = null,//多人背包动画
    val isShowBanner: Boolean = true,//是否显示杀後横幅动画
    val giftWrapper: GiftWrapper? = null,//杀气横幅动画
    val giftAchievement: UuPush.UU_LitGiftThemeInf? = null,//装扮动画
    val identityCardInf:UuPush.UU_SendChannelUserVipCardInf? = null,//身份推送
    val anchorGuardInf:UuPush.UU_BuyAnchorGuardInf? = null,//送守护推送
    val guardLevelUpInf:UuPush.UU_GuardLevelUpInf? = null,//守护升级推送
)
