/*
 * Acts as a function that returns the ship layout's binding for a group. It first asks the
 * PatchProxy hook whether it supplies a replacement result.
 */
package com.welvevia.view.guard

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.databinding.LayoutRoomGuardShipBinding
import com.welvevia.delegate.LayoutInflaterProvider

class ViewGroupBindingLambda(private val viewGroup: ViewGroup) : (ViewGroup) -> ViewBinding {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun invoke(group: ViewGroup): ViewBinding {
        val patchProxyResult = PatchProxy.proxy(
                arrayOf(group), this,
                changeQuickRedirect, false, 29123,
                arrayOf(ViewGroup::class.java), ViewBinding::class.java
        )
        // With no hook result, the inflater comes from the passed group, but the layout is
        // inflated into and attached to the constructor's viewGroup.
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as ViewBinding
        } else LayoutRoomGuardShipBinding.inflate(LayoutInflaterProvider.from(group), viewGroup, true)
    }
}
