package com.welvevia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * State of the slog publish page (SlogPublishBaseActivity and its subclasses): the picked circle,
 * the cover image, the profile text, the @-mentioned uids and whether anyone may reuse the voice.
 */
class SLogPublishV2ViewModel : ViewModel() {

    /** Cover image of the post (already with host). */
    val bgpUrl = MutableLiveData<String?>()

    /** Icon of the picked circle (with host); null while no circle is picked. */
    private val iconUrlLive = MutableLiveData<String?>()

    /** Id of the picked circle, 0 for none. */
    val circleId = MutableLiveData(0)

    /** Name of the picked circle, "" for none. */
    var circleName: String = ""
        private set

    /** The profile (text) of the post. */
    var profile: String = ""

    /** Whether other users may use this voice ("可用"). */
    val canUseAny = MutableLiveData(false)

    /** Uids @-mentioned in the profile. */
    val atUidList: MutableList<Int> = mutableListOf()

    fun iconUrlData(): LiveData<String?> = iconUrlLive

    /** The picked circle id; 0 means no circle (drawn white), any other id highlighted. */
    fun circleIdData(): LiveData<Int> = circleId

    fun circleName(): String = circleName

    fun usableData(): LiveData<Boolean> = canUseAny

    fun toggleUsable() {
        canUseAny.value = !(canUseAny.value ?: false)
    }

    /** Keeps [info] as the picked circle (an id of 0 clears the pick). */
    fun updateCircle(info: UuCommon.UU_CircleInfo) {
        circleName = if (info.circleId == 0) "" else (info.circleName ?: "")
        val icon = info.iconUrl
        iconUrlLive.value = if (info.circleId == 0 || icon.isNullOrEmpty()) null else icon.addHost()
        circleId.value = info.circleId
    }

    /** Called when a circle is chosen in SLogChooseCircleFragment; same as [updateCircle]. */
    fun updateTopic(info: UuCommon.UU_CircleInfo) = updateCircle(info)
}
