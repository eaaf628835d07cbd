/*
 * Shows a list of forum topics as cards, each card 44.6% of the screen wide. RecyclerView creates
 * holders through onCreateViewHolder, which passes to buildTopicHolder. It binds them through
 * onBindViewHolder, which goes to bindTopicHolder and then TopicHolder.bind. Apart from those two
 * entry points and the holder's init block, each method first asks PatchProxy.proxy and, when it
 * reports the call as supported, returns its result or skips the body.
 */
package com.welvevia.activity.ui.slogtopiclist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.util.getItemView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.activity.SlogTopicMainActivity
import com.welvevia.controller.StatController
import com.welvevia.glideUtils.CropExTransformation
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewholder.BaseViewHolder
import com.rennonix.ga.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class NowSlogTopicAdapter (data: List<UuCommon.UU_BbsTopic>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept as the list passed in and never notified here, so the item count follows that list's
     * size at each getItemCount call.
     */
    private val topics = data

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * viewType is not used and every holder comes from new_slog_topic_list_item, which is why
     * onBindViewHolder can cast any holder to TopicHolder.
     */
    fun buildTopicHolder(parent: ViewGroup, viewType: Int): TopicHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 5559,
            arrayOf<Class<*>?>(
                ViewGroup::class.java,
                Int::class.javaPrimitiveType
            ), TopicHolder::class.java)
        if (result.isSupported) {
            return result.result as TopicHolder
        }
        return TopicHolder(parent.getItemView(R.layout.new_slog_topic_list_item))
    }

    class TopicHolder(item: View) : BaseViewHolder<UuCommon.UU_BbsTopic>(item) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        /**
         * Runs once per created holder and sets itemLay's layout width; a 1080 px wide screen
         * gives (1080 * 0.446).toInt() = 481 px.
         */
        init {
            val screenWidth = DisplayUtils.getScreenWidth(itemView.context)
            val topicLay = itemView.findViewById<ConstraintLayout>(R.id.itemLay)
            topicLay.layoutParams.width = (screenWidth * 0.446).toInt()

        }

        override fun bind(topic: UuCommon.UU_BbsTopic) {
            if (PatchProxy.proxy(arrayOf<Any?>(topic), this, changeQuickRedirect, false, 5562,
                    arrayOf<Class<*>?>(
                        UuCommon.UU_BbsTopic::class.java
                    ), Void.TYPE).isSupported
            ) {
                return
            }
            // A new listener is set on each bind, so a recycled card opens the topic it currently
            // shows. It starts SlogTopicMainActivity with type 0 and reports the join to
            // StatController with page 1600.
            itemView.setDebounceClickListener {
                SlogTopicMainActivity.start(itemView.context, topic, 0)
                StatController.getInstance().reportJoinBbsTopicPage(topic.topicId, 1600)
            }
            val tvTopic = itemView.findViewById<TextView>(R.id.tv_topic)

            tvTopic.text = "#" + topic.topicName
            val template = itemView.findViewById<TextView>(R.id.template)
            // At 100000 and above the count is shown in units of 10000 with two decimals, so
            // 123456 gives "12.35w热度". Below that it is shown whole, so 99999 gives "99999热度".
            val hottext = if (topic.popularity >= 100000) {
                String.format(
                    "%.2f",
                    topic.popularity.toDouble() / 10000f
                ) + "w热度"
            } else {
                topic.popularity.toString() + "热度"
            }
            template.text = hottext
            val image = itemView.findViewById<RoundedImageView>(R.id.topicThumbnail)
            val iconPath = topic.topicImg
            // The thumbnail is loaded with a 33 dp by 33 dp CropExTransformation of type FIT_Y,
            // with the topic_default_img drawable passed along.
            ImageLoaderUtils.loadImageWithTransform(
                image,
                iconPath,
                CropExTransformation(
                    dpToPxInt(33),
                    dpToPxInt(33),
                    CropExTransformation.CropType.FIT_Y
                ),
                R.drawable.topic_default_img
            )
        }
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5560, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return topics.size
    }

    fun bindTopicHolder(holder: TopicHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 5561,
                arrayOf<Class<*>?>(
                    TopicHolder::class.java,
                    Int::class.javaPrimitiveType
                ), Void.TYPE).isSupported
        ) {
            return
        }
        // position indexes topics directly, so it must lie in 0 until topics.size; RecyclerView
        // keeps to this while getItemCount reports topics.size.
        holder.bind(topics[position])
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindTopicHolder(holder as TopicHolder,position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        return buildTopicHolder(parent, viewType)
    }
}
