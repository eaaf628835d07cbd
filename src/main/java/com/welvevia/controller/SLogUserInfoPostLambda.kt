/*
 * Callback that posts the received user info, which may be null, to the view model's LiveData.
 * postValue lets it run off the main thread.
 */
package com.welvevia.controller

import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class SLogUserInfoPostLambda(private val sLogViewModel: Ref.ObjectRef<SLogVideoViewModel?>) : Function1<UuCommon.UU_UserLiteInfo?, Unit?> {
   override fun invoke(p1: UuCommon.UU_UserLiteInfo?) {
        sLogViewModel.element?.userInfoLiveData?.postValue(p1);
    }
}
