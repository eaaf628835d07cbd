/*
 * Defines the shared contract for room chat messages, whose type() returns one of the TYPE_* codes
 * below, plus helpers that map a numeric level to drawable resource ids in the userLevels or
 * anchorLevels typed arrays. Levels are read as base-5 numbers, and each place value owns a block
 * of four consecutive array entries, one for each digit from 1 to 4. getUserLevelDrawableResId
 * returns one id for the leading digit, while the list helpers return one id per nonzero digit,
 * highest place first.
 */
package com.welvevia.data

import android.content.Context
import android.content.res.TypedArray
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R

interface RoomChatMsg {

    /**
     * 消息类型
     */
    fun type(): Int

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this companion; when the returned result
         * reports isSupported, that result is returned instead of running the method's own body.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * 聊天信息
         */
        const val TYPE_TEXT = 0
        /**
         * 表情消息
         */
        const val TYPE_EMOTION = 1
        /**
         * 礼物消息
         */
        const val TYPE_GIFT = 2
        /**
         * 提示消息
         */
        const val TYPE_TIP = 3
        /**
         * 升级消息
         */
        const val TYPE_LEVEL_UPGRADE = 4
        /**
         * 召集信息
         */
        const val TYPE_CONVENE = 5
        /**
         * 使命更新完成
         */
        const val TYPE_FINISH_USERTASK = 6
        /**
         * 图片消息
         */
        const val TYPE_IMG = 7
        /**
         * VIP进场
         */
        const val TYPE_VIP_COMING = 8
        /**
         * VIP点赞用户
         */
        const val TYPE_VIP_LIKE = 9
        /**
         * 盲盒召集
         */
        const val TYPE_BLIND_IMG = 10
        /**
         * 烟花
         */
        const val TYPE_FIRE_WORK = 11

        /**
         * 宫殿翻修完成
         */
        const val TYPE_BUILD_CLOSE = 12

        /**
         * 礼包收集进度提醒
         */
        const val TYPE_COLLECTION_TIPS = 13

        /**
         * banNer
         */
        const val TYPE_CUBE_BANNER = 14

        /**
         * 战斗步骤
         */
        const val TYPE_WAR_STEP = 15

        /**
         * 礼包消息
         */
        const val TYPE_GIFT_THEME = 16

        /**
         * 龙王鼓舞
         */
        const val TYPE_DRAGON_INSPIRE = 17

        /**
         * 房间祭坛击杀
         */
        const val TYPE_ROOM_KNOCK  = 18

        /**
         * 相恋告白
         */
        const val TYPE_RELATION_TIP = 19

        /**
         * 扭蛋活动
         */
        const val TYPE_GASHAPON = 20

        /**
         * 技能共享邀请
         */
        const val TYPE_SKILL_INVITE = 21

        /**
         * 太空礼物
         */
        const val TYPE_SPACESHIP_BANNER = 22

        /**
         * 声优PK
         */
        const val TYPE_FM_PK = 23

        /**
         * 开通房间守护
         */
        const val TYPE_OPEN_ANCHOR_GUARD = 24

        /**
         * 升级房间守护
         */
        const val TYPE_LEVELUP_ANCHOR_GUARD = 25

        /**
         * Returns one drawable id, or 0 for a non-positive level or an empty userLevels array. The
         * index is 4 times the number of base-5 places above the leading digit, plus that digit
         * minus 1: level 7 (base-5 12) gives 4, level 3 gives 2, and level 130 (base-5 1010) gives
         * 12.
         */
        fun getUserLevelDrawableResId(
            context: Context, level: Int
        ): Int {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(context, level), this, changeQuickRedirect, false, 11534,
                arrayOf(Context::class.java, Int::class.java), Int::class.java
            )
            if (result.isSupported) return result.result as Int

