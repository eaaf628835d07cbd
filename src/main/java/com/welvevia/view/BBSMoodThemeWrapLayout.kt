/*
 * Shows forum topics as tappable "#name" labels in a wrapping layout and marks one of them as
 * selected. bindItemView fills each cell and stores its topic in the cell's tag, and
 * updateSelectedTopic later reads those tags back to find the cell whose topicId matches.
 * setTopicsAndSelect runs the two steps in that order.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.youyou.model.proto.nano.UuCommon

class BBSMoodThemeWrapLayout : WrapLinearLayoutHelper2<UuCommon.UU_BbsTopic> {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getItemLayoutId(): Int {
        return R.layout.item_label
    }

    override fun bindItemView(view: View?, itemData: UuCommon.UU_BbsTopic) {
        // When the PatchProxy guard reports the call as supported, the method returns at once and
        // none of the binding below runs.
        if (PatchProxy.proxy(arrayOf(view, itemData), this, changeQuickRedirect, false, 23415, arrayOf(View::class.java,UuCommon.UU_BbsTopic::class.java), Void.TYPE).isSupported){
            return
        }
        val tvLabel = view?.findViewById<TextView>(R.id.tvLabel)
        val ivHotFlag = view?.findViewById<View>(R.id.ivHotFlag)
        // The tag is the only link from a cell back to its topic, and updateSelectedTopic depends
        // on it.
        view?.tag = itemData
        // A topic named Travel shows as "#Travel".
        tvLabel?.text = "#${itemData.topicName}"
        tvLabel?.setPreventClickListener {
            onItemClickCallbackEx?.invoke(itemData, view)
        }
        // This is always INVISIBLE here, so the flag never shows but still keeps its space in the
        // cell.
        ivHotFlag?.visibility = View.INVISIBLE
    }

    fun updateSelectedTopic(selected: UuCommon.UU_BbsTopic) {
        if (PatchProxy.proxy(arrayOf(selected), this, changeQuickRedirect, false, 23416, arrayOf(UuCommon.UU_BbsTopic::class.java), Void.TYPE).isSupported){
            return
        }
        if (childCount > 0) {
            val container = getChildAt(0)
            (container as ViewGroup).let {
                for (i in 0 until it.childCount) {
                    val cell = it.getChildAt(i)
                    val paymentStatus = cell.findViewById<View>(com.shengdao.R.id.container)
                    val cellData = cell.tag as? UuCommon.UU_BbsTopic
                    paymentStatus.isSelected = cellData != null && cellData.topicId == selected.topicId
                }
            }
        }
    }

    fun setTopicsAndSelect(selected:UuCommon.UU_BbsTopic,dataList: List<UuCommon.UU_BbsTopic>, cleanOld: Boolean){
        if (PatchProxy.proxy(arrayOf(selected, dataList,(if (cleanOld) 1 else 0).toByte()), this, changeQuickRedirect, false, 23417, arrayOf(UuCommon.UU_BbsTopic::class.java, MutableList::class.java,Boolean::class.java), Void.TYPE).isSupported){
            return
        }
        // The items are set first, so the selection pass sees the cells present after setItems
        // returns. cleanOld is passed through unchanged.
        super.setItems(dataList,cleanOld)
        updateSelectedTopic(selected)
    }
}
