/*
 * Shows a refreshable list of all circles inside a CirclePage, with a back button and a menu
 * action that opens the circle-creation Flutter page. onCreate sets the layout, registers with
 * EventBus and then calls init, which wires up the views and item clicks. ReservedEventSeventeen
 * events and slog verify result pushes both reload the page, and releaseResources unregisters.
 * Each named method starts with a PatchProxy check and returns early when the proxy reports the
 * call as supported.
 */
package com.welvevia.activity

import com.welvevia.utils.StatusBarUtil2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elroro.FlutterPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.welvevia.FlutterBoostHelper
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.registerEventbus
import com.welvevia.base.setDrawableRight
import com.welvevia.base.unRegisterEventbus
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.circle.CirclePage
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.util.MainThreadHandler
import kotlinx.android.synthetic.main.activity_more_circle.*
import org.greenrobot.eventbus.Subscribe

class MoreCircleActivity : BaseActivity() {

    /**
     * Created in init through ViewModelProvider, but only its circleCount is read here; marking
     * circles read and clearing the role map go through SLogViewModel.getInstance().
     */
    private lateinit var slogViewModel: SLogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports the call as supported, the proxy has handled it and the rest of
        // onCreate is skipped.
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 1675, arrayOf(Bundle::class.java), Void.TYPE).isSupported) return
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.common_dark_bg))
        setContentView(R.layout.activity_more_circle)
        registerEventbus() //注册
        // init must run after setContentView, because it uses the synthetic view references from
        // activity_more_circle.
        init()
    }

    @Subscribe
    fun on(op: OP.ReservedEventSeventeen) {
        if (PatchProxy.proxy(arrayOf(op), this, changeQuickRedirect, false, 1676, arrayOf(OP.ReservedEventSeventeen::class.java), Void.TYPE).isSupported) return
        circlePage.refresh()
    }

    fun init() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1677, arrayOf(), Void.TYPE).isSupported) return
        txtMenu.show()
        txtMenu.setDrawableRight(
            R.drawable.toptab_icon_add,
            dpToPxInt(10),
            dpToPxInt(10)
        )
        tvTitle.text = "全部圈子"
        ivBack.setPreventClickListener {
            finish()
        }

        // The view model has to exist before the first tap, because the item click listener reads
        // circleCount.
        slogViewModel =
            ViewModelProvider(this@MoreCircleActivity).get(SLogViewModel::class.java)
        circlePage.init(
            this,
            this@MoreCircleActivity
        )
        circlePage.itemClickListener = object : CirclePage.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (PatchProxy.proxy(arrayOf(adapter, view, position), this, changeQuickRedirect, false, 1684, arrayOf(BaseQuickAdapter::class.java, View::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
                if (adapter.getItem(position) is UuCommon.UU_CircleInfo) {
                    val item = circlePage.getAdapter().getItem(position) as UuCommon.UU_CircleInfo
                    // Positions up to circleCount count as followed circles and later ones as hot
                    // circles. With circleCount 3, position 2 marks the circle read up to its
                    // latest bbs id, redraws that row, posts PositionHolder3(1) and opens the
                    // detail screen with source FollowCircle. Position 5 only opens the detail
                    // screen with source HotCircle.
                    if (position <= slogViewModel.circleCount) {
                        SLogViewModel.getInstance().markCircleRead(
                            item.circleId,
                            item.lastestBbsId
                        )
                        SLogViewModel.getInstance().clearRoleMap()
                        adapter.notifyItemChanged(position)
                        EventBusHelper.post(OP.PositionHolder3(position - 1))
                        // The enum ordinal is sent as the source value, so reordering CircleFrom
                        // changes what the detail screen receives.
                        CircleDetailActivity.launch(
                            this@MoreCircleActivity,
                            item.circleId,
                            DorratroAnalyticsConstant.CircleFrom.FollowCircle.ordinal
                        )
                    } else {
                        CircleDetailActivity.launch(
                            this@MoreCircleActivity,
                            item.circleId,
                            DorratroAnalyticsConstant.CircleFrom.HotCircle.ordinal
                        )
                    }
                }
            }
        }
        tvTitle.setPreventClickListener {
        }
        srlLayout.setOnRefreshListener {
            if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 1687, arrayOf(RefreshLayout::class.java), Void.TYPE).isSupported) return@setOnRefreshListener
            circlePage.refresh()
            // The spinner stops after a fixed 500 ms and is always reported as successful,
            // whenever or whether the reload finishes.
            MainThreadHandler.getInstance().postDelayed({ srlLayout.finishRefresh(true) }, 500)
        }

        txtMenu.setPreventClickListener {
            FlutterBoostHelper.openPage(this, FlutterPage.CreateCircle)
        }

    }

    @Subscribe
    fun on(slogVerifyResultPush: UuPush.UU_SlogVerifyResultPush) {
        if (PatchProxy.proxy(arrayOf(slogVerifyResultPush), this, changeQuickRedirect, false, 1678, arrayOf(UuPush.UU_SlogVerifyResultPush::class.java), Void.TYPE).isSupported) return
        // A slog verify result push reloads the list, just like the pull-to-refresh gesture and
        // ReservedEventSeventeen.
        circlePage.refresh()
    }

    override fun releaseResources() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1679, arrayOf(), Void.TYPE).isSupported) return
        // This pairs with registerEventbus in onCreate, so no more subscriber calls reach
        // circlePage after release. The shared role map is also cleared before the base class
        // releases.
        unRegisterEventbus()
        SLogViewModel.getInstance().clearRoleMap()
        super.releaseResources()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun start(context: Context) {
            if (PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 1682, arrayOf(Context::class.java), Void.TYPE).isSupported) return
            context.startActivity(Intent(context, MoreCircleActivity::class.java))
        }
    }
}
