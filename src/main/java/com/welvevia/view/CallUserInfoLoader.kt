/*
 * Looks up one user's profile by uid and shows it in the fragment as a name label and a 20 dp head
 * image. load is a suspend call and needs the fragment attached, since it calls requireContext.
 */
package com.welvevia.view

import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.withIO

/**
 * 加载出招的用户信息
 * **/
class CallUserInfoLoader(
    private val fragment: RoomDragonDialogFragment,
    private val uid: Int
) {

    suspend fun load() {
        val userInfoStashController = UserInfoStashController.instance
        // The batch lookup gets a one-id list, so only the first entry is read; an empty result
        // leaves the name and image unchanged.
        val userInfoList = userInfoStashController.suspendBatchGetUserInfoList(listOf(uid))
        if (userInfoList.isNotEmpty()) {
            userInfoList[0].let { user ->
                withIO {
                    fragment.binding.txtName.text = "${user.nickName}召唤出的暴龙"
                    ImageLoader2.loadImage(
                        fragment.requireContext(),
                        fragment.binding.imgHead,
                        addHost(user.urlImg),
                        20.dpToPxInt(),
                        20.dpToPxInt()
                    )
                }
            }
        }
    }

}
