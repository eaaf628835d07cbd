/*
 * Shows a bottom sheet listing spaceship result logs, either the shared round log or the current
 * user's own log, chosen by a boolean argument. The companion's show puts that flag in the
 * arguments, and onCreate reads it. onCreateView builds the list before onViewCreated starts the
 * first load, so the lateinit adapter exists when data arrives. getAwardListData appends entries
 * to the adapter, sorts them newest first and refreshes the list, and a scroll listener calls it
 * again near the list end. The loading and reachedEnd flags block overlapping or further requests,
 * and LiveData from an activity-scoped ViewModel can close the sheet.
 */
package com.welvevia.view.universe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.SpaceshipWinLogListAdapter
import com.welvevia.databinding.LayoutSpaceshipWinLogListBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.base.doLaunch
import com.rennonix.UU.model.proto.nano.UuExploreUniverse
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuExploreUniverseServer
import androidx.fragment.app.FragmentActivity

class SpaceshipWinLogDialog : BaseBottomSheetDialogFragment() {
    companion object {
        private val TAG = SpaceshipWinLogDialog::class.simpleName
        fun getTag() = TAG

        /**
         * The flag travels in the arguments bundle so it is restored if the system re-creates the
         * fragment; the tag from getTag identifies the dialog in the activity's fragment manager.
         */
        fun show(activity: FragmentActivity, isMine: Boolean = false) {
            val dialog = SpaceshipWinLogDialog().apply {
                val bundle = Bundle().apply {
                    putBoolean("isMine", isMine)
                }
                arguments = bundle
            }
            dialog.show(activity.supportFragmentManager, getTag())
        }
    }

    private var isMine: Boolean = false
    private var _binding: LayoutSpaceshipWinLogListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws if it is
     * used outside that window.
     */
    private val binding get() = _binding!!
    /**
     * True while a request is in flight; every branch of getAwardListData clears it, and both the
     * scroll listener and getAwardListData refuse to start another request while it is set.
     */
    var loading = false
    /**
     * Once set, no more pages are requested for the life of this view.
     */
    var reachedEnd = false
    lateinit var recyclerViewLayoutManger: LinearLayoutManager
    lateinit var adapter: SpaceshipWinLogListAdapter
    /**
     * Offset sent with the next personal-log request: the first request sends Int.MAX_VALUE, and
     * later ones send the offset the server returned.
     */
    var nextOffset: Int = Int.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isMine = this.getBoolean("isMine", false)
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutSpaceshipWinLogListBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }


    override fun onStart() {
        super.onStart()
        // Height is 500 times the one-dp dimension, e.g. with a one-dp value of 3 px the sheet is
        // 1500 px tall.
        super.setSheetHeight((500 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt())
    }

    fun setupViews() {
        if (isMine) {
            binding.ivTitle.setImageResource(R.drawable.spaceship_myresult_title)
        } else {
            binding.ivTitle.setImageResource(R.drawable.spaceship_result_title)
        }
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        recyclerViewLayoutManger = LinearLayoutManager(context)
        binding.rvAwardList.layoutManager = recyclerViewLayoutManger
        adapter = SpaceshipWinLogListAdapter(30, isMine)
        binding.rvAwardList.adapter = adapter
        // Load the next page once the last item becomes visible
        binding.rvAwardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val itemCount = recyclerViewLayoutManger.itemCount
                val visibleItemCount = recyclerViewLayoutManger.findLastVisibleItemPosition()
                // Fires once the last visible position reaches the final item: with 30 items, last
                // visible position 29 gives 30 <= 30 and triggers a load.
                if (!loading && itemCount <= (visibleItemCount + 1)) {
                    if (reachedEnd) {
                        return
                    }
                    getAwardListData()
                }
            }
        })
    }

    fun observeData() {
        getAwardListData()
        // The ViewModel comes from the activity's store and is observed with the activity as
        // owner, so this is the instance shared across that activity.
        ViewModelProvider(activity as ViewModelStoreOwner).get(AppointmentViewModel::class.java)
            .sweetDateInfoLiveData.observe(activity as LifecycleOwner,
                Observer<UuSweetDate.UU_SweetDateInfo?> {
                    // A null value is ignored; only statuses 2, 3 and 4 close the sheet.
                    if (it != null&&(it.status==2||it.status ==3||it.status ==4)) {
                        dismiss()
                    }
                })
    }

    private fun getAwardListData() {
        // Repeats the scroll listener's checks so the first call from observeData obeys them too.
        if (loading || reachedEnd) return
        loading = true
        doLaunch {
            if (!isMine) {
                // The shared log is fetched in one request: success sets reachedEnd, so scrolling
                // never asks for a second page.
                val rsp = UuExploreUniverseServer.getExploreUniverseLogsReq(30)
                if (rsp.baseRsp.ret == 0 && !rsp.logsList.isNullOrEmpty()) {
                    for (item: UuExploreUniverse.UU_UniverseLogs in rsp.logsList) {
                        // Time is multiplied by 1000 as a Long, which avoids Int overflow, and it
                        // is the key for the descending sort below.
                        adapter.dataList.add(
                            SpaceshipWinLogListAdapter.WinLogEntry(
                                item.roundId,
                                item.time * 1000L,
                                item.starId,
                                item.times,
                                isMine = false
                            )
                        )
                    }
                    withIO {
                        reachedEnd = true
                        // Sorting the whole list after each append keeps the newest entries first
                        // even when pages arrive out of time order; lists with a single item skip
                        // the sort.
                        if (adapter.dataList.size > 1) adapter.dataList.sortByDescending { it.time }
                        adapter.notifyDataSetChanged()
                        loading = false
                    }
                } else {
                    // An empty or failed response ends paging; the empty-state view replaces the
                    // list only when nothing was loaded before, so earlier pages stay visible.
                    reachedEnd = true
                    if (adapter.dataList.size <= 0) {
                        binding.containerDefaultNone.visible()
                        binding.tvNoneTxt.text =
                            resources.getString(R.string.none_log_space_win_log)
                        binding.rvAwardList.isGone()
                    }
                    loading = false
                }
            } else {
                // Personal logs are paged by offset, 50 at a time, starting from nextOffset.
                val rsp = UuExploreUniverseServer.getMyExploreUniverseLogsReq(nextOffset, 50)
                if (rsp.baseRsp.ret == 0 && !rsp.logsList.isNullOrEmpty()) {
                    for (item: UuExploreUniverse.UU_MyExploreLogs in rsp.logsList) {
                        adapter.dataList.add(
                            SpaceshipWinLogListAdapter.WinLogEntry(
                                item.roundId,
                                item.time * 1000L,
                                item.starId,
                                item.times,
                                item.supplyList,
                                item.win,
                                true
                            )
                        )
                    }
                    withIO {
                        // A returned offset of zero marks the last page; otherwise it becomes the
                        // offset for the next request.
                        if (rsp.nextOffset == 0) {
                            reachedEnd = true
                        }
                        nextOffset = rsp.nextOffset
                        if (adapter.dataList.size > 1) adapter.dataList.sortByDescending { it.time }
                        adapter.notifyDataSetChanged()
                        loading = false
                    }
                } else {
                    reachedEnd = true
                    if (adapter.dataList.size <= 0) {
                        binding.containerDefaultNone.visible()
                        binding.tvNoneTxt.text =
                            resources.getString(R.string.none_log_space_my_win_log)
                        binding.rvAwardList.isGone()
                    }
                    loading = false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be released; any later access through binding throws.
        _binding = null
    }

}
