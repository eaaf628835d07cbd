/*
 * Click handler that ignores the clicked view and shows the Prism float view, or asks for its
 * permission, from the top activity.
 */
package com.welvevia.view.homePage

import android.view.View
import com.welvevia.floatUtils.PrismFloatViewController
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils

private object PrismEntryClickHandler : Function1<View, Unit> {
    override fun invoke(view: View) {
        PrismFloatViewController.showOrRequestPermission(ActivityLifecycleUtils.instance.getTopActivity())
    }
}
