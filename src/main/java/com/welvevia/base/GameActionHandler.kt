/*
 * Routes the game's requests to open the user list or a URL onto the main thread, handing them to
 * the activity and CustomUrlHandle.
 */
package com.welvevia.base

import com.welvevia.game.OperateModule
import com.welvevia.utils.CustomUrlHandle
import com.rennonix.happy.hclibrary.base.view.onMainThread

class GameActionHandler(private val activity: GameImplActivity) : OperateModule() {
    override fun openUserListPage() {
        onMainThread {
            activity.showUserListDialog()
        }
    }

    override fun openUrl(param: String) {
        onMainThread {
            CustomUrlHandle.handleUrl(activity, param, 0, null, false, false, false)
        }
    }

}
