/*
 * Handles a click in the generator dialog. Patrol-type accounts only get a toast. Otherwise the
 * handler checks the daily energy count, but only while the generator animation is fully opaque
 * and isGone() reports false for the award container. With charge left it launches initView41 from
 * the dialog's coroutine scope; with none it shows a low-charge toast.
 */
package com.welvevia.gashapon

import android.view.View
import com.dorratro.base.extensions.isGone
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ToastUtils
import com.welvevia.base.doLaunch
import com.welvevia.utils.DensityUtils

class LoveGeneratorDialogInitView4(private val dialog: LoveGeneratorDialog): (View) -> Unit {
    override fun invoke(view: View) {
        if (MetaDataController.instance.isAccountTypePatrol()) {
            ToastUtils.show("无法操作")
            return
        }

        val dailyEnergy = LoveGeneratorViewModel.getInstance().getDailyEnergy()
        // A missing energy value counts as zero and leads to the toast. A negative count matches
        // neither branch and does nothing.
        val remainCount = (dailyEnergy.value?.gashaponNum ?: 0)

        if (remainCount > 0
            && dialog.binding?.generatorAnimation?.alpha == 1f
            && dialog.binding?.recAwardContainer?.isGone() == false
        ) {
            dialog.doLaunch { dialog.initView41(this) }
        }
        if (remainCount == 0
            && dialog.binding?.generatorAnimation?.alpha == 1f
            && dialog.binding?.recAwardContainer?.isGone() == false
        ) {
            //tips
            ToastUtils.show("喔嚯，电量不足，先充电吧～", yOffset = DensityUtils.dpFloatToPx(200f).toInt())
        }
    }
}
