/*
 * Shows a circle's member count and a horizontal strip of its online members. Setup happens in two
 * stages. The constructor wires up the RecyclerView and the observers on a CircleViewModel taken
 * from the host activity. Then updateMemberInfo stores the circle id and asks for the online
 * status. Data flows along a chain: the status observer loads the online user list, and the list
 * observer fills the adapter. Tapping an item either opens a chat, opens a Flutter page, or offers
 * to switch online status on, which reloads the status and so reruns the chain. The context must
 * be a BaseActivity.
 */
package com.welvevia.view.circle

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.NewChatActivity
import com.welvevia.adapter.CircleMemberAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.databinding.LayoutCircleOnlineBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible

/**
 * 圈子在线成员列表
 */
class CircleOnlineLayout(
    val mContext: Context,
    attributeSet: AttributeSet?
) : FrameLayout(mContext, attributeSet) {
    private val viewBinding: LayoutCircleOnlineBinding by ViewBindingDelegate { group: ViewGroup ->
        LayoutCircleOnlineBinding.inflate(group.layoutInflater, this, true)
    }
    /**
     * Scoped to the host activity, so other views of that activity share this instance. The cast
     * throws if the context is not a BaseActivity. It is first touched in observeViewModel during
     * init.
     */
    private val circleViewModel: CircleViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(CircleViewModel::class.java)
    }

    private val memberAdapter = CircleMemberAdapter()

    /**
     * Stays 0 until updateMemberInfo is called. Any load or click before then uses 0.
     */
    private var circleId: Int = 0

    /**
     * Holds the latest onlineStatus value; null counts as false. When it is false, the list is
     * prefixed with an OnlineCount item.
     */
    private var onlineListEnabled: Boolean = false

    /**
     * Runs after the property initializers above, so memberAdapter already exists when the
     * RecyclerView takes it.
     */
    init {
        setupRecyclerView()
        observeViewModel()
    }

    // 设置 RecyclerView
    fun setupRecyclerView() {
        viewBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val totalCount = parent.adapter?.itemCount ?: 0

                    // Only the first item gets a left inset, 7.5dp.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = (7.5f).dpToPxInt()
                    } else {
                        outRect.left = 0
                    }
                    // 最后两个 Item 的右边距是15
                    if (parent.getChildAdapterPosition(view) == (totalCount - 1)
                        || parent.getChildAdapterPosition(view) == (totalCount - 2)
                    ) {
                        outRect.right = 15.dpToPxInt()
                    } else {
                        outRect.right = 8.dpToPxInt()
                    }
                }
            })
            adapter = memberAdapter

            memberAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The item's type picks the action. A MemberItem opens a chat with its uid,
                    // nickname and status. A MoreItem opens the circle page. An OnlineCount item
                    // asks to enable online status.
                    val data = memberAdapter.getItem(position)
                    if (data is CircleMemberAdapter.MemberItem) {
                        NewChatActivity.start(
                            this@CircleOnlineLayout.context,
                            data.userInfo.uid, data.userInfo.nickName, null,
                            null, null, null, null,
                            DorratroAnalyticsConstant.OpenImPageFrom.CircleDetailFind.ordinal, null, data.status)
                    } else if (data is CircleMemberAdapter.MoreItem) {
                        // Same parameters as the member-count click in setupMemberClick.
                        val params = mutableMapOf<String, Any>()
                        params["defaultTab"] = 0
                        params["circleId"] = circleId
                        params["myRole"] = circleViewModel.createChannelLimit
                        FlutterBoostHelper.openPage(mContext, FlutterPage.CircleViewPage, params)
                    } else if (data is CircleMemberAdapter.OnlineCount) {
                        showOnlineTipDialog()
                    }
                }
            })
        }
    }

    /**
     * Called on every updateMemberInfo, which replaces the previous listener. circleId is read at
     * click time, not when the listener is set.
     */
    fun setupMemberClick() {
        viewBinding.txtCircleMember.setPreventClickListener {
            val params = mutableMapOf<String, Any>()
            params["defaultTab"] = 0
            params["circleId"] = circleId
            params["myRole"] = circleViewModel.createChannelLimit
            FlutterBoostHelper.openPage(mContext, FlutterPage.CircleViewPage, params)
        }
    }

    // 监听 ViewModel 数据变化
    fun observeViewModel() {
        // The raw status value, which may be null, is passed on to the list load.
        circleViewModel.onlineStatus.observe(mContext as BaseActivity) {
            onlineListEnabled = it == true
            circleViewModel.loadCircleOnlineUserList(circleId, it)
        }
        circleViewModel.onlineUserList.observe(mContext as LifecycleOwner) {
            // A null or empty result clears the adapter and shows the empty tip.
            if (it.isNullOrEmpty()) {
                memberAdapter.setList(it)
                viewBinding.onlineEmptyTip.visible()
            } else {
                viewBinding.onlineEmptyTip.gone()
                val list = mutableListOf<Any>()
                if (!onlineListEnabled) {
                    list.add(CircleMemberAdapter.OnlineCount(circleViewModel.onlineNumber))
                }
                list.addAll(it)
                // 达到 10 个时添加更多布局
                if (list.count() >= 10) {
                    list.add(CircleMemberAdapter.MoreItem())
                }
                memberAdapter.setList(list)
            }
        }
    }

    fun updateMemberInfo(circleId: Int, memberCount: Long) {
        this.circleId = circleId
        // Displays the count followed by the members suffix.
        viewBinding.txtCircleMember.text = "${memberCount}成员"
        setupMemberClick()
        // Starts the status-then-list chain handled in observeViewModel.
        circleViewModel.loadCircleOnlineStatus()
    }

    // 提示开启在线状态弹窗
    fun showOnlineTipDialog() {
        OneMsgTwoBtnDialog(mContext as BaseActivity)
            .setNegativeText("取消")
            .setPositiveText("开启")
            .setMessage("查看在线圈友，需要开启在线状态哦~")
            .setOnOptionSelected {
                // Only "OPTION_YES" triggers any work.
                when (it) {
                    "OPTION_YES" -> {
                        (mContext as AppCompatActivity).doLaunch {
                            // Requests status 1 inside a coroutine launched on the activity. A ret
                            // of 0 reloads the status, and the observer then refreshes the list.
                            // Any other ret leaves everything unchanged.
                            val rsp = UuVoiceCardServer.setFollowStatusReq(1)
                            if (rsp.baseRsp.ret == 0) {
                                circleViewModel.loadCircleOnlineStatus()
                            }
                        }
                    }
                }
            }
            .show()
    }
}
