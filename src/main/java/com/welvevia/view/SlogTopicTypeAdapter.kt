/*
 * Renders topic-type tabs as TextViews built in code and keeps one tab highlighted from the topic
 * type id held in the shared view model's countLiveData. Binding compares each item's topicTypeId
 * with the current live value to choose colors and selected state. A click writes the tab's id
 * into that live data, and the observer registered at construction then rebinds every row, so the
 * selection lives only in the view model. Several methods first hand their arguments to
 * PatchProxy.proxy and return its result when it is supported, skipping their own body.
 */
package com.welvevia.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.observeLiveData
import com.welvevia.viewmodel.CrossSlogViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogTopicTypeAdapter(private val mContext: Context, private val topicTabDataList: MutableList<UuCommon.UU_BbsTopicType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read while binding and written on click; its countLiveData value is the selected topic type
     * id.
     */
    private val viewModel = CrossSlogViewModel.getInstance()

    init {
        // Registered during construction, so a selection change from any source redraws the tabs.
        initDataObserver()
    }

    private fun initDataObserver() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 28017, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Every new value rebinds all rows, which recolors both the previously selected tab and
        // the newly selected one.
        viewModel.countLiveData?.observeLiveData(mContext){
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        val patchProxyResult = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false,
                28018, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)
        return if (patchProxyResult.isSupported) {
            // With no supported result the count is simply the size of the list passed in.
            patchProxyResult.result as Int
        } else topicTabDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because unpatched creation always returns SlogTopicTypeViewHolder.
        bindViewHolder(holder as SlogTopicTypeViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTopicTypeViewHolder(parent, viewType)
    }

    fun createTopicTypeViewHolder(parent: ViewGroup, viewType: Int): SlogTopicTypeViewHolder {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 28019, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java!!), SlogTopicTypeViewHolder::class.java)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as SlogTopicTypeViewHolder
        } else SlogTopicTypeViewHolder(getTabItemView())

    }

    class SlogTopicTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun bindViewHolder(holder: SlogTopicTypeViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, position),
                this,
                changeQuickRedirect,
                false,
                28020,
                arrayOf<Class<*>>(
                    SlogTopicTypeViewHolder::class.java,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
        ).isSupported) {
            return
        }

        /**
         * The cast holds because getTabItemView always builds a TextView.
         */
        val itemView = holder.itemView as TextView
        /**
         * Holders are recycled, so the unselected look is restored first; otherwise a reused view
         * could keep the white selected style.
         */
        itemView.isSelected = false
        itemView.setTextColor(mContext.resources.getColor(R.color.color_A8A2B3))

        itemView.text = topicTabDataList[position].topicTypeName
        /**
         * For example, with a live value of 3, only rows whose topicTypeId is 3 get white text and
         * isSelected true, and the rest stay grey.
         */
        viewModel.countLiveData.value?.let {  topicTypeId ->
            if (topicTypeId == topicTabDataList[position].topicTypeId) {
                itemView.setTextColor(mContext.resources.getColor(R.color.white))
                itemView.isSelected = true
            }
        }

        itemView.setOnClickListener {
            // The position is captured at bind time; the rebind triggered through the observer
            // refreshes it for every row.
            viewModel.countLiveData.value = topicTabDataList[position].topicTypeId
        }

    }


    /**
     * Each tab has 22dp by 6dp padding, a 75dp minimum width, centered text and a 10dp end margin
     * separating it from the next tab.
     */
    private fun getTabItemView(): View {
        val textView = TextView(mContext)
        textView.background = mContext.resources.getDrawable(R.drawable.slog_topic_tab_bg)
        textView.setPadding(22.dpToPxInt(), 6.dpToPxInt(), 22.dpToPxInt(), 6.dpToPxInt())
        textView.minWidth = 75.dpToPxInt()
        textView.gravity = Gravity.CENTER
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        params.marginEnd = 10.dpToPxInt()
        textView.layoutParams = params
        return textView
    }

    companion object {
        /**
         * PatchProxy consults this per call; while it stays null, each method runs its own body.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
