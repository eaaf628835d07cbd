/*
 * Shows a circle's party rooms in a list with a "rooms used / limit" counter, and guards the
 * button that creates a new room. Construction inflates the layout, wires three observers on the
 * activity-scoped CircleViewModel and requests the room limit and channel list; each result
 * updates roomSize, roomSizeLimit and the tip text. Rooms reload on the first resume after a pause
 * and on several EventBus events, which arrive only while the view is attached. Creating a room
 * runs a membership check, then a limit check, then an optional count of the user's own channels,
 * before a Flutter page opens.
 */
package com.welvevia.activity.ui.circle

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.ui.circle.adapter.CircleChannelAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.homePage.PartyEmptyCell
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.layout_circle_room.view.*
import org.greenrobot.eventbus.Subscribe

/**
 * mContext is cast to BaseActivity in several places, so it must be a BaseActivity. Lifecycle
 * callbacks are registered only when it is also a LifecycleOwner.
 */
class CircleRoomPage(val mContext:Context, val circleId:Int):FrameLayout(mContext, null), LifecycleObserver {
    val circleViewModel by lazy {
        // The ViewModel is scoped to the activity, so any other view in the same activity that
        // uses CircleViewModel shares its LiveData.
        ViewModelProvider(mContext as BaseActivity).get(CircleViewModel::class.java)
    }

    private val sLogViewModel: SLogViewModel by lazy {
        SLogViewModel.getInstance()
    }

    private val channelAdapter = CircleChannelAdapter()

    /**
     * Both counts start at 0, so until data arrives the check 0 >= 0 blocks creation with the
     * limit toast.
     */
    var roomSizeLimit = 0
    var roomSize = 0

