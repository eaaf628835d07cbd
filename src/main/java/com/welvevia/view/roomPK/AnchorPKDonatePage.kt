/*
 * Shows the donor ranking for one side of a room PK battle, or a fallback panel when there are no
 * donors. onCreateView inflates the binding and sets up the adapter and donate button, then
 * onViewCreated picks the path. With a non-empty gave list, donor uids are looked up for exp info
 * and profile data, turned into models, sorted by donated value, ranked from 1 and submitted to
 * the adapter. Otherwise updateDonateView hides the list and shows either a donate prompt with the
 * anchor's image or an empty panel. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.adapter.AnchorPKDonateAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutAnchorPkDonateRankPageBinding
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.RoomPKViewModel
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.event.UIBus

/**
 * mContext is used only for the activity-scoped view model, so it must be a BaseActivity or the
 * cast fails on first use; showDonate picks the prompt over the empty panel, and useMicSeat picks
 * the avatar source.
 */
class AnchorPKDonatePage(
    mContext: Context,
    private val battleValue: UuBattle.UU_BattleValue?,
    private val showDonate: Boolean,
    private val useMicSeat: Boolean,
    val onDonateItemClick: () -> Unit = {}
) : Fragment() {

    private var _binding: LayoutAnchorPkDonateRankPageBinding? = null
    private var viewCache: SparseArray<Any>? = null

    lateinit var adapter: AnchorPKDonateAdapter

    // Filled by loadDonateData and handed to the adapter after sorting and ranking.
    private val donateItems = mutableListOf<AnchorPKDonateAdapter.AnchorPKDonateModel>()

    // Throws if read before onCreateView or after onDestroyView.
    private val binding
        get() = _binding!!

    // Lazy, so the cast and lookup only happen when the mic-seat avatar fallback reads battle
    // info.
    private val pkViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(RoomPKViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutAnchorPkDonateRankPageBinding.inflate(inflater, container, false)

        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing battle value and an empty gave list both lead to the prompt or empty panel
        // instead of the ranking.
        if (battleValue != null && battleValue.battleGaveList.isNotEmpty()) {
            loadDonateData()
        } else {
            updateDonateView(showDonate)
        }
    }


    // Needs _binding to be set, which is why onCreateView calls it right after inflating.
    fun initViews() {
        adapter = AnchorPKDonateAdapter()
        binding.rvDonateList.adapter = adapter

        // Opens the gift panel through the UI bus, then lets the host react, for example by
        // closing this page.
        binding.tvDonate.setOnClickListener {
            UIBus.post(OP.OpenGift())
            onDonateItemClick()
        }
    }


    fun loadDonateData() {
        if (battleValue == null) return

        val donateAccountInfoMap = HashMap<Int, UuAccount.ExpInfo>()
        // Duplicate uids keep the last value, so entries (7,10) and (7,30) give 7 to 30.
        val donateMap = battleValue.battleGaveList.associate { it.uid to it.value }
        val donateUidList = donateMap.keys
        if (donateUidList.isEmpty()) {
            return
        }

        context?.doLaunch {
            // Fills the exp map from a callback; a model built while its uid is still absent from
            // the map gets a null accountExpInfo.
            UserController.getInstance().reqGetUserExpInfoReq(0,
                donateUidList.toIntArray()
            ) { result ->
                result?.infoList?.forEach {
                    donateAccountInfoMap[it.uid] = it
                }
            }

            // Items are added only when the call returns 0 with at least one user; a user with no
            // entry in donateMap gets 0.
            val response = UuAccountServer.batchGetUserInfoByUidReq(donateUidList.toIntArray())
            if (response.baseRsp.ret == 0 && response.userLiteInfoList.isNotEmpty()) {
                for (userInfo in response.userLiteInfoList) {
                    donateItems.add(
                        AnchorPKDonateAdapter.AnchorPKDonateModel(
                            uid = userInfo.uid,
                            userInfo = userInfo,
                            levelUrl = MetaDataController.getInstance().getUserLevelUrlJustFirst(userInfo.prestigeLevel, 1),
                            accountExpInfo = donateAccountInfoMap[userInfo.uid],
                            donateValue = donateMap[userInfo.uid] ?: 0
                        )
                    )
                }
            }

            if (donateItems.size > 1) {
                // The sort is stable, so donors with equal values keep the order the server
                // returned them in.
                donateItems.sortByDescending { item -> item.donateValue }
            }

            // Ranks follow the sorted order, so values 50, 80, 20 give 80 rank 1, 50 rank 2 and 20
            // rank 3.
            var seq = 1
            donateItems.forEach {
                it.rankSeq = seq++
            }

            withIO { adapter.submitList(donateItems) }
        }
    }


    private fun updateDonateView(show: Boolean) {
        // The list is hidden on this path and exactly one of llDonate or llNone is shown.
        binding.rvDonateList.isGone()

        if (show) {
            binding.llNone.isGone()
            binding.llDonate.isVisible()

            // 获取主播直播间头像
            context?.let { _context ->
                if (useMicSeat) {
                    // The first mic seat is treated as the anchor's seat.
                    val seat = MicController.get().micInfoList.firstOrNull()

                    if (seat?.chnUserInfo?.userLite?.urlImg.orEmpty().isNotEmpty()) {
                        val avatarUrl = seat?.chnUserInfo?.userLite?.urlImg
                        ImageLoader2.loadImage(
                            _context, binding.ivAnchor, avatarUrl?.addHost()
                                ?: "", R.drawable.default_all_user
                        )
                    } else {
                        // With no battle info, or when neither side's channel is the current one,
                        // nothing is loaded and ivAnchor keeps its current image.
                        val battleInfo = pkViewModel.battleInfoLiveData.value ?: return
                        val anchorUid = if (battleInfo.sendBattle.channelId == ChannelController.getInstance().getChannelId()) {
                            battleInfo.sendBattle.uid
                        } else if (battleInfo.targetBattle.channelId == ChannelController.getInstance().getChannelId()) {
                            battleInfo.targetBattle.uid
                        } else {
                            return
                        }
                        UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(listOf(anchorUid)) {
                            // A null or empty result leaves the avatar unchanged.
                            val hcUserInfo = it?.firstOrNull() ?: return@getUserInfoFromCacheOrReq
                            ImageLoader2.loadImage(
                                _context, binding.ivAnchor, hcUserInfo.urlImg.addHost(), R.drawable.default_all_user
                            )
                        }
                    }
                } else { // 非麦位直播 头像用房间
                    // Without mic seats the room's channel image stands in for the anchor; if any
                    // link in the chain is null nothing is loaded.
                    ChannelController.getInstance().getJoinChannelDone()?.channelLite?.channelImg?.let { channelImg ->
                        ImageLoader2.loadImage(
                            _context, binding.ivAnchor, channelImg.addHost(), R.drawable.default_all_user
                        )
                    }
                }
            }
        } else {
            binding.llDonate.isGone()
            binding.llNone.isVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed; binding access after this throws
        // until onCreateView runs again.
        _binding = null
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
