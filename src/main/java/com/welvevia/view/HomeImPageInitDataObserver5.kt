/*
 * Observer for relation-type lists that ignores the list it receives, including null, and instead
 * reruns page.updateUserInfo on the current chat items inside a coroutine started with doIOLaunch.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.welvevia.base.doIOLaunch
import com.welvevia.viewmodel.ImIndexPageViewModel

internal class HomeImPageInitDataObserver5(private val page: HomeImPage) : (List<UuRelationStar.UU_RelationTypeInfo>?) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(list: List<UuRelationStar.UU_RelationTypeInfo>?) {
        // Robust hot-fix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 24770, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // The chat list is read inside the coroutine, so it is the value when the coroutine runs,
        // not when the relation list changed, and it may be null.
        page.doIOLaunch {
            LogUtil2.logInfo("myRelationDatas observex home")
            val chatList = ImIndexPageViewModel.instance.itemsLiveData.value
            page.updateUserInfo(chatList)
        }
    }
}
