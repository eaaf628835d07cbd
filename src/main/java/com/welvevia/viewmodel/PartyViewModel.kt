/*
 * Builds the party-room recommendation feed and the anchor recommendation cells for a voice-party
 * screen. A refreshing initData fetches recommended channels, the user's circles, online contacts
 * and batch channel and circle details on the IO dispatcher, then on the main thread sorts the
 * channels into circle and normal buckets and calls distributeRecommend. distributeRecommend moves
 * bucket entries into recommendList, enriches each entry with the stored channelLite and
 * circleInfo responses through fillItem, and posts the unlocked items to recommendLiveData. A
 * non-refreshing initData repeats only that step on the leftover buckets, so a refresh has to come
 * first. initPartyStart separately builds anchor cells, keeping only the uids that
 * getCircleOnlineUser lets through.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.view.PartyRecommCell
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The bucket lists, recommendList and the two stored responses are mutable state shared by every
 * call on one instance; only clearLists and the response setters reset them.
 */
class PartyViewModel : ViewModel() {


    /**
     * Accumulates every channel chosen so far: the hot channels of the last refresh first, then
     * the picks appended by each distributeRecommend call; it is cleared only on refresh, so each
     * posted list also contains all earlier pages.
     */
    val recommendList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()


    /**
     * Copy of the hot channels from the last refresh; distributeRecommend marks an item online
     * when its channelId matches one of these.
     */
    val circleRoomList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    //已关注+在线
    val circleOnlineList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    /**
     * Circle channels that sit in a room where one of the active contacts returned by
     * getActiveFansOrLikeOrFriendReq currently is, excluding those already in circleOnlineList.
     */
    val circleHotTopicList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    /**
     * Filled only when topicType is 0: circle channels with isUseHotTopic set that are in neither
     * of the two circle lists above.
     */
    val circleMicList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    //已关注+其它队长在麦上
    val circleOtherList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    /**
     * Circle channels that matched none of the four circle buckets; although it is named like the
     * normal lists, it is drawn in the circle branch of distributeRecommend.
     */
    val normalOnlineList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    /**
     * Normal channels located in a room of an active contact, minus those already in
     * normalMicList.
     */
    val normalHotTopicList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    /**
     * Filled only when topicType is 0: normal channels with isUseHotTopic set.
     */
    val normalMicList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    //其它队长在麦上
    val normalOtherMicList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()

    //其它
    val normalRestList: MutableList<UuVoiceCard.UU_RecommendPartyInfoV2> = ArrayList()


    /**
     * Circle details from the last refresh, read by fillItem; it is replaced only when the refresh
     * produced circle ids, so a refresh with no channels keeps the older response.
     */
    private var circleInfoRsp: UuBbs.UU_BatchGetCircleInfoRsp? = null

    /**
     * Channel details from the last refresh, used by fillItem and therefore by the lock filter
     * that decides which items get posted; like circleInfoRsp, it is replaced only when channel
     * ids were found.
     */
    private var channelLiteRsp: UuChannel.UU_BatchGetChannelLiteRsp? = null

    /**
     * Receives the unlocked PartyItems built from the whole recommendList after each
     * distributeRecommend; postValue allows it to be set from any thread.
     */
    val recommendLiveData = MutableLiveData<List<PartyItem>>()

    val recommCells: MutableList<PartyRecommCell.RecommendDataInfoEx> = ArrayList()

    /**
     * Called from the IO coroutine in initData; the value is read later on the main thread by
     * fillItem.
     */
    fun setCircleInfoRsp(circleInfoRsp: UuBbs.UU_BatchGetCircleInfoRsp) {
        this.circleInfoRsp = circleInfoRsp
    }


    fun setChannelLiteRsp(channelLiteRsp: UuChannel.UU_BatchGetChannelLiteRsp) {
        this.channelLiteRsp = channelLiteRsp
    }

    /**
     * True once distributeRecommend has found all nine buckets empty; only a refresh resets it.
     */
    val isExhausted: Boolean
        get() = exhausted

