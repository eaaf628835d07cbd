/*
 * Builds a bottom-sheet list of the users online in the current channel from the user cache that
 * ChannelController keeps and the mic data in MicController. show() packs a gray flag and a
 * serialized mic seat into the arguments, and onCreate unpacks them. onCreateView registers on
 * UIBus and wires the adapter, then onViewCreated runs initData. initData filters the users on a
 * background pool, requests extra info for them, may fetch the owner, sorts the list and hands it
 * to the adapter on the main thread. The sheet closes on an item click, a gift-open event or a
 * join-mic event.
 */
package com.welvevia.view.roomPage.online

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hclibrary.base.view.addDivider
import com.rennonix.happy.hclibrary.base.view.asyncCommonPool
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.databinding.DialogOnlineListBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.op.OP
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnlineListDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        private val TAG = OnlineListDialogFragment::class.simpleName
        fun getLogTag(): String? = TAG
        
        /**
         * The fragment is added under the class's simple name as its tag, so callers can find a
         * showing instance by getLogTag().
         */
        fun show(activity: FragmentActivity, micSeat: UuCommon.UU_MicSeat?, isGray: Boolean) {
            val dialog = OnlineListDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("isGray", isGray)
            // A missing seat is sent as an empty message
            bundle.putByteArray("micSeat", micSeat?.let { MessageNano.toByteArray(it) } ?: MessageNano.toByteArray(
                UuCommon.UU_MicSeat::class.java.newInstance()
            ))
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, getLogTag())
        }
    }
    
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: DialogOnlineListBinding
        get() = _binding!!
    val adapter = OnlineAdapter()
    private var _binding: DialogOnlineListBinding? = null
    var micSeat: UuCommon.UU_MicSeat? = null
        private set
    var isGray: Boolean = false
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isGray = it.getBoolean("isGray", false)
            it.getByteArray("micSeat")?.let { data ->
                if (data.isNotEmpty()) {
                    micSeat = UuCommon.UU_MicSeat.parseFrom(data)
                }
            }
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Paired with the unregister in onDestroyView, so the @Subscribe handlers below only
        // receive events while the view exists.
        UIBus.registerIfNeeded(this)
        _binding = DialogOnlineListBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
    
    override fun onStart() {
        super.onStart()
        val designBottomSheet: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        val behavior: ViewGroup.LayoutParams? = designBottomSheet!!.layoutParams
        // Fixes the sheet height at 440 dp; for example, at 3 px per dp this gives 1320 px. It
        // throws if the dialog has no design_bottom_sheet view.
        behavior!!.height = (440 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        
        dialog?.apply {
            // Leaves the room behind undimmed, and lets a touch outside the sheet close it.
            window?.setDimAmount(0f)
            setCancelable(false)
            setCanceledOnTouchOutside(true)
        }
    }
    
    private fun initView() {
        SDLog.i(TAG, "show")
        adapter.context = requireContext()
        binding.onlineRecycler.apply {
            adapter = this@OnlineListDialogFragment.adapter
        }.addDivider((0.5 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), Color.parseColor("#1AFFFFFF"))
        adapter.setListener(object : OnlineAdapter.OnItemClickListener {
            override fun onItemClick() {
                dismiss()
            }
        })
    }

    fun initData() {
        SDLog.i(TAG, "initData")
        ChannelController.getInstance().hasRequestOnlinUserList = false
        // Clears the rows at once, so the old list is not shown while the background load runs.
        adapter.setItems(ArrayList())
        asyncCommonPool {
            val map = ChannelController.getInstance().getOnlineFirstPage()
            val onlineUserList: MutableList<OnlineUserInfo> = ArrayList()
            val uIds = arrayListOf<Int>()
            SDLog.i(
                getLogTag(),
                "userInfoMap size:" + ChannelController.getInstance().userInfoMap.size
            )
            for (entry in ChannelController.getInstance().userInfoMap) {
                val uid = entry.key
                val channelUserInfo = entry.value
                // Cached users that hasOnline rejects are left out entirely.
                if (ChannelController.getInstance().hasOnline(uid)) {
                    val onlineUserInfo = OnlineUserInfo(
                        channelUserInfo,
                        MicController.get().micInfoListMap[uid]
                    )
                    // Users with role 50 or with mic info are greyed out, but only when the dialog
                    // was opened with isGray; everyone else keeps the default.
                    if (onlineUserInfo.userInfo.roleId == 50 || MicController.get().micInfoListMap[onlineUserInfo.uid] != null) {
                        if (isGray) {
                            onlineUserInfo.isGray = true
                        }
                    }
                    onlineUserList.add(onlineUserInfo)
                    uIds.add(onlineUserInfo.uid)
                }
            }
            // The owner id is added even when the owner was not in the map, so the info requests
            // below cover the owner; it may end up in the list twice.
            ChannelController.getInstance().joinChannelDone?.channelLite?.channelOwnId?.let {
                uIds.add(
                    it
                )
            }
            
            
            // The set drops any duplicate owner id; when nobility info arrives, the rows are
            // redrawn on the main thread.
            ChannelController.getInstance().reqUserNobelInfo(uIds.toSet().toIntArray()) {
                onMainThread {
                    adapter.notifyDataSetChanged()
                }
            }
            
            
            // Experience results are only cached in charmUserMap by uid; this callback does not
            // redraw the list.
            UserController.getInstance().reqGetUserExpInfoReq(0, uIds.toIntArray()) {
                if (!it?.infoList.isNullOrEmpty()) {
                    for (info in it!!.infoList) {
                        ChannelController.getInstance().charmUserMap[info.uid] = info
                    }
                }
            }
            
            // The online owner is fetched separately when not cached yet
            ChannelController.getInstance().joinChannelDone?.channelLite?.channelOwnId?.let {
                // The owner is fetched only if online but missing from the cache. The reply is
                // stored in userInfoMap, so later loads find it there.
                if (ChannelController.getInstance().hasOnline(it) && ChannelController.getInstance().userInfoMap[it] == null) {
                    ChannelController.getInstance().getChannelUserInfoById(it, callback = { ownerUserInfo ->
                        SDLog.i(
                            getLogTag(),
                            "onlineUserInfoList size:" + onlineUserList.size
                        )
                        
                        if (ownerUserInfo.userLite != null) {
                            ChannelController.getInstance().userInfoMap[ownerUserInfo.userLite.uid] = ownerUserInfo
                            val ownerInfo = OnlineUserInfo(ownerUserInfo, MicController.get().micInfoListMap[ownerUserInfo.userLite.uid])
                            if (isGray && (ownerInfo.userInfo.roleId == 50 || MicController.get().micInfoListMap[ownerInfo.uid] != null)) {
                                ownerInfo.isGray = true
                            }
                            // Adds the owner to the same list object that the main path below
                            // publishes, then sorts again so the owner lands in sorted position.
                            onlineUserList.add(ownerInfo)
                            OnlineUserSorter.sort(onlineUserList)
                            
                            // This second publish shows the owner once the separate request
                            // returns, whether that happens before or after the main publish.
                            onMainThread {
                                adapter.setItems(onlineUserList)
                                adapter.isGrayEnabled = isGray
                                adapter.micSeat = micSeat
                                adapter.notifyDataSetChanged()
                            }
                        }
                    })
                }
            }
            
            SDLog.i(getLogTag(), "onlineUserInfoList size:" + onlineUserList.size)
            // The main path sorts and publishes without waiting for the owner request; if one is
            // pending, the owner appears on the later update.
            OnlineUserSorter.sort(onlineUserList)
            
            onMainThread {
                adapter.setItems(onlineUserList)
                adapter.isGrayEnabled = isGray
                adapter.micSeat = micSeat
                adapter.notifyDataSetChanged()
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing _binding here makes any later binding access throw rather than touch a
        // destroyed view.
        UIBus.unregisterIfNeeded(this)
        _binding = null
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenGift(op: OP.OpenGift) {
        // Opening a gift closes the sheet.
        dismiss()
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLetOtherJoinMic(op: OP.LetOtherJoinMic) {
        // Inviting another user onto the mic closes the sheet as well.
        dismiss()
    }
}
