/*
 * Asks UserController whether the random lover feature is open. If it is, the Flutter random lover
 * page opens on the main thread; otherwise a sticky RandomLoverUnavailable event is posted.
 */
package com.welvevia.utils

import android.content.Context
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper

class RandomLoverChecker(private val context : Context){
    suspend operator fun invoke(){
        val checkOpenRandomLover = UserController.getInstance().checkOpenRandomLover()
        if (checkOpenRandomLover) {
            // The page is opened through onMainThread because this suspend function may run on any
            // dispatcher.
            context.onMainThread {
                FlutterBoostHelper.openRandomLoverPage(context, eventSource = 3)
            }
        }else {
            // The event is sticky, so subscribers that register after this post can still receive
            // it.
            EventBusHelper.postSticky(OP.RandomLoverUnavailable())
        }
    }
}
