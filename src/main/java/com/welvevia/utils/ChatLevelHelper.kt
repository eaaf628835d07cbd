/*
 * Builds a row of badges as image spans, each followed by a space, appended to a SpanTextBuilder
 * the caller passes in. appendBadges adds them in a fixed order: the new-user label, the level
 * icon, the wealth and charm badges, then the special-number label when vipLevel is positive.
 * appendVipBadge is separate and suspends while its icon URL is looked up. The companion holds the
 * shared level-to-drawable table, and levelToExp is a standalone conversion that the badge methods
 * do not call.
 */
package com.welvevia.utils

import android.content.Context
import android.graphics.BitmapFactory
import com.tencent.mars.xlog.Log
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.bean.LevelBean
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.util.DisplayUtils

class ChatLevelHelper {
    companion object {
        val TAG = "RoomChatLeveHelper"

        val levelIconMap: MutableMap<Int, Int> = mutableMapOf(
                1 to R.drawable.lord_60_lv1,
                2 to R.drawable.lord_60_lv2,
                3 to R.drawable.lord_60_lv3,
                4 to R.drawable.lord_60_lv4,
                5 to R.drawable.lord_60_lv5,
                6 to R.drawable.lord_60_lv6,
                7 to R.drawable.lord_60_lv7,
                8 to R.drawable.lord_60_lv8
        )

        /**
         * Splits level into lv = level % 9 and pow = level / 9 and returns 1000 × 10^pow × lv,
         * while multiples of 9 give 1000 × 9 × 10^(pow−1): level 5 gives 5000, level 9 gives 9000,
         * and level 12 gives 1000 × 10 × 3 = 30000.
         */
        fun levelToExp(level: Int): Int {
            val lv = level % 9
            val pow = level / 9
            return when {
                pow == 0 -> 1000 * lv
                lv == 0 -> 1000 * Math.pow(10.0, (pow - 1).toDouble()).toInt() * 9
                else -> 1000 * Math.pow(10.0, pow.toDouble()).toInt() * lv
            }
        }

        /**
         * A skipped badge leaves no gap, except that a non-null userLevel always adds its trailing
         * space.
         */
        fun appendBadges(context: Context, userId: Int, levelBean: LevelBean?, vipLevel: Int, sb: SpanTextBuilder, wealthCounterLevel: Int, userLevel: Int?) {
            // 新用户标签
            appendNewUserBadge(userId, sb)

            // 等级
            appendLevelBadge(userLevel, sb)

            // 富豪和魅力
            appendWealthBadges(context, levelBean, sb, wealthCounterLevel)

            // 靓号
            if (vipLevel > 0) {
                appendLiangHaoBadge(sb)
            }
        }

        /**
         * Nothing is appended, not even the space, unless UserController reports the id as newly
         * registered.
         */
        fun appendNewUserBadge(userId: Int, sb: SpanTextBuilder) {
            if (UserController.getInstance().isRegisterNewUser(userId)) {
                sb.append(SpanHelper.getInstance().createSizedResourceSpan(
                        R.drawable.user_label_mengxin,
                        DisplayUtils.dipToPx(2f),
                        DisplayUtils.dipToPx(28f),
                        DisplayUtils.dipToPx(20f)))
                sb.append(" ")
            }
        }

        /**
         * A level of zero or below, or an empty URL, appends nothing; otherwise the URL goes
         * through addHost and is loaded as a span.
         */
        suspend fun appendVipBadge(context: Context, vipLevel: Int, sb: SpanTextBuilder) {
            if (vipLevel > 0) {
                val iconUrl = ChannelCardCache.getIconUrl(vipLevel)
                Log.i(TAG, "appendVip level:$vipLevel $iconUrl")
                if (iconUrl.isNotEmpty()) {
                    val span1 = SpanHelper.getInstance().loadUrlSpan(MainApplication.instance,
                            iconUrl.addHost(),
                            context.resources.getDimensionPixelSize(R.dimen.two_dp))
                    sb.append(span1)
                    sb.append(" ")
                }
            }
        }

        /**
         * Each badge pairs a top image and a number image, both named by MetaDataController from
         * the experience and decoded into bitmaps; below 1000 experience, or with a null
         * levelBean, that badge is left out.
         */
        fun appendWealthBadges(context: Context, levelBean: LevelBean?, sb: SpanTextBuilder, wealthCounterLevel: Int) {
            // The value is read before updateWealth runs, so the badge uses the experience as it
            // stood on entry.
            val wealthExp = levelBean?.wealthExp ?: 0
            levelBean?.updateWealth()

            if (wealthExp >= 1000) {
                // The wide span needs both 1,000,000 wealth and a wealthCounterLevel of 3 or 5;
                // for example, 2,000,000 wealth with counter level 4 still gets the normal span.
                if (wealthExp >= 1000000 && (wealthCounterLevel == 3 || wealthCounterLevel == 5)) {
                    val signcolor = MetaDataController.getInstance().getUserLevelTopImageByExp(wealthExp, 1, true, false, true)
                    val bitmap1 = BitmapFactory.decodeResource(context.resources, DisplayUtils.getDrawableResId(signcolor, context))
                    val numbercolor = MetaDataController.getInstance().getNumberOfExp(wealthExp)
                    val bitmap2 = BitmapFactory.decodeResource(context.resources, DisplayUtils.getDrawableResId(numbercolor, context))
                    sb.append(SpanHelper.getInstance().createWideLevelSpan(context, bitmap1, bitmap2))
                    sb.append(" ")
                } else {
                    val signcolor = MetaDataController.getInstance().getUserLevelTopImageByExp(wealthExp, 1, false, false, false)
                    val bitmap1 = BitmapFactory.decodeResource(context.resources, DisplayUtils.getDrawableResId(signcolor, context))
                    val numbercolor = MetaDataController.getInstance().getNumberOfExp(wealthExp)
                    val bitmap2 = BitmapFactory.decodeResource(context.resources, DisplayUtils.getDrawableResId(numbercolor, context))
                    sb.append(SpanHelper.getInstance().createLevelSpan(context, bitmap1, bitmap2))
                    sb.append(" ")
                }
            }

            val charmExp = levelBean?.charmExp ?: 0
            levelBean?.updateCharm()
            if (charmExp >= 1000) {
                // Unlike wealth, charm passes 0 as the second argument and never uses the wide
                // span.
                val signcolor = MetaDataController.getInstance().getUserLevelTopImageByExp(charmExp, 0, false, false, false)
                val bitmap1 = BitmapFactory.decodeResource(context.resources, DisplayUtils.getDrawableResId(signcolor, context))
                val numbercolor = MetaDataController.getInstance().getNumberOfExp(charmExp)
                val bitmap2 = BitmapFactory.decodeResource(context.resources, DisplayUtils.getDrawableResId(numbercolor, context))
                sb.append(SpanHelper.getInstance().createLevelSpan(context, bitmap1, bitmap2))
                sb.append(" ")
            }
        }

        /**
         * 靓号标签
         */
        fun appendLiangHaoBadge(sb: SpanTextBuilder) {
            sb.append(SpanHelper.getInstance().createSizedResourceSpan(
                    R.drawable.user_label_lianghao,
                    DisplayUtils.dipToPx(2f),
                    DisplayUtils.dipToPx(20f),
                    DisplayUtils.dipToPx(20f)))
            sb.append(" ")
        }

        /**
         * A null level appends nothing, while a level missing from levelIconMap, such as 9, still
         * appends the space with no icon before it.
         */
        fun appendLevelBadge(userLevel: Int?, sb: SpanTextBuilder) {
            userLevel?.let {
                val drawable = levelIconMap[it]
                drawable?.let { sb.append(SpanHelper.getInstance().createResourceSpan(it, 0)) }

                sb.append(" ")
            }
        }
    }
}
