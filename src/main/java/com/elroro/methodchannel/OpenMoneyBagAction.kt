/*
 * Opens the wallet screen: invoking this function object reports a wallet stat through
 * StatController, then starts MoneyBagActivity from the activity that ActivityLifecycleUtils
 * reports on top.
 */
package com.elroro.methodchannel

import android.content.Intent
import com.welvevia.activity.MoneyBagActivity
import com.welvevia.controller.StatController
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils

object OpenMoneyBagAction : () -> Unit {

    override fun invoke() {
        val mCurrentActivity = ActivityLifecycleUtils.instance.getTopActivity()
        StatController.getInstance().reportWalletCoin()
        val toMoneyBagIntent = Intent(mCurrentActivity, MoneyBagActivity::class.java)
        mCurrentActivity.startActivity(toMoneyBagIntent)
    }
}
