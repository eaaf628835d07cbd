/*
 * A FrameLayout showing one player's avatar in one slot of the grid for a dice value. Construction
 * inflates the layout, sizes the background square from the player count and draws once through
 * updateCell. updateCell maps the slot to a player and shows the avatar only if that player picked
 * the sum diceNum+3. The avatar is at full opacity for one player chosen from the last roll's uid
 * and dimmed for the others. When asked to show the result, it reveals and animates the winning
 * player's avatar.
 */
package com.welvevia.view.nineGame

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_GridsGame
import kotlinx.android.synthetic.main.nine_pannel_item_cell.view.*

class GridItemCell(mContext: Context, joinCount:Int, position:Int, diceNum:Int, userInfoList: List<UU_ChannelUserInfo>, game: UU_GridsGame, isHideCurrentResult:Boolean, atr: AttributeSet? = null):FrameLayout(mContext,atr) {


    var TAG = javaClass.simpleName

    private val userInfoList:List<UU_ChannelUserInfo> = userInfoList
    private val game:UU_GridsGame=game

    var hideCurrentResult:Boolean =isHideCurrentResult

    init {
        inflate2(this, R.layout.nine_pannel_item_cell)
        initData()
        initViews()
        // Up to four players get a 31dp square background. Five or more get a 20dp square.
        if (joinCount <=4) {
            layoutForBg.layoutParams.height = (AppHelper.getDimension(R.dimen.hc_one_dp)*31).toInt()
            layoutForBg.layoutParams.width = (AppHelper.getDimension(R.dimen.hc_one_dp)*31).toInt()
        }else{
            layoutForBg.layoutParams.height = (AppHelper.getDimension(R.dimen.hc_one_dp)*20).toInt()
            layoutForBg.layoutParams.width = (AppHelper.getDimension(R.dimen.hc_one_dp)*20).toInt()
        }
        // The first draw passes isShowResult false, so a newly built cell never plays the reveal
        // animation.
        updateCell(position,diceNum,userInfoList,game,hideCurrentResult,false)
    }



    fun updateCell(position: Int,diceNum: Int,userInfoList: List<UU_ChannelUserInfo>,game: UU_GridsGame,isHideCurrentResult: Boolean,isShowResult:Boolean){

        SDLog.d(TAG,"position:$position,diceNum:$diceNum")

        // Outside the five-player layout, a slot beyond the list has no player and is left as it
        // is.
        if (position >= userInfoList.size && userInfoList.size!=5){
            return
        }
        // In the five-player layout only the even slots hold players, so the odd slots stay empty.
        if (userInfoList.size==5 && (position==1||position==3||position==5||position==7)){
            return
        }
        var userLite:UU_ChannelUserInfo?=null


        if (userInfoList.size==5){
            // Even slots map to consecutive players, for example slot 4 maps to list index 2.
            userLite=when(position){
                0->{
                    userInfoList.get(0)
                }
                2->{
                    userInfoList.get(1)
                }
                4->{
                    userInfoList.get(2)
                }
                6->{
                    userInfoList.get(3)
                }
                8->{
                    userInfoList.get(4)
                }
                else ->{
                    null
                }
            }
        }else{
            if (position<userInfoList.size){
                userLite=userInfoList.get(position)
            }
        }
        if (userLite==null){
            return
        }
        // 是否勾选
        var isOn=false
        // If game.userList is null, the method returns before touching imgUserInf, so the avatar
        // keeps whatever state it had.
        game.userList?.let {
            it.forEach {
                if (it.uid==userLite!!.userLite.uid){
                    it.pointList.forEach {
                        // The cell matches the point diceNum+3, for example diceNum 4 matches
                        // point 7.
                        if (diceNum+3==it){
                            isOn=true
                        }
                    }
                }

            }
        } ?: return

        // While hiding, if the last roll had no hitAgain, its first two dice summed to this cell's
        // value, and the roller is this player, the avatar is hidden and treated as not picked.
        if (isHideCurrentResult&&game.history!=null &&!game.history.hitAgain && game.history.diceList.size>1) {
            val diceCount = game.history.diceList[0] + game.history.diceList[1]
            if (diceCount == diceNum + 3) {
                val uid = game.history.uid
                if (uid == userLite!!.userLite.uid) {
                    imgUserInf.isHidden()
                    isOn = false
                }
            }
        }

        if (isOn){
            imgUserInf.show()
            ImageLoaderUtils.loadImageWithPlaceholder(imgUserInf,userLite!!.userLite.urlImg,R.mipmap.default_face)

            // hitCount starts at the index of the last roller's uid, or at the list size if that
            // uid is not in the list.
            game.history?.let {
                val uid=it.uid
                var hitCount=userInfoList.size
                for (index in 0 until userInfoList.size){
                    if (userInfoList.get(index).userLite.uid==uid){
                        hitCount=index
                        break
                    }

                }
                // When not hiding, hitCount moves to the next player and wraps. With three players
                // and the roller at index 2 it becomes 0, and an unknown roller (hitCount 3) also
                // becomes 0.
                if (!isHideCurrentResult){
                    if (hitCount<userInfoList.size-1){
                        hitCount+=1
                    }else{
                        hitCount=0
                    }
                }
                // Only the player at hitCount is fully opaque. While hiding with an unknown
                // roller, hitCount equals the size and every avatar is dimmed to 0.15.
                if (hitCount<userInfoList.size && userInfoList.get(hitCount).userLite.uid==userLite!!.userLite.uid){
                    imgUserInf.setAlpha(1f)
                }else{
                    imgUserInf.setAlpha(0.15f)
                }

            }
        }else{
            imgUserInf.isHidden()
        }

        // The reveal runs after the steps above and overrides them: the roller's avatar on the
        // rolled sum is shown at full opacity and animated, even if it was hidden or dimmed.
        if (isShowResult  && game.history!=null && game.history.diceList.size>1) {

            SDLog.i(TAG, "game?.history:" + game.history + ",position:" + position + "  ,diceNum:" + diceNum)
            val diceCount = game.history.diceList[0] + game.history.diceList[1]
            if (diceCount == diceNum + 3) {
                val uid = game.history.uid
                if (uid == userLite!!.userLite.uid) {
                    imgUserInf.show()
                    ImageLoaderUtils.loadImageWithPlaceholder(imgUserInf, userLite!!.userLite.urlImg, R.mipmap.default_face)
                    imgUserInf.setAlpha(1f)
                    var anim = AnimationUtils.loadAnimation(getContext(), R.anim.nine_grid_anim)
                    imgUserInf.startAnimation(anim)
                }
            }
        }




    }





    fun initData() {

    }

    fun initViews() {


    }



}
