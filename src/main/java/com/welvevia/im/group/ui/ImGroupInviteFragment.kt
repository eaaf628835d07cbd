/*
 * Shows a full-screen dialog listing chat contacts as invite candidates for the group `groupId`
 * and opens a confirmation dialog to invite them. When the view is created, it does four things:
 * it registers for event-bus messages, builds the candidate list from the chat index items, loads
 * group info and members into `GroupMemberCache` when they are missing, and then refreshes the
 * invite button. `updateInviteCount` sets the button's background, visibility and count text from
 * the cached member count, the group's `maxNum` and the size of the shared list from
 * `ImGroupInfoViewModel.getUserLiteList()`. It runs again after each cache fetch and on the
 * invite-update and count-refresh events. The shared list is cleared on dismiss and on cancel, and
 * `groupId` and `mContext` must be set before the view is created.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.adapter.ImGroupInviteAdapter
import com.welvevia.op.OP
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ImGroupInfoViewModel
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImGroupInviteFragment : BaseDialogFragment() {

    /**
     * Created in `initRecyclerView` only when `mContext` is set; otherwise it stays null and every
     * `adapter?.` call does nothing.
     */
    var adapter: ImGroupInviteAdapter? = null
        private set
    var mContext: Context? = null
    /**
     * Key for every `GroupMemberCache` lookup and server request here; it keeps its default of 0
     * unless the caller assigns it.
     */
    var groupId = 0
    /**
     * The invite button's original background, kept so `updateInviteCount` can restore it after
     * switching to the dimmed shape.
     */
    private var inviteBackground: Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_invitefriend, null)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A transparent window plus `MATCH_PARENT` lets the layout's own `rootLayout` cover
            // the screen; tapping that layout dismisses the dialog.
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with `unregister` in `onDestroyView`, so event handlers only run while the view
        // exists.
        EventBusHelper.register(this)
        initRecyclerView()
        loadMembers()
        initClickListeners()
        // Read before `updateInviteCount` runs, so it holds the layout's own background and not
        // the dimmed shape that a full group would set.
        inviteBackground = view.findViewById<TextView>(R.id.invite).background
        updateInviteCount()
        checkGroupInfo()
    }

    // Fetches group info and member list when they are not cached yet
    private fun checkGroupInfo() {
        // The two fetches run independently and either may finish first; each stores its result on
        // the main thread and then refreshes the button. Only the first entry of `groupInfoList`
        // is stored.
        if (GroupMemberCache.groupInfos.get(groupId) == null) {
            mContext?.doLaunch {
                val rsp = UuGroupServer.batchGetGroupInfoReq(intArrayOf(groupId))
                onMainThread {
                    if (rsp.baseRsp.ret == 0) {
                        GroupMemberCache.groupInfos.put(groupId, rsp.groupInfoList[0])
                        updateInviteCount()
                    }
                }
            }
        }
        if (GroupMemberCache.pendingMembers.get(groupId) == null) {
            mContext?.doLaunch {
                val rsp = UuGroupServer.getGroupMemberReq(groupId, 1, 0)
                // A non-zero `ret` leaves the member cache unset, so the count keeps treating the
                // member list as size 0.
                if (rsp.baseRsp.ret != 0) {
                    return@doLaunch
                }
                val memberInfoList = rsp.memberInfoList
                val members = memberInfoList.toMutableList()
                onMainThread {
                    GroupMemberCache.pendingMembers.put(groupId, members)
                    updateInviteCount()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    /**
     * All three subscribers run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun undate(info: OP.InviteListUpdate) {
        updateInviteCount()
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inviteSuccess(info: OP.GroupInviteSuccess) {
        // Closing through `dismiss()` also clears the shared list.
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refrshInviteCount(info: OP.InviteCountRefresh) {
        updateInviteCount()
    }

    private fun initClickListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.cntTitle).setPreventClickListener {
            mContext?.let {
                ImGroupFollowFansActivity.start(it, groupId)
            }
        }
        requireView().findViewById<TextView>(R.id.invite).setPreventClickListener {
            // With both caches empty this is 0 >= 0, so taps are ignored until group info is
            // cached. With 48 members and `maxNum` 50, the confirm dialog opens.
            val memberIds = GroupMemberCache.pendingMembers.get(groupId)?.size ?: 0
            val maxMemberCount = GroupMemberCache.groupInfos.get(groupId)?.maxNum ?: 0
            if (memberIds >= maxMemberCount) return@setPreventClickListener
            val dialog = ImGroupInviteConfirmDialog()
            dialog.dialogContext = mContext
            dialog.groupId = groupId
            dialog.show(childFragmentManager, "ImGroupInviteConfirmDialog")
        }
        requireView().findViewById<ConstraintLayout>(R.id.rootLayout).setPreventClickListener {
            dismiss()
        }
    }

    private fun loadMembers() {
        val list = GroupMemberCache.pendingMembers.get(groupId)
        // When no members are cached, the list is built after `loadGroupMember` emits. The emitted
        // value is not read; `initRvData` only needs the emission as a signal.
        if (list.isNullOrEmpty()) {
            val model: ImGroupInfoViewModel = ViewModelProvider(this).get(ImGroupInfoViewModel::class.java)
            // Observes with the view lifecycle as owner, so the observer is removed with the view.
            model.groupMembers.observe(viewLifecycleOwner){
                initRvData()
            }
            model.loadGroupMember(groupId, 0)
        } else {
            initRvData()
        }
    }

    private fun initRvData() {
        // Candidates come from the chat index items, not from the group. System uids and chats on
        // excluded page tabs are skipped. If the items have no value yet, nothing is shown.
        val itemsLiveData = ImIndexPageViewModel.instance.itemsLiveData.value
        if (itemsLiveData != null) {
            val chatList = itemsLiveData
            val uids = ArrayList<Int>()
            for (it in chatList) {
                val chatInfo = it.chatInfo
                if (ImController.instance.isSysUid(chatInfo.uid) || ImIndexPageViewModel.Companion.isExcludedPageTab(
                        chatInfo.pageTab
                    )
                ) {
                } else {
                    uids += chatInfo.uid
                }
            }
            if (uids.isNotEmpty()) {
                mContext?.doLaunch {
                    UserInfoStashController.instance.getUserInfoFromCacheOrReq(uids) { userList ->
                        if (userList == null) return@getUserInfoFromCacheOrReq
                        // A remark found in the map replaces the user's `nickName`; a null
                        // `userList` leaves the adapter untouched.
                        mContext?.doLaunch {
                            val map = UserRemarkInfoController.getUserRemarkInfoMap(uids)
                            userList.forEach {
                                val userRemarkInfo = map?.get(it.uid)
                                it.nickName = userRemarkInfo ?: it.nickName
                            }
                            adapter?.setUsers(userList)
                        }
                    }
                }
            }
        }
    }

    private fun updateInviteCount() {
        // Cache callbacks can arrive after the view is destroyed, so the method returns early
        // without touching views.
        if (view == null) return
        val memberIds = GroupMemberCache.pendingMembers.get(groupId)?.size ?: 0
        val maxMemberCount = GroupMemberCache.groupInfos.get(groupId)?.maxNum ?: 0
        // With 50 pending members and `maxNum` 50, the button gets the dimmed shape; with 30 of
        // 50, the saved original background comes back.
        if (memberIds >= maxMemberCount) {
            requireView().findViewById<TextView>(R.id.invite).setBackgroundResource(R.drawable.shape_round_rect_r15_fill_3f3b54)
        } else {
            requireView().findViewById<TextView>(R.id.invite).background = inviteBackground
        }
        // The button is hidden while the shared list is empty and shows that list's size in its
        // text otherwise.
        if (ImGroupInfoViewModel.getUserLiteList().size == 0) {
            requireView().findViewById<TextView>(R.id.invite).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.invite).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.invite).text =
                String.format(getString(R.string.im_group_invite_count), ImGroupInfoViewModel.getUserLiteList().size)
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared here and in `onCancel`, so the next time the dialog opens it starts with an
        // empty shared list.
        ImGroupInfoViewModel.getUserLiteList().clear()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling with back or an outside touch is handled here, since it may not pass through
        // the overridden `dismiss()`.
        ImGroupInfoViewModel.getUserLiteList().clear()
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvfriend).layoutManager = LinearLayoutManager(mContext)
        // Built with `groupId` as it is at view creation, so later changes to `groupId` don't
        // reach the adapter.
        adapter = mContext?.let { ImGroupInviteAdapter(groupId, it, 1) }
        requireView().findViewById<RecyclerView>(R.id.rvfriend).adapter = adapter

    }

}
