/*
 * Callback that receives a channel user's info and loads their avatar URL into the given
 * ImageView, with the default user drawable as placeholder. The load is issued inside the cell's
 * onMainThread block.
 */
package com.welvevia.view.webpicks

import android.widget.ImageView
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

class RefreshUserIcon1(private val cell: WebpicksIMHeadCell, private val imageView: ImageView
) : (UuCommon.UU_ChannelUserInfo) -> Unit {


    override fun invoke(userInfo: UuCommon.UU_ChannelUserInfo) {
        cell.onMainThread {
            ImageLoaderUtils.loadImageWithPlaceholder(
                imageView,
                userInfo.userLite.urlImg,
                R.drawable.default_all_user
            )
        }
    }


}
