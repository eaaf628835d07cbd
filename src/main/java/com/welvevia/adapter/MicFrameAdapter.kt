/*
 * Adapts a list of UU_UserItemInfo entries to MicFrameItemCell views, one cell per entry. The list
 * is held by reference, so changes made by the caller show up only when the hosting view asks
 * again. Each override first lets a PatchProxy redirect answer, then falls back to the list.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.view.MicFrameItemCell
import com.rennonix.UU.model.proto.nano.UuItem

class MicFrameAdapter(private val mContext: Context, private val mDatas: List<UuItem.UU_UserItemInfo>) : BaseAdapter() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(
                position,
                convertView,
                parent
            ), this, changeQuickRedirect, false, 6345, arrayOf<Class<*>>(
                Integer.TYPE,
                View::class.java, ViewGroup::class.java
            ), View::class.java
        )
        return if (patchResult.isSupported) {
            patchResult.result as View
        } else {
            // A new cell is built from parent's context, so parent must not be null here, and the
            // position check leaves the cell unbound instead of throwing; a recycled view is
            // rebound only if it is a MicFrameItemCell, and any other view is returned as it is.
            if (convertView == null) {
                MicFrameItemCell(parent!!.context).apply {
                    if (position < mDatas.size) { bind(mDatas[position]) }
                }
            } else { if (convertView is MicFrameItemCell) { convertView.bind(mDatas[position]) } ;convertView }
        }
    }

    override fun getItem(position: Int): Any {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(position),
            this,
            changeQuickRedirect,
            false,
            6346,
            arrayOf<Class<*>>(Integer.TYPE),
            Any::class.java
        )
        // A position outside the list throws from the list lookup.
        return if (patchResult.isSupported) patchResult.result as Any else mDatas[position]
    }

    override fun getItemId(position: Int): Long {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(position),
            this,
            changeQuickRedirect,
            false,
            6347,
            arrayOf<Class<*>>(Integer.TYPE),
            java.lang.Long.TYPE
        )
        // Ids come from each entry's itemId widened to Long; a position past the end gives 0
        // instead of throwing.
        return if (patchResult.isSupported) {
            patchResult.result as Long
        } else if (mDatas.size > position) {
            mDatas[position].itemId.toLong()
        } else 0L
    }

    override fun getCount(): Int {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            6348,
            arrayOf<Class<*>>(),
            Integer.TYPE
        )
        return if (patchResult.isSupported) {
            (patchResult.result as Int)
        } else mDatas.size
    }
}
