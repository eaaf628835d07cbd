/*
 * Handles the send tap on a ConveneOpView. After a Robust patch check, it runs guards in order,
 * each showing a toast and stopping. It then either opens the slogan picker or posts the convene
 * at once. The picker path passes a ConveneOpSloganCallback holding this action, so postConvene
 * runs later with the chosen slogan.
 */
package com.welvevia.view.roomPage.convene

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.view.show

class ConveneOpSendClickAction(val view: ConveneOpView): (View) -> Unit {
    override fun invoke(it: View) {
        // When a patch reports support, it replaces the whole method.
        if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 33990, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (MetaDataController.instance.isAccountTypePatrol()) {
            ToastUtils.showToast("\u65e0\u6cd5\u64cd\u4f5c")
            return
        }
        // Any positive fansLimit blocks sending; zero or less lets it through.
        if (view.fansLimit > 0) {
            ToastUtils.showToast("\u4e24\u6b21\u53ec\u96c6\u95f4\u9694\u65f6\u95f4\u4e3a10\u5206\u949f")
            return
        }
        if (view.isSendingConvene) {
            ToastUtils.showToast("\u6b63\u5728\u53d1\u9001\u53ec\u96c6\u4fe1\u606f")
            return
        }
        // With slogans available the picker is shown first; the convene is sent from its callback
        if (view.findViewById<ConveneSloganView>(R.id.view_convene_slogan).hasSlogans()) {
            view.findViewById<ConveneSloganView>(R.id.view_convene_slogan).setConveneInvoke(ConveneOpSloganCallback(this))
            view.findViewById<ConveneSloganView>(R.id.view_convene_slogan).show()
            view.findViewById<ConveneSloganView>(R.id.view_convene_slogan).selectCurrentPage()
        } else {
            // With no slogans, the convene goes out with an empty slogan.
            view.postConvene("")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
