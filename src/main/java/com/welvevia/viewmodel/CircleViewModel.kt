/*
 * Loads a circle's data from the server through the controller and server classes and publishes
 * each result to a LiveData field, which the circle screens observe. Each load method starts its
 * own coroutine and posts a value with postValue, so fields can be written from any thread. On
 * failure, most loaders post 0, null or an empty list, so observers still get a value. Member
 * lists come from two sources: online users first, then ordinary members, sharing one list of uids
 * already added to avoid duplicates. The companion object keeps a per-user, per-circle notice time
 * in SpUtils and can tell Flutter about changes.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvevia.FlutterBoostHelper
import com.welvevia.adapter.CircleMemberAdapter
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ChannelController
import com.welvevia.controller.CircleController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class CircleViewModel : BaseViewModel() {

    /**
     * Number of unbound circle channel ids from loadMyChannelIds; 0 when the request fails or
     * returns none.
     */
    val channelCount=MutableLiveData<Int>()
    val createGroupLimitData=MutableLiveData<Int>()
    val createChannelLimitData=MutableLiveData<Int>()
    /**
     * Posted by loadCircleChannels on every call, as an empty list when any step fails.
     */
    val channelList=MutableLiveData<MutableList<UuCommon.UU_ChannelLite>>()
    val groupList=MutableLiveData<MutableList<UuGroup.UU_GroupInfo>>()
    val lockStatus=MutableLiveData<Boolean>()
    val wikiInfo=MutableLiveData<UuCommon.UU_BbsCircleWikiInfo?>()
    /**
     * Holds the whole type-1 wiki response; checkStatusAndLock also posts null here when the user
     * lacks the needed role.
     */
    val wikiStatus=MutableLiveData<UuBbs.UU_GetBbsCircleWikiInfoRsp?>()
    val circleWikiInfo=MutableLiveData<UuCommon.UU_BbsCircleWikiInfo?>()
    /**
     * Sorted with TopicShowSeqComparator; a failed request posts nothing, so the previous list
     * stays.
     */
    val topicList=MutableLiveData<List<UuCommon.UU_BbsCircleTopic>>()

    /** Same as [topicList]. */
    @JvmName("topicListLive")
    fun getTopicList(): MutableLiveData<List<UuCommon.UU_BbsCircleTopic>> = topicList
    val onlineStatus=MutableLiveData<Boolean?>() //在线状态
    /**
     * Posted by loadCircleOnlineUserList with at most 20 members, online users first.
     */
    val onlineUserList=MutableLiveData<MutableList<CircleMemberAdapter.MemberItem>>()

    var onlineListEnabled = false
    var createGroupLimit = 0
    var memberCount = 0
    var createChannelLimit = 0
    /**
     * Total online count from the last successful online-user request; left unchanged when that
     * request fails or lists no uids.
     */
    var onlineNumber = 0

    val idNameMap: MutableMap<Int, String> = LinkedHashMap()
    val idValueMap: MutableMap<Int, Int> = LinkedHashMap()
    val idList: MutableList<Int> = ArrayList()

    /**
     * Level-name ranges per circle id, filled by fetchCircleLevelNames; an empty list is stored
     * when the circle has none, but getCircleLevelNameInfo treats empty like missing and fetches
     * again.
     */
    private val levelNameCache = ConcurrentHashMap<Int, MutableList<UuBbs.UU_CircleLevleNameInfo>>()

    /** Ids of the circle's groups the user manages (admin section of the group list). */
    val selectedUids: MutableSet<Int> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Group id -> uid of the sender of the group's latest message (its preview avatar). */
    val uidRoles: MutableMap<Int, Int> = ConcurrentHashMap()

    /** Group id -> preview text of the group (latest message, notice or join request). */
    val levelNames: MutableMap<Int, String> = ConcurrentHashMap()

    /** Completed new-user circle tasks (task types); null until asked, empty when none is done. */
    private val taskCheckResult = MutableLiveData<List<Int>?>()

    /**
     * Exposes the private mutable field as read-only LiveData.
     */
    fun getTaskCheckResult(): LiveData<List<Int>?> = taskCheckResult

    /**
     * Asks whether the new-user circle task is done; a done task is kept per user
     * ([SpUtils.taskCompleteKey]) so the circle page keeps showing the task view.
     */
    fun loadCircleTask(circleId: Int) {
        launchBackground {
            // The circleId argument is not used; the request always passes 0.
            val rsp = UuBbsServer.getNewUserCircleTaskReq(0)
            if (rsp.baseRsp.ret == 0 && rsp.isCompleteTask) {
                // The flag key is per user, so without a logged-in user nothing is written.
                val uid = UserController.getInstance().getUserInfo()?.uid ?: return@launchBackground
                SpUtils.getDefault().putBoolean2(SpUtils.taskCompleteKey + uid, true)
            }
        }
    }

    /** Posts the completed new-user circle tasks to [getTaskCheckResult]. */
    fun getTask(circleId: Int) {
        launchBackground {
            val rsp = UuBbsServer.getNewUserCircleTaskReq(0)
            // Null means the check failed, an empty list means not done, and listOf(0) means the
            // task is done.
            if (rsp.baseRsp.ret != 0) {
                taskCheckResult.postValue(null)
            } else {
                taskCheckResult.postValue(if (rsp.isCompleteTask) listOf(0) else emptyList())
            }
        }
    }

    /** Counts a visit of the user to the circle (the circle's active-member count). */
    fun setCircleCount(circleId: Int) {
        // Ids of zero or below send no request; the server's answer is ignored.
        if (circleId <= 0) return
        launchBackground {
            UuBbsServer.addBbsCircleMemActiveNumReq(circleId, 1)
        }
    }


    fun loadMyChannelIds(){

        launchBackground {
            val rsp:UuChannel.UU_GetCircleChannelidsUnbindRsp= CircleController.getInstance().reqGetCircleChannelIdsUnbind();

            if (rsp.baseRsp.ret==0&&rsp.channelIdList.isNotEmpty()){
                channelCount.postValue(rsp.channelIdList.size);
            }else{
                channelCount.postValue(0)
            }


        }
    }


    fun loadCircleCreateGroupLimit(circleId: Int){
        launch {
            // Type argument 1 is paired with reading createGroupLimit;
            // loadCircleCreateChannelLimit passes 2 and reads createChannelLimit. Errors post 0.
            val rsp:UuBbs.UU_GetCircleCreateTypeLimitRsp=CircleController.getInstance().reqGetCircleCreateTypeLimit(circleId,1);
            if (rsp.baseRsp.ret==0){
                createGroupLimitData.postValue(rsp.createGroupLimit);
            }else{
                createGroupLimitData.postValue(0);
            }

        }
    }

    fun loadCircleCreateChannelLimit(circleId: Int){
        launch {
            val rsp=CircleController.getInstance().reqGetCircleCreateTypeLimit(circleId,2);
            if (rsp.baseRsp.ret==0){
                createChannelLimitData.postValue(rsp.createChannelLimit);
            }else{
                createChannelLimitData.postValue(0);
            }

        }
    }


    fun loadCircleChannels(circleId: Int){
        launchBackground {
            val channelList=ArrayList<UuCommon.UU_ChannelLite>();
            // Two requests: first the circle's channel ids, then one batch request for the lite
            // info of those ids.
            val channelRsp:UuChannel.UU_GetCircleChannelidListRsp = CircleController.getInstance().getCircleChannel(circleId)
            val channelIds:IntArray?= channelRsp.channelIdList

            if (channelRsp.baseRsp.ret==0&&channelIds!=null&&channelIds.isNotEmpty()){
                val rsp=ChannelController.getInstance().getBatchGetChannelLiteReq(channelIds)
                if (rsp.baseRsp.ret==0&&rsp.channelLiteList?.isNotEmpty()==true){
                    channelList.addAll(rsp.channelLiteList);
                }

            }
            // The qualifier is needed because the local channelList shadows the LiveData field of
            // the same name.
            this@CircleViewModel.channelList.postValue(channelList);

        }

    }

    fun loadCircleGroup(circleId: Int){
        launchBackground {
            fetchCircleGroup(circleId)
        }
    }


    fun logCircleOperation(circleId: Int, time: Long, type: Int, model: SLogViewModel.BbsItem) {
        launch {
            operateCircleSlog(circleId,time,type,model);
        }
    }

    fun loadCircleWikiInfo(circleId: Int) {

        launchBackground {

            // Type 0 asks for the wiki content; only the first entry is posted, or null on error
            // or an empty list.
            val rsp = UuBbsServer.getBbsCircleWikiInfoReq(0, intArrayOf(circleId));
            if (rsp.baseRsp.ret == 0 && rsp.infoList.isNotEmpty()) {
                wikiInfo.postValue(rsp.infoList[0]);
            }else{
                wikiInfo.postValue(null);
            }


        }
    }

    fun loadCircleWikiStatus(circleId: Int){
        launchBackground {
            // Type 1 is the status query used after the role check in checkStatusAndLock.
            var rsp= UuBbsServer.getBbsCircleWikiInfoReq(1,intArrayOf(circleId));
            if (rsp.baseRsp.ret==0&&rsp.infoList.isNotEmpty()){
                wikiStatus.postValue(rsp)
            }else{
                wikiStatus.postValue(null)
            }
        }

    }

    fun checkStatusAndLock(circleId: Int){
        if (circleId<=0){
            LogUtil2.logInfo("circleId ="+circleId);
            return
        }
        launchBackground {
            val rsp=UuBbsServer.getCircleRoleUsersReq(circleId);
            // Scans every uid-to-role entry for the current user's uid; a missing user or uid
            // leaves role at 0, which counts as no permission.
            if (rsp.baseRsp.ret==0&&rsp.uidRolesMap?.isNotEmpty()==true){
                var role=0;

                for (item in rsp.uidRolesMap){
                    if (item.key==UserController.getInstance().getUserInfo()?.uid)
                    role=item.value
                 }

                if(role==1||role==2){

                    // Roles 1 and 2 pass; this starts another coroutine, which posts wikiStatus
                    // itself.
                    loadCircleWikiStatus(circleId);
                }else{
                    ToastUtils.showMessage("没有权限");
                    wikiStatus.postValue(null);
                }

            }else{
                ToastUtils.showMessage("没有权限");
                wikiStatus.postValue(null);
            }
        }

    }

    fun loadCircleTopicList(circleId: Int){

        launchBackground {
            val rsp=UuBbsServer.getCircleTopicListReq(circleId);
            if (rsp.baseRsp.ret==0){
                // Copies to a list and sorts the copy, leaving the response array untouched.
                val topics=rsp.circleTopicList.toMutableList().sortedWith(TopicShowSeqComparator());
                topicList.postValue(topics);
            }

        }

    }



    fun updateCircleLevelNameInfo(circleId: Int){


        launchBackground {
            fetchCircleLevelNames(circleId);
        }

    }


    /**
     * Fetches when the cache is missing or empty, then returns the first range whose bounds
     * contain level, both ends inclusive. With ranges 1–5 and 6–10, level 6 gives the second.
     * Returns null when no range matches or the fetch failed.
     */
    suspend fun getCircleLevelNameInfo(circleId: Int, level: Int): UuBbs.UU_CircleLevleNameInfo? {
         if (levelNameCache[circleId].isNullOrEmpty()){
             fetchCircleLevelNames(circleId);
         }
        return levelNameCache[circleId]?.firstOrNull { level >= it.minLevel && level <= it.maxLevel }
    }

    suspend fun fetchCircleLevelNames(circleId: Int) {

        // Ids below 1 are skipped without a request, so the cache stays empty for them.
        if (circleId<1){
            return;
        }
        val rsp:UuBbs.UU_GetCircleLevelNameInfoRsp = UuBbsServer.getCircleLevelNameInfoReq(circleId, "");
        // On a server error the cached entry is left as it was.
        if (rsp.baseRsp.ret== 0){
            if (rsp.nameInfoList==null||rsp.nameInfoList.isEmpty()){
                levelNameCache.put(circleId, mutableListOf());
            }else{
                levelNameCache.put(circleId, rsp.nameInfoList.toMutableList());
            }
        }

    }

    /**
     * 圈子在线状态
     */
    fun loadCircleOnlineStatus(){
        launchBackground {
            // Only a successful reply is posted, as true for any follow status other than 0.
            var rsp=UuVoiceCardServer.getFollowStatusReq();
            if (rsp.baseRsp.ret==0){
                //获取在线
                onlineStatus.postValue(rsp.followStatus!=0);
            }

        }
    }

    /**
     * 在线成员列表
     */
    fun loadCircleOnlineUserList(circleId: Int,isOnlineEnabledOrNull:Boolean?){
        // A null flag counts as disabled, so only ordinary members are loaded.
        val isOnlineEnabled = isOnlineEnabledOrNull == true

        launchBackground {
            val userInfoList=ArrayList<CircleMemberAdapter.MemberItem>();
            val filterUids=ArrayList<Int>()

            val onLineRsp=UuBbsServer.getBbsCircleShowOnlineUserReq(circleId);
            // If the request fails or lists no uids, the whole online part is skipped and ordinary
            // members fill all 20 slots.
            if (onLineRsp.baseRsp.ret==0&&onLineRsp.uidList.isNotEmpty())
            {
                onlineNumber=onLineRsp.circleTotalOnlineNumbers;
                if (isOnlineEnabled){
                    val onlineUids=onLineRsp.uidList;
                    // Up to 30 uids fit in one status request, and at most 20 of the results are
                    // kept.
                    if (onlineUids.size<=30){
                        val uids=ArrayList<Int>()
                        uids.addAll(onLineRsp.uidList.take(30))
                        val onlineInfo=getCircleOnlineUser(uids,filterUids)
                        userInfoList.addAll(onlineInfo.take(20))
                    }else{
                        //每次请求30个，直到取满20个
                         var endIndex=0
                         var startIndex=0
                        // Walks the uid array in windows of 30 until 20 members are collected or
                        // the array is used up. With 75 uids the windows are 0–30, 30–60 and
                        // 60–75; if the first gives 12 members, the second can add at most 8.
                        while (userInfoList.size<20&&endIndex<onlineUids.size){
                            endIndex+=30;
                            val uids=ArrayList<Int>()
                            // Clamps the window end to the array size so subList does not throw on
                            // the last, shorter window.
                            val tempEndIndex=if (endIndex>onlineUids.size) onlineUids.size else endIndex
                            uids.addAll(onLineRsp.uidList.toList().subList(startIndex,tempEndIndex))
                            if (uids.isEmpty()){
                                break;
                            }
                            val onlineInfo=getCircleOnlineUser(uids,filterUids)
                            // Each batch adds only as many members as the running total still
                            // allows, so the list never grows past 20.
                            userInfoList.addAll(onlineInfo.take(20-userInfoList.size))
                            startIndex=endIndex
                        }
                    }

                }
            }

            // filterUids already holds the online members added, so the ordinary-member query
            // skips them and only fills the remaining slots.
            if (userInfoList.size<20){
                //普通用户
                val normalUserList=getCircleNormalMember(circleId,20-userInfoList.size,filterUids)
                userInfoList.addAll(normalUserList)
            }
            onlineUserList.postValue(userInfoList);

        }

    }



    /**
     * Filters uids down to users who may be shown: follow status 1 is accepted and 0 rejected, and
     * any other value is checked with the like-status request, where 1 or 3 is accepted. Any
     * failed request before that point returns an empty list. A failed like-status reply keeps
     * only the follow-accepted users. Accepted users are appended to filterUids.
     */
    suspend fun getCircleOnlineUser(uids: MutableList<Int>, filterUids: MutableList<Int>):MutableList<CircleMemberAdapter.MemberItem>{

        val onlineUserInfos = ArrayList<CircleMemberAdapter.MemberItem>()

        var response = UuBbsServer.getBbsCircleShowOnlineUserStatusReq(uids!!.toIntArray());
        if (response.baseRsp.ret != 0){
            return onlineUserInfos;
        }
        val userStatus=response.uidInfoList

                val followRsp= UuVoiceCardServer.batchGetFollowStatusReq(uids?.toIntArray());
                if (followRsp.baseRsp.ret!=0){
                    return onlineUserInfos
                }

                    val notLikeUser=ArrayList<Int>()
                    val likeUser=ArrayList<Int>()
                    //状态为1直接加入，为0跳过，其余再查询点赞状态
                    for (item in followRsp.uidFollowStatusMap){
                            if (item.value==1||item.value==0){
                               if (item.value==1){
                                   likeUser.add(item.key)
                               }
                            }else{
                               notLikeUser.add(item.key)
                            }
                    }

                    if (notLikeUser!!.isNotEmpty()){

                        // A null like-status response ends the call with an empty list.
                        val likeRsp:UuAccount.UU_GetLikeStatusRsp=UuAccountServer.getLikeStatusReq(notLikeUser.toIntArray()) ?: return onlineUserInfos

                        if (likeRsp.baseRsp.ret==0){
                            for (item in likeRsp.uidStatusMap){
                                if (item.value==1||item.value==3){
                                    likeUser.add(item.key)
                                }
                            }

                        }

                    }
                    // Reuses the caller's uids list, which is cleared and refilled with the
                    // accepted uids in the order of the status reply, so callers pass a fresh list
                    // each time.
                    uids.clear()
                    for (item in userStatus){
                        if (likeUser.contains(item.uid)){
                            uids.add(item.uid)
                        }
                    }

                    // Fills the user-info cache in one batch so that queryCachedUserLiteInfo can
                    // answer each uid; uids with no cached info are skipped.
                    UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(uids);
                    for (uid in uids){

                        var userInfo= UserInfoStashController.getInstance().queryCachedUserLiteInfo(uid);

                        if (userInfo==null){
                            continue
                        }
                        // Always finds a match, because uids was refilled only from entries of
                        // userStatus.
                        val onLineInfo=userStatus.first{uid==it.uid}
                        //过滤已添加的用户和自己
                        if (!filterUids!!.contains(userInfo.uid)&&userInfo.uid!=UserController.getInstance().getUserInfo()?.uid){

                            onlineUserInfos.add(CircleMemberAdapter.MemberItem(userInfo, onLineInfo.statusType));
                            filterUids!!.add(userInfo.uid)
                        }


                    }



      return onlineUserInfos

    }

   /**
    * Pages through the member list, using the server's nextOffset and limit as the page size,
    * until limit members are collected, the server reports the end, or a page fails or comes back
    * empty. The current user and anyone in filterUids are skipped.
    */
   suspend fun getCircleNormalMember(circleId:Int,limit:Int, filterUids: MutableList<Int>?):MutableList<CircleMemberAdapter.MemberItem>{
        val mineId=UserController.getInstance().getUserInfo()?.uid

        var offset = 0;
        var isEnd = false;

        val memberList = ArrayList<CircleMemberAdapter.MemberItem>()

        while (memberList.size <limit && !isEnd){
            val rsp=UuBbsServer.getCircleMemberListReq(circleId, offset, limit, 2);
            if (rsp.baseRsp.ret != 0 || rsp.uidList.isEmpty() || rsp.uidCtimeMap.isNullOrEmpty()){
               break;
            }

            offset = rsp.nextOffset;
            isEnd = rsp.isEnd;

            UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(rsp.uidList.toList());

            for (item in rsp.uidCtimeMap){

                 var userInfo=UserInfoStashController.getInstance().queryCachedUserLiteInfo(item.key);
                 if (userInfo == null) {
                  continue
                 }

                // Times are in seconds, and whole days are cut down by integer division. A member
                // who joined 7.9 days ago gives 7 and counts as new; one who joined 8.0 days ago
                // gives 8 and does not.
                var status= if ((System.currentTimeMillis() / 1000 - item.value) / 60 / 60 / 24 <= 7){
                    CircleMemberAdapter.getNewMemberStatus()

                 }else{
                    CircleMemberAdapter.getNoneStatus()
                 }

                if (!filterUids!!.contains(userInfo.uid)&&userInfo.uid!=mineId){
                    if (memberList.size<limit){
                        memberList.add(CircleMemberAdapter.MemberItem(userInfo, status, item.value));
                        filterUids.add(userInfo.uid)
                    }
                }

            }

        }

        // Sorting happens only after all pages are read, so it orders the final list, not each
        // page.
        if (memberList.size>1){
            memberList.sortWith(MemberOrderComparator());
        }

        return memberList

    }


    companion object {



        /**
         * The key joins the user id and circle id. Without a logged-in user nothing is saved, but
         * the Flutter UpdateNotice event is still sent unless silent is true.
         */
        fun saveNoticeTime(circleId: Int, time: Long, silent: Boolean = false) {
            val userInfo = UserController.getInstance().getUserInfo()
            if (userInfo != null) {
                SpUtils.getDefault().putLong2("${userInfo.uid}_${circleId}_notice_time", time)
            }
            if (!silent) {
                val extra = HashMap<String, Any>()
                extra["circleId"] = circleId
                FlutterBoostHelper.sendEventToFlutter("UpdateNotice", extra)
            }

        }

        /** Same as [getNoticeTime]. */
        fun getNoticeMtime(circleId: Int): Long = getNoticeTime(circleId)

        /** Same as [saveNoticeTime] without telling Flutter. */
        fun putNoticeMtime(circleId: Int, mtime: Long) = saveNoticeTime(circleId, mtime, true)

        /**
         * Returns 0 when no user is logged in or no time has been saved for this user and circle.
         */
        fun getNoticeTime(circleId: Int): Long {
            val userInfo = UserController.getInstance().getUserInfo() ?: return 0
            return SpUtils.getDefault().getLong("${userInfo.uid}_${circleId}_notice_time", 0L)
        }


    }





}
