/*
 * Opens a single-choice dialog listing the current server tag and the configured dev hosts.
 * Picking one clears app data and asks the server to quit. Only when that request succeeds is the
 * chosen host saved and the quit handled.
 */
package com.welvevia.view.homePage

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvevia.base.doLaunch
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.UserController
import com.welvevia.utils.CacheCleaner
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.SpInnerHostKey
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.withMain

class ServerSelectClickListener(private val cell: MePageHeadCell) : View.OnClickListener {
    override fun onClick(v: View?) {
        val serverList = ArrayList<CharSequence>()
        serverList.add(TtConfig.getCurrentTag())
        serverList.addAll(AppConfigManager.wsDevHosts)
        // Drop duplicate entries
        val serverSet = HashSet(serverList)
        serverList.clear()
        serverList.addAll(serverSet)
        val build = AlertDialog.Builder(cell.mContext);
        // The current tag was added before deduplication, so indexOf always finds it and the
        // current server starts selected.
        build.setSingleChoiceItems(serverList.toTypedArray(), serverList.indexOf(TtConfig.getCurrentTag()), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                cell.doLaunch {
                    cell.mContext.showLoading()
                    // The index is read against the same deduplicated list passed to the dialog,
                    // so it names the entry the user tapped.
                    val server = serverList[which]
                    withMain {
                        CacheCleaner.clearAppData(cell.mContext)
                        // The host is written only when the quit request reports success;
                        // otherwise the data is still cleared but the server stays the same.
                        if (UserController.getInstance().reqQuitNativeAppReqAwait()) {
                            SpUtils.getDefault().putString3(SpInnerHostKey.getSpInnerHost(), server.toString())
                            UserController.getInstance().handleQuitByRsp()
                        }
                    }
                    // The dialog closes and loading hides whatever the quit result was.
                    dialog.dismiss()
                    cell.mContext.hideLoading()
                }
            }
        })
        build.setTitle("又来切换服务器，o(╯□╰)o");
        build.show()
    }
}
