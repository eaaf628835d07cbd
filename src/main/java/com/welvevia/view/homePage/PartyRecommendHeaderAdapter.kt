/*
 * Backs the header's horizontal strip: one AmuseCell per amuseList entry and, past four entries, a
 * trailing look-more cell. getItemCount and getItemViewType share the same four-entry threshold,
 * so the extra row is the only one that is not an AmuseCell. This keeps amuseList[position] in
 * range when binding.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class PartyRecommendHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Must be assigned before the first onCreateViewHolder call, which builds every cell with it.
     */
    lateinit var mContext: Context
    private var amuseViewType  = 0
    private val lookMoreViewType = 1
    var amuseList :MutableList<UuVoiceCard.UU_RecommendJoyInfo> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == amuseViewType) {
                ViewHolder(AmuseCell(mContext))
            } else if(viewType == lookMoreViewType){
                ViewHolder(AmuseLookMoreCell(mContext))
            }
            else{
                ViewHolder(AmuseCell(mContext))
            }
    }

    // A "look more" cell is appended once there are more than four entries.
    override fun getItemCount(): Int {
        // Example: 5 entries give 6 rows with look-more at position 5; 4 entries give 4 rows and
        // no look-more.
        if(amuseList.size > 4){
            return amuseList.size + 1
        } else {
            return amuseList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (view is AmuseCell) {
            view.bind(amuseList[position],position)
        }
        if (view is AmuseLookMoreCell) {
            view.bind()
         }


    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView

        if (view is AmuseCell) {
            view.onRecycle()
        }

        super.onViewRecycled(viewHolder)
    }

    override fun getItemViewType(position: Int): Int {
        return if(amuseList.size > 4 && position == amuseList.size) lookMoreViewType else amuseViewType

    }

}
