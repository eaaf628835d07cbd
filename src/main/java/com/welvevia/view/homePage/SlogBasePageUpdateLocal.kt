/*
 * Extension on SlogBasePage that reloads the given posts inside doLaunch, syncs the shared view
 * model, rewrites the adapter's list in place, and then wakes the suspended caller through the
 * continuation it was handed.
 */
package com.welvevia.view.homePage

import com.welvevia.base.doLaunch
import com.welvevia.controller.BbsController
import com.welvevia.viewmodel.SLogViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

fun SlogBasePage.updateLocal(ids: List<Long>, cache: List<SLogViewModel.BbsItem>?, suspendCoroutine: CancellableContinuation<List<SLogViewModel.BbsItem>?>) {
    // Reloads the given posts from the server, drops deleted ones from the adapter and resumes the caller with the cached list
    doLaunch {
        // Batch request for every id; the response's infoList carries both live and deleted posts,
        // told apart by the deleted flag.
        val rsp = BbsController.getInstance().reqBatchGetBbsInfoReq(ids)
        sLogViewModel.shareCurrentBbs()
        sLogViewModel.deleteBbs(rsp.infoList)
        val unDeletedBbsList = rsp.infoList.filter { !it.deleted }
        val deletedBbsList = rsp.infoList.filter { it.deleted }.map { it.bbsId }
        // Rows whose id is in deletedBbsList drop out; any row not found in the response is kept
        // as it was.
        val newList = adapter.data.filter { !deletedBbsList.contains(it.bbsInfo.bbsId) }
        for ((index, item) in newList.withIndex()) {
            // Only index 0 can end up hidden, and only when isFirstHidden is false; all other rows
            // become visible.
            item.isHidden = index == 0 && !isFirstHidden
            unDeletedBbsList.forEach {
                if (it.bbsId == item.bbsInfo.bbsId) {
                    item.bbsInfo = it

                    // 刷新评论数
                    sLogViewModel.viewCountsLive.value?.let { map ->
                        map[it.bbsId] = it.commentNum
                    }
                }
            }
            cache?.forEach {
                if (item.bbsInfo.bbsId == it.bbsInfo.bbsId) {
                    // Carries the channel selection over from the cached copy of the same post.
                    item.setCurrentChannel(it.getCurrentChannel())
                }
            }
        }

        // newList is a separate list built by filter, so clearing adapter.data does not empty it.
        adapter.data.clear()
        adapter.data.addAll(newList)

        // Resumes only a continuation that is still active, so one that was cancelled or already
        // completed is left alone.
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(cache)
        }
    }
}
