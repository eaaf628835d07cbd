/*
 * Compares rows of the online user list for DiffUtil. A row is identified by uid, and its content
 * counts as unchanged only when two things match: the item looked up for that uid in
 * ChannelController's userItemMap and the avatar URL. Each comparison runs the patch proxy check
 * first. Item data is read from the shared map at compare time, not from the rows, so the result
 * depends on the map's state when the diff runs.
 */
package com.welvevia.utils

import androidx.recyclerview.widget.DiffUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.controller.ChannelController
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.rennonix.UU.model.proto.nano.UuItem

class DiffOnlineUserCallback : DiffUtil.ItemCallback<Any>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return sameOnlineContent(oldItem as OnlineUserInfo, newItem as OnlineUserInfo)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return sameOnlineUser(oldItem as OnlineUserInfo, newItem as OnlineUserInfo)
    }

    fun sameOnlineUser(oldItem:OnlineUserInfo, newItem: OnlineUserInfo): Boolean {
        val onlineUserInfo = OnlineUserInfo::class.java
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(oldItem, newItem), this@DiffOnlineUserCallback, changeQuickRedirect, false, 22156,arrayOf<Class<*>>(onlineUserInfo, onlineUserInfo),Boolean::class.javaPrimitiveType as Class<*>)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        return oldItem.uid == newItem.uid
    }

    fun sameOnlineContent(oldItem:OnlineUserInfo, newItem: OnlineUserInfo): Boolean {
        val clazz2 = OnlineUserInfo::class.java
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(oldItem, newItem), this@DiffOnlineUserCallback, changeQuickRedirect, false, 22157,arrayOf<Class<*>>(clazz2, clazz2),Boolean::class.javaPrimitiveType as Class<*>)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // DiffUtil calls this only after sameOnlineUser has matched, so both uids are equal and
        // both lookups hit the same map entry.
        val chatInfo: UuItem.UU_ItemMetaInfo? = ChannelController.instance.userItemMap[oldItem.uid]
        val chatInfo1: UuItem.UU_ItemMetaInfo? = ChannelController.instance.userItemMap[newItem.uid]
        // When neither uid has an item, the row counts as unchanged and the avatar check below is
        // skipped.
        return if (chatInfo == null && chatInfo1 == null) {
            true
        } else {
            // Elvis binds tighter than &&, so each ?: false applies to its own check. A null old
            // animation URL or icon therefore makes same1 false, and the row is reported as
            // changed.
            val same1 = chatInfo?.itemId == chatInfo1?.itemId && chatInfo?.itemAniUrl?.let { oldValue -> oldValue == chatInfo1?.itemAniUrl } ?: false && chatInfo?.itemIcon?.let { oldValue -> oldValue == chatInfo1?.itemIcon } ?: false
            // The avatar follows the same rule: a null old URL makes the row count as changed even
            // if the new URL is also null.
            val same2 = oldItem.channelUserInfo?.userLite?.urlImg?.let { oldUrl -> oldUrl == newItem.channelUserInfo?.userLite?.urlImg } ?: false
            same1 && same2
        }
    }
}
