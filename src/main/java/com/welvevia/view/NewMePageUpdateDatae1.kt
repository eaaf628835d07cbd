/*
 * Refreshes the profile red dot when invoked. The result of AppHelper.getPersonMoreRedDot() picks
 * the outcome: true hides the dot and false shows it.
 */
package com.welvevia.view

import android.widget.ImageView
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.R

// 刷新数据，添加完善信息红点
 internal class NewMePageUpdateDatae1(private val page : NewMePage) :  () -> Unit {
    override fun invoke() {
        kotlin.run {
            // isGone runs while the ValueWrapper argument is built, so hiding happens here.
            // CallbackDefaults only marks the other branch for the when below.
            if (AppHelper.getPersonMoreRedDot()) ValueWrapper(
                isGone(
                    page.findViewById<ImageView>(R.id.redDot)
                )
            ) else CallbackDefaults
        }.also {
            when (it) {
                is CallbackDefaults -> isShown(
                    page.findViewById<ImageView>(R.id.redDot)
                )
                is ValueWrapper -> it.value
                else -> throw IllegalAccessException()
            }
        }
    }
}
