/*
 * A full-screen transparent dialog that asks whether to enter a room. Callers set the room id and
 * user id before showing it. The enter button dismisses and then starts the room through
 * RoomDispatcher, passing the user id as a one-item string list, while cancel and close only
 * dismiss. The binding exists from onCreateView until onDestroyView.
 */
package com.welvevia.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvevia.databinding.DigFollowEnterRoomBinding
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.setDebounceClickListener

class FollowEnterRoomDialogFragment : BaseDialogFragment() {

    private var binding: DigFollowEnterRoomBinding? = null

    /**
     * Set by the caller before show; left at 0 if the setter is not called.
     */
    private var roomId: Int = 0
    private var userId: Int = 0

    fun setRoomId(roomId: Int) {
        this.roomId = roomId
    }

    fun getRoomId(): Int = roomId

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun getUserId(): Int = userId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DigFollowEnterRoomBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding?.tvCancel?.setDebounceClickListener {
            dismiss()
        }
        binding?.tvEnterRoom?.setDebounceClickListener {
            dismiss()
            // Example: userId 12 gives the list ["12"] passed to startRoom.
            val list = arrayListOf<String>()
            userId.toString().let {
                list.add(it)
            }
            requireContext().let {
                RoomDispatcher.startRoom(it, roomId, false, true, 45, list)
            }
        }
        binding?.tvClose?.setDebounceClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Done in onStart, once the dialog's window exists: the window fills the screen with
            // no background, so the layout draws its own backdrop.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the inflated views are not held past the view's lifetime.
        binding = null
    }

}
