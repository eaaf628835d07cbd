/*
 * A full-screen dialog lets the channel's mini-game owner pick players from the channel's online
 * members and send the choice to the server, while other users only see the players already
 * chosen. onCreate sets a translucent full-screen theme and onCreateView inflates the binding.
 * initView then wires the adapter, search and buttons, and onViewCreated calls initData, which
 * fills allUsers on a background pool and hands the list to the adapter on the main thread.
 * selectedUids is shared by the item clicks, the adapter and the confirm request. It is seeded
 * from MiniGameController.selectUsers and written back there on confirm.
 */
package com.welvevia.game

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.databinding.GameSelectUserListBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.ToastUtils
import com.welvevia.base.doLaunch
import com.welvevia.utils.isOk
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hcservice.server.UuGameServer
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.asyncCommonPool
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import androidx.fragment.app.FragmentActivity

class GameSelectUserDialogFragment : BaseDialogFragment() {

    companion object {
        val TAG = GameSelectUserDialogFragment::class.java.simpleName
        /**
         * The dialog is attached through the activity's supportFragmentManager under TAG.
         */
        fun show(activity: FragmentActivity) {
            GameSelectUserDialogFragment().show(activity.supportFragmentManager, TAG)
        }
    }

    /**
     * Non-null only from onCreateView until onDestroyView, so requireBinding throws outside that
     * window.
     */
    private var binding: GameSelectUserListBinding? = null

