/*
 * Builds the panel once in the constructor and wires each entry to close the popup before it opens
 * its dialog or calls the music callback. The popup wrapper is created on the first showPopup and
 * reused until release drops it, so a later show builds a new one. The cube and spaceship entries
 * depend on a stored offer flag and a visibility argument together. The context must be a
 * FragmentActivity, because the entries and showPopup cast it.
 */
package com.welvevia.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.fragment.HideGiftDialogFragment
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.universe.RoomUniverseDialogFragment
import com.rennonix.happy.hclibrary.base.Popup
import android.app.Activity
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show

/**
 * The room's "more" menu, shown as a popup over the bottom bar: the admin buttons, playing music,
 * the magic cube and spaceship entries (each only while the room offers it) and hiding gift
 * effects. A tap outside the panel closes it.
 */
class BottomMoreOptionsView(val mContext: Context, private var showCubeEntry: Boolean, private var showSpaceshipEntry: Boolean) : FrameLayout(mContext) {
    private var popupWindow: Popup? = null
    private var onShowPlayMusic: (() -> Unit)? = null

    /** Set once gift effects are hidden in this room. */
    private var giftEffectHidden = false

    init {
        inflate2(R.layout.view_bottommoreoptions)
        // The whole view is the popup's content, so a click that reaches it outside the panel
        // closes the menu.
        setOnClickListener { dismissPopup() }
        // consume clicks on the panel itself
        findViewById<View>(R.id.llPannel).setOnClickListener { }
        findViewById<View>(R.id.tvPlayMusic).setPreventClickListener {
            dismissPopup()
            onShowPlayMusic?.invoke()
        }
        findViewById<View>(R.id.tvCube).setPreventClickListener {
            dismissPopup()
            RoomCubeDialogFragment.show(mContext as FragmentActivity)
        }
        findViewById<View>(R.id.tvSpaceship).setPreventClickListener {
            dismissPopup()
            RoomUniverseDialogFragment.show(mContext as FragmentActivity)
        }
        findViewById<View>(R.id.tvGiftEffect).setPreventClickListener {
            dismissPopup()
            HideGiftDialogFragment().show((mContext as FragmentActivity).supportFragmentManager, "HideGiftDialogFragment")
        }
        setCubeEntryVisible(showCubeEntry)
        setSpaceshipEntryVisible(showSpaceshipEntry)
    }

    fun setOnShowPlayMusic(callback: () -> Unit) {
        onShowPlayMusic = callback
    }

    fun setShowCubeEntry(show: Boolean) {
        showCubeEntry = show
    }

    /**
     * Showing needs both the argument and the stored flag: with showCubeEntry false,
     * setCubeEntryVisible(true) still hides the entry, and setShowCubeEntry alone changes nothing
     * on screen until this runs again.
     */
    fun setCubeEntryVisible(visible: Boolean) {
        findViewById<View>(R.id.tvCube).apply { if (visible && showCubeEntry) show() else gone() }
    }

    fun setShowSpaceshipEntry(show: Boolean) {
        showSpaceshipEntry = show
    }

    fun setSpaceshipEntryVisible(visible: Boolean) {
        findViewById<View>(R.id.tvSpaceship).apply { if (visible && showSpaceshipEntry) show() else gone() }
    }

    /** Gift effects were hidden: the entry says so. */
    fun hideGift(op: OP.HideGift) {
        giftEffectHidden = true
        handleGiftView()
    }

    /**
     * The label and selected state follow giftEffectHidden, which only hideGift sets; nothing in
     * this class clears it again.
     */
    fun handleGiftView() {
        val entry = findViewById<TextView>(R.id.tvGiftEffect)
        entry.text = if (giftEffectHidden) "特效已隐藏" else "隐藏特效"
        entry.isSelected = giftEffectHidden
    }

    fun showPopup() {
        if (popupWindow == null) {
            val builder = Popup.PopupBuilder(mContext)
            builder.setContentView(this@BottomMoreOptionsView)
                    .setSize(-1, -1)
                    .setFocusable(true)
            popupWindow = builder.create()
        }
        // The admin row is shown again on every open, with a callback that closes this popup.
        findViewById<BottomMoreAdminOptionView>(R.id.adminOptionView).show { dismissPopup() }
        popupWindow?.showAtLocation((mContext as Activity).window.decorView, Gravity.BOTTOM or Gravity.LEFT, 0, 0)
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    fun release() {
        // Dismiss before dropping the reference, or the window would stay up with no way left to
        // close it from here.
        dismissPopup()
        popupWindow = null
    }
}