    // Set on pause so the rooms are reloaded on the next resume
    private var needsRefresh = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts only while attached, so events posted while detached cause no reload.
        EventBusHelper.registerIfNeeded(this)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    init {
        inflate2(this, R.layout.layout_circle_room)

        observeViewModel()

        setupCreateButton()

        if (mContext is LifecycleOwner) {
            (mContext as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    private fun setupCreateButton() {
        txtCreate.setPreventClickListener {
            // Only an explicit false blocks here; a null lockStatus lets the click continue.
            if (circleViewModel.lockStatus.value == false) {
                ToastUtils.Instance.showToast("加入圈子才能在圈子里创建派对房哦~")
                return@setPreventClickListener
            }
            if (roomSize >= roomSizeLimit) {
                ToastUtils.Instance.showToast("当前圈子派对房个数已达上限，不可创建哦~")
                return@setPreventClickListener
            }
            // Creation moves to the channelCount observer. The loading shown here is hidden there.
            if (circleViewModel.onlineListEnabled) {
                showLoading(mContext)
                circleViewModel.loadMyChannelIds()
                return@setPreventClickListener
            }
            openCreateRoom(circleId)
        }
    }

    private fun observeViewModel() {
        txtCreate.text = "创建房间"
        txtTips.text =  "房间数${roomSize}/${roomSizeLimit}"
        setupRecyclerView()

        // A positive count offers to bind the user's existing channels; zero opens room creation
        // directly.
        circleViewModel.channelCount.observe(mContext as BaseActivity, Observer {
            hideLoading(mContext)
            if (it > 0) {
                showBindDialog(it)
                return@Observer
            }
            openCreateRoom(circleId)
        })

        circleViewModel.createChannelLimitData.observe(mContext as BaseActivity, Observer {
            SLogViewModel.getInstance().autoRefreshLive.postValue(true)
            // A limit of zero or less is ignored. The limit never falls below the current room
            // count; for example, a limit of 3 with 5 rooms shows 5/5.
            if (it > 0) {
                roomSizeLimit = it
                if (roomSizeLimit < roomSize) {
                    roomSizeLimit = roomSize
                }
                txtTips.text =  "房间数${roomSize}/${roomSizeLimit}"
            }
        })

        circleViewModel.channelList.observe(mContext as BaseActivity, Observer {
            SLogViewModel.getInstance().autoRefreshLive.postValue(true)
            // A null or empty list leaves roomSize, the adapter contents and the text unchanged.
            if (!it.isNullOrEmpty()) {
                roomSize = it.size
                if (roomSizeLimit < roomSize) {
                    roomSizeLimit = roomSize
                }
                channelAdapter.setNewData(it)
                txtTips.text =  "房间数${roomSize}/${roomSizeLimit}"
                // Scroll to the pending position once, then clear it
                if (circleViewModel.memberCount > 0) {
                    // post delays the scroll until after the new data is laid out. Setting
                    // memberCount to -1 stops later list updates from scrolling again.
                    recyclerView.post {
                        recyclerView.scrollToPosition(circleViewModel.memberCount)
                        circleViewModel.memberCount = -1
                    }
                }
            }
        })

        refreshRooms()
    }

    private fun setupRecyclerView() {
        val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 5.dpToPxInt()

        recyclerView.layoutManager = WrapContentLinearLayoutManager(mContext).apply {
            recycleChildrenOnDetach = true
        }

        // The empty-state cell is added once, as a header that fills the list.
        channelAdapter.addHeaderView(PartyEmptyCell(mContext).apply {
            this.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        })

        recyclerView.adapter = channelAdapter
    }

    private fun openCreateRoom(circleId:Int) {
        val args = mutableMapOf<String, Any>()
        args["circleId"] = circleId
        // With no logged-in user the uid falls back to 0. hasAdminRight is 1 only when the
        // circle's role map contains that uid.
        val myId = UserController.instance.getUserInfo()?.uid ?: 0
        val map = SLogViewModel.getRoleIdentityMap(circleId)
        args["hasAdminRight"] = if ((map?.containsKey(myId) == true)) 1 else 0
        FlutterBoostHelper.openPage(
            mContext,
            FlutterPage.CreateRoom,
            args
        )
    }

    private fun showBindDialog(count:Int) {
        OneMsgTwoBtnDialog(mContext as BaseActivity)
            .setPositiveText("另外建房")
            .setNegativeText("去绑定")
            .setMessage("目前拥有${count}个圈外房间\n是否把它们绑定到圈子下")
            .setOnOptionSelected {
                // OPTION_NO opens the page for binding rooms to this circle; any other option
                // opens room creation.
                if (it == "OPTION_NO") {
                    val args = mutableMapOf<String, Any>()
                    args["circleId"] = circleId
                    FlutterBoostHelper.openPage(
                        mContext,
                        FlutterPage.CircleBindRoom,
                        args
                    )
                    return@setOnOptionSelected
                }
                openCreateRoom(circleId)
            }
            .show()
    }

    /**
     * Both requests return their results only through the observers registered in
     * observeViewModel.
     */
    private fun refreshRooms() {
        circleViewModel.loadCircleCreateChannelLimit(circleId)
        circleViewModel.loadCircleChannels(circleId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The flag is set only by onPause, so the first resume after construction does not repeat
        // the initial load.
        if (needsRefresh) {
            needsRefresh = false
            refreshRooms()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        needsRefresh = true
    }

    /**
     * Of the ItemOperate events, only those with item 3 reload; each of the other event types
     * below always reloads.
     */
    @Subscribe
    fun on(op: OP.ItemOperate) {
        if (op.item == 3) {
            refreshRooms()
        }
    }

    @Subscribe
    fun on(op: OP.CircleRoomRefresh) {
        refreshRooms()
    }

    @Subscribe
    fun on(op: OP.CircleChannelRefresh) {
        refreshRooms()
    }

    @Subscribe
    fun on(op: OP.RefreshRoomList) {
        refreshRooms()
    }

    @Subscribe
    fun on(op: OP.CreateRoomSuccessEvent) {
        refreshRooms()
    }
}
