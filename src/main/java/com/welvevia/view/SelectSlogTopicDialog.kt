/*
 * Shows a bottom-anchored dialog for picking a topic: a horizontal tab list of topic categories
 * and a vertical list of topics. Each list is backed by a mutable list that its adapter shares.
 * The loaders fill those lists in place on a background launch and then refresh the matching
 * RecyclerView. Reloads of the topic list are driven by the shared view model's count value, and
 * any topic id it emits closes the dialog.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isOk
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.CrossSlogViewModel

class SelectSlogTopicDialog(private val context: Context) :
    BaseAnalysisDialog(context, R.style.soundEffectDialogStyle) {

    private val tag: String = this::class.java.simpleName

    /**
     * The shared view model must already exist when the dialog is built; the non-null assertion
     * throws during construction otherwise.
     */
    private val viewModel = CrossSlogViewModel.getInstance()!!

    /**
     * Both lists are handed by reference to the adapters in initView, so the loaders change them
     * in place and only need to notify.
     */
    private val topicTypes = mutableListOf<UuCommon.UU_BbsTopicType>()
    private val topics = mutableListOf<UuCommon.UU_BbsTopic>()

    init {
        // initView must run first, because the loaders and listeners look up the RecyclerViews and
        // buttons that it attaches and configures.
        initView()
        initData()
        initListeners()
        observeData()
    }

    private fun initData() {
        loadTopicTypes()
    }

    private fun loadTopicTypes() {
        SDLog.d(tag, "加载话题分类标签")
        getContext().doIOLaunch {
            // Clearing before re-adding keeps a repeated load from duplicating the local tab or
            // the server categories.
            topicTypes.clear()
            // Local "hot" tab placed before the types returned by the server
            topicTypes.add(UuCommon.UU_BbsTopicType().apply{
                topicTypeId = 0
                topicTypeName = "热门"
            })
            val pb = UuBbsServer.getBbsTopicTypeListReq(0, 1000)
            if (!pb.baseRsp.isOk()) {
                ToastUtils.showToast(R.string.topic_load_fail)
                SDLog.d(tag, "加载话题分类标签失败！")
                return@doIOLaunch
            }
            SDLog.d(tag, "加载话题分类标签成功")

            topicTypes.addAll(pb.bbsTopicTypeList)
            withIO {
                this@SelectSlogTopicDialog.findViewById<RecyclerView>(R.id.tabRV).adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun loadTopics(type: Int, topicTypeId: Int) {
        SDLog.d(tag, "加载话题列表type:${type} topicTypeId:${topicTypeId}")
        getContext().doIOLaunch {
            val pb = UuBbsServer.getBbsTopicListByTypeReq(type, topicTypeId, 0, 1000)
            if (!pb.baseRsp.isOk()) {
                ToastUtils.showToast(R.string.topic_load_fail)
                SDLog.d(tag, "加载话题列表失败！")
                return@doIOLaunch
            }
            SDLog.d(tag, "加载话题列表成功")

            // The old topics are cleared only after a successful response, so a failed request
            // leaves the previous list on screen.
            topics.clear()
            topics.addAll(pb.bbsTopicList)
            withIO {
                this@SelectSlogTopicDialog.findViewById<RecyclerView>(R.id.contentRV).adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun observeData() {
        // The load is queued with post on the content list; for example, a count of 0 calls
        // loadTopics(1, 0) and a count of 5 calls loadTopics(2, 5).
        viewModel.countLiveData.observeLiveData(context) { count ->
            findViewById<RecyclerView>(R.id.contentRV).post {
                // Type id 0 is the "hot" tab and is loaded with type 1, other tabs with type 2
                if (count == null || count != 0) {
                    loadTopics(2, count!!)
                } else {
                    loadTopics(1, count)
                }
            }
        }
        // Any emitted topic id closes the dialog, whatever its value.
        viewModel.topicIdLiveData.observeLiveData(context) {
            dismiss()
        }
    }

    private fun initView() {
        // The window is anchored at the bottom with no dimming of the content behind it.
        window?.setGravity(Gravity.BOTTOM)
        window?.setDimAmount(0f)
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_slog_topic, null, false)
        // The content spans the full screen width, since the subtracted margin is zero, and is
        // fixed at 557dp tall.
        setContentView(
            rootView,
            ViewGroup.LayoutParams(
                DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dipToPx(0f),
                dpToPxInt(557)
            )
        )
        findViewById<RecyclerView>(R.id.tabRV).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.tabRV).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                super.getItemOffsets(outRect, itemPosition, parent)
                // Only the first tab gets a 15dp left inset; the other tabs keep their default
                // offsets.
                if (itemPosition == 0) {
                    outRect.left = dpToPxInt(15)
                }
            }
        })
        findViewById<RecyclerView>(R.id.tabRV).adapter = SlogTopicTypeAdapter(context, topicTypes)
        findViewById<RecyclerView>(R.id.contentRV).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.contentRV).adapter =
            SlogTopicContentAdapter(context, topics)
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }

        findViewById<LinearLayout>(R.id.cancelSelectBtn).setPreventClickListener {
            // Clearing the selection sends a topic with id 0 and an empty name to the view model.
            viewModel.updateTopic(UuCommon.UU_BbsTopic().apply {
                topicId = 0
                topicName = ""
            })
        }
    }
}
