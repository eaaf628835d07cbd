/*
 * Shows the user's items of container type 1 in a grid from the mic_show_view layout. Construction
 * inflates the layout and then runs init. init asks ShowPackageBase.getMicItemList for the sorted
 * list and binds it to rechargeGridView through MicFrameAdapter on the main thread, or shows
 * emptyCell when nothing comes back.
 */
package com.welvevia.view.myPackage

import android.content.Context
import android.util.AttributeSet
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.adapter.MicFrameAdapter
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.android.synthetic.main.mic_show_view.view.*

class MicShowPackage : ShowPackageBase {
    // Set from View.getContext() before the constructor body runs, so it is ready when init and
    // its callback build adapters.
    val mContext: Context = context

    constructor(mContext: Context, atr: AttributeSet? = null) : super(mContext, atr) {
        // Must run before init, because rechargeGridView and emptyCell are looked up in this
        // inflated layout.
        inflate2(R.layout.mic_show_view)
        init()
    }

    fun init() {
        // When a Robust patch supports this method, the patch has already done the work and the
        // original body is skipped; the same check guards each block below.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31982, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        getMicItemList(1, object : Function1<List<UuItem.UU_UserItemInfo>?, Unit> {
            override fun invoke(list: List<UuItem.UU_UserItemInfo>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 31985, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Adapter and visibility changes are posted through onMainThread so that they
                // touch views on the UI thread.
                this@MicShowPackage.onMainThread {
                    if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31986, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                        return@onMainThread
                    }
                    if (list != null && list.isNotEmpty()) {
                        rechargeGridView.adapter = MicFrameAdapter(mContext, list)
                        isGone(emptyCell)
                    } else {
                        // A null or empty result still replaces the adapter with an empty one, so
                        // no earlier items stay visible next to emptyCell.
                        rechargeGridView.adapter = MicFrameAdapter(mContext, ArrayList())
                        isShown(emptyCell)
                    }
                }
            }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
