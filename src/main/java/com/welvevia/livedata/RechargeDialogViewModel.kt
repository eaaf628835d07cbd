package com.welvevia.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonix.UU.model.proto.nano.UuPush

/**
 * Holds the first-recharge reward push that the recharge screen still has to show (in
 * RechargeMicDialog); the screen sets it back to null once shown.
 */
class RechargeDialogViewModel : ViewModel() {

    private val push = MutableLiveData<UuPush.UU_FirstRechargeRewardPush?>()

    fun pushLiveData(): MutableLiveData<UuPush.UU_FirstRechargeRewardPush?> = push
}
