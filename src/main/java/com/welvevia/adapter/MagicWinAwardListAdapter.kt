/*
 * Shows award records in a RecyclerView, capped at maxItemNum rows, followed by one footer row
 * that states the cap. getItemCount, getItemViewType and onBindViewHolder all use the same test
 * (position below both maxItemNum and dataList size) to choose between an award row and the
 * footer. Because of this they must change together, or a holder would be cast to the wrong type.
 * Callers fill the public dataList directly.
 */
package com.welvevia.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Only the first maxItemNum entries of dataList are ever shown; by default that is 1000.
 */
class MagicWinAwardListAdapter(private val maxItemNum: Int = 1000) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type 0 is the award row and type 1 is the footer; onCreateViewHolder builds a holder of the
     * matching class.
     */
    private var itemViewType = 0
    private val endViewType = 1
    val dataList = arrayListOf<MagicWinAwardListAdapter.MagicWinAwardModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == endViewType) {
            return EndTextViewHolder.create(parent)
        }
        return MagicWinAwardListViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With maxItemNum 1000 and 3 items, positions 0 to 2 bind award data and position 3 gets
        // the footer.
        if (position < maxItemNum && position < dataList.size) {
            val data = dataList[position]
            (holder as MagicWinAwardListViewHolder).bind(data)
        } else {
            (holder as EndTextViewHolder).bind(maxItemNum)
        }
    }

    // One extra row at the end for the hint text
    override fun getItemCount(): Int {
        // With 1500 items this gives 1001 rows, so entries past the cap are never bound; with an
        // empty list it gives 1 row, which is only the footer.
        return if (dataList.size >= maxItemNum) {
            maxItemNum + 1
        } else {
            dataList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < maxItemNum && position < dataList.size) {
            itemViewType
        } else {
            endViewType
        }
    }

    class EndTextViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The hint text embeds the cap, so it matches whatever maxItemNum the adapter was built
         * with.
         */
        fun bind(maxItemNum: Int) {
            (itemView as TextView).text = "只展示最近${maxItemNum}条中奖记录"
        }

        companion object {
            fun create(parent: ViewGroup): EndTextViewHolder {
                // Despite its name, inflater holds layout params: full width, with height wrapping
                // the text.
                val inflater = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The footer is a TextView built in code, which is why bind can cast itemView to
                // TextView.
                val itemView = TextView(parent.context).apply {
                    layoutParams = inflater
                    setTextColor(parent.context.resources.getColor(R.color.white))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    gravity = Gravity.CENTER
                }

                val viewHolder = EndTextViewHolder(itemView)
                return viewHolder
            }
        }
    }

    class MagicWinAwardListViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val awardIcon: ImageView = itemView.findViewById(R.id.iv_award_icon)
        private val awardName: TextView = itemView.findViewById(R.id.tv_award_name)
        private val awardTime: TextView = itemView.findViewById(R.id.tv_award_time)

        fun bind(item: MagicWinAwardModel) {
            // The icon URL is passed through addHost and loaded at 27dp by 27dp.
            ImageLoader2.loadImage(
                itemView.context,
                awardIcon,
                item.awardInfo.iconUrl.addHost(),
                27.dpToPxInt(),
                27.dpToPxInt()
            )
            // For example, a name "Rose" with genNum 3 shows as "Rose x3".
            awardName.text = item.awardInfo.name + " x" + item.awardInfo.genNum
            awardTime.text = TimeUtils.formatDateTime(item.ctime)
        }

        companion object {
            fun create(parent: ViewGroup): MagicWinAwardListViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                val itemView =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.magic_win_award_list_cell,
                        parent,
                        false
                    )
                val viewHolder = MagicWinAwardListViewHolder(itemView)
                return viewHolder
            }
        }
    }

    /**
     * ctime is only shown, through TimeUtils.formatDateTime; it plays no part in ordering here.
     */
    data class MagicWinAwardModel(val awardInfo: UuCommon.UU_MagicGiftAwardInfo, val ctime: Long)
}
