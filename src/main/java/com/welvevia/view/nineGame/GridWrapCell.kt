/*
 * Wraps a GridView of player slots for one dice value and labels it with diceNum+3. The column
 * count comes from the player count. updateAdapter passes the hide and show-result flags to the
 * GridItemAdapter and redraws the grid.
 */
package com.welvevia.view.nineGame

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_GridsGame
import kotlinx.android.synthetic.main.grid_wrap_cell.view.*

class GridWrapCell(mContext: Context, joinCount:Int, diceNum:Int, userInfoList: List<UU_ChannelUserInfo>, game: UU_GridsGame, atr: AttributeSet? = null):FrameLayout(mContext,atr){

    var TAG = javaClass.simpleName


    private val userInfoList:List<UU_ChannelUserInfo> = userInfoList
    private val game:UU_GridsGame=game

    // Starts false and is changed only by updateAdapter.
    var hideCurrentResult:Boolean =false

    init {
        inflate2(this, R.layout.grid_wrap_cell)
        initData()
        initViews()
        // Up to four players use two columns. Five or more use three.
        if (joinCount <=4) {
            wrapGridView.numColumns=2
        }else{
            wrapGridView.numColumns=3
        }

        wrapGridView.adapter= GridItemAdapter(context,joinCount,diceNum,userInfoList,game)
        // The label is offset by three, so diceNum 0 displays "3".
        bgText.text=(diceNum+3).toString()
    }


    // The adapter is cast to GridItemAdapter, which relies on init having installed that adapter.
    // notifyDataSetChanged then rebinds the items with the new flags.
    fun updateAdapter(isHideCurrentResult: Boolean,isShowResult:Boolean){
        hideCurrentResult=isHideCurrentResult
        if (wrapGridView!=null){
            val adapter = wrapGridView.adapter
            if (adapter!=null){
                (adapter as GridItemAdapter).setHighlight(isHideCurrentResult)
                adapter.setShowResult(isShowResult)
                adapter.notifyDataSetChanged()
            }
        }

    }



    fun initData() {

    }

    fun initViews() {



    }


}
