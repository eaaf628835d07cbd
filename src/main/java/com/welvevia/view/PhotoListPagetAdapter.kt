package com.welvevia.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost

/**
 * The album pages of a profile: one picture a url of [urlList]; the list is read at every
 * refresh, so the cell only has to notify after changing it.
 */
class PhotoListPagetAdapter(private val mContext: Context, private val urlList: List<String>) : PagerAdapter() {

    override fun getCount(): Int = urlList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(mContext).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        ImageLoaderUtils.loadImage(image, urlList[position].addHost())
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
