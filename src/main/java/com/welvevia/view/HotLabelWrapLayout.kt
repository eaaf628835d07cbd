/*
 * Shows guide tags in a wrapping layout. It gives the WrapLinearLayoutHelper2 base the item_label
 * layout id. It then fills each item view with the tag's name and a hot marker, plus a click
 * handler that passes the tag to onItemClickCallback.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class HotLabelWrapLayout : WrapLinearLayoutHelper2<UuVoiceCard.UU_GuideTagInfo> {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getItemLayoutId(): Int = R.layout.item_label

    /**
     * Every view lookup is null-safe, so a null itemView binds nothing and throws nothing.
     */
    override fun bindItemView(itemView: View?, itemData: UuVoiceCard.UU_GuideTagInfo) {
        val tvLabel = itemView?.findViewById<TextView>(R.id.tvLabel)
        val ivHotFlag = itemView?.findViewById<View>(R.id.ivHotFlag)
        tvLabel?.text = itemData.name
        // If onItemClickCallback is unset, clicks on the item do nothing.
        itemView?.setPreventClickListener { onItemClickCallback?.invoke(itemData) }
        if (itemData.isHot) {
            ivHotFlag?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the item has the same size
            // whether the tag is hot or not.
            ivHotFlag?.visibility = View.INVISIBLE
        }
    }

}
