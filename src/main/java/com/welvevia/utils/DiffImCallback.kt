/*
 * Tells DiffUtil how to compare chat list rows: both items are cast to
 * ImIndexPageViewModel.ChatListItem, the same conversation is found by the uid inside chatInfo,
 * and the content counts as unchanged only when every listed field matches. Each comparison first
 * asks PatchProxy.proxy for a replacement registered in changeQuickRedirect, and returns that
 * result without running its own body when isSupported is true. The friend score is compared
 * through sameFriendData, so two missing scores count as equal, and each verdict is logged.
 */
package com.welvevia.utils

import androidx.recyclerview.widget.DiffUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

class DiffImCallback : DiffUtil.ItemCallback<Any>() {
    companion object {
        /**
         * Shared by all instances and read by every PatchProxy.proxy call in this class to look up
         * a replacement for the method being run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The list is typed Any, so an item that is not a ChatListItem throws ClassCastException
        // here rather than being reported as different.
        return sameContent(oldItem as ImIndexPageViewModel.ChatListItem, newItem as ImIndexPageViewModel.ChatListItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return sameUser(oldItem as ImIndexPageViewModel.ChatListItem, newItem as ImIndexPageViewModel.ChatListItem)
    }

    fun sameUser(oldItem:ImIndexPageViewModel.ChatListItem, newItem: ImIndexPageViewModel.ChatListItem): Boolean {
        val clazz2 = ImIndexPageViewModel.ChatListItem::class.java
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(oldItem, newItem), this@DiffImCallback, changeQuickRedirect, false, 22153,arrayOf<Class<*>>(clazz2, clazz2),Boolean::class.javaPrimitiveType as Class<*>
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // Identity rests on uid alone, so a row whose other fields changed keeps its position and
        // is then passed to areContentsTheSame to decide on a rebind.
        val same = oldItem.chatInfo.uid == newItem.chatInfo.uid
        SDLog.d("DiffImCallback", "areItemsTheSame:${same}")
        return same
    }

    fun sameContent(oldItem: ImIndexPageViewModel.ChatListItem, newItem: ImIndexPageViewModel.ChatListItem): Boolean {
        val clazz2 = ImIndexPageViewModel.ChatListItem::class.java
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(oldItem, newItem), this@DiffImCallback, changeQuickRedirect, false, 22154,arrayOf<Class<*>>(clazz2, clazz2),Boolean::class.javaPrimitiveType as Class<*>)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // All nine checks must pass, and any false makes DiffUtil rebind the row; && stops at the
        // first mismatch, so later fields are not compared.
        val same = oldItem.chatInfo == newItem.chatInfo
                && sameFriendData(oldItem.score, newItem.score)
                && oldItem.tag == newItem.tag
                && oldItem.nickName == newItem.nickName
                && oldItem.online == newItem.online
                && oldItem.channelId == newItem.channelId
                && oldItem.channelTypeV2 == newItem.channelTypeV2
                && oldItem.templateId == newItem.templateId
                && oldItem.lock == newItem.lock
        SDLog.d("DiffImCallback", "areContentsTheSame:$same")
        return same
    }

    private fun sameFriendData(data: UuCommon.UU_ImFriendData?, data1: UuCommon.UU_ImFriendData?): Boolean {
        val uU_ImFriendData = UuCommon.UU_ImFriendData::class.java
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(data, data1), this@DiffImCallback, changeQuickRedirect, false, 22155,arrayOf<Class<*>>(uU_ImFriendData, uU_ImFriendData),Boolean::class.javaPrimitiveType as Class<*>)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // Two null scores are equal. Otherwise withUid, status, score and maxScore must all match,
        // and a null side yields null for every one of its fields in these safe-call comparisons.
        return if (data == null && data1 == null) {
            SDLog.d("DiffImCallback", "all null")
            true
        } else {
            data?.withUid == data1?.withUid
                    && data?.status == data1?.status
                    && data?.score == data1?.score
                    && data?.maxScore == data1?.maxScore
        }
    }
}
