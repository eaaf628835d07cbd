/*
 * A RecyclerView adapter that keeps its own copy of the emotions, capped at maxCount. It binds
 * each emotion to an image cell whose click hands that emotion to whichever listener is set at
 * click time.
 */
package com.welvevia.im.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuMic

/**
 * The emotion bar shown the first time two users chat: at most [maxCount] emotions, a tap sends
 * the emotion through [ExpressionListener].
 */
class FirstMeetingBarAdapter(private val maxCount: Int) : RecyclerView.Adapter<FirstMeetingBarAdapter.Holder>() {

    interface ExpressionListener {
        fun onExpressionClick(expression: UuMic.UU_EmotionInfo)
    }

    private val emotions = ArrayList<UuMic.UU_EmotionInfo>()
    private var listener: ExpressionListener? = null

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.ivFirstMeetExpression)
    }

    fun setData(list: List<UuMic.UU_EmotionInfo>) {
        emotions.clear()
        // take copies at most maxCount entries: ten emotions with maxCount 6 keep the first six,
        // and maxCount 0 leaves the bar empty. A negative count makes take throw.
        emotions.addAll(list.take(maxCount))
        // The whole list is redrawn because the old contents are replaced at once.
        notifyDataSetChanged()
    }

    fun setExpressionListener(listener: ExpressionListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.im_firstmeet_expression_item_layout, parent, false))

    override fun getItemCount(): Int = emotions.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val emotion = emotions[position]
        ImageLoader2.load(emotion.imgUrl.addHost(), holder.image, R.drawable.default_img, R.drawable.default_img)
        // The listener is looked up at click time, so one set after binding still receives clicks;
        // with none set, a tap does nothing.
        holder.itemView.setOnClickListener { listener?.onExpressionClick(emotion) }
    }
}
