/*
 * Keeps its own copy of the banner list and shows it through a ViewPager whose adapter reads that
 * copy directly. setBanners replaces the copy, tells the adapter, and hides the whole strip when
 * no banner is left. Each page is a new ImageView built when the pager asks for it and removed
 * when the pager drops it.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost

/**
 * The banner strip on top of the room-list panels: one page a banner (its ad picture); a tap
 * opens the banner's target url. Hidden while there is no banner.
 */
class RoomDialogBannerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The adapter's count and pages come from this list; addAll copies the caller's elements in,
     * so a later change to the caller's list does not reach the pager.
     */
    private val banners = ArrayList<UuChannel.UU_BannerInfo>()
    private val pager = ViewPager(context)

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = BannerAdapter()
        // The strip starts hidden; only setBanners with a non-empty list shows it.
        visibility = View.GONE
    }

    fun setBanners(list: List<UuChannel.UU_BannerInfo>?) {
        banners.clear()
        // A null list clears the strip just as an empty list does.
        list?.let { banners.addAll(it) }
        // This must follow the list change. Because getItemPosition returns POSITION_NONE, every
        // live page is destroyed and built again, so no page keeps the picture of a banner that
        // moved or was removed.
        pager.adapter?.notifyDataSetChanged()
        visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
    }

    private inner class BannerAdapter : PagerAdapter() {
        override fun getCount(): Int = banners.size

        /**
         * The page object that instantiateItem returns is the ImageView itself, so a page matches
         * its view only by identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val banner = banners[position]
            val image = ImageView(container.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener {
                    // A banner with an empty target url shows its picture, but a tap on it does
                    // nothing.
                    if (banner.targetUrl.isNotEmpty()) {
                        CustomUrlHandle.handleUrl(context, banner.targetUrl, 0, null, false, false, false)
                    }
                }
            }
            ImageLoaderUtils.loadImage(image, banner.adUrl.addHost())
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the ImageView that instantiateItem added to the container.
            container.removeView(obj as View)
        }
    }
}
