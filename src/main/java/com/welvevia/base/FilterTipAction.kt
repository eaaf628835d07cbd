/*
 * Handles a filter-tip option. Only OPTION_NO sets the shared ImController flags to leave mixing
 * and stop mixing video, then runs afterStopCompose; any other option does nothing.
 */
package com.welvevia.base

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.ImController

class FilterTipAction(
	private val afterStopCompose: () -> Unit,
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
				6965,
				arrayOf<Class<*>>(String::class.java),
				Void.TYPE
			).isSupported
		) {
			return
		}
		if (option == "OPTION_NO") {
			ImController.instance.exitMix = true
			ImController.instance.mixIngVideo = false
			afterStopCompose()
		}
	}
}