    private fun requireBinding(): GameSelectUserListBinding {
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GameSelectUserListBinding.inflate(inflater, container, false)
        initView()
        return requireBinding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // 控制窗口大小
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 背景透明
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // ADJUST_NOTHING keeps the layout from resizing or panning when the keyboard opens for
            // search.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        dialog?.let {
            it.window?.setDimAmount(0.0f)
            // Back presses and outside touches do not close the dialog, so it closes only through
            // the dismiss calls wired in initView.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * allUsers holds the full loaded list and filteredUsers the last non-empty search result, and
     * adapter.items is pointed at one of them.
     */
    val allUsers = mutableListOf<ChannelMember>()
    val filteredUsers = mutableListOf<ChannelMember>()

    /**
     * Largest entry of playerNumList, for example [2, 4, 6] gives 6; with no game mode info it
     * stays 0, and then every add is refused.
     */
    var maxPlayers = 0

    /**
     * Passed to the adapter as selectedUserIds in initData, and sent to the server on confirm.
     */
    val selectedUids = mutableListOf<Int>()
    var adapter = GameOnlineAdapter()

    private fun initView() {
        SDLog.i(TAG, "show")

        // The search entry and confirm button are made visible only for the owner.
        if (MiniGameController.getInstance().isOwner()) {
            requireBinding().llSearchDef.visible()
            requireBinding().btAdd.visible()
        }

        val gameInfo = MiniGameController.getInstance().gameModeInfo
        gameInfo?.apply {
            maxPlayers = playerNumList.maxOrNull() ?: 0
        }

        adapter.apply {
            context = requireContext()
            setListener(object : GameOnlineAdapter.ItemClickListener() {
                override fun onItemClick(userInfo: ChannelMember) {
                    // Clicks from non-owners do nothing. Removing is always allowed, but adding
                    // only while fewer than maxPlayers are chosen, so with maxPlayers 4 and 4
                    // chosen a fifth click shows a toast and changes nothing.
                    if (MiniGameController.getInstance().isOwner()) {
                        if (selectedUids.contains(userInfo.uid)) {
                            selectedUids.remove(userInfo.uid)
                        } else {
                            //添加要判断人数
                            if (selectedUids.size < maxPlayers) {
                                selectedUids.add(userInfo.uid)
                            } else {
                                ToastUtils.showShort("最多${maxPlayers}人参与大冒险")
                            }
                        }
                        // The counter is refreshed on every owner click, even when the add was
                        // refused.
                        requireBinding().tvSelectTips.text = "选择冒险家(${selectedUids.size}/${maxPlayers})"
                        adapter.notifyDataSetChanged()
                    }
                }
            })
        }

        requireBinding().tvSelectTips.text = "选择冒险家(${selectedUids.size}/${maxPlayers})"
        requireBinding().onlineRecycleView.adapter = adapter
        // A tap on the root layout, like the close icon, dismisses without sending anything.
        requireBinding().rootLayout.setPreventClickListener {
            dismiss()
        }
        requireBinding().btAdd.setPreventClickListener {
            doLaunch {
                // The controller's selectUsers is replaced with the local selection whatever the
                // response status is, while the dialog dismisses only when baseRsp is ok.
                val rsp = UuGameServer.miniGamePluginChoosePlayerReq(selectedUids.toIntArray())
                MiniGameController.getInstance().selectUsers.clear()
                MiniGameController.getInstance().selectUsers.addAll(selectedUids)
                if (rsp.baseRsp.isOk()) {
                    if (rsp.failedJoinUidList.size != 0) {
                        var nolist = ""
                        rsp.failedJoinUidList.forEach {
                            // Nicknames are looked up in the adapter's current items, so a failed
                            // uid not in the shown list adds no name. Names are joined with
                            // commas, and the trailing comma is cut, so failed uids with nicknames
                            // A and B give "A,B".
                            val line = adapter.items.filter { i -> i.uid == it }
                            if (line.isNotEmpty()) {
                                nolist = "${nolist}${line!![0].userInfo.userLite.nickName},"
                            }
                        }
                        if (nolist.isNotEmpty()) {
                            nolist = nolist.substring(0, nolist.length - 1)
                        }
                        ToastUtils.showShort("无法将 $nolist 加入大冒险")
                    }
                    dismiss()
                }
            }
        }
        requireBinding().ivClose.setPreventClickListener {
            dismiss()
        }

        //打开搜索框
        requireBinding().llSearchDef.setPreventClickListener {
            requireBinding().llSearchDef.isGone()
            requireBinding().llSearch.visible()
            requireBinding().userSearch.requestFocus()
            // After the search field takes focus, the keyboard is shown using the host activity's
            // base context.
            activity?.let { hostActivity ->
                KeyboardUtils.showSoftInput2(requireBinding().userSearch, hostActivity.baseContext)
            }
        }
        //点击搜索开始查询
        requireBinding().tvSearch.setPreventClickListener {
            val word = requireBinding().userSearch.text
            // An empty query restores the full list and hides the empty view.
            if (word.isEmpty()) {
                adapter.items = (allUsers)
                adapter.notifyDataSetChanged()
                requireBinding().llData.visible()
                requireBinding().llEmpty.isGone()
            } else {
                val temp = mutableListOf<ChannelMember>()
                allUsers.forEach {
                    // A member matches if its nickname contains the query, or if the string form
                    // of imId or shortImId does; for example "12" matches imId 51234.
                    if (it.userInfo.userLite?.nickName?.contains(word) == true ||
                            "${it.userInfo.userLite?.imId}".contains(word) ||
                            "${it.userInfo.userLite?.shortImId}".contains(word)) {
                        temp.add(it)
                    }
                }
                filteredUsers.clear()
                filteredUsers.addAll(temp)
                adapter.items = (filteredUsers)
                adapter.notifyDataSetChanged()
                // An empty result swaps the data area for the empty view.
                if (filteredUsers.isEmpty()) {
                    requireBinding().llData.isGone()
                    requireBinding().llEmpty.visible()
                } else {
                    requireBinding().llData.visible()
                    requireBinding().llEmpty.isGone()
                }
            }
        }
        //清空搜索内容，同时回到全部在线用户列表
        requireBinding().tvSearchDel.setPreventClickListener {
            // Clearing the search drops focus and goes back to allUsers.
            requireBinding().userSearch.setText("")
            requireBinding().userSearch.clearFocus()
            adapter.items = (allUsers)
            adapter.notifyDataSetChanged()
            requireBinding().llData.visible()
            requireBinding().llEmpty.isGone()
        }

    }

    private fun initData() {
        SDLog.i(TAG, "initData")
        ChannelController.getInstance().hasRequestOnlinUserList = false
        // The adapter starts empty, and the selection is seeded from the controller, so reopening
        // shows the earlier choice.
        adapter.items = (mutableListOf())
        selectedUids.clear()
        selectedUids.addAll(MiniGameController.getInstance().selectUsers)
        //选中游戏中的
        adapter.selectedUserIds = (selectedUids)
        asyncCommonPool {
            ChannelController.getInstance().getOnlineFirstPage()

            val tempUidList = mutableListOf<Int>()
            SDLog.i(TAG, "userInfoMap size:${ChannelController.getInstance().userInfoMap.size}")
            // Each userInfoMap entry that is online, not a robot and not a tourist becomes a
            // ChannelMember with its mic info, and its uid is collected for the later info
            // requests.
            ChannelController.getInstance().userInfoMap.forEach {
                if (ChannelController.getInstance().hasOnline(it.key) && !ChannelController.getInstance().isRobot(it.key) && !ChannelController.getInstance().isTourist(it.key, false)) {
                    val oo = ChannelMember(
                        it.value, MicController.getInstance().micInfoListMap[it.key]
                    )
                    allUsers.add(oo)
                    tempUidList.add(oo.uid)
                }
            }
            // Selected uids that are not in the online set are fetched with
            // batchGetChannelUserInfoList and appended to allUsers in its callback.
            val selectOffUsers = mutableListOf<Int>()
            selectedUids.forEach {
                if (!tempUidList.contains(it)) {
                    selectOffUsers.add(it)
                }
            }
            if (selectOffUsers.isNotEmpty()) {
                ChannelController.getInstance().batchGetChannelUserInfoList(selectOffUsers) {
                    it.forEach {
                        val oo = ChannelMember(
                            it, MicController.getInstance().micInfoListMap[it.userLite.uid]
                        )
                        allUsers.add(oo)
                        tempUidList.add(it.userLite.uid)
                    }
                }
            }
            //房主的uid也需要请求，所以加载前头
            val owner = ChannelController.getInstance().joinChannelDone?.channelLite?.channelOwnId
            // The owner uid is added only to the request lists, not to allUsers.
            if (owner != null) {
                tempUidList.add(owner)
            }

            // distinct removes duplicate uids for the nobility request only; when it answers, the
            // list is redrawn on the main thread.
            ChannelController.getInstance().reqUserNobelInfo(tempUidList.distinct().toIntArray()) {
                onMainThread {
                    adapter.notifyDataSetChanged()
                }
            }

            // The exp info request gets the uid list with any duplicates, and each returned entry
            // is stored in charmUserMap by uid.
            UserController.getInstance().reqGetUserExpInfoReq(0, tempUidList.toIntArray()) { rsp ->
                if (rsp?.infoList != null && rsp?.infoList!!.size != 0) {
                    for (info in rsp.infoList) {
                        ChannelController.getInstance().charmUserMap.put(info.uid, info)
                    }
                }
            }

            //房主在线但不在用户信息表中时，按房主ID拉取其信息
            val owerId = ChannelController.getInstance().joinChannelDone?.channelLite?.channelOwnId
            owerId?.let { oid ->
                if (ChannelController.getInstance().hasOnline(oid) && ChannelController.getInstance().userInfoMap[oid] == null) {
                    ChannelController.getInstance().getChannelUserInfoById(oid) {
                        SDLog.i(TAG, "onlineUserInfoList size:${allUsers.size}")

                        if (it.userLite != null) {
                            ChannelController.getInstance().userInfoMap[it.userLite.uid] = it
                            if (!MiniGameController.getInstance().isOwner()) {
                                //如果是普通用户，去除不在选中大冒险单内的用户
                                val removeUserList = allUsers.filter { oo -> selectedUids.contains(oo.uid) }
                                allUsers.clear()
                                allUsers.addAll(removeUserList)
                            }
                            ChannelMemberSorter.sort(allUsers, true)
                            onMainThread {
                                adapter.items = (allUsers)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            SDLog.i(TAG, "onlineUserInfoList size:${allUsers.size}")
            // For non-owners only selected members remain, so with selected [3, 5] and loaded [1,
            // 3, 8] the list becomes [3].
            if (!MiniGameController.getInstance().isOwner()) {
                //如果是普通用户，去除不在选中大冒险单内的用户
                val removeUserList = allUsers.filter { oo -> selectedUids.contains(oo.uid) }
                allUsers.clear()
                allUsers.addAll(removeUserList)
            }
            // The list is sorted before it is handed to the adapter on the main thread.
            ChannelMemberSorter.sort(allUsers, true)
            onMainThread {
                adapter.items = (allUsers)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the view is not held after destruction, and requireBinding
        // then throws.
        this.binding = null
    }

    override fun closeDialog() {
        super.closeDialog()
    }


}
