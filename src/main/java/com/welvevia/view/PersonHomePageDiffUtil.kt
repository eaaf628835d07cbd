/*
 * Compares two lists of UU_BbsInfo for DiffUtil, and treats only the pair at position 0 in both
 * lists as the same item with the same contents. oldList and newList must be assigned before
 * DiffUtil uses this callback, or the lateinit access throws.
 */
package com.welvevia.view

import androidx.recyclerview.widget.DiffUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.youyou.model.proto.nano.UuCommon

class PersonHomePageDiffUtil : DiffUtil.Callback() {
    lateinit var oldList: List<UuCommon.UU_BbsInfo>
    lateinit var newList: List<UuCommon.UU_BbsInfo>
    override fun getOldListSize(): Int {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect,
                false, 25772, arrayOfNulls<Class<*>>(0),
                Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int
        }
        return oldList.size
    }

    override fun getNewListSize(): Int {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect,
                false, 25773, arrayOfNulls<Class<*>>(0),
                Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int
        }
        return newList.size
    }

    /**
     * Example: with old size 3 and new size 4, only (0,0) matches, so DiffUtil keeps item 0,
     * reports old items 1–2 as removed and new items 1–3 as inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItemPosition == 0 && newItemPosition == 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItemPosition == 0 && newItemPosition == 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
