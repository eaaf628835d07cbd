/*
 * Marks the draft's cartoon conversion as finished, posts the draft to the view model's drafts
 * live data, then broadcasts a CartoonFinishCheckedEvent.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.op.OP

suspend fun checkToCartoonFinishAndRefresh(
    it: RecordDraftsInfo,
    activity: NewSlogCreateActivity
) {
    it.checkToCartoonFinish(true)
    activity.fetchVideoViewModel()?.draftsLiveData?.postValue(it)
    EventBusHelper.post(OP.CartoonFinishCheckedEvent())
}
