/*
 * Holds room-screen state that lives as long as the ViewModel: per-user mic label ids, label
 * weights and rank rule texts are cached in maps, while channel, image, PK and rank flags are
 * exposed as LiveData. requestMicLable fills userItemIds on an IO coroutine and then posts
 * MicLabelUpdated, after which listeners can read userLabelMap. The toggle methods read the
 * current LiveData value, send the inverted value to the server and post it only when ret is 0.
 * checkNameAuth decides whether the user may take a mic and uses nameAuthPending to turn away
 * checks that overlap.
 */
package com.welvevia.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elroro.FlutterPage
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RoomViewModel : ViewModel() {

        /**
         * Concurrent map because the IO coroutine writes it while readers go through userLabelMap;
         * the Int.MIN_VALUE sentinel makes a uid count as already fetched.
         */
        val userItemIds = ConcurrentHashMap<Int, Int>()

        /** Same map as [userItemIds]: seat uid -> label item id (Int.MIN_VALUE: none). */
        val userLabelMap: Map<Int, Int>
                get() = userItemIds

        /**
         * Only the four listed templates fetch labels; for any other template the method returns
         * without posting the update event.
         */
        fun requestMicLable(uids: List<Int>) {
                val channelController = ChannelController.get()
                val check = channelController.isNormalTemplate || channelController.isListenTemplate
                        || channelController.isWarTemplate || channelController.isGridEightMicTemplate
                if (!check) {
                        return
                }
                viewModelScope.launch(Dispatchers.IO) {
                        // Skips uid 0 and uids already in the map. For example, uids [5, 0, 7]
                        // with 5 cached gives needRequest [7].
                        val needRequest = uids.filter { userItemIds[it] == null && it != 0 }
                        if (needRequest.isEmpty()) return@launch
                        val response = UuItemServer.batchGetUserItemIdInUseReq(needRequest.toIntArray(), 6)
                        if (response.baseRsp.ret == 0) {
                                response.userItemIdList.forEach { label ->
                                        label.itemIdList?.takeIf { it.isNotEmpty() }?.let { userItemIds[label.uid] = it[0] }
                                }
                                // After a successful reply, requested uids with no item get the
                                // sentinel so they are not asked again; after a failed reply they
                                // stay null and are retried on the next call.
                                needRequest.forEach { uid -> if (userItemIds[uid] == null) userItemIds[uid] = Int.MIN_VALUE }
                        }
                        // Posted whether the request succeeded or failed, but not when nothing
                        // needed requesting.
                        EventBusHelper.post(OP.MicLabelUpdated())
                }
        }

        /**
         * labelId to weight, filled only from batchGetLabelInfoReq replies.
         */
        private val labelWeightCache = ConcurrentHashMap<Int, UuCommon.UU_LabelWeight>()

        /**
         * Cached hits come first and fetched weights are appended, so the order can differ from
         * idList. For idList [3, 8] with 3 cached, only [8] is requested and the result is [w3,
         * w8]. Ids the server leaves out are simply absent.
         */
        suspend fun suspendGetLabelsFromCacheOrReq(idList: List<Int>): List<UuCommon.UU_LabelWeight> {
                // A set, so a missing id that appears twice is requested once; a cached id that
                // appears twice is added twice.
                val flagMap = HashSet<Int>()
                val result = ArrayList<UuCommon.UU_LabelWeight>()
                idList.forEach {
                        val c = labelWeightCache[it]
                        if (c == null) {
                                flagMap.add(it)
                        } else {
                                result.add(c)
                        }
                }
                if (flagMap.isNotEmpty()) {
                        // Suspends until the callback runs; a null or empty reply resumes with
                        // only the cached part.
                        return suspendCancellableCoroutine {
                                ChannelController.get().batchGetLabelInfoReq(flagMap.toIntArray()) { weights ->
                                        if (!weights.isNullOrEmpty()) {
                                                weights.forEach { weight ->
                                                        labelWeightCache[weight.labelId] = weight
                                                        result.add(weight)
                                                }
                                        }
                                        it.resume(result)
                                }
                        }
                }
                return result
        }

        private val ruleTextCache = ConcurrentHashMap<Int, String>()
        suspend fun suspendGetHotRoomRankRuleText(type: Int): List<String> {
                val result = mutableListOf<String>()
                // Types 1 and 2 map to config ids 0 and 1, types 3 and 4 map to 4 and 5; any other
                // type returns an empty list.
                val rule: List<Int> = when (type) {
                        1, 2 -> listOf(0, 1)
                        3, 4 -> listOf(4, 5)
                        else -> return result
                }
                try {
                        // Served from cache only when both ids are present.
                        if (ruleTextCache.containsKey(rule[0]) && ruleTextCache.containsKey(rule[1])) {
                                ruleTextCache[rule[0]]?.let { result.add(it) }
                                ruleTextCache[rule[1]]?.let { result.add(it) }
                                return result
                        }
                        val response = MetaDataController.get().reqGetConfigContentReq(rule.toIntArray()) ?: return result
                        // Caches and returns the texts only when exactly one entry per requested
                        // id comes back; otherwise the list is empty.
                        if (response.baseRsp.ret == 0 && response.contentList.size == rule.size) {
                                ruleTextCache[rule[0]] = response.contentList[0]
                                ruleTextCache[rule[1]] = response.contentList[1]
                                result.add(response.contentList[0])
                                result.add(response.contentList[1])
                        }
                } catch (e: java.lang.Exception) {
                        if (TtConfig.isDebug()) {
                                throw e
                        }
                }
                return result
        }

        private val channelStatus = MutableLiveData<Boolean>()//频道状态
        val channelStatusLive: LiveData<Boolean> = channelStatus

        /**
         * A non-zero code posts true, so a failed status request still leaves a value set.
         */
        fun getChannelIsView() {
                ChannelController.get().getChannelStatusReq { b, code ->
                        if (code == 0) {
                                channelStatus.postValue(b)
                        } else {
                                channelStatus.postValue(true)
                        }
                }
        }

        fun setChannelStatus(status: Boolean) {
                channelStatus.postValue(status)
        }

        private val adminCanSendImg = MutableLiveData<Boolean>()//频道状态 房间是否允许管理员上传图片
        val adminCanSendImgLive: LiveData<Boolean> = adminCanSendImg

        fun setAdminCanSendImg(status: Boolean) {
                adminCanSendImg.postValue(status)
        }

        private val pkAllowed = MutableLiveData<Boolean>()
        val pkAllowedLive: LiveData<Boolean> = pkAllowed

        fun setPkAllowed(status: Boolean) {
                pkAllowed.postValue(status)
        }

        suspend fun toggleChannelStatus() {
                // An unset status counts as false, so the first toggle requests true; the switch
                // shows the new status once the server took it.
                val status = !(channelStatus.value ?: false)
                if (UuChannelServer.updateChannelStatusReq(ChannelController.get().getChannelId(), status).baseRsp.ret == 0) {
                        channelStatus.postValue(status)
                }
        }

        /**
         * An unset value counts as true here, so the first toggle requests false.
         */
        suspend fun toggleAdminCanSendImg() {
                val enable = !(adminCanSendImg.value ?: true)
                if (UuChannelServer.setAdminCanSendImgReq(ChannelController.get().getChannelId(), enable).baseRsp.ret == 0) {
                        adminCanSendImg.postValue(enable)
                }
        }

        private val anchorCanPk = MutableLiveData<Boolean>()//主播麦是否允许PK
        val anchorCanPkLive: LiveData<Boolean> = anchorCanPk
        /**
         * Posts true only when every check passes: FM room, listen template, the current user in
         * the first micInfoList entry, a label fetched, and one of its templates with
         * labelTemplateId 2.
         */
        suspend fun reqAnchorCanPK() {
                val userInfo = UserController.get().getUserInfo()
                val uid = userInfo?.uid
                if (!ChannelController.get().isFMRoom()) {
                        anchorCanPk.postValue(false)
                        return
                }
                if (!ChannelController.get().isListenTemplate) {
                        anchorCanPk.postValue(false)
                        return
                }
                // With a null uid this passes only when the first entry's uid is also null; the
                // label step then leaves uids null and posts false.
                if (MicController.get().micInfoList.firstOrNull()?.chnUserInfo?.userLite?.uid != uid) {
                        anchorCanPk.postValue(false)
                        return
                }
                var uids: UuAccountExtra.UU_UserLabel? = null
                if (uid != null) {
                        val response = UuAccountExtraServer.getUserLabelListReq(intArrayOf(uid))
                        if (response.baseRsp.ret == 0) {
                                response.userLabelList?.takeIf { it.isNotEmpty() }?.let { list ->
                                        UserInfoStashController.getInstance().updateUserLabelListInfo(list.toList())
                                        list.firstOrNull()?.let { uids = it }
                                }
                        }
                }
                // True when the label, its list, or both are null, or when the list is empty.
                if (uids?.labelTemplateIdList?.isEmpty() != false) {
                        anchorCanPk.postValue(false)
                        return
                }
                var have = false
                uids?.labelTemplateIdList?.forEach { lid ->
                        MetaDataController.get().labelTemplateMetaData[lid]?.let {
                                if (it.labelTemplateId == 2) {
                                        have = true
                                }
                        }
                }
                if (!have) {
                        anchorCanPk.postValue(false)
                        return
                }
                anchorCanPk.postValue(true)
        }

        /**
         * Set during a check so that a second call returns false instead of sending another
         * request; each return after it is set clears it.
         */
        private var nameAuthPending = false

        /**
         * @param quitMic 是否立即退麦
         */
        suspend fun checkNameAuth(context: Context?, quitMic: Boolean = false): Boolean {
                // Skips the check only when the metadata flag is explicitly false; null metadata
                // falls through to the server check.
                if (ChannelController.get().isJoyChannelType()) {
                        SDLog.i("checkNameAuth", "isJoyChannelJoinMicNeedRealNameAuth:${MetaDataController.get().getHttpLoginMetaData()?.isJoyChannelJoinMicNeedRealNameAuth}")
                        if (MetaDataController.get().getHttpLoginMetaData()?.isJoyChannelJoinMicNeedRealNameAuth == false) {
                                return true
                        }
                }
                if (ChannelController.get().isPersonChannelType) {
                        SDLog.i("checkNameAuth", "isPartyChannelJoinMicNeedRealNameAuth:${MetaDataController.get().getHttpLoginMetaData()?.isPartyChannelJoinMicNeedRealNameAuth}")
                        if (MetaDataController.get().getHttpLoginMetaData()?.isPartyChannelJoinMicNeedRealNameAuth == false) {
                                return true
                        }
                }
                if (nameAuthPending) {
                        return false
                }
                nameAuthPending = true
                val realCertResponse = UuAccountServer.getRealNameAuthReq()
                if (realCertResponse == null) {
                        nameAuthPending = false
                        return false
                }
                // Passes only with ret 0 and authStatus 10, and then only if the age from birthDay
                // is 18 or more: age 17 shows the toast and returns false, age 18 returns true.
                if (realCertResponse.baseRsp.ret == 0 && realCertResponse.authInfo.authStatus == 10) {
                        SDLog.i("clickEmptyMicSeat", "birthDay:${realCertResponse.authInfo.birthDay}")
                        val age = DateZodiacUtil.getAge(realCertResponse.authInfo.birthDay)
                        if (age < 18) {
                                nameAuthPending = false
                                ToastUtils.showToast("实名年龄小于18岁，根据监管政策要求，暂不可上麦")
                                return false
                        }
                        nameAuthPending = false
                        return true
                }
                // 未认证，提示弹窗
                OneMsgOneTitleTwoBtnDialog(context as BaseActivity)
                        .setTitle("实名验证")
                        .setMessage("还没有进行实名验证，暂时无法上麦发言哦")
                        .setCancelable(false)
                        .setNegativeText("取消")
                        .setPositiveText("前往认证")
                        .setOnOptionSelected { optionId: String ->
                                if ("OPTION_YES" == optionId) {
                                        FlutterBoostHelper.openPage(context, FlutterPage.RealNameCertificationPage)
                                }
                                // With quitMic, the own mic is released on either option, after
                                // the page has opened for the positive one.
                                if (quitMic) {
                                        MicController.get().quitSelfMic {}
                                }
                        }
                        .show()
                // Cleared right after show, so the method returns false without waiting for a
                // choice, and a new check can start while the dialog is visible.
                nameAuthPending = false
                return false
        }

        /**
         * Starts at Int.MIN_VALUE; nothing in this class writes to it.
         */
        val rankLive = MutableLiveData<Int>(Int.MIN_VALUE)
}
