/*
 * Loads programme lists of two programme types from UuChannelServer and pages them into LiveData
 * for the UI. getProgrammeShowId fetches the id list and records ordered programme ids in
 * MicController once per type. It then fetches info for every id while refreshing liked channel
 * ids, stores the result in allShowInfoList and shows the first page through
 * batchGetProgrammeShowInfoReqV2. Paging state is shared: pageIndex picks the next slice of
 * pageSize items, programmeInfoList gathers the slices, and hasMore tells whether items remain
 * past the current slice. Work runs on asyncCommonPool, so results reach the UI through postValue.
 */
package com.welvevia.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsavia.tt.universal.asyncCommonPool
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProgrammeViewModel : ViewModel() {
    /**
     * Pages shown so far, appended in order; this same list instance is posted to
     * programmeInfoLiveData each time.
     */
    val programmeInfoList = mutableListOf<UuCommon.UU_ProgrammeShowInfo>()
    val programmeIds = MutableLiveData<List<Int>>(arrayListOf())
    val programmeInfoLiveData = MutableLiveData<List<UuCommon.UU_ProgrammeShowInfo>>(arrayListOf())
    val hasMore = MutableLiveData<Boolean>()
    val pageSize = 20
    /**
     * Index of the next page to load; while it is 0 the next load replaces programmeInfoList
     * instead of appending to it.
     */
    var pageIndex = 0
    val showIdList = mutableListOf<Int>()
    val pendingIdList = mutableListOf<Int>()
    val allShowInfoList = mutableListOf<UuCommon.UU_ProgrammeShowInfo>()
    //点赞频道Id
    val likeChannelIds = mutableListOf<Int>()
    /**
     * 获取节目进入信息
     * @param programmeType 0 点歌 1 派对
     */
    suspend fun batchGetProgrammeEnterReq(programmeType: Int): List<UuCommon.UU_ProgrammeEnterInfo> {
        // Turns the pool-run server call into a suspend function; a null response or a nonzero ret
        // resumes with an empty list.
        return suspendCoroutine {
            asyncCommonPool {
                val pbRsp =
                    UuChannelServer.batchGetProgrammeEnterReq(programmeType)
                if (pbRsp != null && pbRsp.baseRsp.ret == 0) {
                    it.resume(pbRsp.enterInfoList.toList())
                } else {
                    it.resume(arrayListOf())
                }
            }
        }
    }

    /**
     * 获取节目Id列表，再加载节目信息和点赞频道
     */
    fun getProgrammeShowId(programmeType: Int) {
        asyncCommonPool {
            val programmeShowIdRsp =
                UuChannelServer.batchGetProgrammeShowIdReq(programmeType)
            if (programmeShowIdRsp != null && programmeShowIdRsp.baseRsp.ret == 0) {
                // A fresh id list restarts paging from the first page.
                pageIndex = 0
                showIdList.clear()
                showIdList.addAll(programmeShowIdRsp.programmeIdList.toList())
                programmeIds.postValue(programmeShowIdRsp.programmeIdList.toList())
                if(programmeType==0){
                    // Ordered programme ids are fetched only while the controller's list for this
                    // type is still empty, so later calls keep the ids already stored.
                    if(MicController.getInstance().orderChannelId.isEmpty()){
                        programmeShowIdRsp.programmeIdList?.let {
                            val batchGetOrderProgrammeRsp = UuChannelServer.batchGetOrderProgrammeReq(it)
                            batchGetOrderProgrammeRsp?.programmeIdList?.let { programmeIds->
                                MicController.getInstance().orderChannelId.addAll(programmeIds.toList())
                            }
                        }
                    }
                }else{
                    if(MicController.getInstance().orderPartyChannelId.isEmpty()){
                        programmeShowIdRsp.programmeIdList?.let {
                            val batchGetOrderProgrammeRsp = UuChannelServer.batchGetOrderProgrammeReq(it)
                            batchGetOrderProgrammeRsp?.programmeIdList?.let { programmeIds->
                                MicController.getInstance().orderPartyChannelId.addAll(programmeIds.toList())
                            }
                        }
                    }
                }

                // Info for all ids and the liked channel ids load at the same time; both are
                // awaited first, so likeChannelIds is filled before the first page is posted.
                val job1 = async {
                    UuChannelServer.batchGetProgrammeShowInfoReq(programmeShowIdRsp.programmeIdList)
                }
                val job2 = launch {
                    ChannelController.getInstance().initMyLikeChannelIdList()
                    likeChannelIds.clear()
                    likeChannelIds.addAll(ChannelController.getInstance().myLikeChannelIdList.keys)
                }
                val infoRsp = job1.await()
                job2.join()
                if (infoRsp.baseRsp.ret == 0) {
                    allShowInfoList.clear()
                    addAllShowInfo(infoRsp.infoList.toList())
                    // Shows the first page from the stored list; this is skipped if that method
                    // last ran less than a second ago.
                    batchGetProgrammeShowInfoReqV2(0)
                }
            }
        }
    }

    /**
     * 获取节目基信息
     */
    private fun batchGetProgrammeShowInfoReq() {
        asyncCommonPool {
            if (showIdList == null) {
                return@asyncCommonPool
            }
            pendingIdList.clear()
            //这里展示节目分页
            if (showIdList.size > pageSize * (pageIndex + 1)) {
                for (i in pageSize * pageIndex until pageSize * (pageIndex + 1)) {
                    pendingIdList.add(showIdList[i])
                }
                hasMore.postValue(true)
            } else {
                for (i in pageSize * pageIndex until showIdList.size) {
                    pendingIdList.add(showIdList[i])
                }
                hasMore.postValue(false)
            }

            // Past the end the slice is empty, so nothing is requested and pageIndex stays where
            // it is.
            if (pendingIdList.isEmpty()) {
                return@asyncCommonPool
            }
            val pbRsp = UuChannelServer.batchGetProgrammeShowInfoReq(pendingIdList.toIntArray())
            if (pbRsp != null && pbRsp.baseRsp.ret == 0) {
                if (showIdList.size == 0) return@asyncCommonPool
                if (pageIndex == 0) {
                    programmeInfoList.clear()
                }
                programmeInfoList.addAll(pbRsp.infoList)
                Log.i("${this.javaClass.simpleName}", "---mProgrammeInfoList.size--${programmeInfoList.size}")
                programmeInfoLiveData.postValue(programmeInfoList)
                // Advances only after a successful response, so a failed page is requested again
                // on the next call.
                pageIndex++
            }
        }
    }

    /**
     * 存储所有状态的节目
     */
    private fun addAllShowInfo(list : List<UuCommon.UU_ProgrammeShowInfo>){
        allShowInfoList.addAll(list)
    }
    //加载下页之前最后点击时间
    private  var lastRequestTime: Long = 0
    /**
     * 从已存储的节目中加载下一页，1秒内重复调用忽略
     */
    fun batchGetProgrammeShowInfoReqV2(page: Int){
        // Calls within 1000 ms of the last accepted call are dropped.
        if (System.currentTimeMillis() - lastRequestTime < 1000) return
        lastRequestTime = System.currentTimeMillis()

        asyncCommonPool {
            if (pageIndex == 0) {
                programmeInfoList.clear()
            }

            //这里展示节目分页
            if (allShowInfoList.size > pageSize * (pageIndex + 1)) {
                for (i in pageSize * pageIndex until pageSize * (pageIndex + 1)) {
                    programmeInfoList.add(allShowInfoList[i])
                }
                hasMore.postValue(true)
            } else {
                for (i in pageSize * pageIndex until allShowInfoList.size) {
                    programmeInfoList.add(allShowInfoList[i])
                }
                hasMore.postValue(false)
            }

            // Empty only when the first page found no stored items; on later pages past the end,
            // the unchanged list is posted again.
            if (programmeInfoList.isEmpty()) {
                return@asyncCommonPool
            }
            if (allShowInfoList.size == 0) return@asyncCommonPool
            Log.i("${this.javaClass.simpleName}", "---mProgrammeInfoList.size--${programmeInfoList.size}")
            programmeInfoLiveData.postValue(programmeInfoList)
            pageIndex++
        }
    }
}
