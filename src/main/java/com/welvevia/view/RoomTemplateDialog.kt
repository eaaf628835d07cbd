/*
 * Shows a bottom-anchored dialog that lists room templates in a three-column grid: a base section,
 * plus leisure and interact game sections when game ids are given. show() clears the three list
 * fields, hands those same list objects to the sections, attaches the adapter and shows the dialog
 * at once. initDate then resolves the ids to template metadata in a coroutine and appends the
 * results on the main thread before refreshing. A tap goes through itemClick, which reports
 * analytics, rejects switches blocked by channel or mic state, and otherwise asks GameController,
 * and sometimes MicController, to change the template, dismissing when the request reports 0.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GameController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.channelsection.ChannelBaseTemplateSection
import com.welvevia.view.channelsection.ChannelGameTemplateSection
import com.rennonix.UU.model.proto.nano.UuGame.UU_MiniGameTemplateMeta
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import kotlinx.android.synthetic.main.dialog_room_template.*

class RoomTemplateDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private val mContext: Context = mContext
    private var tag = "RoomTemplateDialog"
    // Appended to only by initDate on the main thread; show() clears them and passes these same
    // list objects to the sections.
    val leisureMetas = mutableListOf<UU_MiniGameTemplateMeta>()
    val interactMetas = mutableListOf<UU_MiniGameTemplateMeta>()
    val baseMetas = mutableListOf<UU_MiniGameTemplateMeta>()
    // One adapter serves the whole dialog; each show() adds sections to it, and the span lookup
    // reads its view types.
    val adapter = SectionedRecyclerViewAdapter()
    private val screenWidth: Int
    private val scale: Float
    // Hold the ids returned by addSection so initDate can find the sections again; the game ids
    // are assigned only when show() gets a non-empty game list.
    var baseSectionId = ""
        private set
    var leisureSectionId = ""
        private set
    var interactSectionId = ""
        private set

    init {
        inflateWithMargin(R.layout.dialog_room_template, 0f)
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)//点击外部是否可以dismiss
        setCancelable(true)//是否可以dismiss
        screenWidth = DensityUtils.getScreenWidth(mContext)
        // Ratio of screen width to a reference of 375; a 1080 px screen gives 2.88, so the 20-unit
        // start padding becomes 57 px.
        scale = screenWidth.toFloat() / 375
        window?.setWindowAnimations(R.style.dialogWindowAnimBottomToTop)
    }


    fun show(games: MutableList<Int>, baseTemplates: MutableList<Int>) {
        llTemplateRoot.setPaddingRelative((20 * scale).toInt(), 0, 0, 0)
        leisureMetas.clear()
        interactMetas.clear()
        baseMetas.clear()
        val sectionGameParameters = SectionParameters.builder()
            .itemResourceId(R.layout.item_game_info)
            .headerResourceId(R.layout.room_temlate_item_header)
            .build()
        val sectionBaseParameters = SectionParameters.builder()
            .itemResourceId(R.layout.item_base_template_info)
            .headerResourceId(R.layout.room_temlate_item_header)
            .build()

        val gridLayoutManager = GridLayoutManager(mContext, 3)

        // headers (0) and footers (1) take the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getSectionItemViewType(position) == 0 || adapter.getSectionItemViewType(position) == 1) 3 else 1
            }
        }
        rvTemplate.layoutManager = gridLayoutManager

        // The bottom gap is a fixed 15 dp, while the right inset scales with width, e.g. 10 * 2.88
        // gives 28 px.
        rvTemplate.addItemDecoration(SpaceItemDecoration(dpToPxInt(15), (10 * scale).toInt()))

        val baseTemplateSection = ChannelBaseTemplateSection(mContext, mContext.getString(R.string.room_template_base), sectionBaseParameters) { view, itemData ->
            itemClick(view, itemData)
        }

        baseTemplateSection.setItems(baseMetas)
        // The base section is always added first, so it is the top group; its items arrive later
        // from initDate.
        baseSectionId = adapter.addSection(baseTemplateSection)

        var leisureGameTemplateSection: ChannelGameTemplateSection? = null
        var interactGameTemplateSection: ChannelGameTemplateSection? = null
        // With an empty game list only the base section is built; game metadata whose type is
        // neither 1 nor 2 lands in no section.
        if (games.size > 0) {

            leisureGameTemplateSection = ChannelGameTemplateSection(mContext, mContext.getString(R.string.room_template_game_l), sectionGameParameters) { view, itemData ->
                itemClick(view, itemData)
            }

            leisureGameTemplateSection.setItems(leisureMetas)
            leisureSectionId = adapter.addSection(leisureGameTemplateSection)

            interactGameTemplateSection = ChannelGameTemplateSection(mContext, mContext.getString(R.string.room_template_game_i), sectionGameParameters) { view, itemData ->
                itemClick(view, itemData)
            }

            interactGameTemplateSection.setItems(interactMetas)
            interactSectionId = adapter.addSection(interactGameTemplateSection)

        }
        rvTemplate.adapter = adapter
        // Loading starts after the adapter is attached, so the later notifyDataSetChanged reaches
        // the RecyclerView; until then the sections are empty.
        initDate(games, baseTemplates)
        show()
    }

    private fun itemClick(view: View, data: UU_MiniGameTemplateMeta) {
        // The click is reported before any check, so blocked attempts are counted too; the last
        // argument is 1 for a joy channel and 0 otherwise.
        AnalyticsReporter.trackClick("room_template_change", data.gameTemplateId.toLong(),
            ChannelController.instance.channelId.toLong(),
            if (ChannelController.instance.isJoyChannelType()) 1.toLong() else 0
        );
        // The checks run in this order, and the first one that matches ends handling with a toast
        // or, for the adventure plugin, a confirmation dialog.
        if (ChannelController.instance.isFMPKTemplate()) {
            ToastUtils.showToast("FM PK期间不可切换模板")
            return
        }
        if (data.gameTemplateId == 3 && !MicController.get().canChangeListenTemplate()) {
            ToastUtils.showToast("麦上有人无法切换模板")
            return
        }

        // With the adventure plugin active, ids 5, 3, 6 and any mini-game id need confirmation, so
        // for these ids the seat checks and seat-count steps below never run.
        if (ChannelController.instance.isAdventurePlugin() && (data.gameTemplateId == 5 || data.gameTemplateId == 3 || data.gameTemplateId == 6 || ChannelController.instance.isMiniGame(
                data.gameTemplateId
            ))
        ) {
            (context as? BaseActivity
                ?: (context as? ContextThemeWrapper)?.let { it.baseContext as BaseActivity })?.also {
                // The host activity is the context itself or the base context of a theme wrapper;
                // if the context is neither, no dialog appears, but the click still returns.
                OneMsgOneTitleTwoBtnDialog(it).setTitle("是否确认切换？")
                    .setMessage("切换至该模板将导致大冒险结束，当前大冒险进度清空")
                    .setNegativeText("切换模板").setPositiveText("我手滑了")
                    .setOnOptionSelected {
                        // Only the OPTION_NO choice sends the request, and the dialog closes only
                        // when that request reports 0.
                        if (it == "OPTION_NO") {
                            GameController.instance.reqChooseGameTemplateReq(data.gameTemplateId) {
                                if (it == 0) {
                                    dismiss()
                                }
                            }
                        }
                    }.show()
            }
            return
        }
        if (data.gameTemplateId == 5 && !MicController.get().isMCSeatEmpty()) {
            ToastUtils.showToast("0麦位上有人，不可切换至pia戏")
            return
        }

        if (data.gameTemplateId == 6 && !MicController.get().isMCSeatEmpty()) {
            ToastUtils.showToast("限制 0麦位上有人，不可切换到聚会模板")
            return
        }

        // Switching to template 3 requests the template first, then sets the seat count to 5,
        // dismissing when that second request answers.
        if (data.gameTemplateId == 3) {
            GameController.instance.reqChooseGameTemplateReq(data.gameTemplateId) {
                if (it == 0) {

                    MicController.get().reqUpdateMicSeatCountReq(5) {
                        dismiss()
                    }

                }
            }
        } else if (ChannelController.instance.isListenTemplate) {
            // Leaving a listen template runs the other way round: the seat count goes to 9 first,
            // and the template is requested only if that returns 0.
            MicController.get().reqUpdateMicSeatCountReq(9) {
                if (it == 0) {
                    GameController.instance.reqChooseGameTemplateReq(data.gameTemplateId) {
                        dismiss()

                    }
                }
            }
        } else {
            // All other cases send a plain template request and close the dialog on a result of 0.
            GameController.instance.reqChooseGameTemplateReq(data.gameTemplateId) {
                if (it == 0) {
                    dismiss()
                }
            }
        }

    }


    private fun initDate(gameIds: MutableList<Int>, baseIds: MutableList<Int>) {
        // Lookups fill local lists inside the coroutine; the shared fields are appended to only
        // inside onMainThread.
        mContext.doLaunch {
            val leisure = mutableListOf<UU_MiniGameTemplateMeta>()
            val interact = mutableListOf<UU_MiniGameTemplateMeta>()
            val base = mutableListOf<UU_MiniGameTemplateMeta>()
            for (id in gameIds) {
                val metaData = MetaDataController.instance.getMiniGameTemplateById(id)

                // Game ids of 0 or below and ids without metadata are skipped; gameType 1 goes to
                // leisure and 2 to interact.
                if (metaData != null && id > 0) {
                    if (metaData.gameType == 1) {
                        leisure.add(metaData)
                    } else if (metaData.gameType == 2) {
                        interact.add(metaData)
                    }
                }
            }

            // An empty base list falls back to ids 0 and 2; these are added to the caller's own
            // list, so it is no longer empty afterwards.
            if (baseIds.isEmpty()) {
                // 配置为空默认配置
                baseIds.add(0)
                baseIds.add(2)
            }

            for (id in baseIds) {
                val metaData = MetaDataController.instance.getMiniGameTemplateById(id)
                // Unlike game ids, base ids are not filtered by sign, so id 0 is kept whenever its
                // metadata exists.
                if (metaData != null) {
                    base.add(metaData)
                }
            }

            // Binds each section again to the field list it got in show(); a missing id or a
            // section of another type is passed over.
            adapter.getSection(baseSectionId)?.also {
                if (it is ChannelBaseTemplateSection) {
                    it.setItems(baseMetas)
                }
            }

            adapter.getSection(leisureSectionId)?.also {
                if (it is ChannelBaseTemplateSection) {
                    it.setItems(leisureMetas)
                }
            }

            adapter.getSection(interactSectionId)?.also {
                if (it is ChannelBaseTemplateSection) {
                    it.setItems(interactMetas)
                }
            }
            this@doLaunch.onMainThread {
                // Appending to the lists the sections were given, then notifying, brings the items
                // on screen; e.g. game types 1, 1, 2 yield two leisure items and one interact
                // item.
                leisureMetas.addAll(leisure)
                interactMetas.addAll(interact)
                baseMetas.addAll(base)
                adapter.notifyDataSetChanged()
            }
        }
    }


    // Every item gets a bottom gap of space. Only items in the third column (span index 2) also
    // get a right inset of w.
    inner class SpaceItemDecoration(private val space: Int, private val w: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = space
            val pos: Int = parent.getChildLayoutPosition(view)
            SDLog.d("SpaceItemDecoration", "position${pos}")
            // Full-width headers and footers sit at span index 0, so they get no side inset, only
            // the bottom gap.
            val col = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            if (col == 0 || col == 1) {
                outRect.left = 0
                outRect.right = 0
            } else {
                outRect.left = 0
                outRect.right = w
            }
        }
    }

}
