/*
 * Handles an option string by opening the Flutter phone certification page on the given activity
 * when the string equals "OPTION_YES"; any other value does nothing.
 */
package com.welvevia.controller

import androidx.fragment.app.FragmentActivity
import com.elroro.FlutterPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.FlutterBoostHelper

class PhoneCertificationCallback(private val activity: FragmentActivity) : ((String) -> Unit) {

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	override fun invoke(option: String) {
		val patch = PatchProxy.proxy(arrayOf(option),
				this,
				Companion.changeQuickRedirect,
				false,
				10286,
				arrayOf(String::class.java),
				Void.TYPE)
		if (patch.isSupported) {
			return
		}
		if (option == "OPTION_YES") {
			// The page is opened with an empty mutable parameter map, so it receives no arguments.
			val params = mutableMapOf<String, Any>()
			FlutterBoostHelper.openPage(activity, FlutterPage.PhoneCertificationPage, params)
		}
	}

}
