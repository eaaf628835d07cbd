/*
 * Shows the user's items of container type 8 in the grid of the userinfo_bg_show_view layout,
 * using the same MicFrameAdapter as the mic package view. Construction inflates the layout and
 * calls init. init fetches the sorted list through ShowPackageBase.getMicItemList and binds it on
 * the main thread, toggling emptyCell to match.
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
import kotlinx.android.synthetic.main.userinfo_bg_show_view.view.*

class UserInfoFrameShowPackage : ShowPackageBase {
    val mContext: Context = context

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        // Inflating first is required because the callback in init reaches rechargeGridView and
        // emptyCell in this layout.
        inflate2(R.layout.userinfo_bg_show_view)
        init()
    }

    fun init() {
        // Returns early when a Robust patch supports this method, skipping the original body; the
        // nested callbacks carry the same gate.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32024, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        getMicItemList(8, object : Function1<List<UuItem.UU_UserItemInfo>?, Unit> {
            override fun invoke(list: List<UuItem.UU_UserItemInfo>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 32027, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Views are changed only inside onMainThread, whichever thread delivers the list.
                this@UserInfoFrameShowPackage.onMainThread {
                    if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32028, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                        return@onMainThread
                    }
                    // A non-empty list fills the grid and hides emptyCell. A null or empty list
                    // installs an empty adapter, which clears any previous items, and shows
                    // emptyCell.
                    if (list != null && list.isNotEmpty()) {
                        rechargeGridView.adapter = MicFrameAdapter(mContext, list!!)
                        isGone(emptyCell)
                    } else {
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
