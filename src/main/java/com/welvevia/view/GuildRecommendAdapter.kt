/*
 * Feeds a RecyclerView with programme entries and shows one placeholder cell when there are none.
 * setInfoList replaces the backing list, and onBindViewHolder passes each entry to a
 * GuildRecommendCell along with the shared labels and selectedIds. Cells are built with the
 * context given to the secondary constructor.
 */
package com.welvevia.view

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.viewmodel.TabIndexViewModel
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class GuildRecommendAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val  programmeList:MutableList<UuCommon.UU_ProgrammeShowInfo> = mutableListOf()
    /**
     * Read once, when the adapter is constructed, so labels loaded later are not seen here.
     */
    private val labels = TabIndexViewModel.getInstance().getAllLabels()
    private var emptyViewType = 0
    private var normalViewType = 1
    /**
     * Read on every bind, so a new value shows up only on rows that are bound again.
     */
    var selectedIds:List<Int> = mutableListOf()
    private var context: Context? =null

    constructor(context: Context) : this(){
        this.context = context
    }

    fun setInfoList(infos:List<UuCommon.UU_ProgrammeShowInfo>){
        programmeList.clear()
        if (infos.isNotEmpty()) {
            programmeList.addAll(infos)
        }
        // setInfoList does not notify the RecyclerView, so rows refresh only when the caller
        // triggers a rebind.
        Log.i(javaClass.simpleName,"---mUserInfoList.size--"+programmeList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType==emptyViewType) ViewHolder(GuileRecommendEmptyCell(context!!)) else ViewHolder(
            GuildRecommendCell(context!!)
        )
        return  holder
    }

    override fun getItemViewType(position: Int): Int {
        // The placeholder type applies only to an empty list. For example, 0 entries gives count 1
        // and type 0 at position 0, while 3 entries gives count 3, each of type 1.
        return  if(programmeList.size==0 && position==0) emptyViewType else normalViewType
    }

    override fun getItemCount(): Int {
        return  if (programmeList.size==0) 1 else programmeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemView is GuileRecommendEmptyCell){
            // the empty placeholder has nothing to bind
        } else if(holder.itemView is GuildRecommendCell){
            (holder.itemView as GuildRecommendCell).bind(programmeList[position],labels,selectedIds)
        }
    }

}
