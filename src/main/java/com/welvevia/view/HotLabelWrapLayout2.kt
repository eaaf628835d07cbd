/*
 * Uses the same tag binding as HotLabelWrapLayout, but on the WrapLinearLayoutHelper base. Each
 * item is inflated from item_label and shows the tag name. A hot marker appears only when isHot is
 * true. Clicks are routed through setPreventClickListener to onItemClickCallback with the tag.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class HotLabelWrapLayout2 : WrapLinearLayoutHelper<UuVoiceCard.UU_GuideTagInfo> {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getItemLayoutId(): Int = R.layout.item_label

    /**
     * A null itemView leaves the item unbound, because each access is null-safe.
     */
    override fun bindItemView(itemView: View?, itemData: UuVoiceCard.UU_GuideTagInfo) {
        val tvLabel = itemView?.findViewById<TextView>(R.id.tvLabel)
        val ivHotFlag = itemView?.findViewById<View>(R.id.ivHotFlag)
        tvLabel?.text = itemData.name
        itemView?.setPreventClickListener { onItemClickCallback?.invoke(itemData) }
        if (itemData.isHot) {
            ivHotFlag?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the marker's space, so hot and normal labels take the same width.
            ivHotFlag?.visibility = View.INVISIBLE
        }
    }

}