            if (level <= 0)
                return 0
            // each step of base 5 shifts the index by 4 entries
            var divide = level
            var index = 0
            // divide is at least 5 before each division, so the quotient is never 0 and every pass
            // adds 4. The loop ends with divide holding the leading digit, 1 to 4, so the modulo
            // below leaves it unchanged.
            while (divide >= LEVEL_BASE) {
                divide /= LEVEL_BASE
                if (divide != 0)
                    index += 4
            }
            index += divide % LEVEL_BASE - 1
            val typedArray = context.resources.obtainTypedArray(R.array.userLevels)
            if (typedArray.length() <= 0)
                return 0
            // Indexes past the end fall back to the last entry, so every level above the top block
            // shares the final drawable.
            val resId =
                if (index >= typedArray.length()) typedArray.getResourceId(typedArray.length() - 1, 0) else typedArray.getResourceId(
                    index,
                    0
                )
            typedArray.recycle()
            return resId
        }

        /**
         * Both list helpers build the list from their own typed array and recycle that array only
         * after every id has been read.
         */
        fun getUserLevelDrawableResIds(context: Context, level: Int): List<Int> {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(context, level), this, changeQuickRedirect, false, 11535,
                arrayOf(Context::class.java, Int::class.java), List::class.java
            )
            @Suppress("UNCHECKED_CAST")
            if (result.isSupported) return result.result as List<Int>

            val array = context.resources.obtainTypedArray(R.array.userLevels)
            val arrayList = getLevelDrawableResIds(level, array)
            array.recycle()
            return arrayList
        }

        fun getAnchorLevelDrawableResIds(context: Context, level: Int): List<Int> {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(context, level), this, changeQuickRedirect, false, 11536,
                arrayOf(Context::class.java, Int::class.java), List::class.java
            )
            @Suppress("UNCHECKED_CAST")
            if (result.isSupported) return result.result as List<Int>

            val array = context.resources.obtainTypedArray(R.array.anchorLevels)
            val arrayList = getLevelDrawableResIds(level, array)
            array.recycle()
            return arrayList
        }

        /**
         * Splits level into base-5 digits for the 625, 125, 25, 5 and 1 places and adds one id per
         * nonzero digit, using blocks that start at 16, 12, 8, 4 and 0. For level 137 (1 x 125 + 0
         * x 25 + 2 x 5 + 2), the indexes are 12, 5 and 1. A level of 0 or below gives an empty
         * list.
         */
        private fun getLevelDrawableResIds(level: Int, typedArray: TypedArray): List<Int> {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(level, typedArray), this, changeQuickRedirect, false, 11537,
                arrayOf(Int::class.java, TypedArray::class.java), List::class.java
            )
            @Suppress("UNCHECKED_CAST")
            if (result.isSupported) return result.result as List<Int>

            val arrayList = java.util.ArrayList<Int>()
            if (level <= 0)
                return arrayList
            var value = level / 625
            if (value > 0) {
                arrayList.add(getResByIndex(value + 15, typedArray))
            }
            // From level 3125 up, the 625 quotient is 5 or more, so only its single entry is
            // returned. getResByIndex clamps that entry to the last one.
            if (value >= 5)
                return arrayList
            // Each remainder step keeps the part below the current place, so every later digit is
            // 0 to 4 and a zero digit adds nothing.
            value = level % 625
            var value2 = value / 125
            if (value2 > 0) {
                arrayList.add(getResByIndex(value2 + 11, typedArray))
            }
            value = value % 125
            value2 = value / 25
            if (value2 > 0) {
                arrayList.add(getResByIndex(value2 + 7, typedArray))
            }
            value = value % 25
            value2 = value / 5
            if (value2 > 0) {
                arrayList.add(getResByIndex(value2 + 3, typedArray))
            }
            value = value % 5
            if (value > 0) {
                arrayList.add(getResByIndex(value - 1, typedArray))
            }
            return arrayList
        }

        /**
         * A negative index gives 0, and an index past the end gives the last entry's id.
         */
        private fun getResByIndex(index: Int, typedArray: TypedArray): Int {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(index, typedArray), this, changeQuickRedirect, false, 11538,
                arrayOf(Int::class.java, TypedArray::class.java), Int::class.java
            )
            if (result.isSupported) return result.result as Int

            return if (index < 0) {
                0
            } else {
                if (index >= typedArray.length()) typedArray.getResourceId(
                    typedArray.length() - 1,
                    0
                ) else typedArray.getResourceId(index, 0)
            }
        }

        /**
         * Used only by the loop in getUserLevelDrawableResId; getLevelDrawableResIds writes the
         * powers 5, 25, 125 and 625 out directly.
         */
        private const val LEVEL_BASE = 5
    }
}
