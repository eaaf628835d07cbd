/*
 * Sends two item-related proto requests through the BaseRequest plumbing and turns each response
 * into a plain value for a caller's lambda. Each method builds its request with getProto, logs it,
 * passes it to req, and attaches a success handler and a failure handler that log the response
 * before calling back. One shared instance comes from Box through the companion object.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuItem.UU_GetUserItemReq
import com.rennonix.UU.model.proto.nano.UuItem.UU_GetUserItemRsp
import com.rennonix.UU.model.proto.nano.UuItem.UU_UpdateUserItemStatusReq
import com.rennonix.UU.model.proto.nano.UuItem.UU_UpdateUserItemStatusRsp
import com.rennonix.UU.model.proto.nano.UuItem.UU_UserEventItemStatus
import com.rennonix.UU.model.proto.nano.UuItem.UU_UserItemContainer
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback

class PackageController : BaseRequest(false) {

    companion object {
        val instance: PackageController
            get() = getInstance()

        @JvmName("obtainInstance")
        fun getInstance(): PackageController {
            // Both instance and the Java-visible obtainInstance return whatever Box.get yields for
            // this class.
            return Box.get(PackageController::class)
        }
    }

    /**
     * 背包数据
     */
    fun reqGetUserItemReq(list: List<Int>, result: (List<UU_UserItemContainer>?) -> Unit) {
        // The requested item types go in as an IntArray; an empty list sends an empty array.
        val uuGetUserItemReq = getProto(UU_GetUserItemReq::class).apply {
            itemTypeList = list.toIntArray()
        }
        logReqParams(uuGetUserItemReq)
        req(uuGetUserItemReq, SuccessCallback { rsp: UU_GetUserItemRsp? ->
                    logSuccessRsp(rsp)
                    // Data is passed on only when the response and its baseRsp are present and ret
                    // is 0; any other success response gives null, the same value a failure gives,
                    // so the caller cannot tell the two apart.
                    if (rsp != null && rsp.baseRsp != null && rsp.baseRsp.ret == 0) {
                        // The container array from the response is converted to a List for the
                        // caller.
                        result(rsp.userItemContainerList.toList())
                        return@SuccessCallback
                    }
                    result(null)
                }).onFailure(FailureCallback { rsp: UU_GetUserItemRsp? ->
                    logFailRsp(rsp)
                    result(null)
                })
    }


    /**
     * 更改道具状态
     */
    fun reqUpdateUserItemStatusReq(itemId: Int, itemStatus: Int, result: (UU_UpdateUserItemStatusRsp? ) -> Unit) {
        val updateUserItemStatusRsp = getProto(UU_UpdateUserItemStatusReq::class).apply {
            this.itemId = itemId
            this.itemStatus = itemStatus
        }
        logReqParams(updateUserItemStatusRsp)
        req(updateUserItemStatusRsp, SuccessCallback { rsp: UU_UpdateUserItemStatusRsp->
                    logSuccessRsp(rsp)
                    // On this path the response and its baseRsp are read without null checks, and
                    // result receives the response when ret is 0.
                    if (rsp.baseRsp.ret == 0) {
                        result(rsp)
                    }
                }).onFailure(FailureCallback { rsp: UU_UpdateUserItemStatusRsp? ->
                    logFailRsp(rsp)
                    // A failed request reports null; the whole call also passes true to
                    // setShowLoading.
                    result(null)
                }).setShowLoading(true)
    }


}
