/*
 * Implements a panel over the room screen with hang-up, back and report actions. Each action calls
 * into the hosting RoomActivity or opens a one-item report sheet, and then hides the panel. show
 * registers the panel with ChannelRegistryHolder, animates it in only when it is hidden, and hides
 * the report button for channel managers. isReady hides a visible panel and reports whether there
 * was anything to hide.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.RoomActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.ChannelRegistryHolder
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.BottomOptionsDialog
import com.welvevia.widget.Readiness
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.android.synthetic.main.room_more_dialog.view.*

class RoomMoreCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), Readiness {
	// The layout is inflated before any listener is set, because the synthetic view references
	// below resolve against its children.
	init {
		inflate2(R.layout.room_more_dialog)
		initViews()
		initData()
		bg.setOnClickListener {
			hide()
		}
		// The host context must be a RoomActivity, here and in the ivBack handler, or the casts
		// fail.
		btnHandUp.setDebounceClickListener("btnHandUp", 5000) {
			(mContext as RoomActivity).handleHangUp(true)
			hide()
		}
		ivBack.setOnClickListener {
			(mContext as RoomActivity).handleBackFinish()
			hide()
		}
		imgReport.setPreventClickListener {
			val report = mContext.getString(R.string.report)
			val dataSource = arrayListOf<String>()
			dataSource.add(report)
			BottomOptionsDialog(mContext as BaseActivity)
				.addOptions(dataSource)
				.setOnOptionClickListener { option ->
					if (option == report) {
						// Picking the report entry hands the current channel id to
						// FlutterBoostHelper.
						FlutterBoostHelper.sendChargeByPriority(mContext, 0, ChannelController.current.getChannelId(), 0)
					}
				}
				.show()
			hide()
		}
	}

	var TAG = this::class.java.simpleName

	fun initViews() {

	}

	fun initData() {

	}

	fun hide() {
		val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_top_hide)
		startAnimation(animation)
		isGone()
	}

	fun show() {
		ChannelRegistryHolder.instance.register(this)
		// The show animation plays only on a change from hidden to visible, but register still
		// runs on every call.
		if (visibility != View.VISIBLE) {
			val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_top_show)
			startAnimation(animation)
			visible()
		}
		// Channel managers get no report entry, everyone else does
		val result: ResultHolder<Boolean> = if (ChannelController.current.isChannelManager()) {
			imgReport.isGone()
			ValueWrapper(true)
		} else {
			CallbackDefaults
		}
		// Non-managers get CallbackDefaults, so the report button is made visible again after any
		// earlier isGone.
		if (result is CallbackDefaults) {
			imgReport.visible()
		} else {
			if (result !is ValueWrapper) {
				throw IllegalAccessException()
			}
			result.value
		}
	}

	// Returns true only after hiding a visible panel. A panel that is already hidden is left alone
	// and gives false.
	override fun isReady(): Boolean {
		return if (visibility == View.VISIBLE) {
			hide()
			true
		} else false
	}

}
