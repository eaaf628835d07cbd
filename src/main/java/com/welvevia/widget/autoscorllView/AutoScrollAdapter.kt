/*
 * Holds the programme entries for a scrolling banner and tells a single listener when that list is
 * replaced. Subclasses supply createView and bindView for one entry. The constructor demands a
 * non-empty list, while setDatas accepts null or empty input and then calls notifyDataChanged, so
 * setListener has to run before any setDatas call.
 */
package com.welvevia.widget.autoscorllView

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.youyou.model.proto.nano.UuCommon

abstract class AutoScrollAdapter(datas: List<UuCommon.UU_ProgrammeEnterInfo>?) {
    /**
     * The adapter's own list: the caller's entries are copied in, so later changes to the caller's
     * list are not seen here.
     */
    private val datas = mutableListOf<UuCommon.UU_ProgrammeEnterInfo>()
    private var listener: OnDataChangedListener? = null

    init {
        // A null or empty list is rejected with a RuntimeException, so a newly built adapter has
        // at least one item.
        if (datas == null || datas.isEmpty()) throw RuntimeException("nothing to show")
        this.datas.clear()
        this.datas.addAll(datas)
    }

    fun setDatas(list: MutableList<UuCommon.UU_ProgrammeEnterInfo>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(list),
                this,
                Companion.changeQuickRedirect,
                false,
                39672,
                arrayOf<Class<*>>(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        datas.clear()
        // A null list leaves the adapter empty, unlike the constructor, which refuses empty input.
        if (list != null)
            datas.addAll(list)
        notifyDataChanged()
    }

    fun setListener(listener: AutoScrollAdapter.OnDataChangedListener?) {
        this.listener = listener
    }

    fun getCount(): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            39673,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType!!
        )
        return if (result.isSupported) {
            result.result as Int
        } else datas.size

    }

    fun notifyDataChanged() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                39674,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The listener is dereferenced with !!, so calling this before setListener throws a
        // NullPointerException.
        listener!!.onDataChanged()
    }

    fun getItem(i: Int): UuCommon.UU_ProgrammeEnterInfo {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(i),
            this,
            changeQuickRedirect,
            false,
            39675,
            arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!
            ),
            UuCommon.UU_ProgrammeEnterInfo::class.java
        )
        // Indexes outside 0 until getCount make the list lookup throw IndexOutOfBoundsException.
        return if (result.isSupported) {
            result.result as UuCommon.UU_ProgrammeEnterInfo
        } else datas.get(i)

    }


    abstract fun createView(view: VerticalBannerView?): View?

    abstract fun bindView(view: View?, info: UuCommon.UU_ProgrammeEnterInfo)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    interface OnDataChangedListener {
        fun onDataChanged()
    }

}
