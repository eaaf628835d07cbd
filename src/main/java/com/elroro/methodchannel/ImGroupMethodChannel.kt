/*
 * Maps group-chat related Flutter method calls to native actions. Most cases post an event on the
 * event bus or open an activity on top of FlutterBoost's current activity. uploadImage replies
 * through result from the upload callback, switching to the main thread first. fetchMyGroups
 * reloads the user's groups on an IO coroutine, stores the response in GroupMemberCache, and then
 * opens the chat for the requested group id.
 */
package com.elroro.methodchannel

import android.text.TextUtils
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.ui.ImGroupInfoActivity
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.CustomUrlHandle
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImGroupMethodChannel : CallHandler {


    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        // Every call is logged with its method name and raw arguments before it is dispatched.
        SDLog.d("ImGroupMethodChannel","回调方法：${call.method.toString()}")
        SDLog.d("ImGroupMethodChannel","参数：${call.arguments?.toString()}")
        when(call.method) {
            "uploadImage" -> uploadImage(call.argument<String>("file"),call.argument<String>("imageType"),result)
            "updateGroupInfo" -> EventBusHelper.post(OP.GroupInfoUpdate())
            "createGroupSuccess" -> fetchMyGroups(call.argument<Int>("groupId"))
            "jumpUserHome" -> jumpToUserHome(call.argument<Int>("uid"))
            "jumpYouYouSchem" -> openYouYouSchema(call.argument<String>("url"))
            "atSelectUser" -> notifyAtSelectUser(call.argument<Int>("uid"),call.argument<String>("nickName"))
            "atCancelSelectUser" -> EventBusHelper.post(OP.AtCancelSelectUser())
            "selectJoinChainGroupMember" -> {
                var memberUids = call.argument<String>("memberUids")
                SDLog.i(javaClass.simpleName, "memberUids:$memberUids")
                handleJoinChainMembers(memberUids)
            }
            "jumpGroupProfilePage" -> {
                // A missing groupId falls back to 0, which the positive check rejects, so no page
                // opens.
                var groupId = call.argument<Int>("groupId")?:0
                if(groupId>0){
                    var currentActivity = FlutterBoost.instance().currentActivity()
                    ImGroupInfoActivity.launch(currentActivity,groupId,true)
                }
            }
            else -> {}
        }
    }

    /**
     * The event is posted only when both uid and nickName arrived; if either is missing, the
     * selection is dropped without notice.
     */
    private fun notifyAtSelectUser(uid: Int?, nickName: String?) {
        if(uid!=null && nickName!=null)
            EventBusHelper.post(OP.AtSelectUser(uid,nickName))
    }


    private  fun openYouYouSchema(url:String?) {
        // A null url is ignored; otherwise it is handed to CustomUrlHandle together with the
        // current activity.
        url?.run {
            var currentActivity = FlutterBoost.instance().currentActivity()
            CustomUrlHandle.handleUrl(currentActivity,this,0,null,false,false,false)
        }
    }

    private  fun jumpToUserHome(uid:Int?) {
        uid?.run {
            var currentActivity = FlutterBoost.instance().currentActivity()
            // The page-visit source is reported as the ordinal of LookPersonalPageFrom.UnKnown.
            PersonalHomePageActivity.start(currentActivity,this, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal)
        }
    }

    private fun handleJoinChainMembers(memberUids: String?) {
        memberUids?.let {
            var gson = Gson()
            // The JSON string is deserialized directly into OP.ChainVoiceJoinUser and that object
            // is posted as the event; malformed JSON makes Gson throw out of handle.
            var bean = gson.fromJson<OP.ChainVoiceJoinUser>(memberUids, OP.ChainVoiceJoinUser::class.java)
            EventBusHelper.post(bean)
        }
    }

    /**
     * Every failure uses error code "1": an empty path, an empty uploaded url and an unsupported
     * imageType.
     */
    fun uploadImage(file:String?,imageType:String?,result:MethodChannel.Result) {
        if (file == null || TextUtils.isEmpty(file)) {
            result.error("1", "路径不能为空", "")
            return
        }
        val uploadManager = UploadManager()

        // Only the group icon image type is supported for upload
        if(HcConstants.groupIconFolder == "$imageType") {
            uploadManager.uploadGroupIcon(file) { url->
                onMainThread {
                    if (!TextUtils.isEmpty(url)) {
                        result.success(url)
                    } else {
                        result.error("1", "", "")
                    }
                }
            }
        } else {
            onMainThread {
                result.error("1", "不支持的imageType参数", "")
            }
        }

    }

    fun fetchMyGroups(groupId: Int?) {
        // The request runs on Dispatchers.IO in GlobalScope, so it is not tied to any screen's
        // lifecycle and openGroupChat is reached from that coroutine.
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            var myGroupRsp = UuGroupServer.getMyGroupReq()
            myGroupRsp?.let {
                // Only a response whose baseRsp is present with ret 0 is cached and acted on; any
                // other response does nothing and opens no chat.
                if (it.baseRsp != null && it.baseRsp.ret == 0) {
                    GroupMemberCache.setMyGroupRsp(it)
                    // A null groupId is passed on as 0.
                    openGroupChat(it,groupId?:0)
                }
            }
        }
    }

    private fun openGroupChat(rsp: UuGroup.UU_GetMyGroupRsp,groupId: Int){
        // Created groups are searched first and joined groups second; for example, groupId 7
        // present only in joinedGroupList still supplies its name.
        var groupInfo : UuGroup.UU_GroupInfo? = rsp.createdGroupList.firstOrNull { it.groupId == groupId }

        if (groupInfo==null){
            groupInfo = rsp.joinedGroupList.firstOrNull { it.groupId == groupId }
        }


        var currentActivity = FlutterBoost.instance().currentActivity()
        // The chat opens even when no group matched; in that case the group name passed is null.
        GroupChatActivity.start(currentActivity,groupId,groupInfo?.groupName,true)
        EventBusHelper.post(OP.GroupIdUpdate(groupId))
    }
}
