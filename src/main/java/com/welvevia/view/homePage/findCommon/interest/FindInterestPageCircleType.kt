/*
 * Looks up the metadata for the chosen circle type, then on the main thread posts its name, stores
 * it on the controller and reloads the page.
 */
package com.welvevia.view.homePage.findCommon.interest

import com.welvevia.controller.FindInterestController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the selected circle type, falling back to "no limit" when the type is unknown,
 * and stores the resulting preference.
 */
suspend fun FindInterestPage.applyCircleType(op: OP.PreferCircleType, scope: CoroutineScope) {

	val typeInfo = MetaDataController.instance.getCircleTypeInfoById(op.preferCircleType)
	scope.onMainThread {
		if (null != typeInfo) {
			UIBus.post(OP.TypeString(typeInfo.circleTypeName))
			FindInterestController.instance.preferCircleType = op.preferCircleType
			requestDataAndInitView(true)
		} else if (0 != FindInterestController.instance.preferCircleType) {
			// An unknown type resets the preference to 0 and reloads only when it was not already
			// 0.
			UIBus.post(OP.TypeString("不限"))
			FindInterestController.instance.preferCircleType = 0
			requestDataAndInitView(true)
		}
		// The preference is saved on every path, even when it did not change.
		SharedPreferencesUtils.sharedPreferencesUtils.setInterestSelectedType(FindInterestController.instance.preferCircleType)
	}
}
