/*
 * Shows the channel VIP cards that belong to the user whose uid arrives as the "targetId" extra,
 * in a sectioned two-column grid. onCreate reads the extras, builds the view model and layout,
 * then calls initView and observeViewModel. initView asks the view model for the base data, and in
 * its callback builds up to three sections: the current card, the user's own cards and the overdue
 * cards. It stores the adapter ids of the own and overdue sections in ownSectionId and
 * overdueSectionId. The LiveData observers use those ids to refresh the two sections when the view
 * model publishes longer lists after a load-more.
 */
package com.welvevia.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.channelVipPackage.ChannelVipDescriptionDialog
import com.welvevia.view.channelVipPackage.ChannelVipSection
import com.welvevia.viewmodel.ChannelVipPackageViewModel
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelVipUser
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.channel_vip_package_activity.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ChannelVipPersonalPackageAcivity : BaseActivity(), CoroutineScope{
    /**
     * Uid whose package is shown; 0 when the intent carries no "targetId" extra.
     */
    private var targetId: Int = 0
    var viewModel: ChannelVipPackageViewModel? = null
        private set
    /**
     * Coroutines launched on this activity run in scope, which uses Dispatchers.Main. The getter
     * reads scope on each access, so it works even though scope is declared below.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return this.scope.coroutineContext
        }
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val sectionedAdapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
    private var placeholderId: String = ""

    /**
     * Adapter id of the own-cards section. It stays empty when that section is only a placeholder,
     * and then the ownVipList observer skips its updates.
     */
    var ownSectionId: String = ""

    /**
     * Adapter id of the overdue section. It stays empty when no overdue section was added, so
     * overdueVipList updates are ignored.
     */
    var overdueSectionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.targetId = this.intent.getIntExtra("targetId", 0)
        // The provider is scoped to this activity, so the same view model instance is returned
        // while the activity lives.
        this.viewModel = ViewModelProvider(this).get(ChannelVipPackageViewModel::class.java)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.pink_FF8DBB))
        // The layout must be inflated before initView, because the synthetic view references
        // (txtTitle, iv_back, recyclerView) resolve against it.
        this.setContentView(R.layout.channel_vip_package_activity)
        this.initView()
        // Observers are registered right after initView. The section ids are only set in the
        // getVipBagBase callback, so any emission before then hits the empty-id check and changes
        // nothing.
        this.observeViewModel()
    }

    fun observeViewModel() {
        this.viewModel?.ownVipList?.observe(this, Observer { it ->
            run collect@{
                // An id is present only when initView added a real own-cards section, not the
                // placeholder.
                if (ownSectionId.isNotEmpty()) {
                    val section = this.sectionedAdapter.getSection(this.ownSectionId)
                    if (section != null) {
                        // 过滤掉当前频道的卡
                        val tmp = ArrayList<UU_ChannelVipUser>()
                        it.forEach {
                            // Drops cards for the channel held in ChannelController, using the
                            // same filter as initView, so refreshed data matches the first build.
                            if (it.channelId != ChannelController.instance.channelId){
                                tmp.add(it)
                            }
                        }
                        when (section) {
                            is ChannelVipSection -> {
                                section.vipUsers = tmp.toMutableList()
                                // Passes ownAllEnd to the footer, falling back to true if the view
                                // model is null.
                                section.setFootVisible(this.viewModel?.ownAllEnd ?: true)
                                // The whole adapter is refreshed, because the list may have grown
                                // by any number of items.
                                this.sectionedAdapter.notifyDataSetChanged()
                                return@collect
                            }
                            else -> return@collect
                        }
                    } else {
                        return@collect
                    }
                } else {
                    return@collect
                }
            }
        })
        this.viewModel?.overdueVipList?.observe(this, Observer { it ->
            run collect@{
                if (overdueSectionId.isNotEmpty()) {
                    val section = this.sectionedAdapter.getSection(this.overdueSectionId)
                    if (section != null) {
                        when (section) {
                            is ChannelVipSection -> {
                                // Overdue cards are assigned as received, with no channel filter,
                                // unlike the own list.
                                section.vipUsers = it
                                section.setFootVisible(this.viewModel?.overdueAllEnd ?: true)
                                this.sectionedAdapter.notifyDataSetChanged()
                                return@collect
                            }
                            else -> return@collect
                        }
                    } else {
                        return@collect
                    }
                } else {
                    return@collect
                }
            }
        })
    }

    fun initView() {
        this.intent.getStringExtra("userName")?.let {
            // Without a "userName" extra the title keeps its layout text.
            txtTitle.text = "${it}的房间卡包"
        }
        this.iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@ChannelVipPersonalPackageAcivity.finish()
            }
        })
        this.ivMore.setPreventClickListener {
            ChannelVipDescriptionDialog(this@ChannelVipPersonalPackageAcivity).show()
        }
        val userInfo = UserController.instance.userInfo
        // False when no user is logged in; true only when the logged-in uid equals targetId.
        val isSelf = userInfo != null && userInfo.uid == this.targetId
        val sectionParameters = SectionParameters.builder().itemResourceId(R.layout.channel_vip_card_cell).headerResourceId(R.layout.channel_vip_title_cell).footerResourceId(R.layout.channel_vip_loadmore_cell).build()
        // The first branch below always sets this to 3 or 0. The own and overdue sections then
        // copy that value into their vipCount.
        var firestSection = -1
        // Stays true only when there is no valid current card, the filtered own list is empty and
        // there are no overdue cards.
        var isTotalEmpty = true
        this.viewModel?.getVipBagBase(this.targetId, isSelf) {
            val vipInfo = this.viewModel?.vipInfo?.value
            // A missing card, vipId 0, or leftTime of zero or less all count as having no current
            // card. In that case a section holding one blank UU_ChannelVipUser is shown instead.
            if (vipInfo == null || vipInfo.vipId == 0 || vipInfo.leftTime <= 0) {
                val card = ChannelVipSection(this, sectionParameters)
                card.vipUsers = listOf(UU_ChannelVipUser())
                card.setFootVisible(true)
                card.totalCount = 3
                card.vipCount = 3
                firestSection = 3
                this.sectionedAdapter.addSection(card)
            } else {
                val card = ChannelVipSection(this, sectionParameters)
                card.vipUsers = listOf(vipInfo)
                card.setFootVisible(true)
                card.totalCount = 0
                card.vipCount = 0
                firestSection = 0
                this.sectionedAdapter.addSection(card)
                isTotalEmpty = false
            }
            // 过滤掉当前频道的卡
            val ownVipList: MutableList<UU_ChannelVipUser>? = this.viewModel?.ownVipList?.value?.let {
                val tmp = ArrayList<UU_ChannelVipUser>()
                it.forEach {
                    if (it.channelId != ChannelController.instance.channelId){
                        tmp.add(it)
                    }
                }
                tmp
            }
            // For example, if every own card belongs to the current channel, the filtered list is
            // empty and a placeholder with totalCount 4 is added. ownSectionId is then left empty.
            if (ownVipList.isNullOrEmpty()) {
                val section = ChannelVipSection(this, sectionParameters)
                section.vipUsers = listOf(UU_ChannelVipUser())
                section.setFootVisible(true)
                section.totalCount = 4
                this.sectionedAdapter.addSection(section)
            } else if (ownVipList.isNotEmpty()) {
                // The trailing lambda is the section's load-more action. Its results come back
                // through the ownVipList observer.
                val ownerSection = ChannelVipSection(this, sectionParameters) {
                    this.viewModel?.loadMoreOwnVip()
                }
                ownerSection.vipUsers = ownVipList.toMutableList()
                ownerSection.setFootVisible(this.viewModel!!.ownAllEnd)
                ownerSection.totalCount = 1
                if (firestSection == -1) {
                    firestSection = 1
                }
                ownerSection.vipCount = firestSection
                // addSection returns the generated id that the observer later uses to look this
                // section up.
                this.ownSectionId = this.sectionedAdapter.addSection(ownerSection)
                isTotalEmpty = false
            }
            val overdueVipList = this.viewModel?.overdueVipList?.value
            // Unlike the other two sections, no placeholder is added when there are no overdue
            // cards.
            if (overdueVipList != null && overdueVipList.size > 0) {
                val overdueSection = ChannelVipSection(this, sectionParameters) {
                    this.viewModel?.loadMoreOverdue()
                }
                overdueSection.vipUsers = overdueVipList
                overdueSection.setFootVisible(this.viewModel!!.overdueAllEnd)
                overdueSection.totalCount = 2
                if (firestSection == -1) {
                    firestSection = 2
                }
                overdueSection.vipCount = firestSection
                this.overdueSectionId = this.sectionedAdapter.addSection(overdueSection)
                isTotalEmpty = false
            }
            // Two-column grid. Positions for which sectionedAdapter.getSectionItemViewType returns 0 or 1 span
            // both columns; all others take one, so cards sit two per row.
            val glm = GridLayoutManager(this, 2)
            glm.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (sectionedAdapter.getSectionItemViewType(position) == 0 || sectionedAdapter.getSectionItemViewType(position) == 1) 2 else 1
                }
            })
            onMainThread(this) {
                // The layout manager and adapter are attached only after all sections have been
                // added, so the first layout sees the complete section set.
                recyclerView.layoutManager = glm
                recyclerView.adapter = this.sectionedAdapter
                // The empty cell replaces the list only when isTotalEmpty stayed true. The
                // placeholder sections alone never make the list visible.
                if (isTotalEmpty) {
                    recyclerView.isGone()
                    emptyCell.visible()
                } else {
                    recyclerView.visible()
                    emptyCell.isGone()
                }
            }
        }
    }

    companion object
}
