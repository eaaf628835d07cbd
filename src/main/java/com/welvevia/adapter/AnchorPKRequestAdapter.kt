/*
 * Shows anchors that can be challenged to PK, one row each with avatar, name, star count, an
 * optional label and guild name, and a PK button. Rows are diffed by uid through the item
 * callback. The single registered listener is handed to each row at bind time, so a button click
 * reports that row's position and model.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.data.AnchorPKRequestModel
import com.welvevia.databinding.LayoutAnchorPkRequestItemBinding
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isVisible

/**
 * Items are replaced through submitList, and the diff callback decides which rows move, change or
 * stay.
 */
class AnchorPKRequestAdapter: ListAdapter<AnchorPKRequestModel, RecyclerView.ViewHolder>(AnchorPKRequestItemDiffCallBack()) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(adapterPosition: Int, model: AnchorPKRequestModel)
    }

    /**
     * Only rows bound after this call get the new listener, since each row captures the listener
     * passed to bind; a null listener makes button clicks do nothing.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnchorPKRequestViewHolder.create(parent)
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates AnchorPKRequestViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnchorPKRequestViewHolder).bind(getItem(position), listener)
            
    }
    
    class AnchorPKRequestViewHolder private constructor(private val context: Context, private val binding: LayoutAnchorPkRequestItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {

            fun create(parent: ViewGroup): AnchorPKRequestViewHolder {
                val binding = LayoutAnchorPkRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AnchorPKRequestViewHolder(parent.context, binding)
            }
        }
        
        fun bind(item: AnchorPKRequestModel, listener: OnItemClickListener?) {
            val ctx = itemView.context
            ImageLoader2.loadImage(ctx, binding.ivAnchorAvatar, item.anchorImg)
            binding.tvName.text =  item.anchorName
            binding.tvStartNum.text = item.starNum.toString()
            
            // A null labelTemplateId uses isGone on the label, while a null guildName below uses
            // isHidden on its text view.
            item.labelTemplateId?.let {
                binding.userLabel.isVisible()
                binding.userLabel.bindTemplate(it)
            } ?: run {
                binding.userLabel.isGone()
            }
            
            item.guildName?.let {
                binding.tvGuildName.isVisible()
                binding.tvGuildName.text = it
            } ?: run {
                binding.tvGuildName.isHidden()
            }
            
            // Rows are recycled, so both branches set text, color, background and clickability; an
            // anchor already in PK gets a dimmed, non-clickable button.
            if (item.isOnPK){ // 对方正在pk
                binding.fmPkTargetLaunch.isClickable = false
                binding.fmPkTargetLaunch.text = "PK中..."
                binding.fmPkTargetLaunch.setTextColor(itemView.context.resources.getColor(R.color.white_80))
                binding.fmPkTargetLaunch.setBackgroundResource(R.drawable.shape_1affffff_13dp)
            } else {
                binding.fmPkTargetLaunch.isClickable = true
                binding.fmPkTargetLaunch.text = "我要PK"
                binding.fmPkTargetLaunch.setTextColor(itemView.context.resources.getColor(R.color.white))
                binding.fmPkTargetLaunch.setBackgroundResource(R.drawable.pk_start_btnbg)
            }


            // adapterPosition is read when the click happens, not at bind, so it reflects the
            // row's position at that moment.
            binding.fmPkTargetLaunch.setDebounceClickListener { listener?.onItemClick(adapterPosition, item) }
            // Clickability is set again after the listener is attached, so the final state follows
            // isOnPK whatever attaching the listener does.
            binding.fmPkTargetLaunch.isClickable = !item.isOnPK
        }
    }
    
    class AnchorPKRequestItemDiffCallBack : DiffUtil.ItemCallback<AnchorPKRequestModel>() {
        override fun areItemsTheSame(oldItem: AnchorPKRequestModel, newItem: AnchorPKRequestModel): Boolean {
            return oldItem.uid == newItem.uid
        }

        /**
         * Relies on the model's equals, so any changed field in an item with the same uid rebinds
         * that row.
         */
        override fun areContentsTheSame(oldItem: AnchorPKRequestModel, newItem: AnchorPKRequestModel): Boolean {
            return oldItem == newItem
        }

    }



}
