/*
 * Shows a paged list of forum topics, lets the user pick one, and returns it to the caller as
 * serialized protobuf bytes. start() optionally passes the current choice as bytes, and
 * selectedTopic decodes it lazily to mark that row. initViews builds the adapter and requests the
 * first page. After that, binding the last row fires lastItemCallback, which asks for the next
 * page using the shared offset. Tapping a topic sets the result and finishes the screen, while
 * tapping the already-selected topic only clears the mark and posts an unselect event.
 * parseTopicResult decodes the returned bytes.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableRight
import com.welvevia.controller.BbsController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BbsTopic
import kotlinx.android.synthetic.main.activity_bbstopic_list.*

class BBSTopicListActivity : BaseGradientBgActivity() {
    // Parsed once, on first access. A byte array stored with putExtra comes back from
    // getSerializableExtra as a ByteArray, and any other extra type yields null.
    val selectedTopic: UU_BbsTopic? by lazy {
        if (intent.hasExtra("KEY_SELECT_MOODTHEME")) {
            val serializableExtra = intent.getSerializableExtra("KEY_SELECT_MOODTHEME")
            if (serializableExtra is ByteArray) {
                UU_BbsTopic.parseFrom(serializableExtra)
            } else null
        } else null
    }

    // The adapter holds this same list instance, so addAll followed by notifyDataSetChanged shows
    // the new rows.
    val topics = ArrayList<UU_BbsTopic>()
    var adapter: TopicAdapter? = null
    // Paging cursor: 0 means the first page. It only advances to rsp.nextOffset when a non-empty
    // page arrives.
    var offset = 0
    private val pageSize = 20

    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.string_choose_topic_bbs))
        initViews()
    }

    private fun requestTopics() {
        BbsController.instance.reqGetBbsTopicListReq(1, pageSize, offset) { rsp ->
            doLaunch {
                // A failed response leaves offset unchanged, so the next last-row bind requests
                // the same page again.
                if (rsp.baseRsp.ret != 0) return@doLaunch

                val list = rsp.bbsTopicList
                // An empty page after at least one loaded page shows the footer, which stops
                // further lastItemCallback calls. An empty first page (offset 0) shows no footer
                // and binds no rows.
                if (list != null && !list.isEmpty()) {
                    offset = rsp.nextOffset
                    topics.addAll(list)
                    adapter?.notifyDataSetChanged()
                } else if (offset != 0) {
                    adapter?.showFooter()
                }
            }
        }
    }

    private fun initViews() {
        rcvTopic.layoutManager = WrapContentLinearLayoutManager(this)
        // A normal pick serializes the topic, returns RESULT_OK with it, and closes the screen.
        adapter = TopicAdapter(topics, selectedTopic) {
            val byteArray = MessageNano.toByteArray(it)
            val intent = Intent()
            intent.putExtra("KEY_RESULT_BYTE_ARRAY", byteArray)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        rcvTopic.adapter = adapter
        requestTopics()
        adapter?.lastItemCallback = {
            SDLog.d(tagName, "onLastItemReachedCallback")
            requestTopics()
        }
    }

    override fun getContainerBackgroundRes(): Int = R.drawable.square_fabu_bg

    override fun getLayoutId(): Int = R.layout.activity_bbstopic_list

    inner class TopicAdapter(
            private val topics: ArrayList<UU_BbsTopic>,
            var selectedTopic: UU_BbsTopic?,
            private val onItemClickCallback: ((selected: UU_BbsTopic) -> Unit)) : Adapter<ViewHolder>() {

        /**
         * Invoked each time the last topic row is bound while the footer is hidden.
         */
        var lastItemCallback: (() -> Unit)? = null
        private val typeItem = 1
        private val typeFooter = 2
        private var footerVisible: Boolean = false

        override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
            if (p1 == typeItem) {
                val view = LayoutInflater.from(p0.context).inflate(R.layout.item_topic, null, false) as TextView
                val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.layoutParams = params
                params.marginStart = DensityUtils.dp2px(p0.context, 15f)
                params.marginEnd = DensityUtils.dp2px(p0.context, 15f)
                params.bottomMargin = DensityUtils.dp2px(p0.context, 10f)
                view.setPreventClickListener({
                    // The tag is the topic set in onBindViewHolder for this recycled view.
                    val topic = view.tag as UU_BbsTopic
                    // Clicking the already selected topic clears the selection
                    selectedTopic?.let {
                        // Compared by topicId rather than identity, because the preselected topic
                        // is a separately parsed copy.
                        if (it.topicId == topic.topicId) {
                            selectedTopic = null
                            notifyDataSetChanged()
                            EventBusHelper.post(OP.TopicUnselectEvent())
                            return@setPreventClickListener
                        }
                    }
                    onItemClickCallback(topic)
                })
                return TopicViewHolder(view)
            } else {
                val it = LayoutInflater.from(p0.context).inflate(R.layout.layout_rview_footer, null, false) as RelativeLayout
                return FooterViewHolder(it)
            }
        }

        override fun getItemCount(): Int {
            // The footer adds one row at position topics.size. For example, 20 topics plus the
            // footer gives 21 items, with the footer at 20.
            return if (footerVisible) topics.size + 1 else topics.size
        }

        override fun onBindViewHolder(p0: ViewHolder, p1: Int) {
            when (p0) {
                is TopicViewHolder -> {
                    // With 40 topics loaded and no footer, binding position 39 requests the page
                    // at the current offset.
                    if (!footerVisible && p1 == topics.size - 1)
                        lastItemCallback?.invoke()
                    val topic = topics[p1]
                    p0.textView.tag = topic
                    p0.textView.text = "#" + topic.topicName
                    // Recycled views may still carry a checkmark, so every non-selected row
                    // explicitly clears it with -1.
                    if (null != selectedTopic && selectedTopic!!.topicId == topics[p1].topicId) {
                        p0.textView.setDrawableRight(R.drawable.square_icon_choose)
                    } else {
                        p0.textView.setDrawableRight(-1)
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (footerVisible) {
                // With the footer shown, only the final position (equal to topics.size) is the
                // footer type.
                if (topics.size == position) typeFooter else typeItem
            } else {
                typeItem
            }
        }

        /**
         * Nothing resets footerVisible, so once shown the list stops paging for the rest of this
         * adapter's life.
         */
        fun showFooter() {
            footerVisible = true
            notifyDataSetChanged()
        }
    }

    class TopicViewHolder(val textView: TextView) : ViewHolder(textView)

    // No data is bound to the footer, and onBindViewHolder ignores this holder.
    class FooterViewHolder(private val footerLayout: RelativeLayout) : ViewHolder(footerLayout)

    companion object {
        /**
         * The preselected topic travels as bytes under the key that selectedTopic reads. A null
         * topic adds no extra.
         */
        fun start(activity: Activity, requestCode: Int, selectedTopic: UU_BbsTopic?) {
            val intent = Intent(activity, BBSTopicListActivity::class.java)
            if (null != selectedTopic) {
                val byteArray = MessageNano.toByteArray(selectedTopic)
                intent.putExtra("KEY_SELECT_MOODTHEME", byteArray)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns null for a null intent, a missing extra, or an empty byte array.
         */
        fun parseTopicResult(intent: Intent?): UU_BbsTopic? {
            return intent?.getByteArrayExtra("KEY_RESULT_BYTE_ARRAY")?.let {
                if (it.isNotEmpty())
                    UU_BbsTopic.parseFrom(it)
                else
                    null
            }
        }
    }
}
