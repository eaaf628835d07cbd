/*
 * Resumes a suspended coroutine with the user's exit choice: OPTION_NO resumes with true, and any
 * other option resumes with false. A second invoke on the same instance would resume the
 * continuation again, which kotlinx.coroutines rejects with an exception.
 */
package com.welvevia.base

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GameExitAction(
	private val exit: CancellableContinuation<Boolean?>,
	private val activity: BaseActivity,
) : (String) -> Unit {

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	@Override
	override fun invoke(option: String) {
		if (PatchProxy.proxy(
				arrayOf<Any>(option),
				this,
				changeQuickRedirect,
				false,
				6966,
				arrayOf<Class<*>>(String::class.java),
				Void.TYPE
			).isSupported
		) {
			return
		}
		if (option == "OPTION_NO") {
			exit.resume(true)
		} else {
			exit.resume(false)
		}
	}
}
