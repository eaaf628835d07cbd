/*
 * Fills in a confirmation dialog for leaving a mini game, where leaving counts as conceding, and
 * reports the outcome through a suspended continuation. The roomBackclick flag chooses between
 * exit-room and switch-room wording. Confirming sends a quit request for the current channel and
 * room template, then dismisses the dialog and resumes. The negative button dismisses the dialog
 * and resumes with true.
 */
package com.welvevia.base

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MiniGameController
import com.welvevia.utils.isOk
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class InsideManGameAction(
	private val cancel: CancellableContinuation<Boolean?>,
	private val activity: BaseActivity,
	private val roomBackclick: Boolean,
) : (CustomBaseDialog) -> Unit {

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	@Override
	override fun invoke(dialog: CustomBaseDialog) {
		if (PatchProxy.proxy(
				arrayOf(dialog),
				this,
				changeQuickRedirect,
				false,
				6967,
				arrayOf(CustomBaseDialog::class.java),
				Void.TYPE
			).isSupported
		) {
			return
		}
		dialog.dialogTitle = (
			if (!roomBackclick) {
				"切换房间则默认认输逃跑，是否切换？"
			} else {
				"退出房间则默认认输逃跑，是否退房？"
			}
		)
		dialog.positiveText = if (!roomBackclick) "切换房间" else "退房"
		dialog.negativeText = "我手滑了"
		dialog.positiveCallback = positiveCallback@{
			if (PatchProxy.proxy(
					emptyArray<Any>(),
					this,
					changeQuickRedirect,
					false,
					6968,
					emptyArray<Class<Any?>>(),
					Void.TYPE
				).isSupported
			) {
				return@positiveCallback
			}
			doLaunch(activity) {
				// The dialog is dismissed and cancel is resumed only after withMain returns the
				// quit response.
				val reqQuitMiniGameReq = withMain {
					MiniGameController.get()
						.reqQuitMiniGameReq(
							ChannelController.instance().channelId,
							ChannelController.instance().roomTemplateId
						)
				}
				dialog.dismiss()
				// A failed quit and the negative button both resume with true, so the caller
				// cannot tell them apart.
				if (isOk(reqQuitMiniGameReq.baseRsp)) {
					cancel.resume(false)
				} else {
					cancel.resume(true)
				}
			}
		}

		// This local class captures the outer cancel continuation. Both buttons resume cancel, so
		// only one of them may fire for each dialog.
		class DismissAndResume(private val dialog: CustomBaseDialog) : () -> Unit {

			@Override
			override fun invoke() {
				if (PatchProxy.proxy(
						emptyArray<Any>(),
						this,
						changeQuickRedirect,
						false,
						6975,
						emptyArray<Class<Any>>(),
						Void.TYPE
					).isSupported
				) {
					return
				}
				dialog.dismiss()
				cancel.resume(true)
			}
		}

		dialog.negativeCallback = DismissAndResume(dialog)

	}
}
