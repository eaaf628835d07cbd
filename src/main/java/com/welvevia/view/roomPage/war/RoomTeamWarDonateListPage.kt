/*
 * Shows a paged, ranked list of users and their help values for one team and channel, inside a
 * fragment. loadMoreData fetches a page from UuTeamwarServer using the stored offset. It merges
 * each uid's help value into rankHashMap, then batch-loads user info for every uid gathered so
 * far. It rebuilds the whole sorted list and hands it to the adapter on the main thread. The
 * isLoading and isFinished flags, shared by the scroll listener and the loader, ensure only one
 * request is in flight and paging stops once a page comes back empty or fails.
 */
package com.welvevia.view.roomPage.war

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutRoomTeamWarDonateListItemBinding
import com.welvevia.databinding.LayoutRoomTeamWarDonateListPageBinding
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuTeamwarServer

class RoomTeamWarDonateListPage : Fragment {
    // Kept in the fragment arguments, so a page the framework recreates (no-arg constructor) keeps them
    private val teamId get() = arguments?.getInt("teamId", -1) ?: -1
    private val channelId get() = arguments?.getInt("channelId", -1) ?: -1
    private lateinit var binding: LayoutRoomTeamWarDonateListPageBinding
    private lateinit var hostContext: Context

    constructor() : super()

    /**
     * Stores only the host context. The ids are not set here, so teamId and channelId read -1
     * unless the three-argument constructor or the framework supplies arguments.
     */
    constructor(mContext: Context, attr: AttributeSet?) : super() {
        this.hostContext = mContext
    }

    /**
     * Delegates to the two-argument constructor first, then writes both ids into a fresh arguments
     * Bundle. Any ids left at their default read back as -1.
     */
    constructor(
        mContext: Context,
        channelId: Int = -1,
        teamId: Int = -1,
        attr: AttributeSet? = null
    ) : this(mContext, attr) {
        arguments = Bundle().apply {
            putInt("teamId", teamId)
            putInt("channelId", channelId)
        }
    }
    /**
     * Accumulates uid to help value across every loaded page. A uid seen again takes the newer
     * help value instead of adding a second entry, so the displayed list is always rebuilt from
     * this whole map.
     */
    val rankHashMap = hashMapOf<Int, Int>()
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter : RoomTeamWarDonateListPageAdapter
    var isLoading = false
    var offset = 0
    var isFinished = false
    private val userInfo = UserController.getInstance().userInfo

