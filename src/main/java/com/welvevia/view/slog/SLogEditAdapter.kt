package com.welvevia.view.slog

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardEditInfo.RecordCardType

/**
 * The cards of a post being written, one page each: a photo card (SLogEditItemView) or, for a
 * card of type NoPhoto, a voice-only card (SLogEditNoPhotoItemView).
 */
class SLogEditAdapter : PagerAdapter() {
    val dataList = mutableListOf<RecordCardEditInfo>()
    private var voiceItemClickListener: SLogEditItemView.VoiceItemClickListener? = null
    private var adapterCallback: AdapterCallback? = null

    /** Taps on a card's picture or play button. */
    interface AdapterCallback {
        fun onVoiceItemClick(v: View, info: RecordCardEditInfo, position: Int)
    }

    fun setVoiceItemClickListener(listener: SLogEditItemView.VoiceItemClickListener) {
        voiceItemClickListener = listener
    }

    fun setAdapterCallback(callback: AdapterCallback) {
        adapterCallback = callback
    }

    fun setData(list: List<RecordCardEditInfo>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val info = dataList[position]
        val view: View = if (info.type == RecordCardType.NoPhoto) {
            SLogEditNoPhotoItemView(container.context).also {
                it.sLogItemViewClickListener = adapterCallback
                it.voiceOnItemClick = voiceItemClickListener
                it.bind(info, position)
            }
        } else {
            SLogEditItemView(container.context).also {
                it.sLogItemViewClickListener = adapterCallback
                it.voiceOnItemClick = voiceItemClickListener
                it.bind(info, position)
            }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /** Pages are built again on setData, so a changed card shows its new content. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
