/*
 * Keeps the signed-in owner's remark names for other users in step across the server, the local
 * remark table and two synchronized LRU caches. fetchServerInfo replaces the owner's rows and
 * clears the caches with the server list. While it runs, syncStatus is FETCHING, so lookups return
 * the plain nickname and edits are refused. addRemarkInfo and removeRemarkInfo call the server
 * first, then update the database and both caches, and mark the uid in modifyUids.
 * observeStatusCommit lets a screen react when COMMITTED is posted and its uid changed or the sync
 * failed.
 */
package com.welvevia.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.dao.data.UserRemarkInfo
import com.welvevia.database.AppDatabaseManager
import java.util.Collections
import kotlin.math.min
import org.apache.commons.collections4.map.LRUMap

object UserRemarkInfoController {
    private val TAG = UserRemarkInfoController::class.java.simpleName

    /**
     * Returns the object itself, so callers can use either UserRemarkInfoController or
     * UserRemarkInfoController.instance.
     */
    val instance: UserRemarkInfoController
        get() = this

    /**
     * 备注数据同步状态，初始为0，拉取或修改备注成功后置为1
     */
    @set:JvmName("setRemarkSyncStateValue")
    var remarkSyncState = 0

    /** Sets the remark sync state (0 initial, 1 synced, -1 sync failed). */
    fun setRemarkSyncState(state: Int) {
        // The property setter is renamed with JvmName because its JVM signature would otherwise
        // clash with this function's setRemarkSyncState(Int).
        remarkSyncState = state
    }

    /**
     * Starts as COMMITTED. Because postValue is asynchronous, checks of value elsewhere see
     * FETCHING only after the posted change has been dispatched.
     */
    private val syncStatus = MutableLiveData(DataSyncStatus.COMMITTED)

    /**
     * Used as a set of target uids edited since the last successful fetch. The Byte value is only
     * a marker, and LRUMap keeps at most 8 uids, dropping the least recently used.
     */
    private val modifyUids = Collections.synchronizedMap(LRUMap<Int, Byte>(8, 4))

    /**
     * The common cache holds up to 64 uids and the chat cache up to 32. A key whose value is null
     * records that the uid was looked up and has no remark.
     */
    private val lruCommonUserRemarkMap = Collections.synchronizedMap(LRUMap<Int, String?>(64, 32))
    private val lruChatUserRemarkMap = Collections.synchronizedMap(LRUMap<Int, String?>(32, 16))

    /**
     * 拉取后端备注列表接口并更新本地数据库
     */
    fun fetchServerInfo() = fetchServerInfo({}, {})

    /**
     * Fetches the remark list from the server into the local database (as fetchServerInfo); onSuccess
     * runs after the list is stored, onFail when there is no signed-in user or the request fails.
     * The context is only the caller's.
     */
    fun fetchRemarks(context: Context?, onSuccess: () -> Unit, onFail: () -> Unit) = fetchServerInfo(onSuccess, onFail)

    /** Remark names of the given uids (null when no user is signed in); same as getUserRemarkInfoMap. */
    suspend fun getRemarkMap(tUids: MutableList<Int>): Map<Int, String?>? = getUserRemarkInfoMap(tUids)

    /**
     * With no signed-in user, onFail runs at once. Otherwise the work runs in the launched
     * coroutine, so this returns before the fetch ends.
     */
    private fun fetchServerInfo(onSuccess: () -> Unit, onFail: () -> Unit) {
        val owner = UserController.instance.userInfo ?: run {
            onFail()
            return
        }
        launchMain {
            syncStatus.postValue(DataSyncStatus.FETCHING)
            val serverUserRemarkInfos = mutableListOf<UserRemarkInfo>()

            SDLog.i(TAG, "从接口拉取备注信息")
            val rsp = UuAccountServer.getUserRemarkListReq()
            SDLog.d(TAG, rsp.toString())

            // On a failed response the local rows and caches are kept and remarkSyncState is left
            // unchanged.
            if (!rsp.baseRsp.isOk()) {
                SDLog.d(TAG, "接口拉取数据失败")
                syncStatus.postValue(DataSyncStatus.COMMITTED)
                onFail()
                return@launchMain
            }

            // Each entry's key becomes the target uid and its value the remark, stored under
            // owner.uid. A null remarkList inserts nothing, so all of the owner's rows end up
            // cleared.
            rsp.remarkList?.forEach {
                serverUserRemarkInfos.add(UserRemarkInfo(owner.uid, it.key, it.value))
            }

            SDLog.i(TAG, "准备清空该用户本地数据库缓存的备注信息")
            // The caches and modifyUids are emptied together with the old rows, so later lookups
            // read the newly inserted rows instead of names held from before.
            AppDatabaseManager.getDatabase().getUserRemarkInfoDao().let {
                it.clearUserRemarkInfo(owner.uid)
                lruCommonUserRemarkMap.clear()
                lruChatUserRemarkMap.clear()
                modifyUids.clear()
                it.insertAll(serverUserRemarkInfos)
            }

            SDLog.i(TAG, "将接口拉取的备注信息插入本地数据库中")
            // modifyUids was just cleared, so with state 1 observers fire only for uids edited
            // after this fetch.
            remarkSyncState = 1
            syncStatus.postValue(DataSyncStatus.COMMITTED)
            onSuccess()
        }
    }

