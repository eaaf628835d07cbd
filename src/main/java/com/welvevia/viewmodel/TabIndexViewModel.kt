/*
 * Holds a shared tab index and label weights as LiveData, reached through a lazily created
 * singleton. The label list starts from the login metadata when nothing is loaded yet. It grows
 * when loadRecommendLabels merges labels fetched by id from ChannelController. The main, secondary
 * and extra lists each read the full list through getAllLabels and drop fixed label ids.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

class TabIndexViewModel : BaseViewModel() {

    val tabIndex = MutableLiveData<Int>()
    
    val labelWeights = MutableLiveData<Array<UuCommon.UU_LabelWeight>>()

    /**
     * Falls back to the login labels only when the loaded list is null or empty, and returns null
     * when both are missing. The login labels are returned directly because postValue updates the
     * LiveData later, not before this method returns.
     */
    fun getAllLabels(): Array<UuCommon.UU_LabelWeight>? {
        var labels = labelWeights.value
        val userMeta = UserController.getInstance().loginMetaData
        val uuLabels = userMeta?.classLabelWeightList
        // Fall back to the labels from the login data when none are loaded yet
        if ((labels == null || labels.isEmpty()) && uuLabels != null && uuLabels.isNotEmpty()) {
            onMainThread { labelWeights.postValue(uuLabels) }
            labels = uuLabels
        }
        return labels
    }

    fun getMainLabels(): List<UuCommon.UU_LabelWeight>? {
        val weights = getAllLabels()
        val labels = weights?.filter { it.labelId != 100 && it.labelId != 100001 }
        return labels
    }

    fun getSecondaryLabels(): List<UuCommon.UU_LabelWeight>? {
        val weights = getAllLabels()
        val labels = weights?.filter { it.labelId != 100 }
        return labels
    }

    fun getExtraLabels(): List<UuCommon.UU_LabelWeight>? {
        val weights = getAllLabels()
        val labels = weights?.filter { it.labelId != 100 && it.labelId != 100000 && it.labelId != 100008 }
        return labels
    }

    fun loadRecommendLabels(recommendList: List<Int>) {
        // An empty id list sends no request.
        if (recommendList.isEmpty()) return
        val ids = recommendList.toIntArray()
        ChannelController.getInstance().batchGetLabelInfoReq(ids) { weights ->
            if (weights != null && weights.isNotEmpty()) {
                val cur = getAllLabels()
                if (cur == null || cur.isEmpty()) {
                    labelWeights.postValue(weights.toTypedArray())
                } else {
                    // Merge with the current labels, keeping the first entry per label id
                    val list = cur.toMutableList()
                    list.addAll(weights)
                    // distinctBy keeps the first entry per id, so current labels win: current ids
                    // 1,2 plus fetched 2,3 give 1,2,3, with id 2 taken from the current list.
                    labelWeights.postValue(list.distinctBy { it.labelId }.toTypedArray())
                }
            }
        }
    }

    companion object {
        /**
         * Volatile plus the second null check inside synchronized let concurrent first callers
         * share one instance.
         */
        @Volatile
        private var instance: TabIndexViewModel? = null
        fun getInstance(): TabIndexViewModel =
            instance ?: synchronized(this) {
                instance ?: TabIndexViewModel().also { instance = it }
            }

        /** Same as [getInstance]. */
        fun getTabIndex(): TabIndexViewModel = getInstance()

        /** Same as [getInstance]. */
        @get:JvmName("tabIndexInstance")
        val tabIndex: TabIndexViewModel
            get() = getInstance()
    }

    /** Same as [getMainLabels]. */
    @get:JvmName("mainLabelsValue")
    val mainLabels: List<UuCommon.UU_LabelWeight>?
        get() = getMainLabels()

    /** Same as [getExtraLabels]. */
    @get:JvmName("extraLabelsValue")
    val extraLabels: List<UuCommon.UU_LabelWeight>?
        get() = getExtraLabels()
}
