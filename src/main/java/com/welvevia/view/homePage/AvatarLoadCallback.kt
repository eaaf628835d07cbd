/*
 * Callback that, when its URL is non-null, loads that URL into the cell's imgUser view through
 * ImageLoaderUtils.
 */
package com.welvevia.view.homePage

import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.view.RoundedImageView

class AvatarLoadCallback(
        private val cel: PartyLikeImgCel,
        private val url: String?) : () -> Unit {
    override fun invoke() {
        url?.apply {
            // Throws if the cell has no imgUser view, and the cast requires it to be a
            // RoundedImageView.
            cel.findCachedView(R.id.imgUser)!!.let {
                ImageLoaderUtils.loadImage(it as RoundedImageView, this)
            }
        }
    }
}
