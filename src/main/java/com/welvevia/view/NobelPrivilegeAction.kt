/*
 * Opens NobelPrivilegePage through FlutterBoostHelper from the dialog's host context, passing the
 * target uid under the key "uid" in a new map built at each invocation.
 */
package com.welvevia.view

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the noble privilege page for the target user.
 */
internal class NobelPrivilegeAction constructor(
    private val targetUid: Int,
    private val dialog: MicSeatOperationDialog,
    private val scope: CoroutineScope?,
) : Function0<Unit> {
    override fun invoke() {
        val map = mutableMapOf<String, Any>()
        map["uid"] = targetUid
        FlutterBoostHelper.openPage(dialog.hostContext, FlutterPage.NobelPrivilegePage, map)
    }

}
