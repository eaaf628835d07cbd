/*
 * Shows a bottom sheet that lists, in a three-column grid, the gifts whose ids come from the
 * explore-universe status response, looked up in the locally cached gift metadata. onCreateView
 * inflates the binding and wires up the grid and the close button. onViewCreated then starts the
 * async load and subscribes to an activity-scoped AppointmentViewModel, which dismisses the sheet
 * on certain statuses. The binding is held only between onCreateView and onDestroyView. show()
 * opens the dialog from an activity.
 */
package com.welvevia.view.universe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.welvevia.R
import com.welvevia.adapter.SpaceshipAwardPoolAdapter
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.LayoutSpaceshipAwardpoolBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.base.doLaunch
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuExploreUniverseServer

/**
 * 太空奖池展示弹窗
 * 展示太空中可获取的礼物列表
 */
class SpaceshipAwardPoolDialog : BaseBottomSheetDialogFragment() {

    private var _binding: LayoutSpaceshipAwardpoolBinding? = null
    
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding: LayoutSpaceshipAwardpoolBinding
        get() = _binding!!
    
    /**
     * Assigned only when context is non-null in setupRecyclerView; reading it while unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SpaceshipAwardPoolAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutSpaceshipAwardpoolBinding.inflate(inflater, container, false)
        setupRecyclerView()
        setupClickListeners()
        // The binding's root view is returned so the fragment displays the inflated layout.
        return binding.spaceship
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Sheet height is 500 times the hc_one_dp dimension, so if that resource resolves to 2px the
     * sheet is 1000px tall.
     */
    override fun onStart() {
        super.onStart()
        // 设置底部弹窗高度
        setSheetHeight((AppHelper.getDimension(R.dimen.hc_one_dp) * 500).toInt())
    }

    fun setupRecyclerView() {
        // 创建网格布局：3列
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.rvAwardpool.run {
            layoutManager = gridLayoutManager
        }
        context?.let {
            adapter = SpaceshipAwardPoolAdapter(it)
            binding.rvAwardpool.adapter = adapter
        }
    }

    fun setupClickListeners() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    fun observeViewModel() {
        // 加载太空奖池数据
        loadAwardPoolData()
        
        // The ViewModel is scoped to the hosting activity, so this instance and its LiveData are
        // shared with anything else in that activity; the cast requires the host to be a
        // ViewModelStoreOwner.
        val appointmentViewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(
            AppointmentViewModel::class.java
        )
        
        // 观察预约状态，特定状态下关闭弹窗
        appointmentViewModel.sweetDateInfoLiveData.observe(activity as LifecycleOwner, Observer { info ->
            if (info?.status == 2 || info?.status == 3 || info?.status == 4) {
                // Runs only when status is 2, 3 or 4; a null info or any other status leaves the
                // sheet open.
                dismiss()
            }
        })
    }

    /**
     * 加载太空奖池数据
     */
    private fun loadAwardPoolData() {
        doLaunch {
            // 获取太空状态，其中包含礼物ID列表
            val statusRsp = UuExploreUniverseServer.getExploreUniverseStatusReq()
            
            // Only a zero ret is handled; any other ret, or an empty id list, leaves the grid
            // empty with no feedback.
            if (statusRsp.baseRsp.ret == 0) {
                val giftIdList = statusRsp.giftIdList
                if (giftIdList.isNotEmpty()) {
                    // 从MetaDataController获取礼物元数据
                    val giftMetaList = mutableListOf<UuGift.UU_GiftMetaInfo>()
                    // Ids with no entry in giftMetaInfoLocalMap are dropped, so ids [1,2,3] with
                    // only 1 and 3 cached yield two tiles, in response order.
                    giftIdList.forEach { giftId ->
                        val giftMetaData = MetaDataController.instance.giftMetaInfoLocalMap[giftId]
                        if (giftMetaData != null) {
                            giftMetaList.add(giftMetaData)
                        }
                    }
                    
                    withIO {
                        adapter.replaceData(giftMetaList)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released; binding must not be read
        // after this point.
        _binding = null
    }

    companion object {
        val TAG: String? = SpaceshipAwardPoolDialog::class.simpleName


        fun show(activity: FragmentActivity) {
            val dialogFragment = SpaceshipAwardPoolDialog()
            val fragmentManager = activity.supportFragmentManager
            // TAG is the class's simple name and serves as the fragment manager tag for this
            // dialog.
            dialogFragment.show(fragmentManager, TAG)
        }
    }
}
