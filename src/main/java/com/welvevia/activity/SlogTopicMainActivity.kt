/*
 * Shows one forum topic that arrives as a serialized protobuf extra: a collapsing header with
 * name, description and cover image, a SlogTopicHotPage list, and share, join and back actions.
 * The companion start method writes the topic bytes and a source code into the intent, and
 * onCreate decodes them and records both in stateMap. onCreate then wires the buttons and calls
 * dismiss2 to attach the collapse listener before bindData fills the views. bindData calls reset
 * last, so the app bar is measured after its text is set, and the cover image is sized to that
 * measured height. slogCount and shareText are filled by callbacks and read later by the share
 * button.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.protobuf.nano.MessageNano
import com.tencent.mars.xlog.Log
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.AutoPlayController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.ShareTopicDialog
import com.welvevia.view.homePage.SlogTopicHotPage
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.AppBarLayoutStateChangeListener
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogTopicMainActivity: BaseActivity() {

    companion object {
        /**
         * from defaults to 3, the same default onCreate uses when reading it back.
         */
        fun start(activity: Context, topic: UuCommon.UU_BbsTopic, from: Int = 3) {
            val intent = Intent(activity, SlogTopicMainActivity::class.java)
            // The topic travels as protobuf bytes, and onCreate turns them back into a message
            // with parseFrom.
            intent.putExtra("topic", MessageNano.toByteArray(topic))
            intent.putExtra("from", from)
            activity.startActivity(intent)
        }
    }


    private var slogCount = 0
    private var shareText = ""

    private lateinit var topic: UuCommon.UU_BbsTopic


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        SLogViewModel.getInstance().clearTopicHotList()
        setContentView(R.layout.slog_topic_main_header_v2)
        // A missing extra falls back to an empty byte array, which parses to a topic whose fields
        // all hold their default values.
        topic = UuCommon.UU_BbsTopic.parseFrom(intent.getByteArrayExtra("topic") ?: byteArrayOf())
        stateMap["param1"] = topic.topicId
        stateMap["param2"] = intent.getIntExtra("from", 3)
        Log.d(tagName, "whereFrom = ${intent.getIntExtra("from", 3)}")
        SLogViewModel.getInstance().cacheTopicInfos(topic)
        findViewById<TextView>(R.id.btn_more).setDebounceClickListener {
            SlogTopicListActivity.start(this)
        }

        findViewById<ImageView>(R.id.share_btn).setDebounceClickListener {
            // The dialog gets the latest total reported by the hot page. shareText starts empty,
            // and the callback stores the text the dialog produces, which is passed in the next
            // time it opens.
            ShareTopicDialog(this, topic, slogCount.toLong()).preloadUrlThenShow(shareText) {
                shareText = it
            }
        }

        findViewById<TextView>(R.id.joinTopicBtn).setPreventClickListener {
            // The channel is quit with a reason naming this screen before the editor opens.
            AutoPlayController.getInstance().quitChannel(tagName + " btnAddLog click")
            DynamicEditActivity.start(
                    this,
                    topicId = topic.topicId,
                    topicName = topic.topicName,
                    fromType = 1504
            )
        }

        DorratroAnalyticsConstant.slogInteractiveNow = "slog_interactive_topic_recommend"

        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }

        findViewById<TextView>(R.id.txtName).setDrawableLeft(
                R.drawable.huati_icon, 18.dpToPxInt(), 18.dpToPxInt()
        )

        // dismiss2 runs before bindData, so the offset listener is already attached when reset
        // measures the app bar.
        dismiss2()
        bindData(topic)

    }

    override fun onPause() {
        super.onPause()
        // OP.bb() is posted on the event bus every time the screen pauses.
        EventBusHelper.post(OP.bb())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun reset() {
        val w = DisplayUtils.getScreenWidth(this@SlogTopicMainActivity)
        findViewById<TextView>(R.id.topicName).also {
            // Width is the screen width minus 100dp minus both item margins. For example,
            // with 1080px, density 3 and 48px margins, that is 1080 - 300 - 96 = 684.
            it.layoutParams?.width =
                    w - 100.dpToPxInt()  - AppHelper.getDimension(R.dimen.slog_item_marginStart).toInt() - AppHelper.getDimension(
                        R.dimen.slog_item_marginEnd).toInt()
        }
        findViewById<TextView>(R.id.topicDesc).also {
            // The description spans the screen width minus both item margins, without the extra
            // 100dp taken from the name.
            it.layoutParams?.width =
                    w  - AppHelper.getDimension(R.dimen.slog_item_marginStart).toInt() - AppHelper.getDimension(
                        R.dimen.slog_item_marginEnd).toInt()
        }
        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the app bar's natural
        // content height. The cover image takes that height, and the image load is resized to
        // screen width by that height.
        findViewById<AppBarLayout>(R.id.appBarLayout).measure(0, 0)
        findViewById<ImageView>(R.id.topicImg).also {
            it.layoutParams?.height =
                    findViewById<AppBarLayout>(R.id.appBarLayout).measuredHeight
        }
        ImageLoader.with(findViewById<ImageView>(R.id.topicImg)).load(topic.topicImg).centerCrop()
                .override(w, findViewById<AppBarLayout>(R.id.appBarLayout).measuredHeight)
                .into(findViewById<ImageView>(R.id.topicImg))

    }

    private fun bindData(topic: UuCommon.UU_BbsTopic) {
        findViewById<TextView>(R.id.txtName).text = topic.topicName
        findViewById<TextView>(R.id.topicName).text = "      ${topic.topicName}"
        // A null or empty description hides the view, so it takes no space in the header.
        if (topic.topicContent == null || topic.topicContent.isEmpty()) {
            findViewById<TextView>(R.id.topicDesc).gone()
        } else {
            findViewById<TextView>(R.id.topicDesc).text = topic.topicContent
        }
        findViewById<SlogTopicHotPage>(R.id.slogPage).bindTopic(topic)

        reset()

        // Each total the page reports updates the formatted count label and slogCount, which the
        // share button reads.
        findViewById<SlogTopicHotPage>(R.id.slogPage).setTotalNumberChange {
            findViewById<TextView>(R.id.slogNum).text = StringUtils.formatCount(it.toLong())
            slogCount = it
        }


    }

    /**
     * Holds the last app bar offset handled by the listener in dismiss2 and starts at -1;
     * tryShowFloatView just returns it.
     */
    private var lastOffset = -1

    fun setLastOffset(offset: Int) {
        lastOffset = offset
    }

    fun tryShowFloatView(): Int {
        return lastOffset
    }

    private fun dismiss2() {
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, i: Int, state: State?) {
                // A repeated callback with the same offset returns early, so alphas are recomputed
                // only when the offset changes.
                if (i == tryShowFloatView()) {
                    return
                }
                setLastOffset(i)
                if (appBarLayout != null) {
                    // The offset runs from 0 when expanded to -totalScrollRange when collapsed.
                    // With a range of 300 and an offset of -150, the overlay and title get alpha
                    // 0.5 and the expanded block gets 1 - 0.5 = 0.5.
                    findViewById<FrameLayout>(R.id.layoutAlpha).alpha = (-i.toFloat()) / (appBarLayout.totalScrollRange)
                    findViewById<TextView>(R.id.txtName).alpha = (-i.toFloat()) / (appBarLayout.totalScrollRange)
                    findViewById<RelativeLayout>(R.id.collapseLay).alpha = (1 - (-i.toFloat()) / (appBarLayout.totalScrollRange))
                }

                when (state) {
                    // The fully collapsed and fully expanded states pin the alphas to exactly 1
                    // and 0, overriding the ratio computed above.
                    State.COLLAPSED -> {

                        findViewById<FrameLayout>(R.id.layoutAlpha).alpha = 1f
                        findViewById<TextView>(R.id.txtName).alpha = 1f
                        findViewById<RelativeLayout>(R.id.collapseLay).alpha = 0f
                    }
                    State.EXPANDED -> {

                        findViewById<FrameLayout>(R.id.layoutAlpha).alpha = 0f
                        findViewById<TextView>(R.id.txtName).alpha = 0f
                        findViewById<RelativeLayout>(R.id.collapseLay).alpha = 1f
                    }
                    else -> {}
                }
            }

        })
    }
}
