/*
 * Holds the chat screen's user online info in a LiveData that stays empty until something sets it;
 * the class has no loading logic.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuAccount

class ChatActivityViewModel : ViewModel() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    //用户在线信息
    val userOnlineInfo = MutableLiveData<UuAccount.UU_UserOnlineInfo>()
}
