/*
 * Shows the recommended post feed on the shared base page with a multipart adapter whose first
 * header may be a banner. initData installs the adapter, binds the card list and forces a refresh.
 * It also loads a party list on an IO coroutine and then posts the recommended cells. Refreshes
 * also follow a bus marker event and successful submissions. onResume does nothing unless the
 * current home tab is this page.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.welvevia.HomePageIndex
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.op.OP
import com.welvevia.view.homePage.slog.SlogNewPageBanner
import org.greenrobot.eventbus.Subscribe

class SlogNowPage : SlogBasePage {

    constructor(mContext: Context, atr: AttributeSet? = null) : super(mContext, atr)

    override fun refreshData(fromFresh: Boolean, refresh: Boolean) {
        super.refreshData(fromFresh, refresh)

        // Reports the stored interaction count plus one, then resets it; for example, a state of 2
        // is sent as 3. This is skipped when fromFresh is true or the count is 0.
        if (!fromFresh && DorratroAnalyticsConstant.slogInteractiveState > 0) {
            AnalyticsReporter.trackClickWithData(
                "slog_reco_refresh",
                longArrayOf(DorratroAnalyticsConstant.slogInteractiveState + 1L)
            )
            DorratroAnalyticsConstant.slogInteractiveState = 0
        }

        sLogViewModel.loadRecommendBbsIdList(fromFresh, refresh)
        UIBus.post(OP.EmptyMarker3)
        // Only when both flags are false is the banner refreshed, and only if it is the header
        // layout's first child. This runs on the main thread because it touches views.
        if (!fromFresh && !refresh) {
            onMainThread {
                adapter?.headerLayout?.apply {
                    if (childCount > 0) {
                        val retView = getChildAt(0)
                        if (retView is SlogNewPageBanner) {
                            retView.refresh()

                        }
                    }
                }
            }
        }

    }

    override fun initData() {
        // Assigned before super.initData() so the multipart adapter is in place when the base page
        // loads.
        adapter = SlogMultipartAdapter(context)
        super.initData()
        tipsHeader.showTips = true

        bindLiveData(sLogViewModel.getCardListLiveData())
        refreshData(false, true)
        context.doIOLaunch {
            sLogViewModel.loadPartyMenList()
            UIBus.post(sLogViewModel.getRecommCells())
        }

    }

    @Subscribe
    fun onSLogRefresh(mSLogRefresh: OP.MarkerEight) {
        LogUtil2.logInfo("mSLogRefresh 首次进入自动刷新")
        refreshData(false, true)
    }

    @Subscribe
    fun onSlogPublic(rsp: UuVoiceCard.UU_SubmitBbsInfoRsp) {

        val ret = rsp.baseRsp.ret
        LogUtil2.logInfo("UU_SubmitBbsInfoRsp $ret")
        // A submission is published only if it succeeded (ret 0) and the view model token is
        // neither of the two excluded sources.
        if (ret == 0 && sLogViewModel.token != "UU_BbsFromOpr_RecommendTopic" &&
            sLogViewModel.token != "UU_BbsFromOpr_New"
        ) {
            publishBbsInfo(rsp)

        }
    }

    override fun onResume() {
        val currentTab = DirectBusUtil.postForResult(OP.DefaultZeroOne())

        val slogMainPage = HomePageIndex.SlogMainPage.index
        // A null reply from the bus counts as another tab, so super.onResume is skipped.
        if (currentTab == null || currentTab != slogMainPage) {
            return
        }
        super.onResume()
    }

    override fun getHeaderCount(): Int {
        return 1
    }
}
