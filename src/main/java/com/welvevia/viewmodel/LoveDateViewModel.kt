/*
 * Backs the love-date screens: it loads the status, select list, paged match wall and new-match
 * list from UuGameServer and publishes them through LiveData. A shared userInfoMap caches user
 * lite info so wall and match entries can be shown with avatars and nicknames. Push handlers
 * change the cached response objects in place and post them again, with dateTimestamps used to
 * drop pushes older than the data already held. The status and select-list pushes do nothing until
 * the matching load call has stored a value, so those loads must run first.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welvevia.FeatureFlags
import com.welvevia.base.BaseViewModel
import com.welvevia.blinddate.MatchItem
import com.welvevia.controller.ChannelController
import com.welvevia.controller.LoveDateController
import com.welvevia.controller.UserController
import com.welvevia.utils.addHost
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuGameServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.CopyOnWriteArrayList

class LoveDateViewModel : BaseViewModel() {
    enum class LoveDateType {
        MVP, DateHat, Status, SelectLove
    }

    /**
     * Paging guards for loadMoreLoveWall: isLoading stops overlapping requests, and isAllEnd
     * records that the server reported no further pages.
     */
    private var isLoading = false
    private var isAllEnd = false

    private var TAG: String = this.javaClass.simpleName

    val statusLiveData = MutableLiveData<UuGame.UU_GetLoveDateStatusRsp>()
    val selectListLiveData = MutableLiveData<UuGame.UU_GetLoveDateSelectListRsp>()
    /**
     * Latest accepted server timestamp for each LoveDateType, compared against push timestamps so
     * out-of-order pushes are ignored.
     */
    private val dateTimestamps: MutableMap<LoveDateType, Long> = mutableMapOf()
    private val pageSize = 8

    val matchWallLiveData: MutableLiveData<CopyOnWriteArrayList<UuCommon.UU_LoveDateMatchData>> = MutableLiveData(
            CopyOnWriteArrayList()
    )

    /**
     * Cache from uid to user info, filled by requestUserInfoByIds and onMatchOkPush; no entry is
     * ever removed.
     */
    var userInfoMap: MutableMap<Int, UuCommon.UU_UserLiteInfoV2> = mutableMapOf()
        private set


    suspend fun loadLoveDateStatus() {
        val rsp = UuGameServer.getLoveDateStatusReq()
        val baseRsp = rsp.baseRsp
        if (baseRsp.isOk()) {
            // The same response ts seeds Status, MVP and DateHat; SelectLove is never seeded here
            // or in loadLoveDateSelectList, so its lookup falls back to 0.
            dateTimestamps[LoveDateType.Status] = rsp.ts
            dateTimestamps[LoveDateType.MVP] = rsp.ts
            dateTimestamps[LoveDateType.DateHat] = rsp.ts
            statusLiveData.postValue(rsp)
            LoveDateController.loveDateStatusRsp = rsp
        }
    }

    suspend fun loadMoreLoveWall(isRefresh: Boolean?) {
        // The mock path returns before isLoading or isAllEnd are touched, so the paging guards
        // have no effect on it.
        if (FeatureFlags.isMockMode()) {
            // Fill the wall with placeholder entries of the current user
            val items = mutableListOf<UuCommon.UU_LoveDateMatchData>()
            val item = UuCommon.UU_LoveDateMatchData()
            item.time = (System.currentTimeMillis() / 1000).toInt()
            val userInfo: UuRegister.UU_UserInfo? = UserController.getInstance().getUserInfo()
            item.uid = userInfo?.uid ?: 0
            item.targetUid = item.uid
            item.matchId = 0
            item.loveVal = 0
            for (i in 0..6) {
                items.add(item)
                val d = matchWallLiveData.value ?: CopyOnWriteArrayList()
                d.addAll(items)
                matchWallLiveData.postValue(d)
            }
            return
        }

        // A null isRefresh counts as a plain load-more, so it is blocked once isAllEnd is set;
        // only a refresh can restart paging.
        if (isLoading || (isRefresh != true && isAllEnd)) return
        isLoading = true
        if (isRefresh == true) {
            isAllEnd = false
            // setValue instead of postValue, so the size read on the next line is already 0;
            // LiveData only allows this call on the main thread.
            matchWallLiveData.value = CopyOnWriteArrayList()
        }
        // The offset is the current wall length; for example, after two full pages of 8 the next
        // request starts at 16.
        val index = matchWallLiveData.value?.size ?: 0
        val rsp = UuGameServer.getLoveDateMatchWallListReq(index, pageSize)
        val baseRsp = rsp.baseRsp
        // On failure only isLoading is cleared, so the same offset is requested again on the next
        // call.
        if (baseRsp.ret != 0) {
            isLoading = false
            return
        }
        // User info is fetched before the list is posted, so observers can look up both users of
        // each entry in userInfoMap.
        requestUserInfoByIds(rsp.list.toList())
        val targetList = matchWallLiveData.value ?: CopyOnWriteArrayList()
        val updateList = mutableListOf<UuCommon.UU_LoveDateMatchData>()
        rsp.list.forEach {
            // Entries that the list's contains check finds already present are skipped, so a page
            // that overlaps the wall adds nothing twice.
            if (targetList.isEmpty() || !targetList.contains(it)) {
                updateList.add(it)
            }
        }
        isAllEnd = rsp.isAllEnd
        targetList.addAll(updateList)
        matchWallLiveData.postValue(targetList)
        isLoading = false
    }

    /**
     * Returns an empty list when the request fails, and leaves out any entry whose two users are
     * not both in userInfoMap after the lookup.
     */
    suspend fun loadNewMatchList(): List<MatchItem> {
        var items = mutableListOf<MatchItem>()
        val rsp = UuGameServer.getLoveDateMatchNewsReq()
        val baseRsp = rsp.baseRsp
        if (baseRsp.ret != 0) {
            return items
        }
        requestUserInfoByIds(rsp.list.toList())
        rsp.list.forEach { data ->
            var item = MatchItem()
            // The title image path is built from the match id, then passed through addHost.
            item.titleImg = "sd_app_res/lovedate/title/room_xq_matchId_${data.matchId}.png".addHost()
            if (userInfoMap[data.targetUid] != null && userInfoMap[data.uid] != null && item.titleImg.isNotEmpty()) {
                item.avatarUrl = userInfoMap[data.uid]?.urlImg ?: ""
                item.targetAvatarUrl = userInfoMap[data.targetUid]?.urlImg ?: ""
                item.targetNickName = userInfoMap[data.targetUid]?.nickName ?: ""
                item.nickName = userInfoMap[data.uid]?.nickName ?: ""
                items.add(item)
            }
        }
        return items
    }

    /**
     * Collects the distinct uid and targetUid values, skips the cached ones and asks for the rest
     * in a single batch call. When the call fails the cache stays as it was, so later calls ask
     * for the same ids again.
     */
    suspend fun requestUserInfoByIds(list: List<UuCommon.UU_LoveDateMatchData>) {
        val needRequestIds: MutableList<Int> = mutableListOf()
        list.forEach {
            if (!needRequestIds.contains(it.uid)) needRequestIds.add(it.uid)
            if (!needRequestIds.contains(it.targetUid)) needRequestIds.add(it.targetUid)
        }
        val unCacheIds = needRequestIds.filter {
            userInfoMap[it] == null
        }
        if (unCacheIds.isEmpty()) return

        val rsp = UuAccountServer.batchGetUserInfoByUidV2Req(unCacheIds.toIntArray(), false, 0)
        if (rsp.baseRsp.ret == 0) {
            rsp.userLiteInfoList.forEach {
                userInfoMap[it.uid] = it
            }
        }
    }

    /**
     * Returns at most 6 distinct avatar URLs, taking each wall entry's uid before its targetUid.
     * forEach is inline, so the return inside the lambda ends the whole function. Example: three
     * entries with six different users stop on the third entry's target.
     */
    fun getAvatarUrls(): List<String> {
        val urls = mutableListOf<String>()
        matchWallLiveData.value?.forEach {
            userInfoMap[it.uid]?.urlImg?.let { url ->
                if (!urls.contains(url)) urls.add(url)
                if (urls.size >= 6) return urls
            }
            userInfoMap[it.targetUid]?.urlImg?.let { url ->
                if (!urls.contains(url)) urls.add(url)
                if (urls.size >= 6) return urls
            }
        }
        return urls
    }

    /**
     * Pushes with ts equal to or greater than the stored value are applied. With 100 stored, a
     * push at 99 is dropped and a push at 100 is applied.
     */
    fun onSetStatusPush(inf: UuPush.UU_LoveDateSetStatusInf) {
        val rsp = statusLiveData.value
        if (rsp != null) {
            val ts = dateTimestamps[LoveDateType.Status] ?: 0
            if (ts <= inf.ts) {
                dateTimestamps[LoveDateType.Status] = inf.ts
                rsp.status = inf.status
                LoveDateController.loveDateStatusRsp = rsp
                statusLiveData.postValue(rsp)
            }
        }
    }

    /**
     * Works like onSetStatusPush, but it only changes mvpUid and does not update
     * LoveDateController.
     */
    fun onMvpChangePush(inf: UuPush.UU_LoveDateMvpChangeInf) {
        val rsp = statusLiveData.value
        if (rsp != null) {
            val ts = dateTimestamps[LoveDateType.MVP] ?: 0
            if (ts <= inf.ts) {
                dateTimestamps[LoveDateType.MVP] = inf.ts
                rsp.mvpUid = inf.mvpUid
                statusLiveData.postValue(rsp)
            }
        }
    }

    fun onHatChangePush(inf: UuPush.UU_LoveDateHatChangeInf) {
        val rsp = statusLiveData.value
        if (rsp != null) {
            val ts = dateTimestamps[LoveDateType.DateHat] ?: 0
            if (ts <= inf.ts) {
                dateTimestamps[LoveDateType.DateHat] = inf.ts
                // A sex value of 2 writes the girl hat fields; any other value writes the boy hat
                // fields.
                if (inf.sex == 2) {
                    rsp.girlHatId = inf.hatId
                    rsp.girlHatUid = inf.uid
                } else {
                    rsp.boyHatId = inf.hatId
                    rsp.boyHatUid = inf.uid
                }
                statusLiveData.postValue(rsp)
            }
        }
    }

    /**
     * Has the same timestamp rule as the status pushes, but SelectLove starts at 0, so the first
     * push after loading is always accepted.
     */
    fun onSelectPush(inf: UuPush.UU_LoveDateSelectInf) {
        val rsp = selectListLiveData.value
        if (rsp != null) {
            val ts = dateTimestamps[LoveDateType.SelectLove] ?: 0
            if (ts <= inf.ts) {
                dateTimestamps[LoveDateType.SelectLove] = inf.ts
                rsp.selectList = inf.selectList
                LoveDateController.loveDateSelectListRsp = rsp
                selectListLiveData.postValue(rsp)
            }
        }
    }

    /**
     * No timestamp check: every select entry whose uid and targetUid match the push is marked
     * hasPub.
     */
    fun onPublicSelectPush(inf: UuPush.UU_LoveDatePublicSelectInf) {
        val rsp = selectListLiveData.value
        if (rsp != null) {
            rsp!!.selectList.forEach {
                if (it.uid == inf.uid && it.targetUid == inf.targetUid) {
                    it.hasPub = true
                }
            }
            LoveDateController.loveDateSelectListRsp = rsp
            selectListLiveData.postValue(rsp)
        }
    }

    suspend fun loadLoveDateSelectList() {
        val rsp = UuGameServer.getLoveDateSelectListReq()
        val baseRsp = rsp.baseRsp
        if (baseRsp.isOk()) {
            LoveDateController.loveDateSelectListRsp = rsp
            selectListLiveData.postValue(rsp)
        }
    }

    /**
     * Returns the server response without changing any state here.
     */
    suspend fun requestPublicSelect(position: Int): UuGame.UU_PublicLoveDateSelectRsp {
        return UuGameServer.publicLoveDateSelectReq(position)
    }

    /**
     * Copies only urlImg, nickName, uid and sex; every other field of the V2 object keeps its
     * default.
     */
    fun toLiteInfoV2(info: UuCommon.UU_UserLiteInfo): UuCommon.UU_UserLiteInfoV2 {
        val item = UuCommon.UU_UserLiteInfoV2()
        item.urlImg = info.urlImg
        item.nickName = info.nickName
        item.uid = info.uid
        item.sex = info.sex
        return item
    }


    /**
     * Pushes from another channel are ignored. A match already on the wall, judged by matchId,
     * does not change the wall or the cache.
     */
    fun onMatchOkPush(inf: UuPush.UU_LoveDateMatchOkInf) {
        if (inf.cid != ChannelController.getInstance().channelId) return
        // Only add the match when it is not on the wall yet
        if (matchWallLiveData.value?.any { it.matchId == inf.matchId } != true) {
            userInfoMap[inf.user.uid] = toLiteInfoV2(inf.user)
            userInfoMap[inf.targetUser.uid] = toLiteInfoV2(inf.targetUser)
            val list = matchWallLiveData.value
            // When matchData is absent, or the wall list is null, nothing is added, but both users
            // were still cached above.
            inf.matchData?.let { matchData ->
                list?.add(matchData)
                matchWallLiveData.postValue(list)
            }
        }


        val rsp = statusLiveData.value
        if (rsp != null) {
            val lastMatchId = rsp.curMatchId
            val curMatchId = inf.matchId
            SDLog.i(TAG, "lastMatchId:${lastMatchId} curMatchId:${curMatchId}")
            // curMatchId only moves forward: with 5 stored, a push for 4 is logged and ignored,
            // while a push for 6 replaces it and posts the response again.
            if (curMatchId > lastMatchId) {
                rsp.curMatchId = curMatchId
                statusLiveData.postValue(rsp)
            }
        }
    }
}