    /**
     * 添加用户备注信息
     */
    suspend fun addRemarkInfo(info: UserRemarkInfo): Boolean = withMain {
        // Refused during a fetch, returning false without calling the server.
        if (syncStatus.value == DataSyncStatus.FETCHING) return@withMain false

        SDLog.i(TAG, "调用接口添加备注")
        // A null remark is sent as an empty string. On server failure the database and caches are
        // untouched.
        val rsp = UuAccountServer.setUserRemarkReq(info.t_uid, info.remark_name ?: "")
        if (!rsp.baseRsp.isOk()) return@withMain false

        val dao = AppDatabaseManager.getDatabase().getUserRemarkInfoDao()
        dao.insert(info)
        SDLog.i(TAG, "本地数据库插入新的备注信息")

        // Both caches are written so the new name wins whichever cache a lookup reads first.
        lruCommonUserRemarkMap[info.t_uid] = info.remark_name
        lruChatUserRemarkMap[info.t_uid] = info.remark_name
        SDLog.i(TAG, "LRU Map中插入最新的备注信息")

        modifyUids[info.t_uid] = 1

        remarkSyncState = 1
        syncStatus.postValue(DataSyncStatus.COMMITTED)

        true
    }

    /**
     * 删除用户备注信息
     */
    suspend fun removeRemarkInfo(info: UserRemarkInfo): Boolean = withMain {
        if (syncStatus.value == DataSyncStatus.FETCHING) return@withMain false

        SDLog.i(TAG, "调用接口删除备注")
        // An empty remark clears it on the server.
        val rsp = UuAccountServer.setUserRemarkReq(info.t_uid, "")
        if (!rsp.baseRsp.isOk()) return@withMain false

        val dao = AppDatabaseManager.getDatabase().getUserRemarkInfoDao()
        dao.delete(info)
        SDLog.i(TAG, "本地数据库删除备注信息")

        // Null is stored instead of removing the key, so the batch lookup treats the uid as cached
        // with no remark and skips the database.
        lruCommonUserRemarkMap[info.t_uid] = null
        lruChatUserRemarkMap[info.t_uid] = null
        SDLog.i(TAG, "LRU Map中删除备注信息")

        modifyUids[info.t_uid] = 1

        remarkSyncState = 1
        syncStatus.postValue(DataSyncStatus.COMMITTED)

        true
    }

    /**
     * 从 LRU Map 中或者数据库中查询用户的备注信息
     */
    private fun loadRemarkName(tUid: Int, useFor: Int): String? {
        // With no signed-in user the result is null.
        UserController.instance.userInfo?.let {
            // A cached null in the common map falls through to the chat map and then to the
            // database, so this path does not stop on a cached absence.
            var remarkName = lruCommonUserRemarkMap[tUid]
            if (remarkName == null) {
                remarkName = lruChatUserRemarkMap[tUid]
            }
            if (remarkName != null) {
                SDLog.d(TAG, "LRU Map命中！")
                return remarkName
            }

            val dao = AppDatabaseManager.getDatabase().getUserRemarkInfoDao()
            val queryRemarkName = dao.getInfoByUid(it.uid, tUid)
            // This check only logs; the result is cached and returned whether or not it is empty.
            if (queryRemarkName?.remark_name.isNotNullOrEmpty()) {
                SDLog.d(TAG, "DataBase命中！")
            }
            // useFor 为 0 时写入通用缓存，否则写入聊天缓存
            if (useFor == 0) {
                lruCommonUserRemarkMap[tUid] = queryRemarkName?.remark_name
            } else {
                lruChatUserRemarkMap[tUid] = queryRemarkName?.remark_name
            }
            return queryRemarkName?.remark_name
        }
        return null
    }

    /**
     * 获取配置用户备注信息后 用户应该使用的昵称
     * @param tUid 用户ID
     * @param nickName 用户的原始昵称
     * @param useFor 这个备注是给哪里用
     * @param callback 获得了备注后立刻回调
     */
    fun getShouldUseName(
        tUid: Int?,
        nickName: String?,
        useFor: Int = 0,
        callback: ((String?) -> Unit)?
    ): String? = run {
        // During a fetch the nickname is returned and callback is not called.
        if (syncStatus.value == DataSyncStatus.FETCHING) return@run nickName
        // A null or system uid gets the nickname without a lookup or callback.
        if (tUid != null && !ImController.instance.isSysUid(tUid)) {
            val remarkName = loadRemarkName(tUid, useFor)
            SDLog.d(TAG, "从缓存或数据库中获取备注信息 tUid=>$tUid remarkName=>$remarkName nickName=>$nickName")
            // The callback gets the raw remark, which may be null or empty.
            callback?.invoke(remarkName)
            // For example, a remark of "" or null returns nickName, while "Bob" returns "Bob".
            return@run if (remarkName.isNullOrEmpty()) nickName else remarkName
        } else {
            return@run nickName
        }
    }

