/*
 * Serves grid cells for an Android grid view, showing 4 cells when fewer than four players joined
 * and 9 otherwise. Each cell is a GridItemCell, created or recycled in getView and then refreshed
 * with the dice number, user list, game and the highlight and show-result flags. The flag setters
 * therefore change cells only on the next getView pass.
 */
package com.welvevia.view.nineGame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennonix.youyou.model.proto.nano.UuCommon

class GridItemAdapter(mContext: Context, private val joinCount: Int, private val diceNum: Int, private val userInfoList: List<UuCommon.UU_ChannelUserInfo>, private val game: UuCommon.UU_GridsGame) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    private var highlight = false

    private var showResult = false

    public fun setHighlight(highlight: Boolean) {
        this.highlight = highlight
    }

    public fun setShowResult(showResult: Boolean) {
        this.showResult = showResult
    }

    override fun getItem(position: Int): Any {
        return 0
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        // For example, a joinCount of 3 gives 4 cells, and 4 or more gives 9.
        return if(joinCount >= 4) {
            9
        } else {
            4
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (convertView == null) {
            val view: GridItemCell = GridItemCell(parent!!.context, joinCount, position, diceNum, userInfoList, game, highlight)
            view.updateCell(position, diceNum, userInfoList, game, highlight, showResult)
            return view
        } else {
            // A recycled cell can be reused for any position, because updateCell receives the
            // position.
            var view = convertView as GridItemCell
            view.updateCell(position, diceNum, userInfoList, game, highlight, showResult)
            return view
        }
    }

}
