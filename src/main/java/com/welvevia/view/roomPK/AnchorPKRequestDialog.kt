/*
 * Shows a bottom sheet listing other hosts who can be challenged to a PK battle, and sends a
 * battle request when one of them is tapped. Once the view exists, loadData fetches the target
 * uids. It then runs five lookups one after another: user info, labels, star counts, guild names
 * and battle status. These fill the fragment's list and maps, which are merged into the models and
 * submitted to the adapter. A successful tap stores and posts the apply event, then dismisses the
 * sheet.
 */
package com.welvevia.view.roomPK

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.UU.model.proto.nano.UuRegister
import com.welvevia.R
import com.welvevia.adapter.AnchorPKRequestAdapter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.AnchorPKRequestModel
import com.welvevia.databinding.LayoutAnchorPkRequestDialogBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.op.OP
import com.welvevia.base.doLaunch
import com.welvevia.view.UserLabelCell

class AnchorPKRequestDialog : BaseBottomSheetDialogFragment() {
    companion object {
        private val TAG = AnchorPKRequestDialog::class.simpleName
        /**
         * Used both as the fragment manager tag in show and as the log tag.
         */
        val tag
            get() = TAG

        fun show(activity: FragmentActivity) {
            AnchorPKRequestDialog().show(activity.supportFragmentManager, tag)
        }
    }

    private var _binding: LayoutAnchorPkRequestDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is non-null.
     */
    private val binding: LayoutAnchorPkRequestDialogBinding
        get() = _binding!!

    lateinit var adapter: AnchorPKRequestAdapter

