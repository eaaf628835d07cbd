/*
 * Appends a page of wish entries to the dialog's list and redraws the adapter. When clear is set,
 * it also loads the current user's avatar and refreshes the wish position for their uid.
 */
package com.welvevia.view.roomPage

import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.view.RoundedImageView

class LoadDateAddLambda(private val owner:LoadDateCallback, private val list:List<RoomWishPositionDialog.WishEntry>) {
    fun invoke() {
        owner.dialog.wishList.addAll(list)
        if (owner.clear) {
            val myInfo = UserController.instance.userInfo
            val uid = myInfo?.let {
                val myWishPosition: RoundedImageView = owner.dialog.requireView().findViewById(R.id.my_wish_position)
                ImageLoaderUtils.loadImage(myWishPosition,it.imgUrl)
                it.uid
            } ?: 0
            owner.dialog.refreshWishPosition(uid)
        }
        owner.dialog.wishAdapter?.notifyDataSetChanged()
    }
}
