/*
 * Loads nearby posts into the shared page base and adds a location tip header while the location
 * permission check fails. initData enables tips, binds the topics live data and forces a first
 * refresh. onShow and onResume recheck permission and rebuild the header, and a location result
 * event can remove it.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import com.welvevia.base.doLaunch
import com.welvevia.op.OP
import com.welvevia.viewmodel.LocationViewModel
import org.greenrobot.eventbus.Subscribe

class SlogNearPage : SlogBasePage {
    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr)


    override fun refreshData(isLoadMore: Boolean, refresh: Boolean) {
        super.refreshData(isLoadMore, refresh)
        doLaunch {
            sLogViewModel.getNearBbs(isLoadMore)
        }
    }

    override fun initData() {
        super.initData()
        tipsHeader.showTips = true
        bindLiveData(sLogViewModel.getTopicsLive())
        refreshData(false, true)
    }

    override fun onShow() {
        super.onShow()
        updateHeader()
    }


    override fun getHeaderCount(): Int {
        return if (hasHeader) 1 else 0
    }

    // Shows the location tip cell as header while the location check fails
    private fun updateHeader() {
        hasHeader = !LocationViewModel.getLocationLiveData().checkLocationPermission(context)

        if (hasHeader) {

            // A new tip cell is created on every check that still fails.
            val slogNearTopCell = SlogNearTopCell(context)

            adapter.setHeaderView(slogNearTopCell)
        } else {
            adapter.removeAllHeaderView()
        }
    }

    override fun onResume() {
        super.onResume()
        updateHeader()
    }

    @Subscribe
    fun onGetLocationResult(op: OP.BooleanResult) {
        if (op.result) {

            // The flag is cleared along with the view so that getHeaderCount returns 0. A false
            // result leaves the header as it is.
            hasHeader = false
            adapter.removeAllHeaderView()
        }

    }


}
