/*
 * Feeds a ViewPager with one NewRechargeADSliderItemCell page per entry in activities. The pager
 * gets the page count from getCount. It asks instantiateItem for each page, which is attached to
 * the container and returned as its own key. isViewFromObject matches keys to views by identity,
 * and destroyItem detaches them again. Every method first calls PatchProxy.proxy; when that
 * reports isSupported, its result is returned and the body is skipped.
 */
package com.welvevia.view.recharge

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.youyou.model.proto.nano.UuCommon

class RechargeADSlidePageAdapter : PagerAdapter() {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * The setter only stores the list, and the pager sees the new size through getCount, so an
     * empty list gives zero pages.
     */
    var activities: List<UuCommon.UU_ActivitiesInfo> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 32312, arrayOf(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    override fun getCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32314, arrayOf(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return activities.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(view, obj), this, changeQuickRedirect, false, 32313, arrayOf(View::class.java, Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return view === obj
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(viewGroup, position), this, changeQuickRedirect, false, 32315, arrayOf(ViewGroup::class.java, Integer.TYPE), Any::class.java)
        if (result.isSupported) {
            return result.result as Any
        }
        val cell = NewRechargeADSliderItemCell(viewGroup.context)
        viewGroup.addView(cell)

        // Guards against a position beyond the list, as after activities is replaced with a
        // shorter one, in which case the cell stays unbound.
        if (activities.size > position) {
            cell.bindAdInfo(activities[position])
        }
        return cell
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (PatchProxy.proxy(arrayOf(container, position, `object`), this, changeQuickRedirect, false, 32316, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        container.removeView(`object` as View)
    }
}
