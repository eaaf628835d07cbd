/*
 * Tracks the current sweet date round of a channel and acts on its status, publishing it through
 * sweetDateInfoLiveData. initData loads channel info and the ongoing round from UuSweetDateServer,
 * falling back to a lookup by the stored roundId. Each loaded info passes through
 * updateSweetDateInfo, which quits the channel on status 2, 3 or 4, and on status 1 seats the user
 * on the mic and posts a pairing event. Status pushes arrive over the UI bus, registered in init
 * and unregistered in onCleared, and mutate the held info in place. A quick-login event reruns
 * initData.
 */
package com.welvevia.room.appointment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvevia.FeatureFlags
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuSweetDateServer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppointmentViewModel : ViewModel() {

    val sweetDateInfoLiveData: MutableLiveData<UuSweetDate.UU_SweetDateInfo?> = MutableLiveData(null)
    private val TAG = "AppointmentViewModel"

    /**
     * Changes only through initData, and only for arguments other than 0 and Int.MIN_VALUE.
     */
    var roundId: Int = 0
        private set
    var channelInfo: UuSweetDate.UU_SweetDateChannelInfo? = null
    var lastPopupTime = 0L

    init {
        UIBus.registerIfNeeded(this)
    }

    override fun onCleared() {
        super.onCleared()
        UIBus.unregisterIfNeeded(this)
    }

    /**
     * The Int.MIN_VALUE default means no new id: initData(57) sets roundId to 57, and a later
     * initData() keeps 57.
     */
    fun initData(roundId: Int = Int.MIN_VALUE) {
        if (roundId != 0 && roundId != Int.MIN_VALUE) {
            this.roundId = roundId
        }
        // Returns before any mock or server work when the channel is not sweet date type, so the
        // LiveData stays unchanged.
        if (!ChannelController.getInstance().isSweetDateType) {
            return
        }
        // Fills in a sample sweet date while the mock flag is on
        if (FeatureFlags.isMockSweetDate()) {
            val mockInfo = UuSweetDate.UU_GetDoingSweetDateRsp()
            mockInfo.baseRsp?.ret = 0
            mockInfo.sweetDateInfo = UuSweetDate.UU_SweetDateInfo()
            mockInfo.sweetDateInfo.uid = UserController.getInstance().getUserInfo()?.uid ?: 0
            mockInfo.sweetDateInfo.etime =
                (MetaDataController.getInstance().serverTime() + 30).toInt()
            mockInfo.sweetDateInfo.status = 1
            mockInfo.sweetDateInfo.acceptUidList = intArrayOf(17227731)
            mockInfo.sweetDateInfo.channelId = 1499114
            sweetDateInfoLiveData.value = mockInfo.sweetDateInfo
            updateSweetDateInfo(mockInfo.sweetDateInfo)
        }
        // Runs after the mock fill, so a successful server response replaces the mock values.
        viewModelScope.launch {
            // channelInfo is fetched at most once per ViewModel. A non-zero ret leaves it null, so
            // the next initData asks again.
            if (channelInfo == null) {
                val channelRsp = UuSweetDateServer.getSweetDateChannelReq()
                if (channelRsp.baseRsp.ret == 0) {
                    channelInfo = channelRsp.channelInfo
                }
            }
            val doingRsp = UuSweetDateServer.getDoingSweetDateReq()
            // A round counts as ongoing only with ret 0 and a positive roundId. Otherwise the
            // stored roundId is looked up if it is positive. When both fail, the LiveData keeps
            // its previous value.
            if (doingRsp.baseRsp.ret == 0 && doingRsp.sweetDateInfo.roundId > 0) {
                sweetDateInfoLiveData.value = doingRsp.sweetDateInfo
                updateSweetDateInfo(doingRsp.sweetDateInfo)
            } else {
                if (this@AppointmentViewModel.roundId > 0) {
                    val getInfoRsp =
                        UuSweetDateServer.getSweetDateInfoByIdReq(this@AppointmentViewModel.roundId)
                    if (getInfoRsp.baseRsp.ret == 0) {
                        sweetDateInfoLiveData.value = getInfoRsp.sweetDateInfo
                        updateSweetDateInfo(getInfoRsp.sweetDateInfo)
                    }
                }
            }
        }
    }

    private fun updateSweetDateInfo(sweetDateInfo: UuSweetDate.UU_SweetDateInfo) {
        if (!ChannelController.getInstance().isSweetDateType) {
            return
        }
        if (sweetDateInfo.status == 2 || sweetDateInfo.status == 3 || sweetDateInfo.status == 4) {
            ChannelController.getInstance().quitChannel()
        }
        if (sweetDateInfo.status == 1) {
            viewModelScope.launch {
                // Ignores repeated updates within one second
                if (System.currentTimeMillis() - lastPopupTime < 1000) return@launch
                lastPopupTime = System.currentTimeMillis()
                autoJoinMicSeat(sweetDateInfo)
                UIBus.post(OP.SweetDatePairing())
                // Waits two seconds before refreshing the mic seat list. The callback toggles the
                // user state only when userStatuMute is set.
                delay(2000)
                MicController.getInstance().reqGetMicSeatList(true, true, false) {
                    if (MicController.getInstance().userStatuMute) {
                        MicController.getInstance().switchUserStatu()
                    }
                }
            }
        }
    }

    fun release() {
        // The LiveData value setter must run on the main thread, so the clear is posted there.
        onMainThread(this) {
            sweetDateInfoLiveData.value = null
        }
    }

    /**
     * For type 1, the round's uid owner gets index 1 and others get 0. Otherwise the owner gets 0
     * and others get their 1-based position in acceptUidList: for list [a, b, c], user b gets 2. A
     * user missing from the list gets size + 1.
     */
    fun autoJoinMicSeat(info: UuSweetDate.UU_SweetDateInfo) {
        if (info.type == 1) {
            if (info.uid == UserController.getInstance().getUserInfo()?.uid) {
                MicController.getInstance()
                    .autoJoinAppointment(1, info.type)
            } else {
                MicController.getInstance()
                    .autoJoinAppointment(0, info.type)
            }
        } else {
            if (info.uid == UserController.getInstance().getUserInfo()?.uid) {
                MicController.getInstance()
                    .autoJoinAppointment(0, info.type)
            } else {
                var index = 1
                for (acceptUid in info.acceptUidList) {
                    if (acceptUid == UserController.getInstance().getUserInfo()?.uid) {
                        break
                    }
                    index++
                }
                MicController.getInstance().autoJoinAppointment(index, info.type)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSweetDateStatusChangeInf(push: UuPush.UU_SweetDateStatusChangeInf) {
        SDLog.i(TAG, "UU_SweetDateStatusChangeInf:${push}")
        // A push is applied only to the held round with the same roundId. The same object is
        // mutated and set again to notify observers. Unlike updateSweetDateInfo, status 1 here
        // triggers no mic join.
        val old = sweetDateInfoLiveData.value
        if (old != null && old.roundId == push.roundId) {
            old.status = push.status
            old.type = push.sweetDateType
            old.etime = push.hangUpTime
            sweetDateInfoLiveData.value = old
            if (ChannelController.getInstance().isSweetDateType
                && (old.status == 2 || old.status == 3 || old.status == 4)
            ) {
                ChannelController.getInstance().quitChannel()
            }
        }
    }

    fun hangUp(roundId: Int) {
        viewModelScope.launch {
            // The response is not read. Only under the mock flag is the held info set to status 3
            // locally.
            UuSweetDateServer.hangUpSweetDateReq(roundId)
            if (FeatureFlags.isMockSweetDate()) {
                val value = sweetDateInfoLiveData.value
                if (value != null) {
                    value.status = 3
                    sweetDateInfoLiveData.value = value
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(quickLoginSuccess: OP.QuickLoginSuccess) {
        // Called with no argument, so the stored roundId is kept.
        viewModelScope.launch {
            initData()
        }
    }
}
