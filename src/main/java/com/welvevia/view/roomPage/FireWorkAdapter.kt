/*
 * A RecyclerView adapter that shows one FireWorkItem view per firework launcher info in a public
 * mutable list. replaceInfos swaps the whole list contents and then refreshes every row. Each view
 * holder wraps a FireWorkItem, and binding passes it the info at that position.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.homePage.FireWorkItem
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper

class FireWorkAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mContext

    val launcherInfos = mutableListOf<UuGift.UU_FireworkLauncherInfo>()

    fun replaceInfos(infos: List<UuGift.UU_FireworkLauncherInfo>) {
        // The list is cleared first, so an empty input leaves it empty and addAll runs only for
        // non-empty input.
        launcherInfos.clear()
        val result = if (infos.isEmpty()) {
            CallbackDefaults
        } else {
            val allAreSuccessful = launcherInfos.addAll(infos)
            ValueWrapper(allAreSuccessful)
        }
        // The whole list is redrawn because replaced items are not compared with the old ones.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(FireWorkItem(context))
    }

    override fun getItemCount(): Int = launcherInfos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder from onCreateViewHolder wraps a FireWorkItem, so this branch is the one
        // that binds each row.
        when (holder.itemView) {
            is FireWorkItem -> {
                (holder.itemView as FireWorkItem).bind(launcherInfos[position])
            }
        }
    }
}
