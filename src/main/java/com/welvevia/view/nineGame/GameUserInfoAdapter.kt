/*
 * Binds one NineHeadItemCell per entry in userInfoList, passing each cell its position, its user,
 * the shared game and a hide flag. The caller sets mContext, game, userInfoList and
 * hideCurrentResult before the list is shown or refreshed.
 */
package com.welvevia.view.nineGame

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_GridsGame

class GameUserInfoAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Must be assigned before the first onCreateViewHolder call, or reading this lateinit property
     * throws.
     */
    lateinit var mContext:Context
    var hideCurrentResult:Boolean=false
    var game: UU_GridsGame?=null
    var userInfoList: MutableList<UU_ChannelUserInfo> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(NineHeadItemCell(mContext))
    }

    override fun getItemCount(): Int =userInfoList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemView is NineHeadItemCell){
            // When the game status equals 3, cells are always bound with false, so
            // hideCurrentResult has no effect in that state.
            if (game?.gameInfo?.status==3){
                (viewHolder.itemView as NineHeadItemCell).bind(position,userInfoList.get(position),game,false)
            }else{
                (viewHolder.itemView as NineHeadItemCell).bind(position,userInfoList.get(position),game,hideCurrentResult)
            }
        }
    }
}
