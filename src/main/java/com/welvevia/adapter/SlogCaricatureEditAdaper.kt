/*
 * Adapter whose create and bind steps are passed on to createCaricatureViewHolder and
 * bindCaricatureViewHolder. Those two methods hold the row logic, and onBindViewHolder requires
 * every holder to be a SlogCaricatureEditViewHolder.
 */
package com.welvevia.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SlogCaricatureEditAdaper : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast throws ClassCastException for any other holder type, so
        // onCreateViewHolder must return only this type.
        bindCaricatureViewHolder(holder as SlogCaricatureEditViewHolder,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCaricatureViewHolder(parent,viewType)
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    fun createCaricatureViewHolder(parent: ViewGroup, viewType: Int): SlogCaricatureEditViewHolder {
        TODO("Not yet implemented")
    }

    fun bindCaricatureViewHolder(holder: SlogCaricatureEditViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    class SlogCaricatureEditViewHolder protected constructor(): RecyclerView.ViewHolder(null as View) {

    }
}
