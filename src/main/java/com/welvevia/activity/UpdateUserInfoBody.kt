/*
 * Refreshes the chat header from a user's lite info: the name, a location status that uses a fixed
 * placeholder when the city is hidden, and a debounced tap that opens the personal home.
 */
package com.welvevia.activity

import android.widget.ImageView
import com.welvevia.R
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.youyou.model.proto.nano.UuCommon

fun NewChatActivity.updateUserInfoBody(userInfo: UuCommon.UU_UserLiteInfo){
    updateName(userInfo.nickName)
    if (userInfo.isCityHide) {
        updateTitleStatus("神秘星球", onlineInfo)
    } else {
        updateTitleStatus(userInfo.cityName, onlineInfo)
    }
    findViewById<ImageView>(R.id.imgStatus).setDebounceClickListener {
        openPersonalHome()
    }
}
