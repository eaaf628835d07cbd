/*
 * When invoked, opens the Flutter NobelPrivilegePage from the cell's mContext, passing the user's
 * uid.
 */
package com.welvevia.view.homePage

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.rennonix.UU.model.proto.nano.UuRegister

private class OpenNobelPrivilegePageAction(
    private val info: UuRegister.UU_UserInfo,
    private val cell: MePageHeadCell
) : () -> Unit {
    override fun invoke() {
        FlutterBoostHelper.openPage(
            cell.mContext, FlutterPage.NobelPrivilegePage, mutableMapOf<String, Any>().apply {
                // The uid is the only route argument, read from info at invocation time.
                put("uid", info.uid)
            })
    }
}