    /**
     * 页签ID
     *
     * @param topicType
     */
    fun initData(topicType: Int?, isRefresh: Boolean) {
        //大于7天
        val s = UserController.getInstance().userInfo
        // The age in days since registration sets minUserCount; registerTime is treated as seconds
        // to match the seconds timestamp below, and with no user info it counts from 0. For
        // example, registering 10 days ago gives day 10 and a threshold of 3, while registering 2
        // days ago gives 5.
        val registerTime = if (s?.registerTime == null) 0 else s.registerTime
        //当前时间戳
        val timel = System.currentTimeMillis() / 1000
        val unixTime = timel - registerTime
        val day = unixTime / 3600 / 24
        // Integer division truncates and the check is strict, so 7 days and 23 hours is still day
        // 7 and keeps the threshold at 5.
        minUserCount = if (day > 7) {
            3
        } else {
            5
        }
        // A refresh rebuilds all buckets from the network; any other call only draws the next page
        // from the buckets left by earlier calls.
        if (isRefresh) {//刷新
            exhausted = false
            // The lists are cleared before the coroutine starts, so they stay empty until its
            // results arrive on the main thread.
            clearLists()
            // Each refresh takes a new generation number; the main-thread block compares it with
            // the current value and drops the results of a refresh that a later one has overtaken.
            val generation = ++refreshGeneration
            // Network calls run on IO. The buckets are then filled on the main thread, where
            // distributeRecommend runs.
            viewModelScope.launch(Dispatchers.IO) {
                //请个推荐列表
                val recommendRsp =
                    UuVoiceCardServer.getRecommendPartyListV2Req(topicType ?: 0)

                //查询用户circleId列表
                val myCircles =
                    UuBbsServer.getMyJoinedCircleReq(100, UserController.getInstance().userInfo?.uid ?: 0)


                //查询圈子详细信息 batchGetCircleInfoReq
                val circleIds: MutableList<Int> = java.util.ArrayList()
                // The circle ids of all three channel groups feed one batch lookup, so fillItem
                // can attach circle details to hot, circle and normal channels alike.
                for (v in recommendRsp.hotChannelList) {
                    circleIds.add(v.circleId)
                }
                recommendRsp.circleChannelList.forEach {
                    circleIds.add(it.circleId)
                }
                //添加其它数据
                recommendRsp.normalChannelList.forEach {
                    circleIds.add(it.circleId)
                }
                if (circleIds.isNotEmpty()) {
                    val batchGetCircleInfoRsp = UuBbsServer.batchGetCircleInfoReq(circleIds.toIntArray())
                    setCircleInfoRsp(batchGetCircleInfoRsp)
                }


                // Channel ids are gathered from the same three groups for the channelLite lookup,
                // which later decides whether an item is shown at all.
                val channelIds: MutableList<Int> = java.util.ArrayList()
                for (v in recommendRsp.hotChannelList) {
                    channelIds.add(v.channelId)
                }
                for (v in recommendRsp.circleChannelList) {
                    channelIds.add(v.channelId)
                }
                //添加其它数据
                for (v in recommendRsp.normalChannelList) {
                    channelIds.add(v.channelId)
                }
                SDLog.i("PartyViewModel", "channelIds:" + channelIds.size)

                //查询channelLite
                if (channelIds.isNotEmpty()) {
                    val batchGetChannelLiteRsp = UuChannelServer.batchGetChannelLiteReq( channelIds.toIntArray() )
                    setChannelLiteRsp(batchGetChannelLiteRsp)
                }


                //区分房间状态
                //在线房间用户
                val onRoomFriendRsp = UuAccountServer.getActiveFansOrLikeOrFriendReq(2)

                //在线房间ID
                var roomIds = ArrayList<Int>()
                // Collects the distinct rooms currently occupied by the active contacts; entries
                // whose channelId is 0 are left out.
                val batchGetUserCurrentChannelRsp = UuChannelServer.batchGetUserCurrentChannelReq(onRoomFriendRsp.uidList)
                // A null data array is treated as no rooms.
                val userToChannelList = batchGetUserCurrentChannelRsp.data ?: emptyArray()
                for (channel in userToChannelList) {
                    if (channel.channelId != 0 && !roomIds.contains(channel.channelId)) {
                        roomIds.add(channel.channelId)
                    }
                }

                //查询已加入圈子的房间
                val circleRoomInfos = UuChannelServer.batchGetCircleChannelIdListReq(
                    (myCircles.circleList.map{it.circleId} ).toIntArray()
                )


                // The buckets are filled on the main thread, the same thread where
                // distributeRecommend reads and drains them. Within each group the buckets are
                // exclusive, because each later pass skips channels already placed in an earlier
                // bucket of that group.
                onMainThread{
                if (generation != refreshGeneration) return@onMainThread
                // Hot channels go straight into the result, ahead of any picks, and are never
                // placed in a bucket.
                recommendList.addAll(recommendRsp.hotChannelList)
                circleRoomList.addAll(recommendRsp.hotChannelList)
                //已关注+在线
                for (v in recommendRsp.circleChannelList) {
                    // A circle channel counts as online here when it is one of the rooms of the
                    // user's joined circles, as returned by batchGetCircleChannelIdListReq.
                    for (info in circleRoomInfos.infoList) {
                        if (v.channelId == info.channelId) {
                            circleOnlineList.add(v)
                            continue
                        }
                    }
                }
                for (v in recommendRsp.circleChannelList) {
                    for (channel in roomIds) {
                        if (v.channelId == channel && !circleOnlineList.contains(v)) {
                            circleHotTopicList.add(v)
                            continue
                        }
                    }
                }
                // topicType is nullable; a null value was requested as 0 but fails this check, so
                // circleMicList stays empty in that case.
                if (topicType == 0) {
                    for (v in recommendRsp.circleChannelList) {
                        if (v.isUseHotTopic && !circleOnlineList.contains(v) && !circleHotTopicList.contains(v)) {
                            circleMicList.add(v)
                            continue
                        }
                    }
                }
                //已关注+其它队长在麦上
                for (v in recommendRsp.circleChannelList) {
                    // Circle channels with someone on the mic that fell into no earlier circle
                    // bucket.
                    if (v.micUidList.isNotEmpty() &&
                        !circleOnlineList.contains(v) &&
                        !circleHotTopicList.contains(v) &&
                        !circleMicList.contains(v)
                    ) {
                        circleOtherList.add(v)
                        continue
                    }
                }
                // Every circle channel still left over goes into normalOnlineList, so the circle
                // channels are split across five lists and none are lost.
                for (v in recommendRsp.circleChannelList) {
                    if (!circleOnlineList.contains(v)
                        && !circleHotTopicList.contains(v)
                        && !circleMicList.contains(v)
                        && !circleOtherList.contains(v)
                    ) {
                        normalOnlineList.add(v)
                        continue
                    }
                }

                //上热门
                if (topicType == 0) {
                    // Unlike the circle group, the isUseHotTopic pass runs before the room pass
                    // here, so a normal channel that qualifies for both goes to normalMicList.
                    for (v in recommendRsp.normalChannelList) {
                        if (v.isUseHotTopic) {
                            normalMicList.add(v)
                        }
                    }
                }
                for (v in recommendRsp.normalChannelList) {
                    for (channel in roomIds) {
                        if (v.channelId == channel && !normalMicList.contains(v)) {
                            normalHotTopicList.add(v)
                        }
                    }
                }
                //其它队长在麦上
                for (v in recommendRsp.normalChannelList) {
                    if (v.micUidList.isNotEmpty() &&
                        !normalHotTopicList.contains(v) &&
                        !normalMicList.contains(v)
                    ) {
                        normalOtherMicList.add(v)
                        continue
                    }
                }
                //其它
                for (v in recommendRsp.normalChannelList) {
                    // Remaining normal channels; with a topicType other than 0, normalMicList is
                    // empty, so this takes every normal channel that is not in an active contact's
                    // room and has nobody on the mic.
                    if (!normalHotTopicList.contains(v) && !normalMicList.contains(v) && !normalOtherMicList.contains(
                            v
                        )
                    ) {
                        normalRestList.add(v)
                    }
                }
                    // This refresh's result is published only through distributeRecommend, after
                    // all buckets are filled.
                    distributeRecommend(isRefresh, recommendRsp)
                }
            }
        } else {
            // A non-refresh call works only from the buckets and recommendList left by earlier
            // calls.
            distributeRecommend(isRefresh, UuVoiceCard.UU_GetRecommendPartyListV2Rsp())
        }
    }

