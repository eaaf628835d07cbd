/*
 * Feeds a RecyclerView with spaceship win-log rows followed by one trailing footer row. Rows come
 * from the public dataList, which callers fill directly. getItemCount and getItemViewType agree
 * that every position at or past the visible row count is the footer. The isMine flag set at
 * construction picks both the row holder (a plain row, or one that also lays out cost and reward
 * gift cells) and the footer text. When isMine is false, the visible rows are capped at
 * maxItemNum. The companion's planet name and icon lookups are shared by both row holders.
 */
package com.welvevia.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.SpaceshipWinLogEndCellBinding
import com.welvevia.databinding.SpaceshipWinLogListCellBinding
import com.welvevia.utils.TimeUtils
import com.welvevia.view.universe.MySupplyCell
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * maxItemNum limits rows only when isMine is false, and it is also formatted into the footer text
 * for that mode.
 */
class SpaceshipWinLogListAdapter constructor(private val maxItemNum:Int = 1000,private val isMine:Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{

        /**
         * Maps starId 1 to 6 to a fixed display name; any other id, including 0 or a negative,
         * gets the fallback name.
         */
        fun planetName(starId:Int):String{
            return when (starId) {
                1 -> "水星"
                2 -> "金星"
                3 -> "火星"
                4 -> "木星"
                5 -> "土星"
                6 -> "天王星"
                else -> "未知"
            }
        }

        /**
         * Uses the same id range as planetName, but unknown ids fall back to the first planet's
         * icon, so a bad id still shows an image.
         */
        fun planetIconRes(starId:Int):Int{
            return when (starId) {
                1 -> R.drawable.spaceship_planet_s01
                2 -> R.drawable.spaceship_planet_s02
                3 -> R.drawable.spaceship_planet_s03
                4 -> R.drawable.spaceship_planet_s04
                5 -> R.drawable.spaceship_planet_s05
                6 -> R.drawable.spaceship_planet_s06
                else -> R.drawable.spaceship_planet_s01
            }
        }
    }
    /**
     * These type values are what getItemViewType returns and what onCreateViewHolder compares
     * against.
     */
    enum class ViewHolderType(val type: Int) {
        END(0),EXPLORE(1)
    }

    /**
     * The entry's own roundId and isMine are stored but never read here; the holders only use
     * time, starId, times, supplyList and isWin.
     */
    class WinLogEntry(private val roundId:Int,val time:Long,val starId:Int,val times:Int,val supplyList:Array<UuCommon.UU_SupplyInfo>? = null,val isWin:Boolean = false,private val isMine:Boolean = false)

    /**
     * Callers mutate this list directly; nothing in the adapter calls a notify method when it
     * changes.
     */
    val dataList: ArrayList<WinLogEntry> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Any view type other than END or EXPLORE falls through to the plain row holder.
         */
        return if (viewType == ViewHolderType.END.type){
            EndTextViewHolder.create(parent)
        }else if(viewType == ViewHolderType.EXPLORE.type) {
            if(isMine){
                SpaceshipMyWinLogViewHolder.create(parent)
            }else{
                SpaceshipWinLogViewHolder.create(parent)
            }
        }else{
            SpaceshipWinLogViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer text depends on the mode; the capped mode formats maxItemNum into its string,
        // so 1000 appears as "1000".
        if (holder is EndTextViewHolder) {
            if (isMine) {
                holder.bindTip(holder.itemView.resources.getString(R.string.end_text_space_my_win_log))
            }else{
                holder.bindTip(holder.itemView.resources.getString(R.string.end_text_space_win_log,maxItemNum.toString()))
            }
        }else if(holder is SpaceshipWinLogViewHolder){
            // Guards against a row position past the data; it returns early and leaves the
            // holder's previous content in place.
            if (position >= dataList.size) return
            val entry = dataList[position]
            holder.bind(entry)
        }else if(holder is SpaceshipMyWinLogViewHolder){
            if (position >= dataList.size) return
            val entry = dataList[position]
            holder.bind(entry)
        }
    }

    /**
     * Adds one extra slot for the footer. With maxItemNum 1000 and isMine false, 1500 entries give
     * 1001 items and 20 entries give 21. In mine mode, 1500 entries give 1501.
     */
    override fun getItemCount(): Int {
        return if(isMine){
            dataList.size + 1
        }else{
            if(dataList.size >= maxItemNum){
                return maxItemNum + 1
            }else{
                dataList.size + 1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isMine) {
            if (position >= dataList.size) {
                ViewHolderType.END.type
            } else {
                ViewHolderType.EXPLORE.type
            }
        } else {
            // Checking both bounds puts the footer at whichever of dataList.size or maxItemNum is
            // smaller, which matches getItemCount.
            if (position >= maxItemNum || position >= dataList.size) {
                ViewHolderType.END.type
            } else {
                ViewHolderType.EXPLORE.type
            }
        }

    }

    class SpaceshipWinLogViewHolder private constructor(private val binding: SpaceshipWinLogListCellBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(group: ViewGroup): SpaceshipWinLogViewHolder {
                val binding = SpaceshipWinLogListCellBinding.inflate(LayoutInflater.from(group.context), group, false)
                return SpaceshipWinLogViewHolder(binding)
            }
        }

        fun bind(item: WinLogEntry) {
            // Clears the background and hides the award, status and divider views on every bind.
            // This way the plain row shows only name, icon and time, whatever state the shared
            // cell layout starts in.
            binding.root.setBackgroundColor(Color.TRANSPARENT)
            binding.planetInfoLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.planetAwardLayout.visibility = View.GONE
            binding.statusIcon.visibility = View.GONE
            binding.divider.visibility = View.GONE

            // The title is the planet name followed by the multiplier in full-width parentheses,
            // e.g. times 5 appends "（5倍）".
            binding.planetNameText.text = "${planetName(item.starId)}" + " （${item.times}倍）"
            binding.planetIcon.setImageResource(planetIconRes(item.starId))
            binding.winTimeText.text = TimeUtils.formatDateTime(item.time)
        }


    }

    class SpaceshipMyWinLogViewHolder private constructor(private val binding: SpaceshipWinLogListCellBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(group: ViewGroup): SpaceshipMyWinLogViewHolder {
                val binding = SpaceshipWinLogListCellBinding.inflate(LayoutInflater.from(group.context), group, false)
                return SpaceshipMyWinLogViewHolder(binding)
            }
        }

        fun bind(item: WinLogEntry) {
            binding.planetNameText.text = "${planetName(item.starId)}" + " （${item.times}倍）"
            binding.planetIcon.setImageResource(planetIconRes(item.starId))

            // isWin picks the status image and decides whether the win layout shows; the win text
            // reuses times.
            if (item.isWin){
                binding.statusIcon.setImageResource(R.drawable.spaceship_record_victiory_txt)
                binding.winText.text = "获得x${item.times}"
                binding.winLayout.visibility = View.VISIBLE
            }else{
                binding.statusIcon.setImageResource(R.drawable.spaceship_record_fail_txt)
                binding.winLayout.visibility = View.GONE
            }

            binding.winTimeText.text = TimeUtils.formatDateTime(item.time)

            // Hides every gift cell first, because the holder is recycled. Only the cells rebound
            // below become visible again. Extra cells left from a longer earlier entry stay hidden
            // rather than being removed.
            binding.costGiftLayout.children.forEach {
                it.visibility = View.GONE
            }
            binding.winGiftLayout.children.forEach {
                it.visibility = View.GONE
            }


            // One params object with a 5dp left margin is built per bind and applied to each newly
            // added cell.
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins((5 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0, 0, 0)

            item.supplyList?.let {
                // child slot index only advances for gifts whose metadata is known
                var index = 0
                for (info in it) {
                    // Gifts missing from the local metadata map are skipped entirely and take no
                    // slot in either layout.
                    val giftViewItem = MetaDataController.instance.giftMetaInfoLocalMap[info.giftId]
                    if (giftViewItem != null) {
                        // Reuses the existing child at this slot when it is a MySupplyCell;
                        // otherwise a new cell is appended at the end of the layout.
                        if (binding.costGiftLayout.getChildAt(index) != null && binding.costGiftLayout.getChildAt(index) is MySupplyCell) {
                            (binding.costGiftLayout.getChildAt(index) as MySupplyCell).apply {
                                this.visibility = View.VISIBLE
                                this.bindGift(giftViewItem.giftImageUrl, info.giftNum, "#FFFFFFFF")
                            }
                        } else {
                            val cell = MySupplyCell(itemView.context)
                            cell.bindGift(giftViewItem.giftImageUrl, info.giftNum, "#FFFFFFFF")
                            cell.layoutParams = params
                            binding.costGiftLayout.addView(cell)
                        }

                        // Reward cells mirror cost cells at the same index, with the count
                        // multiplied by times and drawn in a different text colour. For example,
                        // giftNum 3 with times 5 shows 15.
                        if(item.isWin){
                            if (binding.winGiftLayout.getChildAt(index) != null && binding.winGiftLayout.getChildAt(index) is MySupplyCell) {
                                (binding.winGiftLayout.getChildAt(index) as MySupplyCell).apply {
                                    this.visibility = View.VISIBLE
                                    this.bindGift(giftViewItem.giftImageUrl, info.giftNum * item.times, "#FFFFF19C")
                                }
                            } else {
                                val winCell = MySupplyCell(itemView.context)
                                winCell.bindGift(giftViewItem.giftImageUrl, info.giftNum * item.times, "#FFFFF19C")
                                winCell.layoutParams = params
                                binding.winGiftLayout.addView(winCell)
                            }
                        }
                        index++
                    }
                }
            }
        }

    }

    /**
     * The footer row shows a single line of text that the adapter supplies through bindTip.
     */
    class EndTextViewHolder private constructor(
        private val binding: SpaceshipWinLogEndCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(group: ViewGroup): EndTextViewHolder {
                val binding = SpaceshipWinLogEndCellBinding.inflate(LayoutInflater.from(group.context), group, false)
                return EndTextViewHolder(binding)
            }
        }

        fun bindTip(tipText: String) {
            binding.tvEndTip.text = tipText
        }
    }

}
