/*
 * Shows one topic chip whose text, background and click action depend on its index in a row.
 * Callers create the cell, then call bind with a topic and its index; the inflated layout must
 * hold the desc TextView that bind writes to. Index 5 becomes a fixed entry that opens the topic
 * list, while any other index shows the topic name and opens that topic's page.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.activity.SlogTopicListActivity
import com.welvevia.activity.SlogTopicMainActivity
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.StatController
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogTopicCell(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    /**
     * Class simple name, used to tag the quitChannel call made on click.
     */
    var TAG = this.javaClass.simpleName

    companion object {}

    init {
        inflate2(R.layout.slog_topic_cell)
        initView()
        initData()
    }

    fun initView() {
    }

    fun initData() {
    }

    fun bind(topic:UuCommon.UU_BbsTopic,i:Int) {
        // Index 5 ignores the topic's own name and turns the cell into a link to the full topic
        // list.
        if(i==5){
            findViewById<TextView>(R.id.desc).setText("更多话题")
            findViewById<TextView>(R.id.desc).setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.day_imenter_icon, 0)
            setOnClickListener {
                SlogTopicListActivity.start(mContext)
            }
        }else{
            findViewById<TextView>(R.id.desc).setText("#"+ topic.topicName)
            // Backgrounds cycle through five drawables by index, so index 7 gives 7 % 5 = 2 and
            // the third background.
            when(i % 5){
                0->{
                    findViewById<TextView>(R.id.desc).background =AppHelper.getDrawable(R.drawable.square_topic_bg1)
                }
                1->{
                    findViewById<TextView>(R.id.desc).background =AppHelper.getDrawable(R.drawable.shape_square_topic_bg2)
                }
                2->{
                    findViewById<TextView>(R.id.desc).background =AppHelper.getDrawable(R.drawable.square_topic_bg3)
                }
                3->{
                    findViewById<TextView>(R.id.desc).background =AppHelper.getDrawable(R.drawable.square_topic_bg4)
                }
                4->{
                    findViewById<TextView>(R.id.desc).background =AppHelper.getDrawable(R.drawable.shape_square_topic_bg5)
                }
            }
            this.setOnClickListener {
                // Leaves the auto-play channel before the topic page opens, tagging the call with
                // this class name.
                AutoPlayController.instance.quitChannel("${TAG} this.setOnClickListener")
                SlogTopicMainActivity.start(context,topic)
                StatController.instance().reportJoinBbsTopicPage(topic.topicId, 1602)
            }
        }
    }
}
