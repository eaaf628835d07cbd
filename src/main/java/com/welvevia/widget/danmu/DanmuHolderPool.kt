/*
 * Reuses danmu holders by view type, keeping them only through weak references. obtainHolder scans
 * for a live holder that is not in use and has the wrapper's type and binds the data to it; if
 * none is found, it builds one with the subclass's createHolder and records it. obtainHolder does
 * not call acquire, so until the returned holder is acquired, a later call can hand it out again.
 */
package com.welvevia.widget.danmu

import android.content.Context
import android.view.LayoutInflater
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.lang.ref.WeakReference

abstract class DanmuHolderPool(context: Context) {

    /**
     * Available to createHolder implementations for inflating views.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A holder stays reusable only while something else keeps it strongly reachable.
     */
    private val holders: MutableList<WeakReference<DanmuHolder>> = mutableListOf()

    fun obtainHolder(wrapper: DanmuDataWrapper): DanmuHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(wrapper), this, changeQuickRedirect, false, 39851, arrayOf<Class<*>>(DanmuDataWrapper::class.java), DanmuHolder::class.java)
        if (result.isSupported) {
            return result.result as DanmuHolder
        }

        var targetH: DanmuHolder? = null

        val iterator = holders.iterator()

        while (iterator.hasNext()) {

            val myH = iterator.next().get()

            // Cleared references are removed through the iterator during the scan, which avoids a
            // concurrent-modification failure.
            if (myH == null) {

                iterator.remove()

                continue

            }

            // The first match wins: with two idle holders of type 1, the one added earlier is
            // returned.
            if (!myH.isInUse && myH.viewType == wrapper.type) {

                targetH = myH

                break

            }

        }



        if (targetH != null) {

            targetH.bind(wrapper.data)

            return targetH

        }



        targetH = createHolder(wrapper.type)

        targetH.bind(wrapper.data)



        // The pool stores the new holder only weakly, so the caller's reference is what keeps it
        // alive.
        holders.add(WeakReference(targetH))



        return targetH

    }



    abstract fun createHolder(type: Int): DanmuHolder

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
