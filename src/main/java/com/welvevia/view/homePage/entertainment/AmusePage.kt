package com.welvevia.view.homePage.entertainment

import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.service.ChannelService
import com.welvevia.viewmodel.FindCompereFriendViewModel
import com.welvevia.viewmodel.ProgrammeViewModel
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.ViewHelper
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuGameServer
import com.rennonix.happy.hcservice.server.UuItemServer
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min

class AmusePage {



    /**
     * refreshOpt is a bit set: each FLAG_ section below runs on its own, so one call can refresh
     * several sections in this order.
     */
    suspend fun CoroutineScope.requestListData(refreshOpt: Int, labelId: Int) {
        if ((refreshOpt and FLAG_MAIN) != 0) {
            fastEntranceNumRequested = true
            amusePageViewModel?.run {
                val resp = UuChannelServer.getMatchChannelUserCountReq(tabTypes)
                SDLog.d(TAG, "batchGetChannelOnlineReq")
                if (resp != null && resp.baseRsp.ret == 0) {
                    if (resp.channelUserCountList.isNotEmpty()) {
                        // Counts map to tabs by position; 5 counts against 3 tab types updates
                        // tabs 0 to 2 only.
                        val count = min(resp.channelUserCountList.size, tabTypes.size)
                        // With only one usable count nothing is applied, and position 0 of the
                        // entrance adapter is not notified.
                        if (count > 1) {
                            for (index in 0 until count) {
                                tabs[index].state = resp.channelUserCountList[index]
                            }
                            onMainThread {
                                fastEntranceAdapter.notifyItemChanged(0)
                            }
                        }
                    }
                }
                /**
                 * 红娘热点
                 */
                val model =UuGameServer.getLoveDateMatchNewsReq()
                if (model.baseRsp.ret == 0) {
                    model.list?.let {
                        if(it.isNotEmpty()){
                            // Both uids of every match go in, so 3 matches give 6 ids, repeats
                            // included.
                            val list = ArrayList<Int>()
                            for(data in model.list){
                                list.add(data.uid)
                                list.add(data.targetUid)
                            }
                            UserInfoStashController.getInstance().mLoveDateMatchData = model.list.toList()
                            UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(list){

                            }
                        }
                    }
                }
            }
        }
        if ((refreshOpt and FLAG_PROGRAMME) != 0) {
            programmeStartInit = true
            var vm =
                ViewModelProvider((mContext as BaseActivity)).get(ProgrammeViewModel::class.java)
            programmeEnterInfoList = vm.batchGetProgrammeEnterReq(0)
            resetQiangBang()
        }
        if ((refreshOpt and FLAG_FRIEND) != 0) {
            friendStartInit = true
            FindCompereFriendViewModel.getInstance().loadFirstPage()

        }
        if ((refreshOpt and FLAG_ROOM) != 0) {

            // Label 100000 is requested as the hot list; it also decides the wall-top query and
            // the banners below.
            val hotFlag = labelId == 100000
            channleRsp = ChannelService.getInstance().requestRecommendChannelListNewReq(labelId, isHot = hotFlag)
            //房间基本数据，并过滤掉ChannelLite == null的房间
            val channelList =
                ChannelController.getInstance().getMainPageInfoListNew(channleRsp?.channelIdList)?.filter { it.channelLite!=null }?.toList()

            /**
             * 获取房间头像框道具
             */
            val channelIdList = ArrayList<Int>()
            if (!channelList.isNullOrEmpty()) {
                for (list in channelList) {
                    channelIdList.add(list.channelLite.channelId)
                }
                val model = UuItemServer.batchGetResItemIdInUseReq(channelIdList.toIntArray(), 4)

                if (model.baseRsp.ret == 0) {
                    // The decor map is emptied only after a successful reply; on failure, or with
                    // no rooms, the earlier entries stay.
                    ChannelController.getInstance().channelDecorItemMap.clear()
                    model.itemList?.let {
                        if (it.isNotEmpty()) {
                            it.forEach {
                                ChannelController.getInstance().channelDecorItemMap[it.resId] = it
                            }
                        }

                    }
                }
            }
            /**
             * 获取红娘热点数据
             */
            var wallTopMap:Map<Int,Int>?=null
            if (labelId == 100000 || labelId == TtConfig.getClassLabelId()) {
                // 只查询配置分类下的房间
                val classLabelId =  TtConfig.getClassLabelId()
                val tempChannelIdList = ArrayList<Int>()
                channelList?.run {
                    forEach {
                        // Only rooms in the configured class label get a wall-top query.
                        if (it.channelLite.classLabelId == classLabelId)  tempChannelIdList.add(it.channelLite.channelId)
                    }
                }
                if (tempChannelIdList.isNotEmpty())
                    wallTopMap = ChannelController.getInstance().batchGetLoveDateMatchWallTopReq(tempChannelIdList.toIntArray())
            }
            // Heat entries are only added or overwritten here, so keys from earlier lists remain.
            wallTopMap?.forEach {
                mRoomAdapter.heatMap.put(it.key,it.value)
            }

            //房间轮播图
            if (labelId!=100000){
                // Banners show only for label 100000 with a successful, non-empty reply; every
                // other case sets null.
                mRoomAdapter.banners = null
            }else{
                val rsp = ChannelService.getInstance().reqGetBannerInfoReq(0,0)
                if(rsp != null && rsp.baseRsp.ret==0){
                    if(rsp.bannerInfoList.isNotEmpty()){
                        mRoomAdapter.banners = rsp.bannerInfoList.toList()
                    }else{
                        mRoomAdapter.banners = null
                    }
                }else{
                    mRoomAdapter.banners = null
                }
            }

            /**
             * 查询房间是否在PK中
             */
            if (channelList != null && channelList.isNotEmpty()) {
                // Cleared before the PK check, so a failed check leaves no room marked; with no
                // rooms the old ids stay.
                mRoomAdapter.followedChannelIds.clear()
                var batchCheckResponse = UuBattleServer.batchCheckChannelBattleReq(channelList.map {
                    it.channelLite.channelId}.toIntArray())
                if (batchCheckResponse.baseRsp.ret == 0
                    && batchCheckResponse.channelIdList != null) {
                    mRoomAdapter.followedChannelIds.addAll(batchCheckResponse.channelIdList.toList())
                }

            }
            // The adapter is refreshed on the UI thread, possibly with a null list.
            ViewHelper.runOnUiThread(Runnable {
                roomList.fresh(channelList)
            })
        }

    }
}
