/*
 * Feeds an endless-looking ticker list. The reported item count is Int.MAX_VALUE, and each bound
 * position is mapped back onto items by modulo, so the same results repeat as the list scrolls.
 * Each row is inflated from one layout. Its text view then gets a styled line built through
 * SpanTextBuilder: the nickname, a fixed label, the price with a coin suffix, a 24dp award icon,
 * and the award name.
 */
package com.welvevia.gashapon

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.widget.ViewHolder

class AutoPollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Must be assigned before the RecyclerView binds any row, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<GashaponResult?>

    // Effectively endless; positions wrap around the data in onBindViewHolder
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null root means the parent's layout parameters are not applied to the
        // row's root view.
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.generator_item, null
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Wraps the position, so with 5 items position 12 shows items[2]. An empty list makes the
        // modulo throw ArithmeticException.
        val item = items[position % items.size]
        holder.itemView.findViewById<TextView>(R.id.giftInfo).let { tv ->
            val builder = SpanTextBuilder(tv)
            builder
                .append(
                    item?.user?.nickName + "\t",
                    ForegroundColorSpan(ContextCompat.getColor(
                        tv.context,
                        R.color.color_FFE968
                    )),
                    false
                ) {}
                ?.append(
                    "在扭蛋中获得\t",
                    ForegroundColorSpan(ContextCompat.getColor(
                        tv.context,
                        R.color.white_99
                    )),
                    false
                ) {}
                ?.append(
                    item?.awardInfo?.price.toString() + "金币" + "\t",
                    ForegroundColorSpan(ContextCompat.getColor(
                        tv.context,
                        R.color.color_FFE968
                    )),
                    false
                ) {}
                ?.appendImage(
                    item?.awardInfo?.iconUrl,
                    DensityUtils.dp2px(tv.context, 24f),
                    DensityUtils.dp2px(tv.context, 24f),
                    true
                ) {}

                ?.append(
                    " " + item?.awardInfo?.name,
                    ForegroundColorSpan(ContextCompat.getColor(
                        tv.context,
                        R.color.white_99
                    )),
                    false
                ) {}
            tv.text = builder.build()
        }
    }
}
