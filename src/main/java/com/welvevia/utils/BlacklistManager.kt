/*
 * Keeps a per-uid cache of whether a user is on the IM blacklist, refilled from
 * UuImServer.batchGetImBlackListReq when an entry is missing or older than 30 seconds.
 * notifyBlocked maps a numeric type to a toast notifier. runBlackAction checks isBlacked in a
 * coroutine started by launchMain, then runs either that notifier or the caller's runnable inside
 * withIO. filterBlackedUids answers for a list of uids, using fresh cache entries and asking the
 * server once for the rest.
 */
package com.welvevia.utils

import com.rennonix.happy.hcservice.server.UuImServer
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import java.util.concurrent.ConcurrentHashMap

object BlacklistManager {

    // 缓存结构：uid -> BlackEntry
    val blacklistCache = ConcurrentHashMap<Int, BlackEntry>()

    // 缓存过期时间（ms）
    private fun getCacheTtl(): Int {
        // An entry written at 1000 ms stays fresh while the current time is below 31000 ms,
        // because the check uses a strict greater-than.
        return 30 * 1000 // 30 秒
    }

    /**
     * With the default updateTime of 0, the entry fails the freshness check at any current time.
     */
    class BlackEntry(val uid: Int = 0, val updateTime: Long = 0, val isBlack: Boolean = false)

    /** 判断某个用户是否在黑名单 */
    private suspend fun isBlacked(uid: Int): Boolean {
        /**
         * Uid 0 is answered as not blacked, without a request or a cache write.
         */
        if (uid == 0) return false
        /**
         * A fresh entry answers at once; a stale one falls through and is overwritten below.
         */
        blacklistCache[uid]?.let { entry ->
            if (entry.updateTime + getCacheTtl() > System.currentTimeMillis()) {
                return entry.isBlack
            }
        }
        // 缓存失效，重新请求
        val rsp = UuImServer.batchGetImBlackListReq(intArrayOf(uid))
        /**
         * If ret is nonzero, nothing is cached and the method returns false, so the next call asks
         * the server again.
         */
        if (rsp.baseRsp.ret == 0) {
            // Only the first element is compared, because the request carried one uid; an empty
            // list counts as not blacked.
            if (rsp.uidList.isNotEmpty() && rsp.uidList.first() == uid) {
                blacklistCache[uid] = BlackEntry(uid, System.currentTimeMillis(), true)
                return true
            } else {
                blacklistCache[uid] = BlackEntry(uid, System.currentTimeMillis(), false)
            }
        }
        return false
    }

    fun reset() {
    }


    /**
     * 统一的黑名单执行逻辑
     * @param targetUid 检测的用户id
     * @param inAction  如果在黑名单里执行的操作
     * @param notInAction  如果不在黑名单里执行的操作
     */
    private fun runBlackAction(targetUid: Int, inAction: Runnable?, notInAction: Runnable?) {
        launchMain {
            // When the cache is stale, this waits for the server response before the branch is
            // chosen.
            val black = isBlacked(targetUid)
            // Only one runnable runs; if the chosen one is null, nothing happens.
            withIO {
                if (black) {
                    inAction?.run()
                } else {
                    notInAction?.run()
                }
            }
        }
    }

    /**
     * 被屏蔽的时候通知的代码块
     */
    fun notifyBlocked(uid: Int, type: Int, type2: Int, inActionRunnable: Runnable?) {
        // The notifier is passed as the blacked action, and the caller's runnable runs only when
        // the uid is not blacked; a type outside 1 to 7 does nothing.
        when (type) {
            1 -> {
                runBlackAction(uid, CommentBlockedNotifier, inActionRunnable)
            }
            2 -> {
                runBlackAction(uid, AuthorLikeBlockedNotifier, inActionRunnable)
            }
            3 -> {
                runBlackAction(uid, LikeBlockedNotifier, inActionRunnable)
            }
            4 -> {
                runBlackAction(uid, AuthorReplyBlockedNotifier, inActionRunnable)
            }
            5 -> {
                runBlackAction(uid, MentionBlockedNotifier, inActionRunnable)
            }
            6 -> {
                runBlackAction(uid, MentionByAuthorBlockedNotifier, inActionRunnable)
            }
            7 -> {
                runBlackAction(uid, BindBlockedNotifier, inActionRunnable)
            }
        }
    }

    /**
     * 批量判断用户是否被屏蔽（黑名单中）
     * @param ids 用户 ID 列表
     * @return 返回被屏蔽的 ID 列表
     */
    suspend fun filterBlackedUids(ids: List<Int>): List<Int> {
        val toRequest = mutableListOf<Int>()
        val result = mutableListOf<Int>()

        // 先检查缓存
        ids.forEach { uid ->
            val cached = blacklistCache[uid]
            // This is the same freshness test used in isBlacked; missing or stale uids are
            // gathered for one batch request.
            if (cached != null && (cached.updateTime + getCacheTtl()) > System.currentTimeMillis()) {
                if (cached.isBlack) result.add(cached.uid)
            } else {
                toRequest.add(uid)
            }
        }

        // 缓存命不中的，发起批量请求
        if (toRequest.isNotEmpty()) {
            val rsp = UuImServer.batchGetImBlackListReq(toRequest.toIntArray())
            if (rsp.baseRsp.ret == 0) {
                // The server list is appended as returned; if ret is nonzero, uncached uids are
                // left out and so count as not blacked.
                result.addAll(rsp.uidList.toList())
            }
        }
        // Empty ids give an empty list without any request.
        return result
    }

    /**
     * Every uid in missUids gets the same timestamp; on failure the existing entries are kept.
     */
    private suspend fun batchRefreshCoroutine(missUids: IntArray) {
        val rsp = UuImServer.batchGetImBlackListReq(missUids)
        if (rsp.baseRsp.ret == 0) {
            val nowTime = System.currentTimeMillis()
            missUids.forEach {
                if (rsp.uidList.contains(it)) {
                    blacklistCache[it] = BlackEntry(it, nowTime, true)
                } else {
                    blacklistCache[it] = BlackEntry(it, nowTime, false)
                }
            }
        }
    }

    /**
     * Each notifier is a stateless singleton that only shows a toast when notifyBlocked selects
     * it.
     */
    object CommentBlockedNotifier : Runnable {
        override fun run() {
            ToastUtils.show("你已被对方关进小黑屋，不能评论")
        }
    }

    object AuthorReplyBlockedNotifier : Runnable {
        override fun run() {
            ToastUtils.show("你已被Po主关进小黑屋，不能回复")
        }
    }

    object AuthorLikeBlockedNotifier : Runnable {
        override fun run() {
            ToastUtils.show("你已被Po主关进小黑屋，不能点赞")
        }
    }

    object LikeBlockedNotifier : Runnable {
        override fun run() {
            ToastUtils.show("你已被对方关进小黑屋，不能点赞")
        }
    }

    object MentionBlockedNotifier : Runnable {
        override fun run() {
            ToastUtils.show("您已被对方关进小黑屋，不能@TA")
        }
    }

    object MentionByAuthorBlockedNotifier : Runnable {
        override fun run() {
            ToastUtils.show("您已被对方关进小黑屋，不能@TA")
        }
    }

    object BindBlockedNotifier : Runnable {
        override fun run() {
            ToastUtils.show("你已被对方关进小黑屋，不能绑定关系")
        }
    }

}
