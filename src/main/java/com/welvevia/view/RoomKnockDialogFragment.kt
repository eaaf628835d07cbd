/*
 * Shows a bottom dialog listing users knocking on the current channel, each row with an agree and
 * an ignore action. On creation it loads knocks under 60 seconds old from ChannelController,
 * batch-fetches their user info and fills RoomKnockAdapter. EventBus pushes then append new knocks
 * or drop knocks handled elsewhere. One countdown job, restarted after every load, removes rows
 * once they reach 60 seconds and refreshes the title count. The binding and the EventBus
 * registration exist only from onCreateView to onDestroyView.
 */
package com.welvevia.view

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.welvevia.R
import com.welvevia.adapter.RoomKnockAdapter
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.DialogRoomKnockBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import com.welvevia.utils.countTicks
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomKnockDialogFragment : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through binding, which throws
     * outside that window.
     */
    private var _binding: DialogRoomKnockBinding? = null

    private val adapter = RoomKnockAdapter()

    /**
     * Holds the single running expiry timer so a new load can cancel the previous one.
     */
    private var countDownJob: Job? = null

    /**
     * Created lazily by findView and emptied in onDestroyView.
     */
    private var viewCache: SparseArray<View?>? = null

    private val binding: DialogRoomKnockBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Room_Cube_Dialog_Style)

    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to full width and 310 dp tall, anchored to the bottom, after the dialog
        // exists.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 310.dpToPxInt())
            window.setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here pairs with unregisterIfNeeded in onDestroyView, so pushes arrive only
        // while the binding is set.
        EventBusHelper.registerIfNeeded(this)
        _binding = DialogRoomKnockBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    fun initData() {
        doIOLaunch {
            // Times are compared in seconds, so knock times are expected in seconds too.
            val curTime = System.currentTimeMillis() / 1000
            val params = ChannelController.instance.knockInfoList
            // Keeps knocks under 60 seconds old: with curTime 1000, a knock at 950 (50 s) stays
            // and one at 940 (60 s) is dropped, matching the countdown's >= 60 removal.
            val list = params.filter {
                curTime - it.time < 60
            }
            loadKnockInfoList(list)
        }
    }

    fun initView() {
        // Rows count as the same item when the uid matches, and as unchanged when startTime also
        // matches, so a repeat knock from one user updates that row.
        adapter.setDiffCallback(object : DiffUtil.ItemCallback<RoomKnockAdapter.RoomKnockInfo>() {
            override fun areContentsTheSame(
                oldItem: RoomKnockAdapter.RoomKnockInfo,
                newItem: RoomKnockAdapter.RoomKnockInfo
            ): Boolean {
                return oldItem.startTime == newItem.startTime
            }

            override fun areItemsTheSame(
                oldItem: RoomKnockAdapter.RoomKnockInfo,
                newItem: RoomKnockAdapter.RoomKnockInfo
            ): Boolean {
                return oldItem.userInfo.uid == newItem.userInfo.uid
            }

        })
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as RoomKnockAdapter.RoomKnockInfo
            // Click analytics carry every dialog extra (channel type and short id from show) plus
            // the target uid.
            val params = mutableMapOf<String, Any>().apply {
                putAll(extras)
                put("\$target_id",item.userInfo.uid)
            }
            if (view.id == R.id.txt_agree) {//同意
                AnalyticsReporter.trackClickWithProperties("room_knock_agreed",params)
                doLaunch {
                    // The row is removed and its index posted before the server call, so the list
                    // updates without waiting on the reply.
                    adapter.remove(i)
                    EventBusHelper.post(OP.PositionEvent(i))
                    // Action code 1 accepts the knock; the ignore branch sends 2.
                    UuChannelServer.dealKnockChannelReq(item.userInfo.uid,1)
                }
            }else if (view.id == com.shengdao.R.id.txt_dismiss) {
                AnalyticsReporter.trackClickWithProperties("room_knock_ignore",params)
                doLaunch {
                    adapter.remove(i)
                    EventBusHelper.post(OP.PositionEvent(i))
                    UuChannelServer.dealKnockChannelReq(item.userInfo.uid,2)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_KnockChannelPush) {
        // Pushes for any channel other than the one currently joined are ignored.
        if (op.basePush.channelId.toInt() != ChannelController.instance.channelId) {
            return
        }
        doIOLaunch {
            delay(100)
            // Only the newest stored knock is loaded, and refresh=false appends it instead of
            // replacing the list; this throws if knockInfoList is empty.
            val list = listOf(ChannelController.instance.knockInfoList.last())
            loadKnockInfoList(list,false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_DealKnockChannelInf) {
        if (op.baseInf.channelId.toInt() != ChannelController.instance.channelId) {
            return
        }
        var removePos = -1
        // Scans the whole list, so if the uid appears more than once the last matching index is
        // removed.
        adapter.data.forEachIndexed { index, it ->
            if (it.userInfo.uid == op.knockUid) {
                removePos = index
            }
        }
        if (removePos >= 0) {
            adapter.remove(removePos)
            binding.txtTitle.text = "有人敲门 (${adapter.data.size}人)"
        }
    }

    private suspend fun loadKnockInfoList(list: List<ChannelController.KnockInfo>, refresh: Boolean = true) {
        // Collects every knocker uid, plus the followed uid only when it is positive, so one batch
        // request fills the user cache.
        val tmpList = mutableListOf<Int>()
        list.forEach {
            tmpList.add(it.info.knockUid)
            if (it.info.followUid > 0) {
                tmpList.add(it.info.followUid)
            }
        }
        UserInfoStashController.instance.suspendBatchGetUserInfoList(tmpList)
        val knockInfoList = list.mapNotNull {
            // A knock whose user is still missing from the cache after the batch fetch is dropped
            // from the result.
            val user = UserInfoStashController.instance.queryCachedUserLiteInfo(it.info.knockUid) ?: return@mapNotNull null
            val followUser = if(it.info.followUid > 0) UserInfoStashController.instance.queryCachedUserLiteInfo(it.info.followUid) else null
            RoomKnockAdapter.RoomKnockInfo(
                userInfo = user,
                followUserInfo = followUser,
                relationType = it.info.relationStarType,
                startTime = it.time.toInt()
            )
        }
        withIO {
            binding.txtTitle.text = "有人敲门 (${knockInfoList.size}人)"
            // refresh replaces the whole list; otherwise the new rows are appended after the
            // existing ones.
            if (refresh) {
                adapter.setList(knockInfoList)
            } else {
                adapter.addData(knockInfoList)
            }
        }
        // Restarts the expiry timer over the adapter's current list, so the timer covers old and
        // new rows alike.
        countDown(adapter.data)
    }

    private suspend fun countDown(knockInfoList: List<RoomKnockAdapter.RoomKnockInfo>) {
        // Cancelling first keeps at most one timer removing rows; otherwise two timers could
        // remove the same positions.
        countDownJob?.cancel()
        countDownJob = doIOLaunch {
            // With no rows there is nothing to expire, so no ticks run.
            if(knockInfoList.size <= 0) return@doIOLaunch
            countTicks(60, 0) {
                val curTime = System.currentTimeMillis() / 1000
                val needRemovePos = mutableListOf<Int>()
                knockInfoList.forEachIndexed { index, knockInfo ->
                    if (curTime - knockInfo.startTime >= 60) {
                        needRemovePos.add(index)
                    }
                }
                // remove from the back so the remaining positions stay valid; the rows and the title are views, set
                // on the main thread (withIO)
                needRemovePos.asReversed().forEach {
                    withIO {
                        adapter.remove(it)
                    }
                }
                withIO {
                    // itemCount is read after the removals, so the title shows the rows left.
                    binding.txtTitle.text = "有人敲门 (${adapter.itemCount}人)"
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregisterIfNeeded(this)
        // Clearing the binding makes later binding access throw instead of touching a destroyed
        // view.
        _binding = null
        clearViewCache()
    }

    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // A cached null is looked up again, because null is treated as a cache miss.
        var view: View? = viewCache!![id]
        if (view == null) {
            // Without a root view the result is null and nothing is cached.
            val root = this.view ?: return null
            view = root.findViewById<View>(id)
            viewCache?.put(id, view)
        }
        return view
    }

    override fun getPageName(): String = "room_knock_tips_admin"

    override fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {

        fun show(activity: FragmentActivity) {
            val dialog = RoomKnockDialogFragment()
            // With no joined channel both extras fall back to 0.
            dialog.extras["channel_type_v2"] = ChannelController.instance.joinChannelDone?.channelLite?.channelTypeV2 ?: 0
            dialog.extras["chn_short_id"] = ChannelController.instance.joinChannelDone?.channelLite?.channelId ?: 0
            // The fixed tag names this dialog in the activity's fragment manager.
            dialog.show(activity.supportFragmentManager, "RoomKnockDialogFragment")
        }
    }
}
