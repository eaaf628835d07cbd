/*
 * Click handler for a wish row that opens the user card for the entry's uid and shows it on the
 * row's context.
 */
package com.welvevia.view.roomPage

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import com.welvevia.view.roomPage.mic.MicUserCard

class WishBindClick(private val holder:RoomWishPositionDialog.WishViewHolder, private val wishData:RoomWishPositionDialog.WishEntry) : Function1<View, Unit> {
    override fun invoke(it: View) {
        MicUserCard.show(wishData.userLite.uid) { userInfo ->
            if (holder.binding.root.context is Activity) {
                userInfo.show(holder.binding.root.context)
            } else if (holder.binding.root.context is ContextThemeWrapper) {
                val baseContext = (holder.binding.root.context as ContextThemeWrapper).baseContext
                userInfo.show(baseContext)
            }
        }
    }
}
