package com.welvevia.viewmodel

import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.BaseViewModel
import com.welvevia.bean.IMPictureBean
import com.welvevia.controller.ImController
import com.welvevia.data.ChainVoiceLiteInfo
import com.welvevia.database.AppDatabaseManager
import com.welvevia.livedata.BaseLiveData
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread

class GroupChatMsgViewModel : BaseViewModel() {

    private var msgs = BaseLiveData<ArrayList<UuCommon.UU_SendGroupMsgInfo>>()
    private var timelineMsgs = BaseLiveData<ArrayList<UuCommon.UU_SendGroupMsgInfo>>()
    private var submitResult = BaseLiveData<Boolean>()//V-m 提交接龙的返回
    private var picturesLiveData = BaseLiveData<List<IMPictureBean>>()//v-m 图片消息

    fun getSubmitResult() = submitResult
    fun getPicturesLiveData() = picturesLiveData

    fun getMsgs() = msgs
    fun getTimelineMsgs() = timelineMsgs

    class InsertChainVoiceAction(private val chainVoiceInfo: ChainVoiceLiteInfo) : () -> Unit {
        override fun invoke() {
            AppDatabaseManager.getInstance().chainVoiceDao().insert(chainVoiceInfo)
        }
    }

    class InsertChainVoiceListAction(private val chainVoiceInfoList: List<ChainVoiceLiteInfo>) : () -> Unit {
        override fun invoke() {
            try {
                // An empty list skips the DAO call entirely.
                if (chainVoiceInfoList.isNotEmpty()) {
                    AppDatabaseManager.getInstance().chainVoiceDao().insertAll(chainVoiceInfoList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("磁盘空间不足")
                // Any insert failure is reported as low disk space, and the database manager is
                // then reset.
                AppDatabaseManager.getManager().reset()
            }
        }
    }

    class LoadFromDbAction(private val model: GroupChatMsgViewModel, private val isNew: Boolean, private val groupUid: Int, private val seq: Int) : () -> Unit {
        override fun invoke() {
            LogUtil2.logInfo("loadFromDb  ???")
            // The loaded rows are routed through updateLiveData with the same isNew flag.
            model.updateLiveData(isNew, model.loadFromDb(groupUid, seq))
        }
    }

    /**
     * 添加图片消息：合并已有图片后发布
     */
    fun addImgBean(otherUid: Int, beans: List<IMPictureBean>) {
        launchIO {
            val list = getPictures(otherUid)?.toMutableList()
            launch {
                // With no stored pictures (null or empty), the new beans are posted as they are;
                // otherwise they are appended after a copy of the stored ones.
                if (list.isNullOrEmpty()) {
                    picturesLiveData.postValue(beans)
                } else {
                    list.addAll(beans)
                    picturesLiveData.postValue(list)
                }
            }
        }
    }

    /**
     * 提交接龙
     */
    fun submitChainVoiceMerge(createFrom: Int, uid: Int, chainId: Int, voiceUrl: String, videoUrl: String, coverUrl: String) {
        launch {
            val rsp = ImController.getInstance().reqSubmitChainVoiceMerge(createFrom, uid, chainId, voiceUrl, videoUrl, coverUrl)
            //上报结果
            val success = rsp.baseRsp.ret == 0
            getSubmitResult().postValue(success)
        }
    }

    private fun updateLiveData(isNew: Boolean, list: ArrayList<UuCommon.UU_SendGroupMsgInfo>) {
        launch {
            // The loading flag is cleared only for timeline loads, not for new-message loads.
            if (!isNew) {
                loading.postValue(false)
            }
            val groupUid = ImController.getInstance().getGroupUid()
            // Nameplates are fetched before the list is posted, so observers receive it only after
            // both fetches.
            fetchMemberNameplates(groupUid, list)
            fetchNameplates(list)
            // isNew chooses the target: true posts to msgs, false to timelineMsgs.
            val data = if (isNew) getMsgs() else getTimelineMsgs()
            onMainThread {
                data.postValue(list)
            }
        }
    }

    class MsgSeqComparatorA : Comparator<UuCommon.UU_SendGroupMsgInfo> {
        override fun compare(lhs: UuCommon.UU_SendGroupMsgInfo, rhs: UuCommon.UU_SendGroupMsgInfo): Int {
            // Orders messages by ascending msgSeq.
            return compareValues(lhs.msgInfo.msgSeq, rhs.msgInfo.msgSeq)
        }

    }

    class MsgSeqComparatorB : Comparator<UuCommon.UU_SendGroupMsgInfo> {
        override fun compare(lhs: UuCommon.UU_SendGroupMsgInfo, rhs: UuCommon.UU_SendGroupMsgInfo): Int {
            return compareValues(lhs.msgInfo.msgSeq, rhs.msgInfo.msgSeq)
        }
    }


}
