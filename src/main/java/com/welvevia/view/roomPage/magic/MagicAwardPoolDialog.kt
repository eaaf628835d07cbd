/*
 * Shows a bottom-sheet dialog that lists the awards of one pool for a given magic type in a
 * three-column grid. The companion's show stores the type in the fragment arguments, onCreate
 * reads it back, and onCreateView uses it to pick skin resources and build the adapter.
 * onViewCreated then starts a coroutine that fetches the pool list, takes the earliest pool's
 * award ids, fetches those awards and passes them to the adapter. It also watches the activity's
 * AppointmentViewModel and closes the dialog when the sweet-date status becomes 2, 3 or 4.
 */
package com.welvevia.view.roomPage.magic


import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.welvevia.R
import com.welvevia.adapter.MagicAwardPoolAdapter
import com.welvevia.databinding.LayoutMagicAwardpoolBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuMagicGiftServer

class MagicAwardPoolDialog : BaseBottomSheetDialogFragment() {

    private var _binding: LayoutMagicAwardpoolBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Stays 0 when the argument is missing; 1 selects the alternate skin and every other value
     * gets the default skin.
     */
    private var magicType: Int = 0
    /**
     * Assigned in initViews only when a context is available; getAwardPoolData writes to it later.
     */
    lateinit var adapter: MagicAwardPoolAdapter

    companion object {
        private val TAG = MagicAwardPoolDialog::class.simpleName
        fun getTag() = TAG

        /**
         * The type travels in the arguments bundle so a fragment recreated by the system still has
         * it.
         */
        fun show(activity: FragmentActivity, magicType: Int) {
            val fragment = MagicAwardPoolDialog()
            val bundle = Bundle().apply {
                putInt("magicType", magicType)
            }
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, getTag())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            magicType = it.getInt("magicType", 0)
        }
        // Called in onCreate because setStyle only takes effect before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutMagicAwardpoolBinding.inflate(inflater, container, false)
        // Runs before observeViewModel, so the adapter already exists when the fetched awards are
        // handed to it.
        initViews()
        bindCloseListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    fun initViews() {
        // 根据魔法类型设置背景和标题
        if (magicType == 1) {
            binding.root.setBackgroundResource(R.mipmap.s_cube_popup_bg)
            binding.ivTitle.setImageResource(R.mipmap.s_award_title)
            binding.tvClose.setBackgroundResource(R.drawable.s_cube_close)
        } else {
            binding.root.setBackgroundResource(R.mipmap.cube_popup_bg)
            binding.ivTitle.setImageResource(R.mipmap.award_title)
            binding.tvClose.setBackgroundResource(R.drawable.cube_close)
        }

        val layoutManager = GridLayoutManager(context, 3)
        binding.rvAwardpool.layoutManager = layoutManager
        context?.let {
            adapter = MagicAwardPoolAdapter(it, magicType)
            binding.rvAwardpool.adapter = adapter
        }
    }

    fun bindCloseListener() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    fun observeViewModel() {
        getAwardPoolData()
        // The ViewModel comes from the activity's store, so this dialog sees the same sweet-date
        // data as the rest of that activity.
        ViewModelProvider(activity as ViewModelStoreOwner).get(AppointmentViewModel::class.java).sweetDateInfoLiveData.observe(activity as LifecycleOwner, Observer { sweetDate ->
            if (sweetDate != null) {
                if (sweetDate.status == 2 || sweetDate.status == 3 || sweetDate.status == 4) {
                    dismiss()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // For example, a 2400-pixel-high screen gives a sheet height of 1600.
        val height = DensityUtils.getScreenHeight(requireContext()) * 2 / 3
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet!!.layoutParams.height = height
        // Clearing the Material container's background lets the root's skin background show
        // through; the !! throws if that container view is absent.
        bottomSheet.background = null
    }

    private fun getAwardPoolData() {
        doLaunch {
            // Maps magicType 0 to pool type 1 and 1 to 3; any other type returns before any
            // request, which leaves the grid empty.
            val poolType = when (magicType) {
                0 -> 1
                1 -> 3
                else -> return@doLaunch
            }
            // A null response or a nonzero ret ends the coroutine without any message.
            val rsp = UuMagicGiftServer.getMagicGiftAwardPoolReq(poolType, longArrayOf()) ?: return@doLaunch
            if (rsp.baseRsp.ret != 0) {
                return@doLaunch
            }
            // Ascending beginTime puts the earliest pool at index 0, and that pool is the one
            // displayed.
            val poolInfo = rsp.poolInfoList?.sortedBy { it.beginTime }
            if (poolInfo.isNullOrEmpty()) {
                return@doLaunch
            }
            // The label is set only when a second pool exists, using that pool's beginTime; with
            // one pool the label keeps its layout text.
            if (poolInfo.size >= 2) {
                binding.tvNextRefresh.text = "${TimeUtils.formatTimeOrDate(poolInfo[1].beginTime.toLong())} 奖池将更新"
            }
            // 默认选择第一个奖池
            val awardIds = poolInfo[0].awardIdList
            val rsp2 = UuMagicGiftServer.batchGetMagicGiftAwardReq(awardIds) ?: return@doLaunch
            if (rsp2.baseRsp.ret != 0) {
                return@doLaunch
            }
            // Awards are shown in descending seq, so seq values 3, 1, 2 appear as 3, 2, 1.
            val awardInfoList = rsp2.awardInfoList?.sortedByDescending { it.seq }
            if (awardInfoList.isNullOrEmpty()) {
                return@doLaunch
            }
            withIO {
                adapter.setData(awardInfoList.toMutableList())

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
