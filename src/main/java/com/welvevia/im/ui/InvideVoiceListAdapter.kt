/*
 * Feeds a RecyclerView with voice entries shown by cells built for one uid, and switches to a
 * single empty-state cell when the list holds nothing; view type, item count and binding all
 * depend on whether voiceList is empty.
 */
package com.welvevia.im.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo

class InvideVoiceListAdapter(private val mContext: Context, private val uid: Int) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {


  /**
   * 0 marks voice rows; onCreateViewHolder turns any other type, such as emptyViewType, into the
   * empty cell.
   */
  private var itemViewType = 0
  private val emptyViewType = 1
  private var voiceList: List<UU_VoiceInfo> = ArrayList()

  /**
   * Swaps the list without notifying the RecyclerView, so callers re-attach or notify the adapter
   * afterwards.
   */
  fun setVoiceList(voiceList: List<UU_VoiceInfo>) {
    this.voiceList = voiceList
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      itemViewType -> {
        ViewHolder(InvideVoiceItemCell(mContext, uid))
      }
      else -> {
        ViewHolder(InvideEmptyCell(mContext))
      }
    }
  }


  override fun getItemCount(): Int {
    // An empty list still reports one row so that the placeholder cell appears.
    return if (voiceList.size > 0) {
      voiceList.size
    } else {
      1
    }
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    when (viewHolder.itemView) {
      is InvideVoiceItemCell -> {
        if (position < voiceList.size)
          (viewHolder.itemView as InvideVoiceItemCell).bindVoiceInfo(voiceList[position])
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    return if (voiceList.isEmpty()) emptyViewType else itemViewType
  }

}
