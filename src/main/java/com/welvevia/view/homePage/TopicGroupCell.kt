/*
 * Builds a row of selectable topic tabs from the party topic list that PartyController fetches
 * asynchronously, and fills it only when bind() is called. The callback switches to the main
 * thread, then works on the list in order: it sorts the list by weight, puts two local entries at
 * the front, and drops topics that the app config filters for the current channel id. It then
 * inflates one topic_cell into topicViewGroupLayout for each entry that is left. Each cell stores
 * its list position as its view id and its topic as its tag, and the click handler uses both to
 * pick the selected cell and post its topicType on the event bus.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.PartyController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.config.AppConfigHolder
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.topic_group_cell.view.*

class TopicGroupCell(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    var TAG = javaClass.simpleName
    init {
        inflate2(R.layout.topic_group_cell)
        initListeners()
        initData()
    }

    fun initView() {
    }

    fun initListeners() {
    }

    fun initData(){
    }

    fun bind(){
        // Nothing is drawn if the callback gets a null list, and all view work happens inside
        // onMainThread because the callback may arrive on another thread.
        PartyController.getInstance().getPartyTopicList { partyTopicList ->
            partyTopicList?.let {
                onMainThread {
                    topicViewGroupLayout.removeAllViews()

                    // highest weight first
                    if (partyTopicList.size > 1) {
                        // Sorts in place by descending weight, so weights 3, 7, 5 come out as 7,
                        // 5, 3. This runs before the local entries are added, so those entries
                        // stay at positions 0 and 1.
                        partyTopicList.sortWith(kotlin.Comparator { o1: UuCommon.UU_PartyTopic?, o2: UuCommon.UU_PartyTopic? ->
                            return@Comparator (o2!!.weight compareTo o1!!.weight)
                        })

                    }
                    topicViewGroupLayout.removeAllViews()


                    // This entry's topicType of -1 picks the icon branch in the loop below, which
                    // gives it the game icon and padding that centres its text.
                    val uuAll = UuCommon.UU_PartyTopic()
                    uuAll.topicName = "匹配"
                    uuAll.topicType = -1
                    partyTopicList.add(0,uuAll)


                    // This entry's topicType is not set here, so it keeps the message default. If
                    // that default is 0, this is the tab that the loop below preselects.
                    val defaultAll = UuCommon.UU_PartyTopic()
                    defaultAll.topicName = "全部"
                    partyTopicList.add(1,defaultAll)
                    var index = 0

                    val config = AppConfigHolder.config
                    config?.run {
                        val appId = UserController.getInstance().buglyPacketId
                        // hide the filtered game topics on the configured channels
                        if (filterGameChannel?.isNotEmpty() == true && filterGameTopic?.isNotEmpty() == true && this.filterGameChannel.contains(appId) ) {
                            // Keeps every topic whose topicType is in filterGameTopic, then
                            // removes those topics from the list. Local entries are removed too if
                            // their type is listed.
                            val topicList = partyTopicList.filter {
                                 this.filterGameTopic.contains(it.topicType)
                            }
                            if (topicList.isNotEmpty()) {
                                partyTopicList.removeAll(topicList)

                            }

                        }
                    }


                    for (t in partyTopicList) {
                        val view = LayoutInflater.from(mContext).inflate(com.welvevia.R.layout.topic_cell, this@TopicGroupCell, false)
                        view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        val text = view.findViewById<TextView>(com.shengdao.R.id.desc)
                        // A 16dp icon is drawn for topicType -1 only. Every other topic shows just
                        // its name.
                        if (t.topicType != -1) {
                            text.text = "${t.topicName}"
                        } else {
                            val drawable =resources.getDrawable(R.drawable.paidui_icon_game);
                            drawable.setBounds(0, 0, DensityUtils.dpFloatToPx(16f).toInt(), DensityUtils.dpFloatToPx(16f).toInt());
                            text.setCompoundDrawables(drawable, null, null, null)

                            // center the text in the fixed-width cell
                            val p = Paint()
                            p.textSize = DensityUtils.spToPx(mContext, 15f).toFloat()
                            val width = p.measureText(t.topicName)
                            val oo = DensityUtils.dpFloatToPx(80f)
                            val pp = DensityUtils.dpFloatToPx(20f)
                            // Splits the space that the text leaves in an 80dp cell equally
                            // between the left and right padding. At a density of 2, a 50px label
                            // gives (160 − 50 − 40) / 2 = 35px on each side.
                            val maxPDrawable = (oo - width - pp)/2

                            text.text = "${t.topicName}"
                            text.setPadding(maxPDrawable.toInt(),0,maxPDrawable.toInt(),0)
                        }


                        // Ids run 0, 1, 2… in list order, so each one is unique within this row.
                        // The click handler matches on the id and reads the topic back from the
                        // tag.
                        view.id = index
                        view.tag = t

                        // Preselects topicType 0 and makes it bold without posting an event. An
                        // event is posted only on a click.
                        if (t.topicType == 0) {
                            view.isSelected = true

                            val loveText = view.findViewById<TextView>(com.shengdao.R.id.desc)
                            loveText?.let {
                                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            }

                        }

                        // Goes through every child, so exactly one cell ends up selected and bold.
                        // Every other cell is reset to normal weight, and only the selected cell's
                        // topicType is posted.
                        view.setPreventClickListener { clickView ->

                            for (i in 0 until topicViewGroupLayout.childCount) {
                                val viewByIndex= topicViewGroupLayout.getChildAt(i)
                                viewByIndex.isSelected = viewByIndex.id == clickView.id

                                val desc = viewByIndex.findViewById<TextView>(com.shengdao.R.id.desc)

                                if (viewByIndex.isSelected) {
                                    EventBusHelper.post(OP.TopicTypeParam((viewByIndex.tag as UuCommon.UU_PartyTopic).topicType))
                                    desc?.let {
                                        it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                    }
                                } else {
                                    desc?.let {
                                        it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                    }
                                }

                            }
                        }
                        topicViewGroupLayout.addView(view)
                        ++index
                    }
                }

            }

        }

    }


}