    private var sparseArray: SparseArray<View>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            LayoutRoomTeamWarDonateListPageBinding.inflate(inflater, container, false)
        setupRecyclerView()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first page is requested here, after onCreateView has built the binding and adapter
        // that loadMoreData touches.
        loadData()
    }

    fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        binding.rvDonateList.layoutManager = layoutManager
        adapter = RoomTeamWarDonateListPageAdapter()
        binding.rvDonateList.adapter = adapter
        binding.rvDonateList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.findLastVisibleItemPosition()
                // findLastVisibleItemPosition is an index, so the condition fires when the last
                // item is on screen: with 20 items and last visible index 19, 20 <= 20 triggers a
                // load. An empty list gives 0 <= -1 + 1, which is also true.
                if (!isLoading && (totalItemCount <= visibleItemCount + 1)) {
                    if (isFinished) return
                    loadMoreData()
                }
            }
        })
    }

    fun loadData() {
        loadMoreData()
    }

    private fun loadMoreData() {
        // The two flags guard against overlapping requests from repeated scroll callbacks and
        // against requesting past the last page.
        if (!isLoading && !isFinished) {
            isLoading = true
            context?.doLaunch {
                val req = UuTeamwarServer.getHelpGroupReq(
                    teamId,
                    channelId,
                    offset,
                )
                // A ret of 0 is treated as success. Any other value stops further paging.
                if (req.baseRsp.ret == 0) {
                    val infoList = req.infoList
                    // A null or empty page is taken as the end of the data, handled in the else
                    // branch below.
                    if (infoList != null && infoList!!.isNotEmpty()) {
                        // The server's newOffset becomes the starting point for the next request.
                        offset = req.newOffset
                        for (i in infoList) {
                            rankHashMap[i.uid] = i.helpVal
                        }
                        // User info is requested for all accumulated uids, not just this page's,
                        // because the list below is rebuilt in full from rankHashMap.
                        UserInfoStashController.getInstance().batchGetUserInfoByUid(rankHashMap.keys.toList()) {
                            // Falls back to 0 when no user is logged in. isHighLight compares
                            // against it, so a missing stashed entry gives null == uid, which is
                            // false.
                            val uid = UserController.getInstance().userInfo?.uid ?: 0
                            val newList = arrayListOf<RoomTeamWarDonateListPageAdapter.RoomTeamWarDonateItem>()
                            for (i in rankHashMap) {
                                val userInfo = UserInfoStashController.getInstance().getUserLiteInfoMap()[i.key]
                                // rank starts as the help value and is overwritten by the
                                // renumbering below. A missing user gets an empty name and avatar
                                // URL.
                                newList.add(RoomTeamWarDonateListPageAdapter.RoomTeamWarDonateItem(
                                    rank = i.value, uid = i.key, name = userInfo?.nickName ?: "", time = 0, avatarUrl = userInfo?.urlImg ?: "", helpValue = i.value, isHighLight = userInfo?.uid == uid
                                ))
                                // Highest help value first, then renumber the ranks
                                if (newList.size > 1) {
                                    newList.sortWith { o1, o2 -> o2.helpValue.compareTo(o1.helpValue) }
                                }
                                // Ranks are reassigned 1, 2, 3 in sorted order. For example, help
                                // values 30, 50 and 10 end up as rank 1 with 50, rank 2 with 30
                                // and rank 3 with 10.
                                var rank = 1
                                newList.forEach {
                                    it.rank = rank
                                    rank++
                                }
                            }
                            // The adapter and views are touched only on the main thread. isLoading
                            // is cleared only after the data is in place, so the next scroll can
                            // page on.
                            onMainThread {
                                adapter.replaceData(newList)
                                if (adapter.dataList.size > 0) {
                                    binding.llBlank.isHidden()
                                }
                                isFinished = false
                                isLoading = false
                            }
                        }
                    } else {
                        // Clearing isLoading here while setting isFinished stops the scroll
                        // listener from retrying an empty page.
                        isFinished = true
                        isLoading = false
                    }
                } else {
                    // A failed request also marks the list finished, so no further pages are
                    // requested after an error.
                    isFinished = true
                    isLoading = false
                    ToastUtils.show("请求数据失败")
                }
            }
            // This reflects the adapter's contents at the moment the check runs. It shows the
            // blank view while nothing has been loaded yet and hides it otherwise.
            if (adapter.dataList.size == 0) {
                binding.llBlank.visible()
            } else binding.llBlank.isHidden()
        }
    }

    fun clearCaches() {
        // The safe call makes this a no-op when the array was never created.
        sparseArray?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCaches()
    }

    class RoomTeamWarDonateListPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        val dataList: ArrayList<RoomTeamWarDonateItem> = arrayListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return RoomTeamWarDonateViewHolder.create(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = dataList[position]
            (holder as RoomTeamWarDonateViewHolder).bind(item)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * The whole list is swapped and the full data-set change is notified, because each load
         * produces a complete re-sorted list rather than an appended page.
         */
        fun replaceData(list: List<RoomTeamWarDonateItem>) {
            dataList.clear()
            dataList.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * rank is var so the loader can renumber items after sorting. All other fields are fixed
         * when the item is built.
         */
        data class RoomTeamWarDonateItem(
            var rank: Int,
            val uid: Int,
            val name: String,
            val time: Int,
            val avatarUrl: String,
            val helpValue: Int,
            val isHighLight : Boolean
        )

        class RoomTeamWarDonateViewHolder private constructor(
            private val context: Context,
            private val binding: LayoutRoomTeamWarDonateListItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: RoomTeamWarDonateItem) {
                // The top three ranks show an image badge in place of the number. Ranks from 4
                // upward show the number as text, hiding the other view in each case because
                // holders are recycled.
                if (item.rank <= 3) {
                    binding.ivRank.setImageResource(getRankIcon(item.rank))
                    binding.ivRank.visible()
                    binding.tvRank.isHidden()
                } else {
                    binding.tvRank.text = item.rank.toString()
                    binding.tvRank.visible()
                    binding.ivRank.isHidden()
                }
                binding.ivName.text = item.name
                ImageLoader2.load(
                    this.itemView.context,
                    binding.ivAvatar,
                    item.avatarUrl.addHost(),
                    dpToPxInt(50),
                    dpToPxInt(50)
                )
                // Tapping the avatar opens the user card for that uid. It needs an Activity, so a
                // ContextThemeWrapper is unwrapped to its base context. Any other context type
                // shows nothing.
                binding.ivAvatar.setPreventClickListener {
                    MicUserCard.show(item.uid) {
                        if (itemView.context is Activity) {
                            it.show(itemView.context)
                        } else if (itemView.context is ContextThemeWrapper) {
                            it.show((itemView.context as ContextThemeWrapper).baseContext)
                        }
                    }
                }
                // Both branches set a background, so a recycled holder never keeps a highlight
                // from a previous item.
                if (item.isHighLight) {
                    binding.root.setBackgroundColor(this.context.resources.getColor(R.color.color_FF28235D))
                } else {
                    binding.root.setBackgroundColor(this.context.resources.getColor(R.color.transparent))
                }
                binding.tvDonateValue.text = item.helpValue.toString()
            }

            /**
             * Only ranks 1 to 3 reach this from bind. Any other value falls back to the
             * first-place icon.
             */
            private fun getRankIcon(rank: Int): Int {
                return when (rank) {
                    1 -> R.drawable.fight_1stboost_icon
                    2 -> R.drawable.fight_2ndboost_icon
                    3 -> R.drawable.fight_3thboost_icon
                    else -> R.drawable.fight_1stboost_icon
                }
            }

            companion object {
                /**
                 * The parent's context serves both for inflating the row and as the holder's
                 * context for resource lookups in bind.
                 */
                fun create(parent: ViewGroup): RoomTeamWarDonateViewHolder {
                    val binding = LayoutRoomTeamWarDonateListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false
                    )
                    return RoomTeamWarDonateViewHolder(parent.context, binding)
                }
            }

        }
    }
}
