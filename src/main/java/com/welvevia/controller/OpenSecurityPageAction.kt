/*
 * A no-argument function object that, when invoked, opens the Flutter security page from the
 * activity it holds.
 */
package com.welvevia.controller

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.BaseActivity

class OpenSecurityPageAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        FlutterBoostHelper.openPage(activity, FlutterPage.MySecurity)
    }
}
