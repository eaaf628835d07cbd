/*
 * Feeds a grid or list of gift cells, each showing an icon, a name and an "xN" count taken from
 * CubeGiftInfo entries. Callers hand a whole list to updateItems, which replaces the backing list,
 * picks cell size and text size from the screen flag and the item count, then asks the view to
 * redraw. getView applies those shared values to every cell it builds, and until updateItems runs,
 * cells fall back to the base size for the screen type. Every method first offers its call to
 * PatchProxy and returns the redirected result when changeQuickRedirect supports it.
 */
package com.welvevia.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

/**
 * context may be null and is only passed to LayoutInflater.from; isSmallScreen is fixed for the
 * adapter's life and chooses between the small and normal size sets.
 */
class CubeGiftAdapter2(private val context: Context?, private val isSmallScreen: Boolean) : BaseAdapter() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Sizes are computed once with dpToPxInt; the Multi variants are used when more than four
     * gifts are shown, the plain ones otherwise and as the fallback before any list is set.
     */
    private val normalCellSize = dpToPxInt(95)
    private val normalCellSizeMulti = dpToPxInt(70)
    private val smallCellSize = dpToPxInt(63)
    private val smallCellSizeMulti = dpToPxInt(47)

    /**
     * Padding depends only on isSmallScreen, never on the item count, so a small cell at its Multi
     * size of 47 still keeps 9 on each side.
     */
    private val normalPadding = dpToPxInt(18)
    private val smallPadding = dpToPxInt(9)

    private val items = ArrayList<CubeGiftInfo>()
    private val inflater = LayoutInflater.from(context)

    /**
     * Zero means updateItems has not run yet, and getView then uses the base size for the screen
     * type; textSize is applied in sp and starts at the normal-screen value.
     */
    private var cellWidth = 0
    private var cellHeight = 0
    private var textSize = 10f

    override fun getCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5927, arrayOf<Class<*>>(), Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int
        }
        return this.items.size
    }


    /**
     * Ids are just positions, so they change whenever updateItems replaces or reorders the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItem(position: Int): Any {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 5928, arrayOf<Class<*>>(Integer.TYPE), Any::class.java)
        if (result.isSupported) {
            return result.result as Any
        }
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 until
        // getCount().
        return this.items.get(position)
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position, convertView, parent), this, changeQuickRedirect, false, 5929, arrayOf<Class<*>>(Integer.TYPE, View::class.java, ViewGroup::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // A fresh view is inflated on every call and convertView is not reused, so size, padding
        // and text settings are applied anew to each cell below.
        val view = inflater.inflate(R.layout.layout_cube_award_post_item, null)
        val container = view.findViewById<LinearLayout>(R.id.container_img)
        val imageView = view.findViewById<ImageView>(R.id.iv_gift)
        val tvName = view.findViewById<TextView>(com.shengdao.R.id.tv_name)
        val tvNum = view.findViewById<TextView>(R.id.tv_num)

        val info = items.get(position)

        // Example: on a normal screen after updateItems with six gifts, cellWidth and cellHeight
        // hold the Multi size of 70, so the container is 70 by 70 with 18 padding; before any
        // updateItems both are zero and it would be 95 by 95.
        if (isSmallScreen) {
            container.layoutParams.width = if (cellWidth > 0) {
                cellWidth
            } else {
                smallCellSize
            }
            container.layoutParams.height = if (cellHeight > 0) {
                cellHeight
            } else {
                smallCellSize
            }
            container.setPadding(smallPadding, smallPadding, smallPadding, smallPadding)
        } else {
            container.layoutParams.width = if (cellWidth > 0) {
                cellWidth
            } else {
                normalCellSize
            }
            container.layoutParams.height = if (cellHeight > 0) {
                cellHeight
            } else {
                normalCellSize
            }
            container.setPadding(normalPadding, normalPadding, normalPadding, normalPadding)
        }

        // addHost is applied to iconUrl before loading, and the name and count share one text size
        // so both shrink together on small screens.
        ImageLoader2.loadImage(view.context, imageView, info.iconUrl.addHost())
        tvName.text = info.name
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // A count of 3 is shown as x3.
        tvNum.text = "x${info.count.toString()}"
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        return view
    }

    /**
     * The incoming list is copied into items, so later changes to newList do not reach the adapter
     * until this is called again.
     */
    fun updateItems(newList: List<CubeGiftInfo>) {
        if (PatchProxy.proxy(arrayOf<Any?>(newList), this, changeQuickRedirect, false, 5930, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.items.clear()
        this.items.addAll(newList)

        // Cells shrink once more than four gifts are shown
        if (isSmallScreen) {
            // Exactly four gifts still get the large size; five or more switch both dimensions to
            // the Multi size, for example 63 becomes 47 on a small screen.
            cellWidth = if (items.size <= 4) {
                smallCellSize
            } else {
                smallCellSizeMulti
            }
            cellHeight = if (items.size <= 4) {
                smallCellSize
            } else {
                smallCellSizeMulti
            }
            // Text size is set only here, so a small-screen adapter shows 10sp text until the
            // first updateItems call.
            textSize = 7f

        } else {
            cellWidth = if (items.size <= 4) {
                normalCellSize
            } else {
                normalCellSizeMulti
            }
            cellHeight = if (items.size <= 4) {
                normalCellSize
            } else {
                normalCellSizeMulti
            }
            textSize = 10f
        }
        // notifyDataSetChanged makes the hosting view call getView again with the new sizes.
        notifyDataSetChanged()
    }

    /**
     * Value holder for one gift; equals, hashCode and toString cover all seven constructor values,
     * including the private giftId.
     */
    class CubeGiftInfo(giftId: Int, name: String, iconUrl: String, count: Int, giftValue: Int, relatedId: Int, relatedType: Int) {


        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private val giftId: Int = giftId

        val name: String = name

        val iconUrl: String = iconUrl

        /**
         * count is the only mutable field, and changing it changes both equals and hashCode, so an
         * instance used as a hash key must not be edited in place.
         */
        var count: Int = count

        val giftValue: Int = giftValue

        val relatedId: Int = relatedId

        val relatedType: Int = relatedType

        override fun toString(): String {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5932, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            return "CubeGiftInfo(giftId=$giftId, name=$name, iconUrl=$iconUrl, count=$count, giftValue=$giftValue, relatedId=$relatedId, relatedType=$relatedType)"
        }


        override fun hashCode(): Int {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5933, arrayOf<Class<*>>(), Integer.TYPE)
            if (result.isSupported) {
                return result.result as Int
            }
            // Folds the fields with multiplier 31 in declaration order, the same fields equals
            // compares.
            return ((((((this.giftId * 31 + this.name.hashCode()) * 31 + this.iconUrl.hashCode()) * 31 + this.count) * 31 + this.giftValue) * 31 + this.relatedId) * 31 + this.relatedType)
        }

        override fun equals(other: Any?): Boolean {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 5934, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
            if (result.isSupported) {
                return result.result as Boolean
            } else if (this !== other) {
                if (other is CubeGiftInfo) {
                    if (this.giftId != other.giftId || this.name != other.name || this.iconUrl != other.iconUrl || this.count != other.count || this.giftValue != other.giftValue || this.relatedId != other.relatedId || this.relatedType != other.relatedType) {
                        return false
                    }
                    return true
                }
                return false
            } else {
                return true
            }
        }
    }


}