    /**
     * Empties all buckets plus recommendList and circleRoomList; the exhausted flag is reset in
     * initData, and the stored responses are left as they are.
     */
    private fun clearLists() {
        circleOnlineList.clear()
        circleHotTopicList.clear()
        circleMicList.clear()
        circleOtherList.clear()
        normalOnlineList.clear()
        normalHotTopicList.clear()
        normalMicList.clear()
        normalOtherMicList.clear()
        normalRestList.clear()
        circleRoomList.clear()
        recommendList.clear()
    }

    /**
     * Draws from the buckets in a fixed order, shuffling each bucket first, in two rounds: first
     * the entries at or above minUserCount, then those below it. The circle buckets and
     * normalOnlineList are used while any of them has entries, and the other four normal buckets
     * only once all five are empty. Each pass skips channels already in recommendList, then
     * removes from its bucket everything now in recommendList, so after both rounds the buckets in
     * use are empty.
     */
    private fun distributeRecommend(
        refresh: Boolean,
        getRecommendPartyListV2Rsp: UuVoiceCard.UU_GetRecommendPartyListV2Rsp
    ) {
        //特殊处理
        if (circleOnlineList.isEmpty() &&
            normalOnlineList.isEmpty() &&
            circleHotTopicList.isEmpty() &&
            circleMicList.isEmpty() &&
            circleOtherList.isEmpty()
        ) {


            // Shuffling randomises the order only within a bucket; across buckets the fixed order
            // is hot topic, mic, other mic, rest.
            normalHotTopicList.shuffle()
            for (v in normalHotTopicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            // Removal runs in a separate loop over recommendList, so normalHotTopicList is not
            // changed while it is iterated above; an entry skipped because it was already
            // recommended is removed here as well.
            for (v in recommendList) {
                if (normalHotTopicList.contains(v)) {
                    normalHotTopicList.remove(v)
                }
            }


            normalMicList.shuffle()
            for (v in normalMicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalMicList.contains(v)) {
                    normalMicList.remove(v)
                }
            }

            normalOtherMicList.shuffle()
            for (v in normalOtherMicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                // The other-mic buckets compare the number of uids on the mic, not userCount,
                // against minUserCount.
                if (v.micUidList.size >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalOtherMicList.contains(v)) {
                    normalOtherMicList.remove(v)
                }
            }

            normalRestList.shuffle()
            for (v in normalRestList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalRestList.contains(v)) {
                    normalRestList.remove(v)
                }
            }

            // Second round over the same buckets for entries below the threshold; every entry
            // either reaches the threshold or falls below it, so after this round all four normal
            // buckets are empty.
            normalHotTopicList.shuffle()
            for (v in normalHotTopicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalHotTopicList.contains(v)) {
                    normalHotTopicList.remove(v)
                }
            }
            normalMicList.shuffle()
            for (v in normalMicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalMicList.contains(v)) {
                    normalMicList.remove(v)
                }
            }
            normalOtherMicList.shuffle()
            for (v in normalOtherMicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.micUidList.size < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalOtherMicList.contains(v)) {
                    normalOtherMicList.remove(v)
                }
            }
            normalRestList.shuffle()

            for (v in normalRestList) {
                if (recommendList.contains(v)) {
                    continue
                }
                // Worked example with minUserCount 3: userCounts 5, 1 and 3 in normalRestList give
                // 5 and 3 in the first round and 1 here, in shuffled order within each round.
                if (v.userCount < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalRestList.contains(v)) {
                    normalRestList.remove(v)
                }
            }

        } else {
            // Circle branch: the same two rounds over circleOnlineList, circleHotTopicList,
            // circleMicList, circleOtherList and normalOnlineList, while the other four normal
            // buckets wait for the next non-refresh call. For example, a refresh leaving one
            // circle channel and two normalRestList channels posts the hot channels plus that one
            // and is not exhausted; the next call takes the normal branch, adds the two and sets
            // exhausted.
            circleOnlineList.shuffle()

            for (v in circleOnlineList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (circleOnlineList.contains(v)) {
                    circleOnlineList.remove(v)
                }
            }
            circleHotTopicList.shuffle()
            for (v in circleHotTopicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (circleHotTopicList.contains(v)) {
                    circleHotTopicList.remove(v)
                }
            }
            circleMicList.shuffle()
            for (v in circleMicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (circleMicList.contains(v)) {
                    circleMicList.remove(v)
                }
            }
            circleOtherList.shuffle()
            for (v in circleOtherList) {
                if (recommendList.contains(v)) {
                    continue
                }
                // Like the normal other-mic bucket, circleOtherList is ranked by the mic count.
                if (v.micUidList.size >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (circleOtherList.contains(v)) {
                    circleOtherList.remove(v)
                }
            }
            normalOnlineList.shuffle()
            for (v in normalOnlineList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount >= minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalOnlineList.contains(v)) {
                    normalOnlineList.remove(v)
                }
            }

            // Second circle round: the entries below the threshold, after which all five lists of
            // this branch are empty.
            circleOnlineList.shuffle()

            for (v in circleOnlineList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (circleOnlineList.contains(v)) {
                    circleOnlineList.remove(v)
                }
            }
            circleHotTopicList.shuffle()
            for (v in circleHotTopicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (circleHotTopicList.contains(v)) {
                    circleHotTopicList.remove(v)
                }
            }
            circleMicList.shuffle()
            for (v in circleMicList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (circleMicList.contains(v)) {
                    circleMicList.remove(v)
                }
            }
            circleOtherList.shuffle()
            for (v in circleOtherList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.micUidList.size < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (circleOtherList.contains(v)) {
                    circleOtherList.remove(v)
                }
            }
            normalOnlineList.shuffle()
            for (v in normalOnlineList) {
                if (recommendList.contains(v)) {
                    continue
                }
                if (v.userCount < minUserCount) {
                    recommendList.add(v)
                } else {
                    continue
                }
            }
            for (v in recommendList) {
                if (normalOnlineList.contains(v)) {
                    normalOnlineList.remove(v)
                }
            }
        }


        // PartyItems are rebuilt for the whole recommendList on each call, so the posted list
        // repeats earlier pages and then adds the new picks.
        val resultList = ArrayList<PartyItem>()
        for (v in recommendList) {
            val partyItem = PartyItem()
            // online is true only when the channel is one of this refresh's hot channels.
            for (v1 in circleRoomList) {
                if (v.channelId == v1.channelId) {
                    partyItem.online = true
                }
            }
            fillItem(v, partyItem, resultList)
        }
        //是否空
        if (circleOnlineList.isEmpty() &&
            normalOnlineList.isEmpty() &&
            circleHotTopicList.isEmpty() &&
            circleMicList.isEmpty() &&
            circleOtherList.isEmpty() &&
            normalRestList.isEmpty() &&
            normalHotTopicList.isEmpty() &&
            normalMicList.isEmpty() &&
            normalOtherMicList.isEmpty()
        ) {
            exhausted = true
        }
        SDLog.i(
            "PartyViewModel",
            ":" + circleOnlineList.size + ":" + normalOnlineList.size + ":" + circleHotTopicList.size + ":" + circleMicList.size +
                    ":" + circleOtherList.size + ":" + normalRestList.size + ":" + normalHotTopicList.size + ":" + normalMicList.size +
                    ":" + normalOtherMicList.size
        )
        SDLog.i("PartyViewModel", "Size:" + resultList.size)

        // An item with no matching channelLite yields null, which does not equal false, so it is
        // dropped along with locked rooms.
        val filter = resultList.filter {
            it.channelLite?.isLock == false
        }.toMutableList()
        // postValue hands the list to the main thread asynchronously; if two posts happen before
        // it runs, observers see only the last one.
        recommendLiveData.postValue(filter)


    }

    /**
     * Finds channel and circle details by id with linear scans over the stored responses; when
     * several entries share an id the last one wins, and a missing response or match leaves the
     * field null.
     */
    private fun fillItem(
        v: UuVoiceCard.UU_RecommendPartyInfoV2,
        partyItem: PartyItem,
        resultList: MutableList<PartyItem>
    ) {
        //匹配ChannelLite信息
        channelLiteRsp?.channelLiteList?.let {
            for (info in it) {
                if (v.channelId == info.channelId) {
                    partyItem.channelLite = info
                }
            }
        }
        circleInfoRsp?.infoList?.let {
            for (info in it) {
                if (v.circleId == info.circleId) {
                    partyItem.circleInfo = info
                }
            }
        }
        partyItem.info = v
        resultList.add(partyItem)
    }

     /**
      * Mutable holder filled by distributeRecommend and fillItem; every field starts empty or
      * false.
      */
     class PartyItem {
        //房间信息
        var info: UuVoiceCard.UU_RecommendPartyInfoV2? = null

        //房间扩展信息
        var channelLite: UuCommon.UU_ChannelLite? = null

        //是否在线
        var online = false

        /**
         * Details of the channel's circle, matched by circleId.
         */
        var circleInfo: UuCommon.UU_CircleInfo? = null

    }

    /**
     * Threshold used by distributeRecommend; initData overwrites it at the start of every call,
     * before any draw.
     */
    private var minUserCount = 3
    private var exhausted = false
    private var refreshGeneration = 0

    /**
     * Builds anchor recommendation cells with all requests run one after another in the caller's
     * coroutine; an empty anchor list or an empty channel-to-template map returns an empty list.
     * Only anchors whose uid passes getCircleOnlineUser get a cell, in the order the anchors came
     * back.
     */
    suspend fun initPartyStart(): List<PartyRecommCell.RecommendDataInfoEx?> {
        val resultList: MutableList<PartyRecommCell.RecommendDataInfoEx> = java.util.ArrayList()
        val cellList: MutableList<PartyRecommCell.RecommendDataInfoEx> = java.util.ArrayList()

        val rsp = UuAccountServer.getPartRoomRecommendAnchorReq()

        var uidList: MutableList<Int> = java.util.ArrayList()
        var roomIdList: MutableList<Int> = java.util.ArrayList()
        when {
            rsp.infoList.isNullOrEmpty() -> {
                return resultList
            }
            else -> {
                //获取信息
                for (info in rsp.infoList) {
                    // uidList and roomIdList are filled in step, but roomIdList keeps the channels
                    // of all anchors, including those filtered out below.
                    uidList.add(info.uid)
                    roomIdList.add(info.channelId)
                }
                //在线的uid
                val circleOnlineNew = getCircleOnlineUser(uidList)
                uidList = ArrayList()
                uidList.addAll(circleOnlineNew)
                //查询用户信息
                UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(uidList)

                //查询房间
                val batchGetChannelLiteRsp =
                    UuChannelServer.batchGetChannelLiteReq(roomIdList.toIntArray())

                val channelLiteList = batchGetChannelLiteRsp.channelLiteList.toList()

                val batchGetChannelToTemplateRsp =
                    UuChannelServer.batchGetChannelToTemplateReq(roomIdList.toIntArray())

                // Maps channelId to a mini-game template id; when it has no entries, the method
                // returns an empty list for every anchor.
                val map: Map<Int, Int>? = batchGetChannelToTemplateRsp.channelToTemplate
                if (map.isNullOrEmpty()) {
                    return resultList
                }

                rsp.infoList?.let {
                    for (info in it) {
                        if (!uidList.contains(info.uid)) {
                            continue
                        }
                        // Two requests per kept anchor: the circles they joined and the circles
                        // they hide from their home page; the first joined circle that is not
                        // hidden supplies sortOrder and circleName.
                        val myJoinedCircles =
                            UuBbsServer.getMyJoinedCircleReq(100, info.uid).circleList
                        //需要过滤的CircleIds
                        val userHideCircle =
                            UuBbsServer.getHomePageHideCircleListReq(info.uid).circleIdList
                        val list = java.util.ArrayList<UuCommon.UU_CircleInfo>()

                        for (list1 in myJoinedCircles) {
                            if (!userHideCircle.contains(list1.circleId)) {
                                list.add(list1)
                            }
                        }
                        val circleIds = list

                        val cell = PartyRecommCell.RecommendDataInfoEx()
                        val filter = channelLiteList.filter { it.channelId == info.channelId }
                        // gameFlag takes channelTypeV2 of the anchor's channel, or 0 when the
                        // channel lite response has no entry for it; roomType and index carry the
                        // channelId and the uid.
                        cell.gameFlag = if (filter.isNullOrEmpty()) 0 else filter.first().channelTypeV2
                        cell.userInfo =
                            UserInfoStashController.getInstance().getUserLiteInfoMap()[info.uid]
                        cell.roomType = info.channelId
                        cell.index = info.uid
                        // status is the template id from the map, or 0 when the channel has none;
                        // the same value selects the local mini-game template below.
                        cell.status =
                            if (map[info.channelId] == null) 0 else map[info.channelId]!!

                        if (circleIds.isNotEmpty()) {
                            cell.sortOrder = circleIds.first().circleId
                            cell.circleName = circleIds.first().circleName
                        }
                        // position is set from classLabelId only for gameFlag 1.
                        if (cell.gameFlag == 1) {
                            cell.position = if (filter.isNullOrEmpty()) 0 else filter.first().classLabelId
                        }
                        //游戏状态
                        val localGameTemplate = MetaDataController.getInstance()
                            .getMiniGameTemplateById(if (map[info.channelId] == null) 0 else map[info.channelId]!!)
                        // When no local template matches, gameStatus and imageUrl keep their
                        // defaults.
                        localGameTemplate?.let {
                            val imageUrl = MiniGameController.getInstance().getGameImageUrl(
                                it.gameTemplateId, MiniGameController.getGameImageType()
                            )
                            cell.gameStatus = it.name
                            cell.imageUrl = imageUrl
                        }
                        cellList.add(cell)
                    }
                }
                when {
                    // Both halves are appended in order, so resultList ends up holding every cell
                    // in cellList order either way.
                    cellList.size > 10 -> {
                        resultList.addAll(cellList.subList(0, 10).toList())
                        resultList.addAll(cellList.subList(10, cellList.size).toList())
                    }
                    else -> {
                        resultList.addAll(cellList.toList())
                    }
                }
            }
        }
        return resultList
    }
    /**
     * Filters the given uids by follow status: status 1 is kept outright, 2 goes to a friend
     * check, any other non-zero value goes to a like check, and 0 is dropped. The body is a
     * suspend lambda invoked on the spot, and its last expression, result, is the return value.
     */
    suspend fun getCircleOnlineUser(idList: List<Int>):List<Int> = suspend{
        val result: MutableList<Int> = ArrayList()
        val friendIdList: MutableList<Int> = ArrayList()
        val likeIdList: MutableList<Int> = ArrayList()
        val batchGetFollowStatusRsp =
            UuVoiceCardServer.batchGetFollowStatusReq(idList.toIntArray())
        when {
            // A failed or empty follow-status response only ends this when, so the method returns
            // the still-empty result.
            batchGetFollowStatusRsp.baseRsp.ret != 0 -> {
                result
            }
            batchGetFollowStatusRsp.uidFollowStatusMap.isNullOrEmpty() -> {
                result
            }
            else -> {
                //筛选0，1，2
                batchGetFollowStatusRsp.uidFollowStatusMap?.let {
                    for ((key,value) in it) {
                        when {
                            value == 0 -> {
                            }
                            value == 1 -> {
                                result.add(key)
                            }
                            value == 2 -> {
                                friendIdList.add(key)
                            }
                            else -> {
                                likeIdList.add(key)
                            }
                        }
                    }
                }


                //过滤follow
                when {
                    // Like check: a uid in likeIdList is kept when its like status is 1 or 3, or
                    // when it is the current user; a null or failed response keeps none of them.
                    likeIdList.isNotEmpty() -> {
                        val likeRsp =
                            UuAccountServer.getLikeStatusReq(likeIdList.toIntArray())
                        when {
                            likeRsp == null || likeRsp.baseRsp.ret != 0 -> {
                                result
                            }
                            else -> {
                                for ((key,value) in likeRsp.uidStatusMap){
                                    //过滤好友
                                    when{
                                        value == 3 || value == 1 ||
                                                key == UserController.getInstance().userInfo?.uid -> {
                                            // The contains check keeps result free of duplicates
                                            // across the like and friend passes.
                                            if (!result.contains(key)) {
                                                result.add(key)
                                            }
                                        }
                                        else ->{

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                //过滤friend
                when {
                    // The friend check uses the same like-status request but keeps only status 3
                    // or the current user. For example, follow statuses {10:1, 11:2, 12:4} with
                    // like statuses {12:1} and {11:1} give 10 and 12; 11 is dropped because status
                    // 1 does not pass the friend check.
                    friendIdList.isNotEmpty() -> {
                        val friendRsp =
                            UuAccountServer.getLikeStatusReq(friendIdList.toIntArray())
                        when {
                            friendRsp == null || friendRsp.baseRsp.ret != 0 -> {
                                result
                            }
                            else -> {
                                for ((key,value) in friendRsp.uidStatusMap){
                                    //过滤好友
                                    when{
                                        value == 3 ||
                                                key == UserController.getInstance().userInfo?.uid -> {
                                            if (!result.contains(key)) {
                                                result.add(key)
                                            }
                                        }
                                        else ->{

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        result
    }()
}
