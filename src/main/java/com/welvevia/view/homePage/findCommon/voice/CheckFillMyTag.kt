/*
 * Checks whether the signed-in user has their own labels and returns true when some load;
 * otherwise it resets the cached tag state and shows the fill-tag panel, at most once a day unless
 * click-triggered.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.rennonix.happy.hclibrary.base.view.visible
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.utils.ReqCache.LabelCache
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.view.voicecard.FindFriendFillMyTagView

suspend fun FindFriendPage.checkFillMyTag(isClickCheck: Boolean): Boolean {
    // The stored value is a whole day count since the epoch, e.g. 90,000,000 ms gives 1; matching
    // today skips the check.
    if (SharedPreferencesUtils.sharedPreferencesUtils.getLastShowFillMytag() == System.currentTimeMillis() / 1000 / 3600 / 24&&!isClickCheck) { //一天只显示一次
        return false
    }

    val cardIds = arrayListOf<Int>()

    //加载自己的标签
    val userInfo = UserController.instance.userInfo
    if (userInfo != null) {
        cardIds.add(userInfo.uid)
    }

    if (cardIds.isEmpty()) return false

    val result = LabelCache.loadLabels(cardIds.toIntArray(),false,true,0)
    result?.let {
        if (it.isNotEmpty()) {
            // With the force flag set, existing labels still fall through to showing the panel.
            if(!com.welvevia.FeatureFlags.isForceShowFillTag) {
                UserController.instance.hadReqMyTag = true
                return it.isNotEmpty()
            }
        }
    }

    UserController.instance.setMyHasTag(false)
    UserController.instance.userLabelMetaMap.clear()

    SharedPreferencesUtils.sharedPreferencesUtils.setLastShowFillMytag()
    stopPlay()
    findViewById<FindFriendFillMyTagView>(R.id.fill_tag_view).visible()
    findViewById<FindFriendFillMyTagView>(R.id.fill_tag_view).show()
    findViewById<FindFriendFillMyTagView>(R.id.fill_tag_view).startAnimation(getShowFillAnimation())

    return false
}
