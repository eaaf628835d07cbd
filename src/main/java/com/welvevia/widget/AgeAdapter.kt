/*
 * Shows a TreeMap's values as TextView rows in ascending key order. It implements the
 * AutoLocateHorizontalView interface by exposing a selector view and recolouring rows by selection
 * state.
 */
package com.welvevia.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import java.util.TreeMap

class AgeAdapter(private val data: TreeMap<String, String>) : RecyclerView.Adapter<AgeViewHolder>(), AutoLocateHorizontalView.IAutoLocateHorizontalView {

    /**
     * Holds the last inflated TextView and is replaced on every onCreateViewHolder call.
     */
    private var currentView: TextView? = null

    override fun getSelectorView(): View? {
        return currentView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeViewHolder {
        currentView = LayoutInflater.from(parent.context).inflate(R.layout.item_age, parent, false) as TextView
        return AgeViewHolder(currentView!!)
    }

    override fun onBindViewHolder(holder: AgeViewHolder, position: Int) {

        // elementAt walks the sorted keys up to position, so each bind takes time linear in the
        // map size.
        holder.textView.text = data[data.keys.elementAt(position)]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun updateItemState(selected: Boolean, position: Int, holder: RecyclerView.ViewHolder?, index: Int, isHasRecommondUid: Boolean) {
            // Selected rows get one colour, and other rows get one of two colours depending on
            // isHasRecommondUid.
            if (selected) {
                ((holder as AgeViewHolder).textView).setTextColor(Color.parseColor("#FFFFFF"))
            } else if (isHasRecommondUid){
                ((holder as AgeViewHolder).textView).setTextColor(Color.parseColor("#ffA8A2B3"))
            }else{
                ((holder as AgeViewHolder).textView).setTextColor(Color.parseColor("#82A8A2B3"))
            }

    }
}
