/*
 * Function object that, when invoked, empties UserController's myRandomLoves and refills it with
 * the response's target uids only when ret is zero, so a failed response leaves it empty.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuRandomLover

class MyRandomLovesLambda(rsp: UuRandomLover.UU_GetRandomLoverUserListRsp) : () -> Unit {

    private val rsp: UuRandomLover.UU_GetRandomLoverUserListRsp

    init {
        this.rsp = rsp
    }

    override operator fun invoke() {
        UserController.instance.myRandomLoves.clear()
        if (rsp.baseRsp.ret == 0) {
            UserController.instance.myRandomLoves.addAll(rsp.targetUidList.toList())
        }

    }
}
