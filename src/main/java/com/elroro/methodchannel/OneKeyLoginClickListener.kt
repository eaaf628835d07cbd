/*
 * Handles clicks on the one-key login screen: every click closes the auth activity and removes all
 * its listeners.
 */
package com.elroro.methodchannel

import android.view.View
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.welvevia.R
import com.welvevia.activity.BindPhoneActivity
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils

 object OneKeyLoginClickListener : View.OnClickListener{
    override fun onClick(v: View) {
        // Only the old-phone login view also opens BindPhoneActivity on the top activity, before
        // the auth screen is closed.
        if (v.id == R.id.tvOldPhoneLogin){
            BindPhoneActivity.start(ActivityLifecycleUtils.instance.getTopActivity(),0,2,"","")
        }
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
    }
}
