/*
 * Shows a bottom dialog that lists the room's mic seats as selectable cells and the chosen seat
 * user's skill cards; tapping a card uses that skill on the selected user. Control starts at
 * refresh, which asks AnchorSkillViewModel for seats; the seat LiveData rebuilds the cells in
 * populateMicSeats, which picks a seat and calls applySelection. applySelection loads that user's
 * skills, and the skill observers fill the card row. selectedUid is the state shared by the cell
 * callback, the rebuild logic and skill use, and a UIBus mic-update event restarts the whole
 * chain.
 */
package com.welvevia.view.skillCard

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvevia.R
import com.welvevia.base.BaseBindingDialogFragment
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.DialogRoomSkillCardBinding
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListenerWithToast
import com.welvevia.view.GiftPannel.GiftMicItemCell
import com.welvevia.viewmodel.AnchorSkillViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomSkillCardDialogFragment : BaseBindingDialogFragment<DialogRoomSkillCardBinding>() {
    companion object {
        /**
         * The uid goes in as a string argument, with "0" meaning no preferred seat; show() and
         * populateMicSeats both read it back from the arguments.
         */
        fun show(activity: FragmentActivity, selectUid: String = "0") {
            val fragment = RoomSkillCardDialogFragment()
            val args = Bundle().apply {
                putString("selectUid", selectUid)
            }
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, "RoomSkillCardDialogFragment")
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(AnchorSkillViewModel::class.java)
    }

    private val skillCardAdapter = SkillCardAdapter()

    /**
     * Uid of the highlighted seat, the target passed to useSkill; 0 means no seat is selected.
     */
    private var selectedUid: Int = 0
    /**
     * Makes sure the preferred uid from the arguments is applied on the first non-empty seat list
     * only, so later reloads keep the user's own choice.
     */
    private var initialSelectDone: Boolean = false

    /**
     * Rebuilt from scratch on every populateMicSeats call, so cell references from an earlier list
     * go stale.
     */
    var micCells: MutableList<GiftMicItemCell> = mutableListOf()
        private set

    // Invoked by a mic cell when it is selected; deselects the other cells
    private var selectionCallback: (Boolean?, Int) -> Unit = { changeCell, uid ->
        if (changeCell == true) {
            micCells.forEach {
                if (it.micSeat.uid != uid) {
                    it.setUnSelected(true)
                }
            }
            // The other cells are cleared first, so only the tapped cell stays highlighted before
            // its user's skills are loaded.
            applySelection(uid)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRoomSkillCardBinding {
        return DialogRoomSkillCardBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Room_Skill_Card_Dialog_Style)
        // Registration is needed for on(UpdateMicView) to receive bus events.
        UIBus.registerIfNeeded(this)
    }

    override fun onStart() {
        super.onStart()
        // Fills the window and anchors it to the bottom; taps outside the content reach
        // rootContainer, which dismisses the dialog.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }


    private fun applySelection(uid: Int) {
        // The uid is stored before loading, so a skill tap during the load already targets the new
        // user; the skill observers update the card once the data arrives.
        selectedUid = uid
        getBinding().userLabel.bindByUid(uid)
        viewModel.loadUserSkillByUid(uid)
    }

    fun refresh() {
        viewModel.loadMicSeatSkillCards()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Stores the target uid for this page before showing; a missing or non-numeric argument,
        // such as "abc", is stored as 0.
        transData.put("\$target_id", arguments?.getString("selectUid", "0")?.toIntOrNull() ?: 0)
        super.show(manager, tag)
    }

    fun populateMicSeats(seatList: List<UuCommon.UU_MicSeat>) {
        micCells.clear()
        getBinding().micLayoutGiftTopCell.removeAllViews()
        val uids = mutableListOf<Int>()
        seatList.forEach { meta ->
            uids.add(meta.uid)
            val cell = GiftMicItemCell(requireContext())
            cell.resizeViews()
            cell.showSelectImg = false
            cell.unselectClick = false

            cell.micSeat = meta

            // A seat that was already selected before the rebuild stays highlighted, and every
            // other cell starts unselected.
            if (selectedUid > 0 && selectedUid == meta.uid) {
                cell.showSelected()
            } else {
                cell.setUnSelected(true)
            }
            cell.result = selectionCallback
            micCells.add(cell)
            getBinding().micLayoutGiftTopCell.addView(cell)
        }

        // With no seats, the selection is cleared and only the empty image shows, so no skill load
        // is started.
        if (seatList.isEmpty()) {
            selectedUid = 0
            getBinding().skillGroup.isGone()
            getBinding().imgEmpty.visible()
            return
        }

        val selectUid = arguments?.getString("selectUid", "0") ?: "0"
        // If a non-numeric selectUid makes toInt throw, runCatching swallows it and no seat is
        // applied in this pass.
        runCatching {
            val preferred = selectUid.toInt()
            // Example: with seat uids [5, 8] and selectUid "8", the first list selects 8; later
            // lists take the else branch and keep selectedUid.
            if (preferred > 0 && !initialSelectDone) {
                initialSelectDone = true
                micCells.find { it.micSeat.uid == preferred }?.showSelected()
                applySelection(preferred)
            } else {
                // Example: selectedUid 8 but the new seats are [5, 9], so no cell matches and the
                // first cell, uid 5, is selected; micCells is non-empty here because seatList was
                // not.
                val currentSelected = when {
                    selectedUid > 0 -> micCells.firstOrNull { it.micSeat.uid == selectedUid }
                    else -> null
                } ?: micCells[0]
                currentSelected.showSelected()
                applySelection(currentSelected.micSeat.uid)
            }
        }
    }


    fun initObservers() {
        viewModel.getMicSeatList().observe(viewLifecycleOwner, Observer { seats ->
            populateMicSeats(seats)
        })

        viewModel.getUserSkillCard().observe(viewLifecycleOwner, Observer { card ->
            UserInfoStashController.instance.queryCachedUserLiteInfo(card.uid)?.let {
                getBinding().txtUserName.text = it.nickName
            }
            ImageLoader2.loadImage(
                requireContext(),
                getBinding().imgSkill,
                card.faceUrl.addHost(),
                dpToPxInt(72),
                dpToPxInt(90)
            )
        })

        viewModel.getSkillMetaList().observe(viewLifecycleOwner, Observer { list ->
            if(list.isNotEmpty()){
                getBinding().imgEmpty.isGone()
                getBinding().skillGroup.visible()
            }else{
                getBinding().imgEmpty.visible()
                getBinding().skillGroup.isGone()
            }

            skillCardAdapter.setList(list)
        })

        viewModel.getSkillUsed().observe(viewLifecycleOwner, Observer {
            // A successful skill use shows a confirmation toast and closes the dialog.
            ToastUtils.showToast("已向主播发起互动")
            dismiss()

        })
    }

    fun initViews() {
        getBinding().recyclerSkillCard.layoutManager =
            WrapContentLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        getBinding().recyclerSkillCard.adapter = skillCardAdapter
        getBinding().rootContainer.setPreventClickListenerWithToast {
            dismiss()
        }
        // A no-op handler on the content area takes its taps, so they do not fall through to
        // rootContainer's dismiss.
        getBinding().skillContentContainer.setPreventClickListenerWithToast { }
        skillCardAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (MetaDataController.instance.isAccountTypePatrol()) {
                ToastUtils.showToast("无法操作")
                return@OnItemClickListener
            }
            val meta = skillCardAdapter.getItem(position)
            // The skill goes to whichever seat uid is currently selected.
            viewModel.useSkill(selectedUid, meta.skillId)
        })
        getBinding().recyclerSkillCard.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Example with 3 items: position 0 gets left 15 and right 10, position 1 gets left
                // 0 and right 10, and position 2 gets left 0 and right 15. A single item gets 15
                // on both sides.
                val itemCount = parent.adapter?.itemCount ?: 0
                // 15dp at both ends, 10dp between items
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = dpToPxInt(15)
                } else {
                    outRect.left = 0
                }
                if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                    outRect.right = dpToPxInt(15)
                } else {
                    outRect.right = dpToPxInt(10)
                }
            }
        })
        // Observers are attached before the first load request is made.
        initObservers()
        refresh()
    }

    override fun getPageName(): String = "AnchorInteract"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(updateMicView: OP.UpdateMicView) {
        // Reloads seats on a mic change; because initialSelectDone is already set, the rebuild
        // keeps the current selection when that seat is still present.
        viewModel.loadMicSeatSkillCards()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from the bus when the view is destroyed, so events stop reaching viewModel
        // calls.
        UIBus.unregisterIfNeeded(this)
    }
}
