/*
 * Keeps in-memory caches of per-user data (lite profiles, circle nameplates, circle levels, text
 * labels, online status and channel, and circle-cropped avatar bitmaps), and asks the server only
 * for uids not yet cached. Most lookups follow one path: split the requested uids into cached and
 * missing ones, request the missing ones in one batch, write each reply into the matching map,
 * then answer from the map. Callback methods pass results through lambdas, while suspend methods
 * either call suspend server requests or wrap the same flow in suspendCancellableCoroutine. The
 * maps belong to the single instance returned by Box, so every caller shares them, and each setter
 * swaps out a whole map.
 */
package com.welvevia.controller

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welvevia.MainApplication
import com.bumptech.glide.Glide
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuAccount.UU_UserOnlineInfo
import com.rennonix.UU.model.proto.nano.UuAccountExtra.UU_UserLabel
import com.rennonix.UU.model.proto.nano.UuBbs.UU_CircleLevelInfo
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.UU.model.proto.nano.UuSignIn.UU_SignInNametemplateInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2.logInfo
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuSignInServer
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_LoveDateMatchData
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfoV2
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class UserInfoStashController : BaseRequest(false) {

    companion object {
        /**
         * Each access goes through Box.get, so callers get whatever instance Box holds for this
         * class; no reference is kept here.
         */
        val instance: UserInfoStashController
            get() = Box.get(UserInfoStashController::class)

        /**
         * Exposes the same instance to Java callers under the name obtainInstance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): UserInfoStashController = instance

        /** Accounts run by the app (the official accounts) carry the admin badge in chats. */
        fun isAdmin(uid: Int): Boolean = isOfficialAccount(uid)

        /**
         * An ordinary user, whose info comes from the user stash rather than the official
         * accounts; such a profile shows no admin badge.
         */
        fun isStashed(uid: Int): Boolean = !isOfficialAccount(uid)

        /**
         * 是否为官方账号
         *
         * @param uid 用户id
         */
        fun isOfficialAccount(uid: Int): Boolean {
            // Uses the uid list from the login metadata when present; a null metadata object and a
            // null list both take the fallback branch.
            val officialAccountUidList = MetaDataController.instance.httpLoginMetaData?.officialAccountUidList
            return if (officialAccountUidList == null || officialAccountUidList.isEmpty()) {
                // Logs every time the fallback is taken; an empty metadata list counts as missing,
                // so it never means that there are no official accounts.
                logInfo("officialAccountUidList isEmpty")
                // 元数据中没有官方账号列表时使用内置列表
                uid in intArrayOf(
                    2,
                    700777,
                    700042,
                    2182863,
                    700331,
                    700341,
                    14418091,
                    15406372,
                    1952743,
                    1386927,
                    700529,
                    1974106,
                    5911051,
                    700796,
                    700170,
                    700028,
                    700196,
                    700379,
                    700593
                )
            } else {
                // Membership is a linear search of the metadata list.
                officialAccountUidList.contains(uid)
            }
        }
    }


    /* 用户id -> 用户信息 */
    private var userLiteInfoMap = ConcurrentHashMap<Int, UU_UserLiteInfo>()

    /**
     * Counts failed single-user requests per uid for getUserInfobyUid; unlike userLiteInfoMap it
     * is a plain map, not a concurrent one.
     */
    private var errorMap = mutableMapOf<Int, Int>()

    // 圈子马甲标签
    private var circleUserNameplateMap =
        mutableMapOf<Int, MutableMap<Int, MutableList<UU_SignInNametemplateInfo>?>>()

    /**
     * Keyed by uid; an entry whose labelTemplateIdList is empty is fetched again by both label
     * lookups.
     */
    private var userLabelMap =
        mutableMapOf<Int, UU_UserLabel>()

    // avatar bitmap map
    private var cacheBitmapMap = mutableMapOf<String, Bitmap>()


    // 查询缓存图片 异步查询结果关联
    interface AvatarCallback {
        // Called once getUserAvatar has worked through its whole list, after each load has either
        // succeeded or failed.
        fun onComplete()
    }

    /**
     * Only read and replaced through its getter and setter here.
     */
    private var mLoveDateMatchData: MutableList<UU_LoveDateMatchData> = ArrayList()

    /**
     * Maps a circle id to the level entries last fetched for that circle; lookups scan the list
     * for a matching uid.
     */
    private var circleUserGradeNameplateMap =
        ConcurrentHashMap<Int, MutableList<UU_CircleLevelInfo>>()

    // 用户在线状态
    private var userOnlineStatusMap = mutableMapOf<Int, UU_UserOnlineInfo>()

    // 用户在线频道
    private var userOnlineChannelMap = mutableMapOf<Int, Int>()


    fun getUserLiteInfoMap(): ConcurrentHashMap<Int, UU_UserLiteInfo> {
        return userLiteInfoMap
    }

    /**
     * Replaces the map reference, as the other setters do, so anyone who got the old map from the
     * getter keeps reading the old one.
     */
    fun setUserLiteInfoMap(userLiteInfoMap: ConcurrentHashMap<Int, UU_UserLiteInfo>) {
        this.userLiteInfoMap = userLiteInfoMap
    }

    fun getErrorMap(): MutableMap<Int, Int> {
        return errorMap
    }

    fun setErrorMap(errorMap: MutableMap<Int, Int>) {
        this.errorMap = errorMap
    }

    fun getCircleUserNameplateMap(): MutableMap<Int, MutableMap<Int, MutableList<UU_SignInNametemplateInfo>?>> {
        return circleUserNameplateMap
    }

    fun setCircleUserNameplateMap(circleUserNameplateMap: MutableMap<Int, MutableMap<Int, MutableList<UU_SignInNametemplateInfo>?>>) {
        this.circleUserNameplateMap = circleUserNameplateMap
    }

    fun getUserLabelMap(): MutableMap<Int, UU_UserLabel> {
        return userLabelMap
    }

    fun setUserLabelMap(userLabelMap: MutableMap<Int, UU_UserLabel>) {
        this.userLabelMap = userLabelMap
    }

    /**
     * 更新用户隐藏城市字段
     *
     * @param uid    用户id
     * @param isHide 是否隐藏
     */
    fun updateUserCityHide(uid: Int, isHide: Boolean) {
        // Changes the cached object in place, so every holder of that same object sees the new
        // flag; a uid that is not cached is ignored rather than fetched.
        val userLiteInfo = userLiteInfoMap[uid]
        userLiteInfo?.let {
            it.isCityHide = isHide
        }
    }


    /**
     * 查询圈子马甲标签信息
     *
     * @param uid      用户id
     * @param circleId 圈子id
     * @return 用户的马甲标签信息
     */
    suspend fun queryUserCircleNameplate(uid: Int, circleId: Int): UU_SignInNametemplateInfo? {
        // A uid stored with a null list counts as cached here because containsKey is true, so such
        // users are not requested again and get null below.
        if (!(circleUserNameplateMap.containsKey(circleId) && circleUserNameplateMap[circleId]!!.containsKey(uid))) {
            // 缓存中没有该配置 需要重新请求下
            batchReqUserNameplates(listOf(uid), circleId)
        }
        // The answer is the first nameplate in the user's list; an empty or null list, or a circle
        // still absent from the map, gives null.
        return  circleUserNameplateMap[circleId]?.let {
            if (it[uid].isNullOrEmpty()) {
                null
            } else {
                it[uid]?.get(0)
            }
        }
    }

    /**
     * 批量获取用户马甲标签
     */
    suspend fun batchReqUserNameplates(uids: List<Int>, circleId: Int) {
        // Drops uids already known for this circle, including those marked as having no nameplate,
        // so repeating a call for the same uids sends no request.
        val filterRepeat = filterRepeatNameplateUid(uids, circleId)
        if (filterRepeat.isEmpty()) {
            return
        }
        // Copy of the uids sent; each uid that comes back with nameplates is removed, leaving
        // those the reply gave nothing for. Example: send [4,7] and get a list for 4 only; 7 stays
        // and is stored with null.
        val value = ArrayList<Int>().apply { addAll(filterRepeat) }
        val rsp = UuSignInServer.batchGetUserCircleSignInAwardReq(
            filterRepeat.toIntArray(),
            circleId
        )
        // On a nonzero ret nothing is written, so the same uids are requested again on the next
        // call.
        if (rsp.baseRsp.ret == 0) {
            // Adds to the circle's existing map instead of replacing it, so entries stored earlier
            // for other uids survive.
            val nameplateMap = circleUserNameplateMap[circleId] ?: mutableMapOf()
            rsp.signInAwardList?.let { awardList ->
                awardList.forEach {
                    if (!it.nametemplateInfoList.isNullOrEmpty()) {
                        nameplateMap[it.uid] = it.nametemplateInfoList.toMutableList()
                        value.remove(it.uid)
                    }
                }
                circleUserNameplateMap[circleId] = nameplateMap
            }
            //剩余不拥有马甲的用户
            value.forEach {
                nameplateMap[it] = null
            }
        }
    }

    // 过滤重复的uid
    private fun filterRepeatNameplateUid(uids: List<Int>, circleId: Int): List<Int> {
        // An empty list is returned as it is, and the caller then skips the request.
        if (uids.isEmpty()) {
            return uids
        }
        // Until the circle has a map, every uid passes through unfiltered.
        circleUserNameplateMap[circleId]?.let { map ->
            val filterResult = mutableListOf<Int>().apply {
                for (uid in uids) {
                    if (!map.containsKey(uid)) {
                        add(uid)
                    }
                }
            }
            return filterResult
        }
        return uids
    }


    // 获取用户文字标签信息
    suspend fun getUserLabelFromCacheOrReq(uid: Int): UU_UserLabel? {
        // A cached label with an empty template list is treated as missing and is fetched again.
        userLabelMap[uid]?.let {
            if (it.labelTemplateIdList.isNotEmpty()) {
                return it
            }
        }
        return getUserLabelListFromCacheOrReq(listOf(uid)).firstOrNull()
    }

    /**
     * 获取用户文字标签
     *
     * @param uidList   用户uid
     */
    suspend fun getUserLabelListFromCacheOrReq(uidList: List<Int>): List<UU_UserLabel> {
        // Results list the cached labels first, then the fetched ones in reply order, not in the
        // order of uidList.
        val returnList = mutableListOf<UU_UserLabel>()
        val reqList: MutableList<Int> = mutableListOf()

        // 先遍历缓存 区分缓存的和未缓存的
        // 缓存的放入结果集 未缓存的放入请求集合
        uidList.forEach { uid ->
            this.userLabelMap[uid]?.let {
                // Same rule as in the single-uid lookup: an entry with an empty template list is
                // requested again.
                if (it.labelTemplateIdList.isNotEmpty()) {
                    returnList.add(it)
                } else {
                    reqList.add(uid)
                }
            } ?: {
                reqList.add(uid)
            }.invoke()
        }

        // 没有需要请求的 直接返回结果
        if (reqList.isEmpty()) {
            return returnList
        }
        // Only missing uids and uids with empty labels are sent; on a nonzero ret or an empty
        // reply, only the cached part is returned.
        val rsp = UuAccountExtraServer.getUserLabelListReq(reqList.toIntArray())
        if (rsp.baseRsp.ret == 0) {
            if (!rsp.userLabelList.isNullOrEmpty()) {
                for (label in rsp.userLabelList) {
                    // Stores each label as the server returned it, even one with an empty template
                    // list, and such a label is requested again on the next lookup.
                    userLabelMap[label.uid] = label
                }
                returnList.addAll(rsp.userLabelList)
            }
        }
        return returnList
    }

    /**
     * 更新用户文字标签信息（外部传入）
     *
     * @param labelList 用户标签
     */
    fun updateUserLabelListInfo(labelList: List<UU_UserLabel>) {
        // Overwrites any cached label for the same uid; if the list holds a uid twice, the later
        // entry wins.
        labelList.forEach {
            this.userLabelMap[it.uid] = it
        }
    }

    /**
     * 批量根据uid查询用户liteInfo，使用缓存或请求更新
     *
     * @param uids   用户uid 列表
     * @param result 请求结果回调
     */
    fun batchGetUserInfoByUid(uids: List<Int>?, result: ((Boolean) -> Unit)? = null) {
        // For a null or empty list nothing happens and the callback is never invoked.
        uids?.takeIf { it.isNotEmpty() }?.run {
            val reqList: MutableList<Int> = mutableListOf()

            // 遍历已缓存的，未缓存的放入请求集合
            for (uid in uids) {
                // Only a missing cache entry triggers a request; profiles already cached are not
                // refreshed.
                this@UserInfoStashController.userLiteInfoMap[uid] ?: reqList.add(uid)
            }
            if (reqList.size > 0) {
                // 批量请求
                UserController.instance.getUserInfoByUidReq(reqList) { userInfoList, ret ->
                    if (ret == 0) {
                        // Users the server leaves out stay uncached, but success is still reported
                        // as long as ret is 0.
                        userInfoList?.forEach {
                            this@UserInfoStashController.userLiteInfoMap[it.uid] = it
                        }
                        result?.invoke(true)
                    } else {
                        result?.invoke(false)
                    }
                }
            } else {
                // If every uid is already cached, success is reported without a request.
                result?.invoke(true)
            }
        }
    }

    suspend fun suppendBatchGetUserInfoByUid(uids: List<Int>?): Boolean {
        // Uses the same cached/missing split as batchGetUserInfoByUid but resumes the coroutine
        // instead of calling a callback; a null or empty list resumes with false.
        return suspendCancellableCoroutine { c ->
            uids?.takeIf { it.isNotEmpty() }?.run {
                val reqList: MutableList<Int> = mutableListOf()
                // 遍历已缓存的，未缓存的放入请求集合
                for (uid in uids) {
                    userLiteInfoMap[uid] ?: reqList.add(uid)
                }
                if (reqList.size > 0) {
                    // 批量请求
                    UserController.instance.getUserInfoByUidReq(reqList) { userInfoList, ret ->
                        if (ret == 0) {
                            userInfoList?.forEach {
                                userLiteInfoMap[it.uid] = it
                            }
                            c.resume(true)
                        } else {
                            c.resume(false)
                        }
                    }
                } else {
                    if (c.isActive) c.resume(false)
                }
            } ?: {
                if (c.isActive) c.resume(false)
            }.invoke()
        }
    }

    suspend fun suspendBatchGetUserInfoList(uids: List<Int>?): List<UU_UserLiteInfo> {
        // Returns profiles rather than a flag: cached ones first, then fetched ones in reply
        // order. A failed request still resumes with the cached part, and a null or empty list
        // gives an empty list.
        return suspendCancellableCoroutine { c ->
            uids?.takeIf { it.isNotEmpty() }?.run {
                val returnList: MutableList<UU_UserLiteInfo> = mutableListOf()
                val reqList: MutableList<Int> = mutableListOf()
                // 遍历已缓存的，未缓存的放入请求集合
                for (uid in uids) {
                    userLiteInfoMap[uid]?.let {
                        returnList.add(it)
                    } ?: reqList.add(uid)
                }
                if (reqList.size > 0) {
                    // 批量请求
                    UserController.instance.getUserInfoByUidReq(reqList) { userInfoList, ret ->
                        if (ret == 0) {
                            userInfoList?.forEach {
                                userLiteInfoMap[it.uid] = it
                                returnList.add(it)
                            }
                        }
                        c.resume(returnList)
                    }
                } else {
                    if (c.isActive) c.resume(returnList)
                }
            } ?: {
                if (c.isActive) c.resume(mutableListOf())
            }.invoke()
        }
    }

    // 查询用户信息
    fun getUserInfoFromCacheOrReq(
        uidList: List<Int>,
        result: (List<UuCommon.UU_UserLiteInfo>?) -> Unit
    ) {
        // batchQueryCachedUserLiteInfo fills this list with the cached profiles; the list it
        // returns holds the uids to request, or is null when uidList is empty.
        val returnList: MutableList<UuCommon.UU_UserLiteInfo> = mutableListOf()
        batchQueryCachedUserLiteInfo(uidList, returnList)?.let { reqList ->
            if (reqList.size > 0) {
                // 批量请求
                UserController.instance.getUserInfoByUidReq(reqList) { userInfoList, ret ->
                    if (ret == 0) {
                        if (!userInfoList.isNullOrEmpty()) {
                            userInfoList.forEach {
                                userLiteInfoMap[it.uid] = it
                            }
                            // 再组装返回数据
                            val listResult = mutableListOf<UuCommon.UU_UserLiteInfo>()
                            // Rebuilds the result in uidList order, taking a cached profile first
                            // and the fetched one otherwise. Example: uidList [1,2,3] with only 1
                            // cached and a reply holding 3 gives [1,3]; uid 2 is left out.
                            uidLoop@ for (uid in uidList) {
                                if (returnList.isNotEmpty()) {
                                    for (cacheUserLiteInfo in returnList) {
                                        if (cacheUserLiteInfo.uid == uid) {
                                            listResult.add(cacheUserLiteInfo)
                                            continue@uidLoop
                                        }
                                    }
                                }
                                for (userLiteInfo in userInfoList) {
                                    if (userLiteInfo.uid == uid) {
                                        listResult.add(userLiteInfo)
                                        break
                                    }
                                }
                            }
                            result(listResult.toMutableList())
                        } else {
                            result(returnList.toMutableList())
                        }
                    } else {
                        // After a failed request the cached profiles are still delivered; only
                        // when none were cached does the callback receive null.
                        if (returnList.size > 0) {
                            result(returnList.toMutableList())
                        } else {
                            result(null)
                        }
                    }
                }
            } else {
                result(returnList.toMutableList())
            }
        } ?: {
            // Reached only for an empty uidList, which yields an empty list.
            result(returnList.toMutableList())
        }.invoke()
    }

    suspend fun suspendGetUserInfoV2FromCacheOrReq(uids: List<Int>): List<UU_UserLiteInfoV2> {
        return suspendCancellableCoroutine<List<UU_UserLiteInfoV2>> {
            // A null result, from a failed request with nothing cached, becomes an empty list.
            getUserInfoFromCacheOrReq(uids) { data ->
                // the cache holds the first form: each user is copied into the second form, all of whose fields it has
                it.resume((data ?: emptyList<UuCommon.UU_UserLiteInfo>()).map { lite ->
                    UU_UserLiteInfoV2().apply {
                        // Copies eight fields per user into a new V2 object; no other field of the
                        // cached profile is carried over.
                        uid = lite.uid
                        nickName = lite.nickName
                        urlImg = lite.urlImg
                        sex = lite.sex
                        ageTime = lite.ageTime
                        imId = lite.imId
                        shortImId = lite.shortImId
                        registerTime = lite.registerTime
                    }
                })
            }
        }

    }

    //批量获取头像缓存
    fun getUserAvatar(
        userInfoList: List<UuCommon.UU_UserLiteInfo>,
        callback: AvatarCallback?
    ) {
        // An empty list completes at once; otherwise the callback fires after the last index has
        // been handled.
        if (userInfoList.isNotEmpty()) {
            downloadAvatar(userInfoList, 0, callback)
        } else {
            callback?.onComplete()
        }
    }

    // 下载头像
    private fun downloadAvatar(
        userInfoList: List<UuCommon.UU_UserLiteInfo>,
        index: Int,
        callback: AvatarCallback?
    ) {
        // Loads one avatar at a time: each Glide callback, whether success or failure, moves on to
        // index + 1, and stepping past the end calls onComplete. Example: with three users and the
        // second already cached, it loads 0, skips 1 synchronously, loads 2, then completes.
        if (userInfoList.isNotEmpty() && index < userInfoList.size) {
            val userliteinfo =
                userInfoList[index]
            // Bitmaps are keyed by urlImg as stored, while the load itself uses addHost, so the
            // cache key never includes the host.
            if (this.getBitmap(userliteinfo.urlImg) == null) {
                // Requests a 108-pixel, circle-cropped bitmap through the application context, so
                // the load is not bound to the lifecycle of any screen.
                Glide.with(MainApplication.instance)
                    .asBitmap()
                    .override(108)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .load(userliteinfo.urlImg.addHost())
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            this@UserInfoStashController.putCacheBitmap(
                                userliteinfo.urlImg, resource
                            )
                            this@UserInfoStashController.downloadAvatar(
                                userInfoList,
                                index + 1,
                                callback
                            )
                        }

                        override fun onLoadFailed(placeholder: Drawable?) {
                            // A failed load stores nothing, so the next getUserAvatar call tries
                            // that user again.
                            super.onLoadFailed(placeholder)
                            this@UserInfoStashController.downloadAvatar(
                                userInfoList,
                                index + 1,
                                callback
                            )
                        }
                    })
            } else {
                // Avatars already cached are skipped by a direct recursive call, so a long run of
                // cached entries makes the call stack deeper.
                this.downloadAvatar(userInfoList, index + 1, callback)
            }
        } else {
            callback?.onComplete()
        }
    }

    // 更新缓存的用户信息
    fun updataUserInfo(userInfo: UuRegister.UU_UserInfo) {
        // Copies four fields from the full user info, mapping imgUrl onto urlImg; a uid that is
        // not cached is not added.
        val cachedUserInfo = this.userLiteInfoMap[userInfo.uid]
        cachedUserInfo?.let {
            it.nickName = userInfo.nickName
            it.sex = userInfo.sex
            it.sign = userInfo.sign
            it.urlImg = userInfo.imgUrl
        }
    }

    // 查询单个用户信息
    fun getUserInfobyUid(uid: Int, result: (UU_UserLiteInfo?) -> Unit) {
        //获取请求错误次数 大于5次不在请求
        errorMap[uid]?.let {
            // A uid whose count is above 5 gets null without a request: the first six failures
            // each send one, and from the seventh call on the answer is null.
            if (it > 5) {
                result(null)
                return
            }
        }
        // A cached profile is handed to the callback synchronously, inside this call.
        val userLiteInfo = this.userLiteInfoMap[uid]
        userLiteInfo?.let {
            result(it)
        } ?: {
            UserController.instance.reqGetUserInfoByUidReq(uid) { userLiteInfo ->
                if (userLiteInfo == null) {
                    errorMap[uid]?.let {
                        // Each null reply adds one to the uid's failure count, which starts at 1.
                        errorMap[uid] = it + 1
                    } ?: let {
                        errorMap[uid] = 1
                    }
                    result(null)
                } else {
                    //更新缓存
                    userLiteInfoMap[uid] = userLiteInfo
                    // A success clears the count, so later failures count again from zero.
                    errorMap.remove(uid)
                    result(userLiteInfo)
                }
            }
        }.invoke()
    }

    // 更新用户详细信息
    fun updateUserLiteInfo(userInfoList: List<UuCommon.UU_UserLiteInfo>?) {
        userInfoList?.let {
            for (userInfo in it) {
                // Overwrites any cached profile for the same uid; a null list does nothing.
                this.userLiteInfoMap[userInfo.uid] = userInfo
            }
        }
    }

    // 查询缓存的用户liteInfo
    fun queryCachedUserLiteInfo(uid: Int): UuCommon.UU_UserLiteInfo? {
        return userLiteInfoMap[uid]
    }

    /**
     * 多uid批量查询缓存用户liteinfo
     *
     * @param uidList         用户uid 列表
     * @param userInfoList    输出参数，外部传入，已缓存的用户信息
     * @return 返回待查询的用户uid 集合
     */
    private fun batchQueryCachedUserLiteInfo(
        uidList: List<Int>,
        userInfoList: MutableList<UuCommon.UU_UserLiteInfo>
    ): List<Int>? {
        // An empty uidList returns null rather than an empty list.
        if (uidList.isNotEmpty()) {
            val reqList: MutableList<Int> = mutableListOf()
            for (uid in uidList) {
                val cachedUserInfo = this.userLiteInfoMap[uid]
                cachedUserInfo?.let {
                    userInfoList.add(it)
                } ?: reqList.add(uid)
            }
            // Cached profiles are appended to userInfoList in uidList order; a uid repeated in
            // uidList appears twice in whichever output it lands in.
            return reqList
        }
        return null
    }

    /**
     * Returns the map itself, without the lock that putCacheBitmap and getBitmap take.
     */
    fun getCacheBitmapMap(): MutableMap<String, Bitmap> {
        return cacheBitmapMap
    }

    fun setCacheBitmapMap(cacheBitmapMap: MutableMap<String, Bitmap>) {
        this.cacheBitmapMap = cacheBitmapMap
    }

    //key 和 bitmap 映射
    fun putCacheBitmap(key: String, bitmap: Bitmap) {
        // Writes and reads of the bitmap cache both lock on this instance, so Glide callbacks and
        // readers never use the map at the same time through these two methods.
        synchronized(this) {
            // Logs every stored key and bitmap at error level under a fixed tag.
            SDLog.e("AmuseKuoLieVH", "key : $key， bitmap : $bitmap")
            this.cacheBitmapMap[key] = bitmap
        }
    }

    // 获取缓存的bitmap
    fun getBitmap(key: String): Bitmap? {
        synchronized(this) {
            return this.cacheBitmapMap[key]
        }
    }

    fun getMLoveDateMatchData(): MutableList<UU_LoveDateMatchData> {
        return mLoveDateMatchData
    }

    fun setMLoveDateMatchData(mLoveDateMatchData: MutableList<UU_LoveDateMatchData>) {
        this.mLoveDateMatchData = mLoveDateMatchData
    }

    fun getCircleUserGradeNameplateMap(): ConcurrentHashMap<Int, MutableList<UU_CircleLevelInfo>> {
        return circleUserGradeNameplateMap
    }

    fun setCircleUserGradeNameplateMap(circleUserGradeNameplateMap: ConcurrentHashMap<Int, MutableList<UU_CircleLevelInfo>>) {
        this.circleUserGradeNameplateMap = circleUserGradeNameplateMap
    }

    // 查询圈子等级标签
    suspend fun queryCircleGradeNameplate(
        circleId: Int,
        uid: Int
    ): UU_CircleLevelInfo? {
        // An id below 1 returns null without a request.
        if (circleId < 1 || uid < 1) {
            return null
        }
        var ret: UU_CircleLevelInfo? = null
        circleUserGradeNameplateMap[circleId]?.let { list ->
            if (list.isNotEmpty()) {
                for (item in list) {
                    if (item.uid == uid) {
                        ret = item
                        break
                    }
                }
            }
        }
        ret?.let {
            return it
        }
        // Only a uid missing from the cached list triggers a request, and that request asks for
        // this uid alone.
        batchGetCircleUserGradeInfo(circleId, listOf(uid))
        circleUserGradeNameplateMap[circleId]?.let { list ->
            if (list.isNotEmpty()) {
                for (item in list) {
                    if (item.uid == uid) {
                        ret = item
                        break
                    }
                }
            }
        }
        return ret
    }


    /**
     * 批量获取等级标签信息
     *
     * @param circleId 圈子id
     * @param uidList  用户id 列表
     */
    suspend fun batchGetCircleUserGradeInfo(circleId: Int, uidList: List<Int>) {
        // The reply replaces the circle's whole list, so entries fetched earlier for other uids in
        // the circle are dropped; a successful empty reply stores an empty list.
        val rsp =
            UuBbsServer.batchGetCircleLevelReq(circleId, uidList.toIntArray(), "")
        // A nonzero ret leaves the previous list untouched.
        if (rsp.baseRsp.ret == 0) {
            val uidLevelList = rsp.uidLevelList
            if (uidLevelList.isNullOrEmpty()) {
                this.circleUserGradeNameplateMap[circleId] = ArrayList()
            } else {
                this.circleUserGradeNameplateMap[circleId] = uidLevelList.toMutableList()
            }
        }
    }


    fun getUserOnlineStatusMap(): MutableMap<Int, UU_UserOnlineInfo> {
        return userOnlineStatusMap
    }

    fun setUserOnlineStatusMap(userOnlineStatusMap: MutableMap<Int, UU_UserOnlineInfo>) {
        this.userOnlineStatusMap = userOnlineStatusMap
    }

    fun getUserOnlineChannelMap(): MutableMap<Int, Int> {
        return userOnlineChannelMap
    }

    fun setUserOnlineChannelMap(userOnlineChannelMap: MutableMap<Int, Int>) {
        this.userOnlineChannelMap = userOnlineChannelMap
    }

    /**
     * 批量获取用户在线
     *
     * @param uidList          用户id 列表
     * @param getOnlineChannel 是否同时获取在线频道
     */
    suspend fun batchGetUserOnlineStatus(uidList: List<Int>, getOnlineChannel: Boolean = false) {
        // Stores a status for every user in the reply, then collects the uids reported online for
        // the follow-status check.
        val rsp = UuAccountServer.batchGetUserOnlineStatusReq(uidList.toIntArray(), true)
        if (rsp.baseRsp.ret != 0) return
        var ref = mutableListOf<Int>()
        for (item in rsp.userOnlineInfoList) {
            this@UserInfoStashController.userOnlineStatusMap[item.uid] = item
            if (item.isOnline) {
                ref.add(item.uid)
            }
        }
        // When nobody is online, neither the follow-status request nor the channel request is
        // sent.
        if (ref.isEmpty()) return

        // 获取关注状态
        val ref2 = mutableListOf<Int>().apply {
            addAll(ref)
        }
        val followStatusRsp =
            UuVoiceCardServer.batchGetFollowStatusReq(ref.toIntArray(), true)
        // Each online uid whose follow-status value is 0 is marked offline in the stored status
        // and dropped from ref2; uids missing from the reply keep their online state.
        if (followStatusRsp.baseRsp.ret == 0 && followStatusRsp.uidFollowStatusMap != null) {
            for (item in followStatusRsp.uidFollowStatusMap) {
                if (item.value != null && item.value == 0) {
                    ref2.remove(item.key)
                    this.userOnlineStatusMap[item.key]?.let {
                        it.isOnline = false
                    }
                }
            }
        }
        // Channels are fetched only when asked for, and only for the uids still online after the
        // follow check.
        if (getOnlineChannel && ref2.isNotEmpty()) {
            batchGetUserOnlineChannel(ref2)
        }
    }

    /**
     * 获取用户在线频道
     */
    suspend fun batchGetUserOnlineChannel(ref2: List<Int>) {
        // Copy of the uids; each one found in the reply is removed, leaving the ones with no
        // current channel.
        val ref = mutableListOf<Int>().apply {
            addAll(ref2)
        }
        val rsp = UuChannelServer.batchGetUserCurrentChannelReq(ref2.toIntArray(), true)
        if (rsp.baseRsp.ret == 0) {
            for (item in rsp.data) {
                ref.remove(item.uid)
                this@UserInfoStashController.userOnlineChannelMap[item.uid] = item.channelId
            }
        }
        // Uids the reply did not list lose their stored channel, and after a failed request that
        // means every uid passed in. Example: ask for [5,6] and get 5 in channel 9; the map holds
        // 5 → 9 and any entry for 6 is removed.
        if (ref.isNotEmpty()) {
            for (uid in ref) {
                this@UserInfoStashController.userOnlineChannelMap.remove(uid)
            }
        }
    }

}