    /** The remark the owner gave [tUid], from the caches or the database; null when none. */
    fun getRemarkName(tUid: Int): String? = loadRemarkName(tUid, 1)

    /**
     * Returns null for an empty list or no signed-in user. The caller's list is mutated: system
     * uids, cached uids and uids found in the database are removed from it.
     */
    suspend fun getUserRemarkInfoMap(tUids: MutableList<Int>): Map<Int, String?>? = withMain {
        if (tUids.isEmpty()) return@withMain null
        val owner = UserController.instance.userInfo ?: return@withMain null
        val userRemarkInfoMap = HashMap<Int, String?>(8)

        val sysIterator = tUids.iterator()
        while (sysIterator.hasNext()) {
            val uid = sysIterator.next()
            if (ImController.instance.isSysUid(uid)) {
                sysIterator.remove()
            }
        }
        SDLog.d(TAG, "批查询需要检索的uid:$tUids")

        // During a fetch the cache and database steps are skipped, so the returned map is empty
        // and every remaining uid is cached as null by the final loop.
        if (syncStatus.value != DataSyncStatus.FETCHING) {
            val iterator = tUids.iterator()
            while (iterator.hasNext()) {
                val uid = iterator.next()
                var remarkName = lruCommonUserRemarkMap[uid]
                if (remarkName == null) {
                    remarkName = lruChatUserRemarkMap[uid]
                }
                // containsKey separates a cached null (resolved, so it goes into the result with
                // null) from a uid that was never cached.
                if (lruCommonUserRemarkMap.containsKey(uid) || lruChatUserRemarkMap.containsKey(uid)) {

                    userRemarkInfoMap[uid] = remarkName
                    iterator.remove()
                }
            }
            SDLog.d(TAG, "需要数据库检索的uid:$tUids")

            val remarkNameList = mutableListOf<UserRemarkInfo>()
            val listSize = tUids.size
            val pageCount = 100
            // The uids are queried in slices of 100. For 250 uids the slices are [0,100),
            // [100,200) and [200,250).
            for (index in 0 until listSize step pageCount) {
                val endIndex = min(index + pageCount, listSize)
                remarkNameList.addAll(
                    AppDatabaseManager.getDatabase().getUserRemarkInfoDao()
                        .getInfoByUids(owner.uid, *tUids.subList(index, endIndex).toIntArray())
                )
            }

            for (info in remarkNameList) {
                lruCommonUserRemarkMap[info.t_uid] = info.remark_name
                userRemarkInfoMap[info.t_uid] = info.remark_name
                // On a MutableList<Int>, remove takes an element, not an index, so this drops the
                // uid itself.
                tUids.remove(info.t_uid)
            }
        }

        // 剩下的不在数据库中呢
        tUids.forEach {
            // Uids with no row are cached as null, so the next batch lookup settles them from the
            // cache.
            lruCommonUserRemarkMap[it] = null
        }

        SDLog.d(TAG, "当前缓存的数据：$lruCommonUserRemarkMap")
        // Holds only the uids settled from the caches or the database; uids without a row are
        // absent from the map.
        userRemarkInfoMap
    }

    /**
     * 监听备注数据变为COMMITTED并执行对应的操作
     */
    fun observeStatusCommit(context: Context, getUid: () -> Int?, observer: () -> Unit) {
        syncStatus.observeLiveData(context) {
            // Runs only for COMMITTED after at least one sync result has been recorded.
            if (syncStatus.value == DataSyncStatus.COMMITTED && remarkSyncState != 0) {
                val uid = getUid()
                SDLog.d(TAG, "监听到改变为COMMITED, modifyUids=>$modifyUids   uid=>$uid")
                if (uid == null) return@observeLiveData
                // A state of -1 triggers for any uid. Otherwise it triggers only if the uid is
                // among the at most 8 recently edited ones.
                if (remarkSyncState == -1 || modifyUids.keys.contains(uid)) {
                    observer()
                }
            }
        }
    }

    fun removeStatusObservers(context: Context) {
        // All syncStatus observers registered with this owner are removed. A context that is not a
        // LifecycleOwner removes nothing.
        if (context is LifecycleOwner) {
            syncStatus.removeObservers(context)
        }
    }

    enum class DataSyncStatus {
        FETCHING,
        COMMITTED
    }
}
