package com.welvevia.slogv2

import android.graphics.Rect
import android.view.View
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.viewmodel.submitBbsExposures
import kotlin.jvm.internal.Ref
import com.rennonix.happy.hclibrary.base.view.launchMain

/**
 * Reports the exposure of the post that a card shows: once per post, when one of the card's views
 * ([addView]) is at least half on screen at the time of [reportExposure].
 */
class SlogExposureTool {

    private val views = ArrayList<View>()
    private var bbsInfo: UuCommon.UU_BbsInfo? = null
    private var page = ""
    private val rect = Rect()

    fun addView(view: View?) {
        if (view != null && !views.contains(view)) views.add(view)
    }

    /** The card shows [bbsInfo] now, on the page [page]. */
    fun bind(bbsInfo: UuCommon.UU_BbsInfo, page: String) {
        this.bbsInfo = bbsInfo
        this.page = page
    }

    private fun isExposed(view: View): Boolean =
        view.isShown && view.height > 0 && view.getGlobalVisibleRect(rect) && rect.height() * 2 >= view.height

    fun reportExposure() {
        val info = bbsInfo ?: return
        if (views.none { isExposed(it) }) return
        val model = SLogViewModel.getInstance()
        val hasRead = !model.pendingBbsIds.add(info.bbsId)
        if (hasRead) return
        val exposureNum = Ref.IntRef().apply {
            element = SpUtils.getDefault().getInt(SpUtils.slogExposureNumKey, 0) + 1
        }
        val id = UuBbs.UU_RecommendBbsId().apply {
            bbsId = info.bbsId
            recommendReason = model.getRecommendReason(info.bbsId).orEmpty()
        }
        launchMain {
            model.submitBbsExposures(id, model, false, exposureNum, info.bbsId)
        }
    }
}
