/*
 * Keeps the currently picked topic in a shared singleton: updateTopic stores a "#"-prefixed tag
 * and posts the id to LiveData, and topicName strips the "#" again. getInstance creates the
 * instance lazily under a lock, and clearInstance drops it so the next call starts with empty
 * state.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 全局共享的当前话题状态
 */
class CrossSlogViewModel : ViewModel() {
    val countLiveData = MutableLiveData(0)
    val topicIdLiveData = MutableLiveData(0)

    fun updateTopic(info: UuCommon.UU_BbsTopic) {
        topicTag = "#" + info.topicName
        // Id 0 means no topic, so the tag becomes "" instead of "#" plus the name.
        if (info.topicId == 0) {
            topicTag = ""
        }
        // postValue delivers the id later on the main thread, while topicTag changes at once.
        topicIdLiveData.postValue(info.topicId)
    }

    var topicTag: String = ""
        private set

    /** Same as [topicIdLiveData]. */
    val topicId: MutableLiveData<Int>
        get() = topicIdLiveData

    /** The picked topic name without the leading "#" ("" for none). */
    val topicName: String
        get() = topicTag.removePrefix("#")

    fun topicIdData(): MutableLiveData<Int> = topicIdLiveData

    companion object {
        private var sInstance: CrossSlogViewModel? = null

        private fun setInstance(viewModel: CrossSlogViewModel?) {
            sInstance = viewModel
        }

        /** Same as [getInstance]. */
        @get:JvmName("instanceValue")
        val instance: CrossSlogViewModel?
            get() = getInstance()

        fun getInstance(): CrossSlogViewModel {
            var singleton = sInstance
            if (singleton == null) {
                synchronized(CrossSlogViewModel::class.java) {
                    // Re-read under the lock so two racing threads do not both create an instance.
                    singleton = sInstance
                    if (singleton == null) {
                        singleton = CrossSlogViewModel()
                        setInstance(singleton)
                    }
                }
            }
            return singleton!!
        }

        fun clearInstance() {
            setInstance(null)
        }
    }

}
