/*
 * Plain base fragment with lifecycle logging, a lazily built cache of view lookups, one held
 * permission dialog, and checkReSend. checkReSend posts a message event at once when no floating
 * room is live; otherwise it asks through a two-button dialog first. onDestroyView clears the
 * cache, so lookups against a recreated view never return children of the old one.
 */
package com.welvevia.base

import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.op.OP
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.PermissionDialog

open class BaseFragment : Fragment() {
    private var viewDestroyed = false
    /**
     * Keyed by view id; filled by findCachedView and emptied in onDestroyView.
     */
    private var viewCache: SparseArray<View?>? = null
    private var permissionDialog: PermissionDialog? = null
    private val pageName = javaClass.simpleName

    fun getPageName(): String {
        return pageName
    }

    fun isViewDestroyed(): Boolean {
        return viewDestroyed
    }

    override fun onDestroyView() {
        viewDestroyed = true
        super.onDestroyView()
        clearViewCache()
    }

    override fun onStop() {
        super.onStop()
        LogUtil2.logInfo("$pageName onStop")
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).stopStateReporting()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil2.logInfo("$pageName onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtil2.logInfo("$pageName onResume")
    }

    fun checkReSend(imMsg: ImMsg, isGroup: Boolean = false, isChainVideo: Boolean = false) {
        // With no live floating room the event is posted at once and no dialog is shown.
        if (!FloatRoomEngine.isLiving) {
            if (isChainVideo) {
                UIBus.post(
                    OP.ImMsgWithSource(
                        imMsg,
                        if (isGroup) 1 else 2
                    )
                )
            } else {
                UIBus.post(OP.ImMsgInfo(imMsg))
            }
            return
        }
        // A finishing or missing activity ends the call without posting anything.
        if (activity?.isFinishing == true) return
        val myActivity = activity ?: return
        // The host must be a BaseActivity, because any other host makes this cast throw
        // ClassCastException.
        val dlg = OneMsgTwoBtnDialog(myActivity as BaseActivity)
        dlg
            .setMessage(myActivity.getString(R.string.cant_compose_in_room))
            .setNegativeText(myActivity.getString(R.string.exit_room_and_compose))
            .setPositiveText(myActivity.getString(R.string.compose_later))
            .setOnOptionSelected { option ->
                if (option == "OPTION_NO") {
                    FloatRoomEngine.updateOutRoom(true)
                    if (isChainVideo) {
                        UIBus.post(
                            OP.ImMsgWithSource(
                                imMsg,
                                if (isGroup) 1 else 2
                            )
                        )
                    } else {
                        UIBus.post(OP.ImMsgInfo(imMsg))
                    }
                }
            }.show()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    fun dismissPermissionDialog() {
        // Resetting to null lets the next showPermissionDialog create a new dialog.
        permissionDialog?.let {
            it.dismiss()
            permissionDialog = null
        }
    }

    fun showPermissionDialog(tips: String) {
        // At most one dialog is held, so a call made while one exists ignores its new tips.
        if (permissionDialog == null) {
            permissionDialog = PermissionDialog.create(parentFragmentManager, "设备权限使用说明", tips)
        }
    }

    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var child = viewCache?.get(id)
        // A null from findViewById is stored too, and it reads back as null, so a missing id is
        // searched again on each call.
        if (child == null) {
            // With no view, meaning before onCreateView or after onDestroyView, the call returns
            // null and caches nothing.
            val root = view ?: return null
            child = root.findViewById(id)
            viewCache?.put(id, child)
        }
        return child
    }

}
