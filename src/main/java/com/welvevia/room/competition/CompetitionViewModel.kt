/*
 * Loads the channel's competition events, fetches rankings for each event and profiles for the
 * ranked users, and publishes the ids of the events to show. initData must run first: it fills
 * eventInfoMap, calls updateRankDetail, publishes topEventIds and then calls scheduleRefresh.
 * scheduleRefresh only starts the repeating task while that list is non-empty. Each run of the
 * task calls updateRankDetail on main and posts a CompetitionUpdateEvent, and stopRefresh cancels
 * it. The three maps are plain mutable maps shared by these calls.
 */
package com.welvevia.room.competition


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hcservice.server.UuTaskServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class CompetitionViewModel : ViewModel() {
    /**
     * Read once from ChannelController when the model is built.
     */
    val competitionExpand = MutableLiveData(ChannelController.instance.isCompetitionExpand)
    val rankInfoMap = mutableMapOf<Int, List<UuTask.UU_RankInfo>>()
    val userInfoMap = mutableMapOf<Int, UuCommon.UU_UserLiteInfoV2>()
    /**
     * Stays null until initData publishes a list; scheduleRefresh treats null the same as empty.
     */
    val topEventIds = MutableLiveData<List<Int>?>(null)
    val eventInfoMap = mutableMapOf<Int, UuItem.UU_EventInfo>()
    private val refreshTask = Task.create()

    class RefreshTaskCallback(private val model: CompetitionViewModel) : Task.Action {
        override fun exec(): Task.Result {
            // The rank update and the post that redraws the event pages run on main, and the post
            // happens only after updateRankDetail returns.
            launchMain {
                model.updateRankDetail()
                EventBusHelper.post(OP.CompetitionUpdateEvent())
            }
            return Task.Result.Next
        }
    }

    suspend fun initData() {
        val rsp = UuItemServer.getChannelInterShowEventIdReq(1)
        if (rsp.eventIdList.isNotEmpty()) {
            val infos = UuItemServer.batchGetEventInfoReq(rsp.eventIdList)

            infos.eventInfoList.forEach {
                eventInfoMap[it.eventId] = it
            }
        }
        updateRankDetail()

        // only events that have ranking data are shown
        val list = arrayListOf<Int>()
        // Events with no task list, or events skipped because no user was logged in, have no
        // rankInfoMap entry. For example, with ids [5, 7, 9] and rankings only for 5 and 9, the
        // list is [5, 9] in response order.
        rsp.eventIdList.forEach {
            if (rankInfoMap[it] != null) {
                list.add(it)
            }
        }

        withIO {
            topEventIds.value = list
        }

        scheduleRefresh()
    }

    suspend fun updateRankDetail() {
        // With no logged-in user, nothing is fetched, so initData publishes an empty list and no
        // refresh is scheduled.
        val userId = UserController.instance.userInfo?.let { userInfo ->
            userInfo.uid
        } ?: return
        val uids = arrayListOf<Int>()
        eventInfoMap.values.forEach {
            if (it.taskList.isNotEmpty()) {
                // Only the first task of each event is queried; its scoreType is 1 unless that
                // task has rank rewards.
                var scoreType = 1
                if (it.taskList[0].rankRewardList.isNotEmpty()) {
                    scoreType = it.taskList[0].rankRewardList[0].scoreType
                }
                val rsp = UuTaskServer.getRankByTaskidReq(
                    it.taskList[0].taskId, "1000", scoreType, 3, userId
                )

                // Each run replaces the event's previous ranking.
                rankInfoMap[it.eventId] = rsp.rankInfoList.toList()

                rsp.rankInfoList.forEach {rankRole ->
                    if (rankRole.id != 0 && !uids.contains(rankRole.id)) {
                        uids.add(rankRole.id)
                    }
                }
            }
        }
        // fetch user info only when some ranked user is not cached yet
        if (uids.isNotEmpty() && uids.any {
                userInfoMap[it] == null
            }) {
            // If even one uid is uncached, the whole list is requested, and results overwrite
            // entries by uid. If all are cached, cached profiles are not refreshed.
            val infoRsp = UuAccountServer.batchGetUserInfoByUidV2Req(uids.toIntArray(), false, 0)
            infoRsp.userLiteInfoList.forEach {
                userInfoMap[it.uid] = it
            }
        }
    }

    fun stopRefresh() {
        refreshTask.cancel()
    }

    fun scheduleRefresh() {
        if (topEventIds.value.isNullOrEmpty()) {
            refreshTask.cancel()
            return
        }

        // Prevents a second repeating schedule when initData runs again.
        if (refreshTask.isScheduled) {
            return
        }

        // refresh the rankings once a minute
        refreshTask.scheduleRepeating(60000L, 60000L, RefreshTaskCallback(this))
    }

    val rankTabIndex = MutableLiveData(0)
}
