/*
 * Shows a bottom-anchored, full-screen dialog that lists pending lover-order applications sent by
 * other users, with pull-to-refresh and a close button. Construction inflates the binding, sets
 * the content view and calls setupViews, which configures the list and starts a coroutine that
 * loads the applications and then the timbre types. The adapter holds the same application list,
 * user-info map and timbre map that this dialog fills and edits. While the dialog is attached to a
 * window, EventBus pushes insert or remove applications, refresh the list and switch the empty
 * cell.
 */
package com.welvevia.loverblindbox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hclibrary.base.view.*
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.base.*
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.ReceiveLoverOrderDialogBinding
import com.welvevia.op.OP
import com.welvevia.utils.*
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.widget.WrapContentLinearLayoutManager
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ReceiveLoverOrderDialog(private val context: Context) : Dialog(context, R.style.BaseTheme_LoveGeneratorDialog) {
    private val tag = javaClass.simpleName
    val adapter = ReceiveLoverAdapter()
    private val inflater = LayoutInflater.from(context)
    var binding: ReceiveLoverOrderDialogBinding? = null
        private set
    /**
     * Timbre infos keyed by timbreTypeId; this same map instance is handed to the adapter, so
     * later loads merge into it and entries are never removed.
     */
    private val timbreTypeInfos = ConcurrentHashMap<Int, UuRandomLover.UU_TimbreTypeInfo>()

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The binding must exist before setupViews runs, because every view access there goes
        // through it with safe calls.
        binding = ReceiveLoverOrderDialogBinding.inflate(layoutInflater)
        binding?.rootLayout?.let {
            // Width comes from the screen width reported by MetaDataController, not from the
            // parent.
            setContentView(it, ViewGroup.LayoutParams(MetaDataController.getInstance().getScreenWith(), ViewGroup.LayoutParams.MATCH_PARENT))
        }
        setupViews()
    }

    fun getHostContext(): Context {
        return context
    }

    fun setupViews() {
        binding?.recycleView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every row gets a top gap of ten times the one-dp dimension; if hc_one_dp
                // resolves to 3.0 px the gap is 30 px, and toInt drops any fraction.
                outRect.top = (10 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            }
        })
        binding?.recycleView?.layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The two loads inside run one after the other, so the list can appear before the timbre
        // map arrives; the second load then calls notifyDataSetChanged again.
        doLaunch(context) {
            binding?.apply {
                smartRefreshLayout.setRefreshHeader(ClassicsHeader(getHostContext()))
                smartRefreshLayout.setEnableRefresh(true)
                smartRefreshLayout.setEnableAutoLoadMore(false)

                smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        doLaunch(getHostContext()) {
                            loadApplyDispatchInfos()
                            // Waits one second after the reload finishes before calling finishRefresh
                            // on the layout.
                            delay(1000)
                            smartRefreshLayout.finishRefresh()
                        }
                    }
                })
                ImageLoader.with(backgroundImage).asBitmap().load(addHost("sd_app_res/mysterylover/other/mysterylover_qiangdan_bg.png")).into(backgroundImage)
                ImageLoader.with(titleImage).asBitmap().load(addHost("sd_app_res/mysterylover/other/mysterylover_qiangdan_banner.png")).into(titleImage)
            }
            loadApplyDispatchInfos()
            loadTimbreTypes()
        }

        binding?.closeButton?.setPreventClickListener { dismiss() }
    }

    /**
     * Returns without touching the adapter when the request yields null. Otherwise it keeps
     * entries with status 1 whose fromUid differs from the current user's uid, fetches the
     * senders' user infos in one batch and replaces the adapter's list and map.
     */
    suspend fun loadApplyDispatchInfos() {
        // pending applications that were not sent by the current user
       val applyDispatchInfos = (UuRandomLoverServer.getApplyDispatchInfoListReq() ?: return).applyDispatchInfoList.filter {
            it.status == 1 && it.fromUid != UserController.getInstance().getUserInfo()?.uid
        }
        // May hold the same uid several times; the map below keeps one entry per uid, the last one
        // returned.
        val fromIds = applyDispatchInfos.map { it.fromUid }.toIntArray()
        val userInfoMap = ConcurrentHashMap<Int, UuCommon.UU_UserLiteInfoV2>()
        UserController.getInstance().batchGetUserInfoByUidV2Req(fromIds, true)?.forEach {
            userInfoMap[it.uid] = it
        }

        adapter.mContext = context
        // Copy-on-write list, so the push handlers can add and remove while an iteration in
        // progress keeps working on its old snapshot.
        val applyInfos = CopyOnWriteArrayList(applyDispatchInfos)
        adapter.mutableList = applyInfos
        adapter.userInfoMap = userInfoMap
        binding?.recycleView?.adapter = adapter
        // Posts LoverOrderEmpty and shows the empty cell when no application is left after
        // filtering.
        if (applyInfos.isEmpty()) {
            EventBusHelper.post(OP.LoverOrderEmpty())
            binding?.emptyCell?.isVisible()
        } else {
            binding?.emptyCell?.isGone()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns early on a null response; otherwise adds or overwrites each timbre info by id and
     * redraws the list.
     */
    suspend fun loadTimbreTypes() {
        val timbreInfos = (UuRandomLoverServer.getTimbreTypeInfoReq() ?: return).timbreTypeInfoList
        timbreInfos.forEach { timbreTypeInfos[it.timbreTypeId] = it }
        adapter.timbreTypeMap = timbreTypeInfos
        adapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here and unregistration on detach limit event delivery to the time the
        // dialog is on screen; the page timer starts and ends under the same key.
        EventBusHelper.registerIfNeeded(this)
        AnalyticsReporter.trackPageView("box_lover_order_windows")
        AnalyticsReporter.startTimer("box_lover_order_windows")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        AnalyticsReporter.trackTimerEnd("box_lover_order_windows")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoingRandomLoverApplyPush(push: UuPush.UU_DoingRandomLoverApplyPush) {
        // Matches by applyId; if no entry matches, the list and the empty cell are left unchanged.
        val info = adapter.mutableList.findLast { it.applyId == push.applyId }
        if (info != null) {
            adapter.mutableList.remove(info)
            adapter.notifyDataSetChanged()
            if (adapter.mutableList.isEmpty()) {
                EventBusHelper.post(OP.LoverOrderEmpty())
                binding?.emptyCell?.isVisible()
            } else {
                binding?.emptyCell?.isGone()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRandomLoverApplyPush(push: UuPush.UU_StartRandomLoverApplyPush) {
        // Fetches the sender's user info inside launchIO and merges it into the adapter's existing
        // map, which is the same instance that is assigned back.
        launchIO {
            val fromIds = intArrayOf(push.applyDispatchInfo.fromUid)
            val userInfos = UserController.getInstance().batchGetUserInfoByUidV2Req(fromIds, true)
            val userInfoMap = adapter.userInfoMap
            userInfos?.forEach {
                userInfoMap[it.uid] = it
            }
            adapter.userInfoMap = userInfoMap
            val applyIds = adapter.mutableList.map { it.applyId }
            // Skips pushes whose applyId is already listed; a new application goes in at index 0,
            // so the newest shows first.
            if (!applyIds.contains(push.applyDispatchInfo.applyId)) {
                adapter.mutableList.add(0, push.applyDispatchInfo)
                adapter.notifyDataSetChanged()
                if (adapter.mutableList.isEmpty()) {
                    EventBusHelper.post(OP.LoverOrderEmpty())
                    binding?.emptyCell?.isVisible()
                } else {
                    binding?.emptyCell?.isGone()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoveSuccess(op: OP.ReceiveLoveSuccess) {
        // A successful receive closes the dialog, which also unregisters it from EventBus through
        // onDetachedFromWindow.
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLoverOrder(op: OP.RefreshLoverOrder) {
        // Reloads only while the host context's activity is not finishing, so no load starts for a
        // closing screen.
        if (!context.isActivityFinishing()) {
            doLaunch(context) {
                loadApplyDispatchInfos()
            }
        }
    }
}