    private var userInfo: UuRegister.UU_UserInfo? = null
    /**
     * Rows are appended only by loadUserInfo and read by loadData afterwards.
     */
    private val requestModels: MutableList<AnchorPKRequestModel> = ArrayList()
    /**
     * These maps and onPkUids are keyed by uid, filled by the load helpers, and read once when
     * merging into requestModels.
     */
    private val userLabels = HashMap<Int, UuAccountExtra.UU_UserLabel>()
    private val starNums = HashMap<Int, Int>()
    private val guildNames = HashMap<Int, String>()
    private val onPkUids: MutableList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Snapshot of the current user, used to leave the user's own uid out of the targets.
        userInfo = UserController.getInstance().userInfo
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogRoomBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutAnchorPkRequestDialogBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // Converts 334 dp to pixels by multiplying the size of one dp; at a one-dp size of 3.0 px
        // the sheet is 1002 px tall.
        setSheetHeight((AppHelper.getDimension(R.dimen.hc_one_dp) * 334).toInt())
    }

    fun initViews() {
        adapter = AnchorPKRequestAdapter()
        adapter.setOnItemClickListener(object : AnchorPKRequestAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: AnchorPKRequestModel) {
                doLaunch {
                    val rsp = UuBattleServer.startBattleApplyReq(item.uid)
                    if (rsp.baseRsp.ret == 0) {
                        // Expiry is one minute after the tap: a tap at time T expires at T + 60000
                        // ms.
                        val oo = OP.AnchorPkApplyEvent(
                            rsp.applyId,
                            item,
                            System.currentTimeMillis() + 60000L // 1分钟后过期
                        )
                        withIO {
                            // Stored on ChannelController and then posted, so the pending request
                            // is kept after this dialog is dismissed.
                            ChannelController.getInstance().anchorPKRequest = oo
                            EventBusHelper.post(oo)
                            SDLog.i(AnchorPKRequestDialog.tag, "startBattleApplyReq Success applyId:${rsp.applyId}")
                            dismiss()
                        }
                    } else {
                        // On a nonzero ret the failure is only logged and the dialog stays open.
                        SDLog.i(AnchorPKRequestDialog.tag, "startBattleApplyReq Error ret:${rsp.baseRsp.ret}")
                    }
                }
            }
        })
        binding.rvAnchorPkRequestList.adapter = adapter
        binding.tvPkTip.text =
            "高峰时段（20-22时）最多参与${MetaDataController.getInstance().httpLoginMetaData?.channelFmBattleCountUpperLimit}场PK"
    }

    fun loadData() {
        doLaunch {
            val rsp = UuBattleServer.getBattleTargetReq()
            // Non-null only when ret is 0 and at least one target differs from the user's own uid.
            // For example, a list holding only the user's uid shows the empty state. The copy may
            // still contain the own uid; loadUserInfo filters it out.
            val uids = if (rsp.baseRsp.ret == 0 && rsp.targetUidList.any { it != userInfo?.uid }) {
                rsp.targetUidList.copyOf()
            } else {
                null
            }
            if (uids == null) {
                binding.rvAnchorPkRequestList.gone()
                binding.llNone.visible()
                return@doLaunch
            } else {
                // loadUserInfo must finish before merging, since it alone creates the models; the
                // helpers are suspended in turn, not run in parallel.
                loadUserInfo(uids)
            }
            loadUserLabels(uids)
            loadStarNums(uids)
            loadGuildInfos(uids)
            loadPkStatus(uids)

            // A model missing from a map keeps its default value for that field; isOnPK is always
            // reassigned.
            requestModels.forEach { model ->
                userLabels[model.uid]?.let { userLabel ->
                    userLabels[userLabel.uid]?.let {
                        val ids = it.labelTemplateIdList
                        if (ids != null && ids.isNotEmpty()) {
                            model.labelTemplateId =
                                UserLabelCell.filterValidTemplateIds(ids.toList()).firstOrNull()
                        }
                    }
                }

                starNums[model.uid]?.let {
                    model.starNum = it
                }

                guildNames[model.uid]?.let {
                    model.guildName = it
                }

                model.isOnPK = onPkUids.contains(model.uid)
            }

            withIO {
                binding.rvAnchorPkRequestList.visible()
                binding.llNone.gone()
                adapter.submitList(requestModels)
            }
        }
    }

    private suspend fun loadUserInfo(uids: IntArray) {
        val rsp = UuAccountServer.batchGetUserInfoByUidV2Req(uids, false, 0)
        if (rsp.baseRsp.ret == 0) {
            rsp.userLiteInfoList.let {
                if (it.isNotEmpty()) {
                    // Skips the own uid and keeps the order of the response.
                    it.filter { it.uid != userInfo?.uid }.forEach {
                        requestModels.add(AnchorPKRequestModel(it.uid, it.nickName, it.urlImg))
                    }
                }
            }
        }
    }

    private suspend fun loadUserLabels(uids: IntArray) {
        val rsp = UuAccountExtraServer.getUserLabelListReq(uids)
        if (rsp.baseRsp.ret == 0) {
            rsp.userLabelList?.let {
                if (it.isNotEmpty()) {
                    // associateBy keeps the last entry when a uid appears more than once.
                    userLabels.putAll(it.associateBy { it.uid })
                }
            }
        }
    }

    private suspend fun loadStarNums(uids: IntArray) {
        val rsp = UuBattleServer.batchGetStarNumByUidReq(uids)
        // This response is null-checked, unlike the others, before its ret is read.
        if (rsp != null && rsp.baseRsp.ret == 0) {
            rsp.userStarList?.let {
                if (it.isNotEmpty()) {
                    it.forEach { it ->
                        starNums[it.uid] = it.starNum
                    }
                }
            }
        }
    }

    private suspend fun loadGuildInfos(uids: IntArray) {
        val rsp = UuAccountExtraServer.batchGetGuildInfoByUidReq(uids)
        if (rsp.baseRsp.ret == 0) {
            rsp.uidGuildInfos.let {
                if (it.isNotEmpty()) {
                    it.forEach { it ->
                        guildNames[it.key] = it.value.name
                    }
                }
            }
        }
    }

    private suspend fun loadPkStatus(uids: IntArray) {
        val rsp = UuBattleServer.batchGetBattleStatusByUidReq(uids)
        if (rsp.baseRsp.ret == 0) {
            rsp.userStatusList.let {
                if (it.isNotEmpty()) {
                    // Cleared only when the response is non-empty; on an error or an empty list,
                    // the previous contents stay.
                    onPkUids.clear()
                    onPkUids.addAll(it.map { it.uid })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so that the binding getter fails after this point.
        _binding = null
    }
}
