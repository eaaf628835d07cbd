/*
 * Shows room emotions in a RecyclerView panel and reports taps through an OnEmotionClickListener.
 * addData appends to an internal list and refreshes everything. onCreateViewHolder inflates each
 * row and dims it for non-noble users when the panel holds noble emotions. onBindViewHolder hands
 * the UU_EmotionInfo to ViewHolder.bind and attaches the click callback. The listener is read at
 * click time, so setListener can be called before or after data arrives.
 */
package com.welvevia.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.viewholder.BaseViewHolder
import com.rennonix.UU.model.proto.nano.UuMic
import kotlinx.android.extensions.LayoutContainer

class RoomExpressionAdapter(
    private val isNobleEmo: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnEmotionClickListener? = null

    /**
     * Created on first access and only ever appended to; nothing here removes entries.
     */
    private val data: ArrayList<UuMic.UU_EmotionInfo> by lazy {
        ArrayList<UuMic.UU_EmotionInfo>()
    }

    fun setListener(listener: OnEmotionClickListener) {
        this.listener = listener
    }

    /**
     * New items go after any existing ones. Calling this twice with the same list shows every
     * emotion twice, and notifyDataSetChanged redraws the whole panel.
     */
    fun addData(data: List<UuMic.UU_EmotionInfo>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createEmotionViewHolder(parent, viewType)
    }

    fun createEmotionViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.room_expression_panel_item_layout, null)

        // The 30% alpha is applied once, when the holder is created, not on bind. A holder made
        // under one nobility state keeps that alpha after the state changes.
        if (isNobleEmo && !ChannelController.getInstance().checkMeIfNobility()) {
            //普通用户 贵族表情设置透明度为30%
            view.findViewById<ImageView>(R.id.expressionImage).alpha = 0.3f
        }

        //让item填进去
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolder, which extends
        // BaseViewHolder of UU_EmotionInfo.
        bindItem(holder as BaseViewHolder<UuMic.UU_EmotionInfo>, position)
    }

    fun bindItem(holder: BaseViewHolder<UuMic.UU_EmotionInfo>, position: Int) {
        val info: UuMic.UU_EmotionInfo = data[position]
        holder.bind(info)
        // The listener is replaced on every bind and captures this bind's info, so a recycled row
        // reports the emotion it currently shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onEmotionClick(info)
            }
        })
    }

    class ViewHolder(view: View) :
        BaseViewHolder<UuMic.UU_EmotionInfo>(view), LayoutContainer {

        override val containerView: View?
            get() = itemView

        /**
         * The stored imgUrl is a path, which MetaDataController resolves to a real URL. When that
         * comes back empty, the bitmap is cleared so a recycled row does not keep the previous
         * emotion's image.
         */
        override fun bind(info: UuMic.UU_EmotionInfo) {
            val itemView = containerView!!
            val context: Context = itemView.context
            val dp80: Int = context.resources.getDimensionPixelSize(R.dimen.im_big_custom_w)
            val realImgUrl: String? =
                MetaDataController.getInstance().getEmojiRealUrlByPath(info.imgUrl)
            if (TextUtils.isEmpty(realImgUrl)) {
                itemView.findViewById<ImageView>(R.id.expressionImage).setImageBitmap(null)
            } else {
                ImageLoaderUtils.loadImage(itemView.findViewById(R.id.expressionImage), realImgUrl)
            }
            itemView.findViewById<TextView>(R.id.expressionName).text = info.name
        }
    }

    interface OnEmotionClickListener {
        fun onEmotionClick(info: UuMic.UU_EmotionInfo): Boolean
    }
}
