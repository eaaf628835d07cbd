/*
 * Serves a fixed 3x3 set of GridWrapCell views for a grid game. Each cell is built for one
 * position with the join count, user list and game. The highlight and show-result flags are pushed
 * into every returned cell through updateAdapter, so a flag change shows only after the grid asks
 * for its views again.
 */
package com.welvevia.view.nineGame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennonix.youyou.model.proto.nano.UuCommon

class GridWrapAdapter(mContext: Context, private val joinCount: Int, private val userInfoList: List<UuCommon.UU_ChannelUserInfo>, private val game: UuCommon.UU_GridsGame) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    var highlight = false
    var showResult = false

    /**
     * The var highlight already produces a JVM setter named setHighlight, so this function needs
     * another JVM name to avoid a signature clash; the same applies to setShowResult below.
     */
    @JvmName("setHighlightFn")
    public fun setHighlight(highlight: Boolean) {
        this.highlight = highlight
    }

    @JvmName("setShowResultFn")
    public fun setShowResult(showResult: Boolean) {
        this.showResult = showResult
    }

    private val context: Context
    override fun getItem(position: Int): Any {
        return 0
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Unlike GridItemAdapter, the count ignores joinCount and is always nine.
     */
    override fun getCount(): Int {
        return 9
    }

    /**
     * A recycled view is cast back to GridWrapCell and reused only for the same position, then
     * refreshed through updateAdapter with the current flags.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (convertView == null) {
            val view: GridWrapCell = GridWrapCell(parent!!.context, joinCount, position, userInfoList, game)
            view.tag = position
            view.updateAdapter(highlight, showResult)
            return view
        } else {
            var view = convertView as GridWrapCell
            if (view.tag != position) {
                view = GridWrapCell(parent!!.context, joinCount, position, userInfoList, game)
                view.tag = position
            }
            view.updateAdapter(highlight, showResult)
            return view
        }
    }

    init {
        context = mContext
    }
}
