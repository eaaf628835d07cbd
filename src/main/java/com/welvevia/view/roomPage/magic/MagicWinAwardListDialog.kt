/*
 * Shows a bottom-sheet list of the current user's magic-gift wins, loaded from the server in pages
 * of 50 as the user scrolls. show() passes magicType in the arguments, onCreate reads it, and
 * setupViews picks the skin and wires up the list. onViewCreated then loads the first page and
 * watches the shared AppointmentViewModel. getAwardListData is the only loader: it checks the
 * loading and reachedEnd flags, fetches a page of wins, turns reward ids into award details kept
 * in awardInfoCache, then adds rows to the adapter and re-sorts them newest first. Loading stops
 * at an empty page or once 1000 rows are held.
 */
package com.welvevia.view.roomPage.magic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.MagicWinAwardListAdapter
import com.welvevia.controller.UserController
import com.welvevia.databinding.LayoutMagicWinAwardListBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.DensityUtils
import com.welvevia.base.doLaunch
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class MagicWinAwardListDialog : BaseBottomSheetDialogFragment() {

    private var _binding: LayoutMagicWinAwardListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! assertion.
     */
    private val binding get() = _binding!!
    private var magicType = 0
    /**
     * Offset sent with the next page request, taken from each non-empty response's nextOffset.
     */
    var nextOffset = 0
    var reachedEnd = false
    /**
     * Set while a request is running, so scroll events and the first load do not start overlapping
     * fetches.
     */
    var loading = false
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: MagicWinAwardListAdapter
    /**
     * Row cap: once the adapter holds this many rows, reachedEnd is set and paging stops; the same
     * value is passed to the adapter.
     */
    private val maxCount = 1000
    /**
     * Award details by award id, kept for the dialog's life so ids already resolved on earlier
     * pages can still be turned into rows.
     */
    val awardInfoCache = HashMap<Int, UuCommon.UU_MagicGiftAwardInfo>()

    companion object {
        val TAG = MagicWinAwardListDialog::class.simpleName

        // The value is read back as magicType in onCreate; 0 and 1 select the two skins in
        // setupViews.
        fun show(activity: FragmentActivity, magicType: Int) {
            val dialog = MagicWinAwardListDialog()
            val bundle = Bundle()
            bundle.putInt("magicType", magicType)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            magicType = it.getInt("magicType", 0)
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutMagicWinAwardListBinding.bind(inflater.inflate(R.layout.layout_magic_win_award_list, container, false))
        setupViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun setupViews() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        // Any other magicType keeps the layout's own backgrounds, images and text colour.
        when (magicType) {
            0 -> {
                binding.root.setBackgroundResource(R.mipmap.cube_popup_bg)
                binding.ivTitle.setImageResource(R.mipmap.win_title)
                binding.tvClose.setBackgroundResource(R.drawable.cube_close)
                binding.ivNoneImg.setImageResource(R.mipmap.cube_blank)
                binding.tvNoneTxt.setTextColor(resources.getColor(R.color.color_FFC1A4EC))
            }
            1 -> {
                binding.root.setBackgroundResource(R.mipmap.s_cube_popup_bg)
                binding.ivTitle.setImageResource(R.mipmap.s_win_title)
                binding.tvClose.setBackgroundResource(R.drawable.s_cube_close)
                binding.ivNoneImg.setImageResource(R.mipmap.s_cube_blank)
                binding.tvNoneTxt.setTextColor(resources.getColor(R.color.color_E6CE89))
            }
        }
        layoutManager = LinearLayoutManager(context)
        binding.rvAwardList.layoutManager = layoutManager
        adapter = MagicWinAwardListAdapter(maxCount)
        binding.rvAwardList.adapter = adapter
        binding.rvAwardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val itemCount: Int = layoutManager.itemCount
                val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
                // Goes on only when the last item is visible: with 50 items and last visible
                // position 49, 50 > 50 is false, so the next page is requested.
                if (loading || itemCount > lastVisibleItem + 1) {
                    return
                }
                if (reachedEnd) {
                    return
                }
                getAwardListData()
            }
        })
    }

    private fun observeViewModel() {
        getAwardListData()
        // The observer follows this dialog's view lifecycle.
        ViewModelProvider(activity as ViewModelStoreOwner).get(AppointmentViewModel::class.java).sweetDateInfoLiveData.observe(viewLifecycleOwner, object : Observer<UuSweetDate.UU_SweetDateInfo?> {
            override fun onChanged(info: UuSweetDate.UU_SweetDateInfo?) {
                if (info == null) return
                // Statuses 2, 3 and 4 of the shared sweet-date info close the dialog; null and any
                // other status leave it open.
                if (info.status == 2 || info.status == 3 || info.status == 4) {
                    dismiss()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The sheet height is two-thirds of the screen, e.g. 2400 px gives 1600 px.
        val height = DensityUtils.getScreenHeight(requireContext()) * 2 / 3
        val dialog = dialog
        // design_bottom_sheet is the Material bottom sheet's container; clearing its background
        // lets the root's skin background show.
        val container = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        container!!.layoutParams.height = height
        container.background = null
    }

    private fun getAwardListData() {
        if (loading) {
            return
        }
        if (reachedEnd) return
        loading = true
        doLaunch {
            val uid = UserController.getInstance().userInfo?.uid
            // Without a logged-in uid no request is made, and the flag is released so a later
            // scroll can try again.
            if (uid == null || uid == 0){
                loading = false
                return@doLaunch
            }
            val awardListRsp = UuMagicGiftServer.getUserWinLotteryInfoReq(uid, nextOffset, 50, magicType)
            if (awardListRsp == null) {
                loading = false
                return@doLaunch
            }
            //获取中奖列表
            if (awardListRsp.baseRsp.ret != 0) {
                loading = false
                return@doLaunch
            }
            // An empty page ends paging; if no rows were ever added, the empty-state view replaces
            // the list.
            if (awardListRsp.winLotteryList.isNullOrEmpty()) {
                reachedEnd = true
                if (adapter.dataList.size <= 0){
                    binding.containerDefaultNone.visible()
                    binding.rvAwardList.isGone()
                }
                return@doLaunch
            }
            nextOffset = awardListRsp.nextOffset
            reachedEnd = false

            // The batch request asks for every cached id plus each new reward id not yet listed;
            // the contains check drops duplicates.
            val awardIds = awardInfoCache.keys.toMutableList()
            awardListRsp.winLotteryList.map { rsp->
                rsp.rewardIdList.forEach { id ->
                    if (!awardIds.contains(id)) {
                        awardIds.add(id)
                    }
                }
            }
            //获取魔法对应的详情
            val awardsRsp = UuMagicGiftServer.batchGetMagicGiftAwardReq(awardIds.toIntArray())
            // A failed or empty detail lookup leaves the cache as it was, and rewards with no
            // cached details are then skipped when rows are built.
            if (awardsRsp != null && awardsRsp.baseRsp.ret == 0 && !awardsRsp.awardInfoList.isNullOrEmpty()) {
                awardsRsp.awardInfoList.map {
                    val awardId = it.awardId
                    awardInfoCache[awardId] = it
                }
            }

            // Rewards that share a win time are spread 2500 apart so each row gets its own time:
            // three rewards at ctime 100 become 100000, 102500 and 105000, and the next distinct
            // ctime resets the offset. These counters are local, so the spread starts over on each
            // page.
            var offset: Long = 0
            var belongToCtime = 0//相同中奖时间
            //中奖时间倒叙
            awardListRsp.winLotteryList.sortedWith { p0, p1 ->
                compareValues(p1.ctime, p0.ctime)
            }.forEach {
                //发奖的ctime
                it.rewardIdList.forEach { id ->
                    var displayCtime: Long//实际显示的ctime
                    if (belongToCtime == it.ctime) {
                        offset += 2500
                        displayCtime = it.ctime * 1000L + offset
                    } else {
                        offset = 0
                        belongToCtime = it.ctime
                        displayCtime = belongToCtime * 1000L
                    }
                    awardInfoCache[id]?.let { info ->
                        adapter.dataList.add(MagicWinAwardListAdapter.MagicWinAwardModel(info, displayCtime))
                    }
                }
            }
            // Rows from all pages are re-sorted together newest first before the adapter is
            // refreshed, and the cap is checked against the total so far.
            withIO {
                //中奖时间倒叙
                reachedEnd = adapter.dataList.size >= maxCount
                adapter.dataList.let {
                    if (it.size > 1){
                        it.sortWith { p0, p1 ->
                            compareValues(p1.ctime, p0.ctime)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                loading = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held after the view lifecycle ends.
        _binding = null
    }
}
