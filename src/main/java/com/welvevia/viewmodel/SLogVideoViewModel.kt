/*
 * Holds the record draft being edited in LiveData and saves it through DraftsManager. loadData or
 * createNewData puts a draft into draftsLiveData. addCards, removeCard, updateStep and editFinish
 * then change that same instance in place and post it again, so observers see each change. All
 * writes use postValue, so a later call that reads value sees the last dispatched post, not one
 * still pending. When the last card is removed, the draft is kept in lastDraftsInfo and null is
 * posted.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welvevia.base.BaseViewModel
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

class SLogVideoViewModel : BaseViewModel() {
        private val tag = this::class.java.simpleName

        val draftsLiveData = MutableLiveData<RecordDraftsInfo>()

        val userInfoLiveData = MutableLiveData<UuCommon.UU_UserLiteInfo>()

        val previewEnabled = MutableLiveData(false)
        val editEnabled = MutableLiveData(false)
        val stepLiveData = MutableLiveData(0)
        val savingLiveData = MutableLiveData(false)
        val finishLiveData = MutableLiveData(false)

        val draftsInfo: RecordDraftsInfo?
                get() = lastDraftsInfo

        /**
         * Set only when removeCard empties the draft, so the draft stays reachable through
         * draftsInfo after observers have received null.
         */
        private var lastDraftsInfo: RecordDraftsInfo? = null

        suspend fun loadData(id: Long) {
                val data = DraftsManager.queryRecordDraftsById(id)
                if (data != null) {
                        // Runs before the empty-page check and the post, so observers only ever
                        // receive a draft whose voice entries have been released.
                        data.recordPageInfo.forEach {
                                it.voiceInfo.forEach {
                                        it.release()
                                }
                        }
                        // Guarantees at least one page: a stored draft with zero pages gets a
                        // single NoPhoto card. An id with no stored draft posts nothing.
                        if (data.recordPageInfo.isEmpty()) {
                                data.recordPageInfo.add(RecordCardEditInfo().apply {
                                        type = RecordCardEditInfo.RecordCardType.NoPhoto
                                })
                        }
                        draftsLiveData.postValue(data)
                }

        }

        suspend fun addCards(cards: List<RecordCardEditInfo>) {
                // With no current draft a fresh one is created, so the save inserts a new record;
                // the returned id is written back so later saves update that record.
                val info = draftsLiveData.value ?: RecordDraftsInfo()
                info.recordPageInfo.addAll(cards);
                //保存
                info.status = RecordStatus.Edit
                val id = DraftsManager.updateOrInsertDrafts(info)
                info.id = id
                SDLog.d(tag, "保存成功 id = $id")
                draftsLiveData.postValue(info);
        }

        suspend fun createNewData(draftsInfo: RecordDraftsInfo) {
                val id = DraftsManager.updateOrInsertDrafts(draftsInfo)
                draftsInfo.id = id
                SDLog.d(tag, "保存成功 id = $id")
                draftsLiveData.postValue(draftsInfo)
        }

        fun removeCard(info: RecordCardEditInfo) {
                val draftsInfo = draftsLiveData.value
                draftsInfo?.let {
                        DraftsManager.deleteCardFiles(draftsInfo.id, info)
                        draftsInfo.recordPageInfo.remove(info)
                        if (draftsInfo.recordPageInfo.isNotEmpty()) {
                                refreshDrafts()
                        } else {
                                // Keeps the emptied draft reachable through draftsInfo while the
                                // posted null tells observers there is no draft.
                                lastDraftsInfo = draftsLiveData.value
                                draftsLiveData.postValue(null)
                        }
                }

        }

        fun refreshDrafts() {
                // Posts the same mutated instance again so observers rerun; does nothing when no
                // draft is held.
                draftsLiveData.value?.let {
                        draftsLiveData.postValue(it)
                }
        }

        suspend fun updateStep(step: Int) {
                val info = draftsLiveData.value ?: return
                // Negative steps are clamped to zero, so -3 stores 0 while 4 stores 4.
                info.step = if (step < 0) 0 else step;
                //保存
                DraftsManager.updateOrInsertDrafts(info)
                draftsLiveData.postValue(info);
        }

        suspend fun editFinish() {
                val info = draftsLiveData.value ?: return
                // Marks editing as done; the method returns silently when no draft is loaded.
                info.status = RecordStatus.Preview;
                //保存
                DraftsManager.updateOrInsertDrafts(info)
                draftsLiveData.postValue(info);
        }
}
