/*
 * Bottom sheet listing the room's recent gifts, one text line per gift, in the order the room chat
 * keeps them. The list is read once when the view is created, so gifts sent while the sheet is
 * open appear only after it is reopened. An empty list shows the empty text instead. onStart sizes
 * the sheet to half the screen.
 */
package com.welvevia.view.roomPage

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.data.RoomChatGiftMsg
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.utils.DensityUtils
import com.welvevia.viewmodel.RoomChatViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

/**
 * The gifts sent in the current room, newest first (the room chat keeps the last 100, see
 * RoomChatLiveData.getRecentGifts). Opened from the newest-gift tip above the chat.
 */
class GiftRecordFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Used as the fragment tag in show.
         */
        private const val TAG = "GiftRecordFragment"

        fun show(activity: FragmentActivity) {
            GiftRecordFragment().show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gift_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A snapshot passed to the adapter; nothing notifies the adapter of later changes.
        val gifts = RoomChatViewModel.getInstance().chatMsgLiveData().getRecentGifts()
        val list = view.findViewById<RecyclerView>(R.id.rvGiftRecord)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = RecordAdapter(gifts)
        view.findViewById<TextView>(R.id.tvGiftRecordEmpty).visibility = if (gifts.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Half of the screen, like the room's other lists.
        val height = DensityUtils.getScreenHeight(requireContext()) / 2
        // design_bottom_sheet is the Material bottom sheet's own container, reachable only once
        // the dialog exists in onStart; its background is cleared so only the fragment's layout
        // draws one.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            it.layoutParams.height = height
            it.background = null
        }
    }

    /** One line per gift: "sender 送给 receiver gift x count". */
    private class RecordAdapter(private val gifts: List<RoomChatGiftMsg>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(16.dpToPxInt(), 10.dpToPxInt(), 16.dpToPxInt(), 10.dpToPxInt())
                setTextColor(Color.WHITE)
                textSize = 13f
            }
            // The row is a bare TextView, so an empty ViewHolder subclass is enough.
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val gift = gifts[position]
            // A gift id missing from the metadata leaves the gift name blank, and the line still
            // shows the sender, receiver and count.
            val giftName = MetaDataController.getInstance().getGiftInfoByGiftId(gift.giftId)?.giftName ?: ""
            (holder.itemView as TextView).text = "${gift.fromUserName} 送给 ${gift.toUserName} $giftName x${gift.num}"
        }

        override fun getItemCount(): Int = gifts.size
    }
}
