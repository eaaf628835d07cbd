/*
 * Turns the outcome of a liked-channel id lookup into channel summaries for the result callback. A
 * nonzero code is passed on with null, and no ids gives an empty array. Otherwise the summaries
 * are fetched in one batch inside asyncIO.
 */
package com.welvevia.controller

import com.welvevia.service.ChannelService
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.youyou.model.proto.nano.UuCommon

class ReqGetMyChannelListLambda(private val result: (Array<UuCommon.UU_LikeChannelLite>?,Int) -> Unit) : (IntArray?, Int) -> Unit {
    override fun invoke(channelIdList: IntArray?, retGetLikeChannelIdList: Int) {
        if (retGetLikeChannelIdList != 0) {
            result(null, retGetLikeChannelIdList)
        } else if (channelIdList == null || channelIdList.isEmpty()) {
            result(emptyArray(), retGetLikeChannelIdList)
        } else {
            asyncIO {
                val rsp = ChannelService.getInstance().reqBatchGetLikeChannelInfoReq(channelIdList)
                if (rsp.baseRsp.ret != 0) {
                    result(null, rsp.baseRsp.ret)
                } else {
                    // Indexing by channel id and then walking the requested ids keeps the request
                    // order. For ids [3,1], the result is [3,1] whatever order the server uses.
                    // Ids the server left out are dropped.
                    val map = mutableMapOf<Int, UuCommon.UU_LikeChannelLite>()
                    rsp.likeChannelLiteList.forEach { map[it.channelLite.channelId] = it }
                    val list = mutableListOf<UuCommon.UU_LikeChannelLite>()
                    channelIdList.forEach {
                        map[it]?.let(list::add)
                    }
                    result(list.toTypedArray(), 0)
                }
            }
        }
    }

}
