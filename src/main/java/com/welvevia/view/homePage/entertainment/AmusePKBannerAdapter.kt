/*
 * Shows PK banner cards in a RecyclerView, each pairing two channels with their images, names and
 * a battle-value progress bar. The ListAdapter diffs submitted lists with
 * AmusePKBannerDiffCallBack. That callback treats two models as the same card when both channel
 * ids match, and as unchanged when they are equal. onCreateViewHolder inflates a holder through
 * the factory companion, and onBindViewHolder passes each model to bind, along with whether the
 * list holds exactly one item. bind fills both sides, wires click handlers that open a room
 * through RoomDispatcher, sizes the card, and after layout sets the progress width from
 * measureProgressWidth. Each method first calls PatchProxy.proxy and returns its result instead
 * when it reports isSupported.
 */
package com.welvevia.view.homePage.entertainment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.data.AmusePKBannerModel
import com.welvevia.databinding.LayoutAmusePkBannerItemBinding
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Items are compared by the DiffUtil callback below, so a submitted list only rebinds cards whose
 * channel pair or content changed.
 */
class AmusePKBannerAdapter : ListAdapter<AmusePKBannerModel, RecyclerView.ViewHolder>(
    AmusePKBannerDiffCallBack()) {
    companion object {
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val patchProxy1=PatchProxy.proxy(arrayOf(parent, viewType),
                this,changeQuickRedirect,false,30459, arrayOf(ViewGroup::class.java,Int::class.java),
                RecyclerView.ViewHolder::class.java)
        if(patchProxy1.isSupported){
            return patchProxy1.result as RecyclerView.ViewHolder
        }
        // Apart from the proxy result, only this holder type is created here, which is what the
        // unchecked cast in onBindViewHolder relies on.
        return AmusePKBannerViewHolder.factory.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val patchProxy1=PatchProxy.proxy(arrayOf(holder, position),
                this,changeQuickRedirect,false,30460, arrayOf(RecyclerView.ViewHolder::class.java,Int::class.java),
                Void.TYPE)
        if(patchProxy1.isSupported){
            return
        }
        val realHolder = holder as AmusePKBannerViewHolder
        val item = this.getItem(position)
        // isSingle is true only when the list holds one banner; bind then stretches the card to
        // match the parent instead of using the fixed narrower width.
        realHolder.bind(item, itemCount == 1)
    }

    class AmusePKBannerDiffCallBack : DiffUtil.ItemCallback<AmusePKBannerModel>() {
        companion object {
            @JvmField
            var changeQuickRedirect:ChangeQuickRedirect?=null
        }
        /**
         * Identity needs both channel ids to match in the same order, so swapping the two channels
         * counts as a different card.
         */
        override fun areItemsTheSame(oldItem: AmusePKBannerModel, newItem: AmusePKBannerModel): Boolean {
            return hasSameChannels(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: AmusePKBannerModel, newItem: AmusePKBannerModel): Boolean {
            return hasSameContent(oldItem, newItem)
        }

        // 判断与 Model 是否为内容相同
        private fun hasSameContent(oldModel: AmusePKBannerModel, newModel: AmusePKBannerModel): Boolean {
            val patchProxy1=PatchProxy.proxy(arrayOf(oldModel, newModel),
                    this,changeQuickRedirect,false,30462, arrayOf(AmusePKBannerModel::class.java,AmusePKBannerModel::class.java),
                    Boolean::class.java)
            if(patchProxy1.isSupported){
                return patchProxy1.result as Boolean
            }
            // Relies on the model's equals; when it reports a difference, the card is rebound with
            // the new data.
            return oldModel == newModel
        }

        // 判断与 BannerModel 是否为同一个的逻辑，判断条件为两个频道 id 相同
        private fun hasSameChannels(oldModel: AmusePKBannerModel, newModel: AmusePKBannerModel): Boolean {
        val patchProxy1=PatchProxy.proxy(arrayOf(oldModel, newModel),
                this,changeQuickRedirect,false,30461, arrayOf(AmusePKBannerModel::class.java,AmusePKBannerModel::class.java),
                Boolean::class.java)
            if(patchProxy1.isSupported){
                return patchProxy1.result as Boolean
            }
            return oldModel.firstChannelId == newModel.firstChannelId && oldModel.secondChannelId == newModel.secondChannelId
        }
    }

    /**
     * Holds one card's binding; it can only be built through the factory companion because the
     * constructor is private.
     */
    class AmusePKBannerViewHolder private constructor(private val context: Context,
                                                      val binding: LayoutAmusePkBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AmusePKBannerModel, isSingle: Boolean) {
        // the boolean argument is handed to the patch proxy as a byte
        val patchProxy1=PatchProxy.proxy(arrayOf(item, (if (isSingle) 1 else 0).toByte()),
                this,changeQuickRedirect,false,30463, arrayOf(AmusePKBannerModel::class.java,Boolean::class.java),
                Void.TYPE)
            if(patchProxy1.isSupported){
                return
            }
            // When either channel info is null, that side's image and name are cleared here.
            val firstChannelInfo = item.firstChannelInfo
            // Both the set and the cleared branches run on every bind because holders are recycled
            // and would otherwise keep the previous card's image and name.
            firstChannelInfo?.let {
                ImageLoader2.loadImage(itemView.context, binding.ivRoomFirst, it.channelImg.addHost())
                binding.tvRoomNameFirst.text = it.channelName
            }
            if (firstChannelInfo == null) {
                binding.ivRoomFirst.setImageDrawable(null)
                binding.tvRoomNameFirst.text = ""
            }

            val secondChannelInfo = item.secondChannelInfo
            secondChannelInfo?.let {
                ImageLoader2.loadImage(itemView.context, binding.ivRoomSecond, it.channelImg.addHost())
                binding.tvRoomNameSecond.text = it.channelName
            }
            if (secondChannelInfo == null) {
                binding.ivRoomSecond.setImageDrawable(null)
                binding.tvRoomNameSecond.text = ""
            }

            binding.llPK.setDebounceClickListener {
                // Math.random() returns a value in [0, 1), so values above 0.5 pick the first
                // channel and the rest pick the second, giving roughly an even split.
                val channelId = if (Math.random() > 0.5f) {
                    item.firstChannelId
                } else {
                    item.secondChannelId
                }
                // All three click handlers pass the same flags and whereFrom value; only the
                // channel id differs.
                RoomDispatcher.startRoom(itemView.context, channelId, isAllChannel = false,
                        checkExistRoom = true, whereFrom = 59)
            }

            binding.llRoomFirst.setDebounceClickListener {
                RoomDispatcher.startRoom(itemView.context, item.firstChannelId,
                        isAllChannel = false, checkExistRoom = true,
                        whereFrom = 59)
            }

            binding.llRoomSecond.setDebounceClickListener {
                RoomDispatcher.startRoom(itemView.context, item.secondChannelId,
                        isAllChannel = false, checkExistRoom = true,
                        whereFrom = 59)
            }

            // The card background and root width both follow isSingle; layoutParams is reassigned
            // to the root so the new width takes effect.
            if (isSingle) {
                binding.container.setBackgroundResource(R.drawable.pk_yule_bg_long)
                val layoutParams = binding.root.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = layoutParams
            } else {
                binding.container.setBackgroundResource(R.drawable.pk_yule_bg_short)
                // FIXME 设置宽度不应该写死
                val layoutParams = binding.root.layoutParams
                // The width is 290 multiplied by AppHelper.getDimension(R.dimen.hc_one_dp),
                // truncated to Int.
                layoutParams.width = (290 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                binding.root.layoutParams = layoutParams
            }

            // Posted so it runs after the pending layout pass, because ivProgressBg and
            // animPkProgress report a width of 0 before layout, and the bar would then get a wrong
            // size.
            binding.root.post {
                val layoutParams = binding.ivWinProgress.layoutParams
                layoutParams.width = measureProgressWidth(item.firstChannelBattleValue, item.secondChannelBattleValue)
                binding.ivWinProgress.layoutParams = layoutParams
            }
        }

        /** 计算进度条宽度
         * @param firstValue 第一个频道的热力值
         * @param secondValue 第二个频道的热力值
         */
        private fun measureProgressWidth(firstValue: Int, secondValue: Int): Int {
            val patchProxy1=PatchProxy.proxy(arrayOf(firstValue, secondValue),
                    this,changeQuickRedirect,false,30464, arrayOf(Int::class.java,Int::class.java),
                    Int::class.java)
            if(patchProxy1.isSupported){
                return patchProxy1.result as Int
            }
            // Returns the width for ivWinProgress, which is the first channel's share of the bar;
            // it reads view widths, so it is only meaningful after layout.
            var progressWidth = 0
            val totalValue = firstValue + secondValue

            SDLog.d(this.javaClass.simpleName, "totalValue: $totalValue, firstValue: $firstValue")

            // 为 0，默认平分宽度
            // 左右相等，默认平分宽度
            if (totalValue == 0 || firstValue == secondValue) {
                // With no values or a tie, the bar is split in half; checking the zero total here
                // also keeps the division below from dividing by zero.
                progressWidth = binding.ivProgressBg.width / 2
            } else {
                // 计算左边进度条真实的宽度比例，咱们期望的是如果左边频道 battle 值比右边小，那么左边比右边短的那一截就由右边补上
                // binding.animPkProgress.width / 2 + (第一个频道的热力值 / 总热力值) * (进度条总宽度 - 斜标宽度)
                progressWidth = binding.animPkProgress.width / 2 +
                        (firstValue.toFloat() / totalValue * (binding.ivProgressBg.width - binding.animPkProgress.width)).toInt()
            }

            // Example: with ivProgressBg at 300 px, animPkProgress at 40 px and values 30 and 70,
            // the result is 40 / 2 + 30 / 100 * 260 = 20 + 78 = 98. Values 100 and 0 give 20 + 260
            // = 280, so for non-negative values the width stays between half the marker width and
            // the background width minus that half.
            SDLog.d(this.javaClass.simpleName, "progressWidth: $progressWidth")
            return progressWidth
        }

        /**
         * The companion is named factory, so callers write AmusePKBannerViewHolder.factory.create;
         * it keeps its own changeQuickRedirect for the create proxy call.
         */
        companion object factory {
            @JvmField
            var changeQuickRedirect:ChangeQuickRedirect?=null
            fun create(parent: ViewGroup): AmusePKBannerViewHolder {
        val patchProxy1=PatchProxy.proxy(arrayOf(parent),
                this,changeQuickRedirect,false,30465, arrayOf(ViewGroup::class.java),
                AmusePKBannerViewHolder::class.java)
                if(patchProxy1.isSupported){
                    return patchProxy1.result as AmusePKBannerViewHolder
                }
                // attachToParent is false because RecyclerView adds the item view itself, while
                // passing parent still gives the root its layout params.
                val binding = LayoutAmusePkBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AmusePKBannerViewHolder(parent.context, binding)
            }
        }
    }
}
