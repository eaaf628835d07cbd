/*
 * Backs a RecyclerView of LookMeItem rows over its own list of lite user infos; appendUsers adds a
 * page at the end and replaceUsers resets the list. The context must be a BaseActivity, because
 * ImTopViewModel is fetched lazily from that activity on first use. updateLikeStatus writes into
 * the view model's list, not this adapter's list, and then redraws that row.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.base.BaseActivity
import com.welvevia.view.im.LookMeItem
import com.welvevia.viewmodel.ImTopViewModel
import com.welvevia.widget.ViewHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class ViewMeAdapter(mContext: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context = mContext


   private val viewModel:Lazy<ImTopViewModel> = lazy {
        ViewModelProvider( this@ViewMeAdapter.context as BaseActivity).get(ImTopViewModel::class.java)
    }


    private val userInfos = mutableListOf<UuCommon.UU_UserLiteInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LookMeItem(context))


    override fun getItemCount(): Int {
        return userInfos.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bound row is set to match the parent's width and wrap its height (-1 and -2).
        val layoutParams = ViewGroup.LayoutParams(-1, -2)
        holder.itemView.let {
            (it as LookMeItem).layoutParams = layoutParams
            it.bind(userInfos[position], position)
        }
    }


    fun appendUsers(infos: List<UuCommon.UU_UserLiteInfo>){
        if (infos.isEmpty())
            return
        // The old size is taken before adding, so the insert starts at the first new row; 20
        // existing plus 10 new notifies positions 20 to 29.
        val startPos = userInfos.size
        userInfos.addAll(infos)
        notifyItemRangeInserted(startPos, infos.size)
    }

    fun replaceUsers(infos: List<UuCommon.UU_UserLiteInfo>){
        userInfos.clear()
        userInfos.addAll(infos)
        notifyDataSetChanged()
    }

    fun updateLikeStatus(likeStatus: Int, index: Int) {
        if (index !in 0 until viewModel.value.getViewHomeList().size)
            return
        viewModel.value.getViewHomeList()[index].likeStatus = likeStatus
        notifyItemChanged(index)
    }
}
