/*
 * Answers two Flutter method-channel calls: one returns a single user's experience info, the other
 * returns the current room's ranking merged with each ranked user's experience. The room rank path
 * takes two requests in a row. First it gets the rank list for the channel id held by
 * ChannelController. Then it asks for experience info for every ranked uid and joins the two
 * responses by uid into RankItem objects, which are sent to Flutter as a JSON string. Every reply
 * to the result is posted through onMainThread.
 */
package com.elroro.methodchannel

import android.util.Base64
import com.google.protobuf.nano.MessageNano
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.utils.GsonUtil
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuRank
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Arrays

/**
 * 房间
 */
class RoomRankMethodChannel : CallHandler {

    /**
     * Logs the method name and raw arguments, then picks a handler by the method name.
     */
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        SDLog.d("RoomRankMethodChannel", "回调方法：" + call.method.toString())
        SDLog.d("RoomRankMethodChannel", "参数：" + call.arguments.toString())
        when (call.method) {
            "roomRank" -> {
                // This is null when the argument is missing or not an Int, and fetchRoomRank
                // rejects null.
                val rankType = call.argument<Int>("rankType")
                fetchRoomRank(rankType, result)
            }
            "userRank" -> {
                // A missing uid becomes 0 and is still sent in the request.
                val uid = call.argument<Int>("uid") ?: 0
                fetchUserExp(uid, result)
            }
        }
    }

    /**
     * Wraps the single uid in an int array. On success it replies with the raw protobuf bytes of
     * the first ExpInfo, and otherwise it replies with error code "err" and empty message and
     * details.
     */
    private fun fetchUserExp(uid: Int, result: MethodChannel.Result) {
        val tmp = ArrayList<Int>()
        tmp.add(uid)
        UserController.getInstance().reqGetUserExpInfoReq(0, tmp.toIntArray()) { u_GetUserExpInfoRsp ->
            if (u_GetUserExpInfoRsp != null && u_GetUserExpInfoRsp.baseRsp != null) {
                if (u_GetUserExpInfoRsp.baseRsp.ret == 0 && u_GetUserExpInfoRsp.infoList != null && u_GetUserExpInfoRsp.infoList.isNotEmpty()) {
                    onMainThread {
                        // A null first element is replaced by a default instance made through
                        // reflection, so serialization always gets an object.
                        val buff =
                            MessageNano.toByteArray(u_GetUserExpInfoRsp.infoList[0] ?: UuAccount.ExpInfo::class.java.newInstance())
                        result.success(buff)
                    }
                    // Returning here skips the error reply below, so the result is answered only
                    // once.
                    return@reqGetUserExpInfoReq
                }
            }
            onMainThread {
                result.error("err", "", "")
            }
        }
    }

    private fun fetchRoomRank(
        rankType: Int?,
        result: MethodChannel.Result
    ) {
        // Only a null rankType gets an error reply; the other failures in this method reply
        // success with an empty string.
        if (rankType == null) {
            result.error("err", "", "")
            return
        }
        // The channel id is read before the request, and the callback's cid is ignored.
        val c_id = ChannelController.getInstance().channelId

        ChannelController.getInstance()
            .reqGetRankReq(rankType, c_id) { infos: Array<UuRank.UU_RankLiteInfo>?, cid: Int, ret: Int ->
                if (ret == 0 && infos != null && infos.isNotEmpty()) {
                    val list1 = ArrayList<RankItem>()

                    val ids = ArrayList<Int>()
                    infos.forEach {
                        ids.add(it.userInfo.uid)
                    }
                    UserController.getInstance().reqGetUserExpInfoReq(0,
                        ids.toIntArray()) { u_GetUserExpInfoRsp ->
                        if (u_GetUserExpInfoRsp != null && u_GetUserExpInfoRsp.baseRsp != null) {
                            if (u_GetUserExpInfoRsp.baseRsp.ret == 0 && u_GetUserExpInfoRsp.infoList != null && u_GetUserExpInfoRsp.infoList.isNotEmpty()) {
                                if (u_GetUserExpInfoRsp.infoList.size > 1) {
                                    // Sorts the response array in place by ascending uid, so the
                                    // JSON follows uid order rather than ranking. For example,
                                    // experience uids [7, 3] produce items for 3, then 7.
                                    Arrays.sort(u_GetUserExpInfoRsp.infoList) { u1: UuAccount.ExpInfo, u2: UuAccount.ExpInfo ->
                                        u1.uid.compareTo(u2.uid)
                                    }
                                }
                                // Experience entries with no matching rank entry are dropped. If a
                                // uid appears twice in the rank list, firstOrNull uses the first
                                // one.
                                u_GetUserExpInfoRsp.infoList.forEach { user ->
                                    val first = infos.firstOrNull { kInfo ->
                                        kInfo.userInfo.uid == user.uid
                                    }
                                    if (first != null) {
                                        // The serialized user info is Base64-encoded with NO_WRAP,
                                        // which adds no line breaks, so it can sit in JSON as a
                                        // plain string.
                                        val buff = MessageNano.toByteArray(first.userInfo ?: UuCommon.UU_UserLiteInfo::class.java.newInstance())
                                        /// 再BASE64一下
                                        val enc = Base64.encode(buff, Base64.NO_WRAP)
                                        list1.add(
                                            RankItem(
                                                String(enc, Charsets.UTF_8),
                                                first.score,
                                                first.ranking,
                                                user.exp
                                            )
                                        )
                                    }
                                }

                                // Gson writes the private fields by name: userLiteInfo, score,
                                // ranking and charmExp.
                                val json = GsonUtil.getInstance().toJson(list1)
                                onMainThread {
                                    result.success(json)
                                }
                                return@reqGetUserExpInfoReq
                            }
                        }
                        // Reached when the experience request fails or returns no entries.
                        onMainThread {
                            result.success("")
                        }
                    }
                } else {
                    onMainThread {
                        result.success("")
                    }
                }
            }
    }

    /**
     * A plain holder for Gson serialization. charmExp receives the user's exp value from the
     * experience response.
     */
    class RankItem(userLiteInfo: String, score: Int, ranking: Int, charmExp: Int) {
        private val userLiteInfo: String = userLiteInfo
        private val score: Int = score
        private val ranking: Int = ranking
        private val charmExp: Int = charmExp

    }

}
