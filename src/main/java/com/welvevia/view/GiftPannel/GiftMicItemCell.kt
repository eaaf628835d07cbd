/*
 * Shows one mic seat as an avatar with a seat label in the gift panel, and switches the cell
 * between selected and unselected looks. micSeat must be set before showSelected or setUnSelected
 * runs, since both read its avatar, seat number and uid. Each style method rebinds the avatar's
 * click listener. A tap on an unselected cell selects it, and a tap on a selected cell unselects
 * it and posts GiftMicSelectChanged on UIBus. The result callback reports (selected, uid), but
 * only from showSelected and from setUnSelected(false).
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MicSeat
import kotlinx.android.synthetic.main.gift_mic_item_cell.view.*

class GiftMicItemCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName
    // lateinit, so reading it before assignment throws. Both showSelected and setUnSelected read
    // it, and so do the click handlers they install.
    lateinit var micSeat: UU_MicSeat
    // Checked only by showSelected and setSelectedWithInvoke. showSelectedUser shows the check
    // image regardless.
    var showSelectImg = true
    // When false, showSelected keeps whatever click listener was bound before it ran.
    var unselectClick = true
    var isMicSelected = false
    // Receives true with the seat's uid on selection and false on unselection. When null, no one
    // is notified.
    var result: ((Boolean, Int) -> Unit)? = null
    //麦位选中的样式
    fun showSelectedUser(info: UU_ChannelUserInfo?) {
        isMicSelected = true
        userImg.borderColor = AppHelper.getColor(R.color.fe65a0_color)
        isSelectedImg.visibility = View.VISIBLE
        micIndexText.visibility = View.GONE
        if (info != null) {
            ImageLoaderUtils.loadImageWithPlaceholder(userImg, info.userLite.urlImg, R.mipmap.default_face)
        }
        // The empty listener replaces any earlier one, so taps on this avatar do nothing.
        userImg.setOnClickListener {
        }
    }

    // 麦位选中的样式
    fun showSelected() {
        isMicSelected = true
        userImg.borderColor = AppHelper.getColor(R.color.fe65a0_color)
        micIndexText.background = AppHelper.getDrawable(R.drawable.gift_mic_selected_bg)
        if (showSelectImg) {
            isSelectedImg.visibility = View.VISIBLE
        }
        micIndexText.visibility = View.VISIBLE
        micSeat.run {
            ImageLoaderUtils.loadImageWithPlaceholder(userImg, chnUserInfo.userLite.urlImg, R.mipmap.default_face)
            // Seat 0 gets the label "主" instead of a number, so seat 3 shows "3" but seat 0 never
            // shows "0".
            if (seat == 0) {
                micIndexText.text = "主"
            } else {
                micIndexText.text = seat.toString()
            }
        }
        if (unselectClick) {
            userImg.setOnClickListener {
                setUnSelected(false)
                UIBus.post(OP.GiftMicSelectChanged())
            }
        }
        // Fires on every call, even when the cell is already selected.
        result?.invoke(true, micSeat.uid)
    }

    // Gives the same look as showSelected, but loads no avatar, sets no label text, ignores
    // unselectClick and never calls result.
    fun setSelectedWithInvoke() {
        isMicSelected = true
        userImg.borderColor = AppHelper.getColor(R.color.fe65a0_color)
        micIndexText.background = AppHelper.getDrawable(R.drawable.gift_mic_selected_bg)
        if (showSelectImg) {
            isSelectedImg.visibility = View.VISIBLE
        }
        micIndexText.visibility = View.VISIBLE
        userImg.setOnClickListener {
            setUnSelected(false)
            UIBus.post(OP.GiftMicSelectChanged())
        }

    }

    //麦位未被选中的样式
    fun setUnSelectedWithInvoke() {
        isMicSelected = false
        userImg.borderColor = AppHelper.getColor(R.color.color_544A75)
        micIndexText.background = AppHelper.getDrawable(R.drawable.gift_mic_unselected_bg)
        isSelectedImg.visibility = View.GONE
        micIndexText.visibility = View.VISIBLE
        // The tap goes through showSelected, which needs micSeat and calls result.
        userImg.setOnClickListener {
            showSelected()
        }
    }

    // Passing true suppresses the result callback. The look and the click binding change either
    // way.
    fun setUnSelected(isAllMicUnSelect: Boolean) {
        isMicSelected = false
        userImg.borderColor = AppHelper.getColor(R.color.gift_mic_unselected_bg)
        micIndexText.background = AppHelper.getDrawable(R.drawable.gift_mic_unselected_bg)
        isSelectedImg.visibility = View.GONE
        micIndexText.visibility = View.VISIBLE

        micSeat.run {
            ImageLoaderUtils.loadImageWithPlaceholder(userImg, chnUserInfo.userLite.urlImg, R.mipmap.default_face)
            if (seat == 0) {
                micIndexText.text = "主"
            } else {
                micIndexText.text = seat.toString()
            }
        }
        userImg.setOnClickListener {
            // The event is posted first. showSelected then calls result(true, uid).
            UIBus.post(OP.GiftMicSelectChanged())
            showSelected()
        }
        if (!isAllMicUnSelect) {
            result?.invoke(false, micSeat.uid)
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    init {
        // Inflation must come first, because every synthetic view lookup in this class resolves
        // against this layout.
        inflate2(R.layout.gift_mic_item_cell)
        initView()
        initData()
    }

    fun initView() {

    }

    fun resizeViews() {
        content.layoutParams.apply {
            width = 32.dpToPxInt()
            height = 32.dpToPxInt()
        }
        userImg.layoutParams.apply {
            width = 30.dpToPxInt()
            height = 30.dpToPxInt()
        }

        // A radius of 15dp is half of the 30dp avatar width, which makes the avatar round.
        userImg.cornerRadius = 15.dpToPxInt().toFloat()
    }

    fun initData() {

    }
}
